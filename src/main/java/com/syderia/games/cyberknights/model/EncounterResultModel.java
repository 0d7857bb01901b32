/*
 * Serializable record of how one encounter resolves, filled in and read by encounter logic. Every
 * field starts at a default, so callers only set what applies.
 */
package com.syderia.games.cyberknights.model;

import com.syderia.games.cyberknights.db.Codes;

import java.io.Serializable;

/**
 * Describes how an encounter will resolve itself
 *
 */
public class EncounterResultModel implements Serializable {
	private static final long serialVersionUID = -2002227025892656207L;
	
	public String explanation = "";
	
	public boolean battleRequired = false;
	public int battleId = 0;
	public int battleGroupId = 0;
	public boolean grantXP = false;
	/**
	 * Defaults to 3 unless the encounter sets its own value.
	 */
	public int burnTurns = 3;
	public int heat = 0;
	/**
	 * When non-null, this is the encounter class to run next; it is stored as a Class object, not
	 * an instance.
	 */
	public Class nextEncounter = null;
	
	public int credits = 0;
	public int followed = 0;
	public int reputation = 0;
	public int reputationFaction = 0;
	public int reputation2 = 0;
	public int reputationFaction2 = 0;
	/**
	 * Starts as a failure, so a job encounter must set this explicitly to report any other
	 * outcome.
	 */
	public int jobResult = Codes.JobEncounterResults.JOB_FAIL;
	public boolean jobEncounter = false;
	
	public int damageMP = 0;
	public int damageHP = 0;
	
	/**
	 * The saveWasSuccess and save value fields are only meaningful when saveWasMade is true.
	 */
	public boolean saveWasMade = false;
	public boolean saveWasSuccess = false;
	public int saveAttribute = 0;
	public int saveSkill = 0;
	public int saveAttributeValue = 0;
	public int saveSkillValue = 0;
	public String saveName = "";

	public int hundsInTeam = 0;
	public boolean hundsAssisted = false;
	public int electronicsKitBonus = 0;
	
	public boolean saveAssistWasMade = false;
	public int saveSkillAssist = 0;
	public int saveSkillAssistValue = 0;
	public String saveAssistName = "";
}
