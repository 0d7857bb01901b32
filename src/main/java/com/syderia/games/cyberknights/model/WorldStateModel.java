/*
 * Holds world state for one game: heat, rest and push turns, and economy and difficulty indices.
 * It derives an exhaustion code and price adjustments from them. The Cursor constructor fills it
 * from fixed column positions, and changeHeat keeps both heat values at zero or above.
 */
package com.syderia.games.cyberknights.model;

import android.database.Cursor;

import com.syderia.games.storyteller.utility.GameLogger;

public class WorldStateModel { 
	public int Heat;
	public int AbsoluteHeat;
	public int MatrixHeat;	
	public int LastRestTurn;
	public int LastShopId;	
	public int PushTurns;
	public int MatrixTraceTurns;
	public int GameHandicap;
	public int HostilityIndex;	
	public int EconIndex;	
	public int DeathMode;
	public boolean Exhausted;
	
	/**
	 * Sets only heat, last rest turn, last shop id and push turns; every other field keeps its
	 * Java default of 0 or false.
	 */
	public WorldStateModel(int heat, int lastRest, int lastShopId, int pushTurns, int matrixHeat) {
		super();
		this.Heat = heat;
		this.LastRestTurn = lastRest;
		this.LastShopId = lastShopId;
		this.PushTurns = pushTurns;
	}
	
	/**
	 * Reads columns 10 to 19 by position, so the query that feeds it must keep that column order.
	 */
	public WorldStateModel(Cursor c) {
		super();
		
		this.Heat = c.getInt(10);
		// Negative stored heat is clamped to 0, and AbsoluteHeat then starts equal to that clamped
		// value.
		this.Heat = (this.Heat > 0) ? this.Heat : 0;
		this.AbsoluteHeat = this.Heat;
		
		this.LastRestTurn = c.getInt(11);
		this.LastShopId = c.getInt(12);
		this.PushTurns = c.getInt(13);
		this.MatrixHeat = c.getInt(14);
		this.MatrixTraceTurns = c.getInt(15);
		this.GameHandicap = c.getInt(16);
		this.HostilityIndex = c.getInt(17);
		this.EconIndex = c.getInt(18);
		this.DeathMode = c.getInt(19);
	}

	/**
	 * Each value is clamped on its own. Example: Heat 3 with mod -5 becomes 0, and a later +2
	 * gives 2.
	 */
	public void changeHeat(int mod){
		this.Heat += mod;
		if(this.Heat < 0){
			this.Heat = 0;
		}
		
		this.AbsoluteHeat += mod;
		if(this.AbsoluteHeat < 0){
			this.AbsoluteHeat = 0;
		}
	}
	
	
	@Override
	public String toString() {
		return "WorldStateModel [Heat=" + Heat + ", MatrixHeat=" + MatrixHeat
				+ ", LastRestTurn=" + LastRestTurn + ", LastShopId=" + LastShopId
				+ ", PushTurns=" + PushTurns
				+ ", MatrixTraceTurns=" + MatrixTraceTurns
				+ ", GameHandicap=" + GameHandicap + ", HostilityIndex="
				+ HostilityIndex + ", EconIndex=" + EconIndex + ", DeathMode="
				+ DeathMode + ", AbsoluteHeat=" + AbsoluteHeat
				+ ", Exhausted=" + Exhausted + "]";
	}


	//////////////////////////// Exhaustion Visual Cue ////////////////////////////
	public int formatExhaustionTitle(int gameTurn){
		// Example: turn 200, last rest 20 and push turns 10 give 170, which falls under 296 and
		// returns 4 when PushTurns is 50 or less.
		int turnsBeforePush = gameTurn-(LastRestTurn)-PushTurns;
		
		GameLogger.PerformVerboseLog("[CK-Exhaustion] Calculating: " + turnsBeforePush + " with PushTurns: " + PushTurns);
		
		// Push-turn thresholds are checked first, so any PushTurns above 50 returns 7, 8 or 9
		// whatever the turns since rest.
		return PushTurns > 500 ? 7 : 
			PushTurns > 250 ? 8 : 
				PushTurns > 50 ? 9 : 
					(turnsBeforePush < 37 ? 6 : 
						turnsBeforePush < 148 ? 5 : 
							turnsBeforePush < 296 ? 4 : 
								turnsBeforePush < 592 ? 3 : 
									turnsBeforePush <= 735 ? 2 : 1);
	}
	
	////////////////////////////// Costs //////////////////////////
	public int negotiateforItem(int base, int nego){
		// Example at EconIndex 2 with base 100: nego 5 gives a discount factor of 0.8 and a price
		// of 80. Nego 15 would give 0.4, which is capped to 0.6, for a price of 60.
		float price = base * this.getDifficultyDiscount();
		float discount = (float) ((float)nego / 25.0f);
		
		discount = 1.0f - discount;
		
		if(discount < 0.6f){ // Cap bonus discount at 40%
			discount = 0.6f;
		}
		
		price *= discount;
		
		// Floor of 5 is applied after the discount; the float is then truncated, not rounded.
		if(price < 5){
			price = 5;
		}
		
		return (int) price;
	}
	
	
	/**
	 * Example: base 200 with nego 5 gives factor 1.2 and 240. Nego 10 or more reaches the 1.4 cap,
	 * giving 280.
	 */
	public int negotiateForJob(int base, int nego){
		float discount = (float) (1.0f + ((float)nego / 25.0f));
		
		if(discount > 1.4f){ // Cap bonus at 40%
			discount = 1.4f;
		}
		
		return (int) (base * discount);
	}
	
	public float getDifficultyDiscount(){
		float mod = 1.0f;
		
		// EconIndex 0 to 5 scales prices from 0.65 to 1.75; any other value falls to the shared
		// default with case 2, giving 1.0.
		switch(EconIndex){
			case 0:
				mod = .65f;
				break;
			case 1:
				mod = .8f;
				break;
			case 2:
			default:
				mod = 1.0f;
				break;
			case 3:
				mod = 1.33f;
				break;
			case 4:
				mod = 1.66f;
				break;
			case 5:
				mod = 1.75f;
				break;
		}
		
		return mod;
	}
	
	public float getJobDiscount(){
		float mod = 1.0f;
		
		// Runs opposite to getDifficultyDiscount: low EconIndex gives above 1.0 and high gives
		// below, with unknown values giving 1.0.
		switch(EconIndex){
			case 0:
				mod = 1.25f;
				break;
			case 1:
				mod = 1.15f;
				break;
			case 2:
			default:
				mod = 1.0f;
				break;
			case 3:
				mod = .9f;
				break;
			case 4:
				mod = .8f;
				break;
			case 5:
				mod = .75f;
				break;
		}
		
		return mod;
	}
}
