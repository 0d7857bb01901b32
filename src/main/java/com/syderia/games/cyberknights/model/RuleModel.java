/*
 * Groups fixed game-rule numbers in nested classes: an implant limit and the action-point cost of
 * each movement or combat action. They are compile-time constants, so code reads them as
 * RuleModel.ActionPointCosts.AP_COST_MOVE without creating any instance.
 */
package com.syderia.games.cyberknights.model;

public class RuleModel  {
	
	/*
	 * IMPLANT SPECS
	 */
	public class ImplantSpecs {		
		public static final int DVMAX = 300;		
	}			
	
	/*
	 * AP COSTS
	 */
	public class ActionPointCosts {
		public static final int AP_COST_MOVE_HOLD = 1;
		public static final int AP_COST_MOVE = 3;
		public static final int AP_COST_COMMAND = 1;
		public static final int AP_COST_BURST = 2;
		public static final int AP_COST_THRASH = 1;
		public static final int AP_COST_COVER = 2;
		public static final int AP_COST_DODGE = 1;
		public static final int AP_COST_ESCAPE = 1;
		public static final int AP_COST_FASTTALK = 2;
		public static final int AP_COST_JAM = 2;
		public static final int AP_COST_GRAPPLE = 1;   
		public static final int AP_COST_RELOAD = 1;  
		public static final int AP_COST_AIM = 1;     	
	}

}
