/*
 * Models one game encounter: it holds the world state, database adapter, rank, game and team, and
 * gives subclasses shared tools to build the scene and resolve it. init must run first, since it
 * loads the team, knight and levels that the skill tests read and creates the shared result they
 * write into. Conflict and rumor setters append prompt text and add random amounts to a penalty
 * that later raises test difficulty. Up to four moves carry a button label, hint and bonus, and
 * item helpers scan stored items through the catalog to find, price or consume one by action.
 */
package com.syderia.games.cyberknights.model;

import android.content.Context;
import android.database.Cursor;

import com.syderia.games.cyberknights.catalog.ItemCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;

/**
 * Abstract class to represent an encounter
 */
public abstract class AbstractEncounterModel  {

	/**
	 * Built lazily by the item helpers the first time any of them runs, then reused by all of
	 * them.
	 */
	protected ItemCatalog itemCat = null;
	protected RankModel mRank = null;
	protected GameModel mGame = null;
	protected Context ctx = null;
	protected JobModel mJob = null;
	protected AbstractJobType mJobType = null;
	
	/**
	 * Shared record of saves and assists for the encounter; created only by init, so init must
	 * have run before assistBestSkill or testAttributeSkill, which write into it.
	 */
	protected EncounterResultModel result = null;
    protected WorldStateModel mWorldState;
    protected DbGameAdapter mDbGameAdapter;
    protected GameCharacterModel mCharacter;
    protected TeamStateModel teamModel = null;

	/**
	 * Default text until setPrompt replaces it; the conflict and rumor setters append lines to
	 * whatever is here, so setPrompt must be called before them or their lines are lost.
	 */
	private String prompt = "You see a prompt";

	/**
	 * Move A starts visible while B to D start hidden; setting any button or hint of a move also
	 * makes it visible, and nothing here hides one again.
	 */
	private boolean moveA = true;
    private String moveButtonA = "";
    private String moveHintA = "";
    private int moveBonusA = 0;
	
	private boolean moveB = false;	
    private String moveButtonB = "";
    private String moveHintB = "";
    private int moveBonusB = 0;

	private boolean moveC = false;	
    private String moveButtonC = "";
    private String moveHintC = "";
    private int moveBonusC = 0;

	private boolean moveD = false;	
    private String moveButtonD = "";
    private String moveHintD = "";
    private int moveBonusD = 0;
    
	private String noticeHintA = "";
	private String noticeHintB = "";	
	private String noticeReasonA = "";
	private String noticeReasonB = "";
	/**
	 * Running total of random amounts, each 0 to 9, added by every conflict or rumor that fires;
	 * testAttributeSkill adds it to the difficulty.
	 */
	private int penalty = 0;
	/**
	 * Encounter-wide bonus combined with each test's own bonus as the bound of the extra random
	 * roll in testAttributeSkill.
	 */
	private int bonus = 0;
	protected boolean isElite = false;
	  
	/**
	 * Team members that can be picked to assist a test; replaced on every init or reInit from the
	 * team state.
	 */
	protected ArrayList<GameCharacterModel> characters = null;
	protected int charLevel = 0;
	protected int knightLevel = 0;
	
	
	public TeamStateModel getTeamModel() {
		return teamModel;
	}

	
    /**
     * Basic Constructor for an encounter, takes in references to state values and initializes
     * @param wsm
     * @param db
     * @param pc
     * @param pr
     * @param m
     * @param ctx
     * @param elite
     */
    public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel pc, RankModel pr, GameModel m, Context ctx, boolean elite) {
    	// Order matters: db and elite are stored before initCharacterList, which builds the team
    	// from them, and the knight it loads replaces the pc argument as mCharacter. The method
    	// ends by labelling move A as the avoid option, which also marks it shown.
    	result = new EncounterResultModel();
        mWorldState = wsm;
        mDbGameAdapter = db;
        mCharacter = pc;
        mRank = pr;
        mGame = m;
        isElite = elite;
        this.ctx = ctx;
        
        initCharacterList();
        
        setMoveButtonA("Avoid");    	
        setMoveHintA("It's time to get out of here.");
    }
    
    /**
     * Basic Constructor for an encounter, takes in references to state values, but doesn't initialize the prompt, just the data
     * @param wsm
     * @param db
     * @param pc
     * @param pr
     * @param m
     * @param ctx
     * @param elite
     */
    public void reInit(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel pc, RankModel pr, GameModel m, Context ctx, boolean elite) {
        // Refreshes the references and the team as init does, but keeps the existing result,
        // prompt, move texts, penalty and context.
        mWorldState = wsm;
        mDbGameAdapter = db;
        mCharacter = pc;
        mRank = pr;
        mGame = m;
        isElite = elite;
        
        initCharacterList();        
    }

    public void initJob(JobModel job, AbstractJobType jobType) {
    	mJob = job;
    	mJobType = jobType;
    }
    
    public JobModel getJobModel() {
    	return mJob;
    }
    
    public AbstractJobType getJobType() {
    	return mJobType;
    }

    protected void initCharacterList() {
    
        // Each call builds a fresh team state from the database, so levels, members and knight
        // reflect the current stored data.
        characters = new ArrayList<GameCharacterModel>();		
        teamModel = new TeamStateModel();
        teamModel.init(mDbGameAdapter, isElite);
        
        knightLevel = teamModel.getKnightLevel();
        charLevel = teamModel.getTeamLevel();
        
        //get all characters
        characters = teamModel.getCharacters();
        // Overwrites any character passed to init or reInit; both pickBest methods start from this
        // knight.
        mCharacter = teamModel.getKnight();        
    }
    
    public boolean canHire() {
    	return teamModel.canHire();
    }
    
    public void setConflictType(int conflict) {
    	// Fires only when the database holds at least one conflict of this type for the rank's
    	// empire; each firing adds 0 to 9 to penalty, so calling twice with the same type can add
    	// twice. Codes outside the switch still add penalty but append no text.
    	if(mDbGameAdapter.count_Conflicts(mRank.EmpireId, conflict) > 0) {
    		//trigger conflict
    		//set penalty for encounter        	
    		penalty += MathUtil.RND.nextInt(10);
    		switch(conflict) {
    		case Codes.ConflictTypes.CONFLICT_TYPE_PR_WAR:
    			prompt += "\nThis Faction is in an Info War.";
    			break;
    		case Codes.ConflictTypes.CONFLICT_TYPE_NET_WAR:
    			prompt += "\nThis Faction is in a Matrix War.";
    			break;
    		case Codes.ConflictTypes.CONFLICT_TYPE_ALLIANCE:
    			prompt += "\nThis Faction is in an Alliance.";
    			break;
    		case Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE:
    			prompt += "\nThis Faction is caught in an Arms Race.";
    			break;
    		case Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR:
    			prompt += "\nThis Faction is engaged in an all-out Street War. Intra-Faction violence will be more dangerous for you, and anyone caught in the cross-fire.";
    			break;
    		case Codes.ConflictTypes.CONFLICT_TYPE_BLOCKADE:
    			prompt += "\nThis Faction is caught in a Trade War.";
    			break;    
    		}    		
    	}
    }

    public void setConflictType(int conflict, String reason) {
    	// Same test and penalty as the one-argument form, but appends the caller's text as given,
    	// without a leading newline.
    	if(mDbGameAdapter.count_Conflicts(mRank.EmpireId, conflict) > 0) {
    		//trigger conflict   
    		//set penalty for encounter        	
    		penalty += MathUtil.RND.nextInt(10);
    		prompt += reason;    		
    	}
    }
    
    public void setRegionRumorType(int rumor) {
    	// Checks rumors for the game's current region; a rumor code not in the switch still raises
    	// penalty without adding text.
    	if(mDbGameAdapter.count_RegionRumor(mGame.RegionId, rumor) > 0) {
    		//trigger region rumor
    		//set penalty for encounter        	
    		penalty += MathUtil.RND.nextInt(10);
    		switch(rumor) {
    		case Codes.RegionRumors.EVENT_TYPE_MATRIX_OUT:
    			prompt += "\nAll of the Matrix terminals and connections are down in this region.  Everyone is on edge.";
    			break;
    		case Codes.RegionRumors.EVENT_TYPE_SUPERIOR_PERSONNEL:
    			prompt += "\nIncreased Patrols in this Region.";
    			break;
    		case Codes.RegionRumors.EVENT_TYPE_HEAT_WAVE:
    			prompt += "\nThis region is under a massive Heat-wave.  Everyone is on edge and trigger-happy.";
    			break;
    		case Codes.RegionRumors.EVENT_TYPE_TAXI_LOCKDOWN:
    			prompt += "\nThis Region is under Taxi Lockdown, the streets are clogged with walkers.";
    			break;
    		}
    	}    	
    }        

    public void setRegionRumorType(int rumor, String reason) {
    	if(mDbGameAdapter.count_RegionRumor(mGame.RegionId, rumor) > 0) {
    		//trigger rumor 
    		//set penalty for encounter        	
    		penalty += MathUtil.RND.nextInt(10);
    		prompt += reason;    		
    	}
    }    

    
    public void setFactionRumorType(int rumor) {
    	// Counts faction rumors keyed by the game's region id, then adds penalty and a line as the
    	// region version does; codes not in the switch add penalty only.
    	if(mDbGameAdapter.count_FactionRumor(mGame.RegionId, rumor) > 0) {
    		//trigger faction rumor
    		//set penalty for encounter        		
    		penalty += MathUtil.RND.nextInt(10);
    		switch(rumor) {
    		case Codes.FactionRumors.EVENT_TYPE_MATRIX_LOCKDOWN:
    			prompt += "\nThis Faction is completely on Matrix Lockdown.  The entire faction is on edge.";
    			break;
    		case Codes.FactionRumors.EVENT_TYPE_PRIORITY_TARGET:
    			prompt += "\nThis Faction is a priority target.";
    			break;
    		case 7:
    			prompt += "\nThis Faction has increased security patrols across all its properties and Regions.";
    			break;
    		case Codes.FactionRumors.EVENT_TYPE_TAXI_LOCKDOWN:
    			prompt += "\nThis Faction is completely under Taxi Lockdown, the streets are clogged with walkers.";
    			break;
    		case Codes.FactionRumors.EVENT_TYPE_SUPERIOR_PERSONNEL:
    			prompt += "\nThis Faction has Increased Patrols across all its Regions.";
    			break;    			
    		case Codes.FactionRumors.EVENT_TYPE_HEAT_WAVE:
    			prompt += "\nThis entire Faction is suffering a Heat-wave.  Something big is going on and everyone is on edge.";
    			break;
    		}
    	}
    }        
    
    public void setFactionRumorType(int rumor, String reason) {
    	if(mDbGameAdapter.count_FactionRumor(mGame.RegionId, rumor) > 0) {
    		//trigger rumor
    		//set penalty for encounter        		
    		penalty += MathUtil.RND.nextInt(10);
    		prompt += reason;    		
    	}
    }    

    
	public String getPrompt() {
		return prompt;
	}	
	
	public void setPrompt(String text) {
		prompt = text;
	}
	
	public void activateMoveA() {
		moveA = true;
	}

	public void activateMoveB() {
		moveB = true;
	}

	public void activateMoveC() {
		moveC = true;
	}
	
	public void activateMoveD() {
		moveD = true;
	}
		
	public String getMoveButtonA() {
		return moveButtonA;
	}

	public void setMoveButtonA(String text) {
		moveButtonA = text;
		activateMoveA();
	}
	
	public String getMoveHintA() {
		return moveHintA;
	}
	
	public void setMoveHintA(String text) {
		moveHintA = text;
		activateMoveA();
	}
	
	public void modifyMoveBonusA(int mod) {
		moveBonusA += mod;
	}
	
	public int getMoveBonusA() {
		return moveBonusA;
	}
	
	public String getMoveButtonB() {
		return moveButtonB;
	}

	public void setMoveButtonB(String text) {
		moveButtonB = text;
		activateMoveB();
	}
	
	public String getMoveHintB() {
		return moveHintB;
	}
	
	public void setMoveHintB(String text) {
		moveHintB = text;
		activateMoveB();
	}
	
	public void modifyMoveBonusB(int mod) {
		moveBonusB += mod;
	}
	
	public int getMoveBonusB() {
		return moveBonusB;
	}

	public String getMoveButtonC() {
		return moveButtonC;
	}

	public void setMoveButtonC(String text) {
		moveButtonC = text;
		activateMoveC();
	}
	
	public String getMoveHintC() {
		return moveHintC;
	}
	
	public void setMoveHintC(String text) {
		moveHintC = text;
		activateMoveC();
	}
	
	public void modifyMoveBonusC(int mod) {
		moveBonusC += mod;
	}
	
	public int getMoveBonusC() {
		return moveBonusC;
	}

	public String getMoveButtonD() {
		return moveButtonD;
	}

	public void setMoveButtonD(String text) {
		moveButtonD = text;
		activateMoveD();
	}
	
	public String getMoveHintD() {
		return moveHintD;
	}
	
	public void setMoveHintD(String text) {
		moveHintD = text;
		activateMoveD();
	}
	
	public void modifyMoveBonusD(int mod) {
		moveBonusD += mod;
	}
	
	public int getMoveBonusD() {
		return moveBonusD;
	}

	public boolean showMoveA() {
		return moveA;
	}

	public boolean showMoveB() {
		return moveB;
	}

	public boolean showMoveC() {
		return moveC;
	}

	public boolean showMoveD() {
		return moveD;
	}

	/**
	 * Returns a new, empty result and does not touch the shared result field; the other three
	 * moves behave the same.
	 */
	public EncounterResultModel doMoveA() {
		EncounterResultModel result = new EncounterResultModel();
    	return result;
    }
       
	public EncounterResultModel doMoveB() {
		EncounterResultModel result = new EncounterResultModel();		
		return result;
    }
	
	public EncounterResultModel doMoveC() {
		EncounterResultModel result = new EncounterResultModel();
		return result;
    }
	
	public EncounterResultModel doMoveD() {
		EncounterResultModel result = new EncounterResultModel();
		return result;
    }
    
	public String getNoticeHintA() {
		return noticeHintA;
	}
	
	public String getNoticeHintB() {
		return noticeHintB;
	}

	public String getNoticeReasonA() {
		return noticeReasonA;
	}
	
	public String getNoticeReasonB() {
		return noticeReasonB;
	}
	
	public void setNoticeHintA(String text) {
		noticeHintA = text;
	}

	public void setNoticeHintB(String text) {
		noticeHintB = text;
	}
	
	public void setNoticeReasonA(String text) {
		noticeReasonA = text;
	}

	public void setNoticeReasonB(String text) {
		noticeReasonB = text;
	}
	
	public boolean showNoticeA() {
		// Always false here, whatever notice hints or reasons have been set.
		return false;
	}

	public boolean showNoticeB() {
		return false;
	}

	public int assistBestSkill(int skill) {
		//pick the best character to assist!
		GameCharacterModel bestChar = pickBestSkill(skill);
		
        //save results
        result.saveAssistWasMade = true;
        // Records which member assisted and with what value in the shared result, then returns
        // that value. For intimidate each hund adds 1, so a best skill of 3 with 2 hunds returns
        // 5.
        result.saveAssistName = bestChar.DisplayName;
        result.saveSkillAssist = skill;
        result.saveSkillAssistValue = getSkill(bestChar, skill); 
    	
        // skill 8 is intimidate, which hunds in the team help with
        if (skill == Codes.Skills.INTIMIDATE && teamModel.getHundCount()>0){
        	result.hundsAssisted = true;
            result.hundsInTeam = teamModel.getHundCount();        	
        	result.saveSkillAssistValue += result.hundsInTeam;                    
        }              		
		return result.saveSkillAssistValue;
	}
	
	public boolean testRandomPercentage(int percent) {
		// Returns true with a chance set by percent: temp is percent minus 10 (or 10 when percent
		// is at most 10), divided by 10 and compared with a draw of 0 to 8. For 35, temp is 25 and
		// 25/10 is 2, so true on draws 0 or 1, 2 in 9; for 100, 90/10 is 9, always true; 10 or
		// less gives 1 in 9.
		int base = 10;
		int temp = percent;
		if(temp > base) {
			temp = temp - base;
		}
		else {
			temp = base;
		}
		int rand = MathUtil.RND.nextInt(9);
		if(rand < (temp/base)) 
				return true;
		
		return false;
	}
	
	/**
	 * Main logic for testing player character's skills vs generated difficulty.
	 * Implements use of characters to assist getting the best value for each test
	 * @param attribute - specify a specific attribute or a bogus number (for not having one!)
	 * @param skill - specify a skill
	 * @param notoriety - a notoriety adjustment added to difficulty
	 * @param bonus - a bonus added to the roll
	 * @param track - whether to record the test in the encounter result
	 * @return success or failure of the test
	 */
	public boolean testAttributeSkill(int attribute, int skill, int notoriety, int bonus, boolean track) {
		//pick the best character to assist!
		GameCharacterModel bestChar = pickBestAttributeSkill(attribute, skill);
		// Values come from the chosen member, so a bogus attribute code yields 0 here and halves
		// the difficulty below.
		int attVal = getAttribute(bestChar, attribute);
		int skillVal = getSkill(bestChar, skill);

		// With track false the save details are left alone, though the hund flags and the success
		// flag below still write to result.
		if(track) {
	        //save results
	        result.saveWasMade = true;
	        result.saveWasSuccess = false;
	        result.saveName = bestChar.DisplayName;
	        result.saveAttribute = attribute;
	        result.saveSkill = skill;
	        result.saveAttributeValue = attVal;
	        result.saveSkillValue = skillVal;
		}
        
        // skill 8 is intimidate, which hunds in the team help with
        if (skill == Codes.Skills.INTIMIDATE && teamModel.getHundCount()>0){
        	result.hundsAssisted = true;
            result.hundsInTeam = teamModel.getHundCount();        	
            skillVal += result.hundsInTeam*2;                    
        }      
		
		int roll = 0;                      
                               
        //test the attribute + bonus vs the dificulty
        int difficulty = (int) (mWorldState.HostilityIndex + mDbGameAdapter.count_Followed() + notoriety + penalty);        
        
        // Lacking either the skill or the attribute halves difficulty, so 12 becomes 6.
        if((skillVal==0)||(attVal==0))
        	difficulty=(int) (difficulty/2);

        // Skill and attribute become uniform rolls from 1 to their value; the guards keep nextInt
        // from receiving 0, which would throw.
        if(skillVal > 0)
        	skillVal = MathUtil.RND.nextInt(skillVal) + 1;        
        if(attVal > 0)
        	attVal = MathUtil.RND.nextInt(attVal)+1;                        
        // Extra roll from 0 to one less than the combined bonus; none when that sum is 0 or
        // negative.
        if((bonus+this.bonus) > 0)
        	roll = MathUtil.RND.nextInt((bonus+this.bonus));   
        
        // Applied after halving, so a halved 5 (giving 2) is still raised to 4; it also keeps
        // difficulty/2 at least 2 for the nextInt below.
        if(difficulty < 4)
        	difficulty = 4;
        
        // The target lies between half the difficulty and one less than it: for 12, between 6 and
        // 11. Skill 4 and attribute 3 roll 2 to 7, so without a bonus they fail on the highest
        // targets.
        int diff = (difficulty/2)+MathUtil.RND.nextInt(difficulty/2);
        if ((skillVal+attVal+roll)>=diff){           	
        	//success
        	result.saveWasSuccess = true;
        	return true;                    	
        }        
    	return false;		
	}
	
	public boolean testAttributeSkill(int attribute, int skill, int notoriety, int bonus) {
		// Tracking form: always records the attempt in the shared result.
		return testAttributeSkill(attribute, skill, notoriety, bonus, true);
	}

	/**
	 * Pick the character with the highest ranks on both the attribute and assist skill
	 * @param attr
	 * @param skill
	 * @return
	 */
	protected GameCharacterModel pickBestAttributeSkill(int attr, int skill) {
		// Starts from the knight and lets only members whose profession can assist replace it; the
		// strict comparison means ties keep the knight or the earlier member. Skill and attribute
		// are summed, so 3 plus 2 beats 4 plus 0.
		GameCharacterModel bestSofar = this.mCharacter;
		int total = getSkill(mCharacter, skill);
		total += getAttribute(mCharacter, attr);
		int temp;
		
		for(GameCharacterModel gcm : characters) {
			if(TeamStateModel.canAssistSkill(gcm.ProfessionId)) {
				temp = 0;
				temp += getSkill(gcm, skill);
				temp += getAttribute(gcm, attr);
				if(temp > total) {
					total = temp;
					bestSofar = gcm;
				}
			}
		}
		return bestSofar;
	}
	
	/**
	 * Pick the character with the highest ranks on the assist skill
	 * @param skill
	 * @return
	 */
	protected GameCharacterModel pickBestSkill(int skill) {
		// Same selection as pickBestAttributeSkill but on skill alone; ties keep the knight or the
		// earlier member.
		GameCharacterModel bestSofar = this.mCharacter;
		int total = getSkill(mCharacter, skill);
		int temp;
		
		for(GameCharacterModel gcm : characters) {
			if(TeamStateModel.canAssistSkill(gcm.ProfessionId)) {
				temp = 0;
				temp += getSkill(gcm, skill);
				if(temp > total) {
					total = temp;
					bestSofar = gcm;
				}
			}
		}
		return bestSofar;		
	}
	
	public ItemModel getItemByAction(int action) {
		// Scans every stored item row, maps its item_id to the catalog entry, and returns the
		// costliest one whose Action matches, or null when none does; equal costs keep the first
		// found. The cursor is closed in finally even if a lookup throws.
		Cursor c = null;
		ItemModel im = null;
				
		try {
			//get all items
	        c = mDbGameAdapter.readGameItems();
	        
	        if(itemCat == null)
	        	itemCat = new ItemCatalog();

		    // An empty result set reports isAfterLast as true, so the loop is skipped.
		    if (!c.isAfterLast()) {
		        c.moveToFirst();
		        int item_id = -1;
		        while(!c.isAfterLast()) {
		        	// item_id indexes GAME_ITEMS directly, so it must lie within the catalog
		        	// array.
		        	item_id = c.getInt(c.getColumnIndexOrThrow("item_id"));			                	
		        	ItemModel wm = itemCat.GAME_ITEMS[item_id];
		        	if(wm.Action == action) {
		        		if(im == null)
		        			im = wm;
		        		else {
		        			if(wm.Cost > im.Cost) {
		        				im = wm;
		        			}
		        		}
		        	}
		        	c.moveToNext();
		        }
		    }
		}
		finally {
			if(c != null)
		        c.close();
		}
		
		return im;
	}
	
	public boolean testItemByAction(int action) {
		// Stops at the first match; true means at least one stored item has this action.
		Cursor c = null;
		boolean tested = false;
				
		try {
			//get all items
	        c = mDbGameAdapter.readGameItems();
	        
	        if(itemCat == null)
	        	itemCat = new ItemCatalog();

		    if (!c.isAfterLast()) {
		        c.moveToFirst();
		        int item_id = -1;
		        while(!c.isAfterLast()) {
		        	item_id = c.getInt(c.getColumnIndexOrThrow("item_id"));			                	
		        	ItemModel wm = itemCat.GAME_ITEMS[item_id];
		        	if(wm.Action == action) {
		        		//done
		        		tested = true;
		        		break;
		        	}
		        	c.moveToNext();
		        }
		    }
		}
		finally {
			if(c != null)
		        c.close();
		}
		
		return tested;
	}
	
	public int testItemCheapestByAction(int action) {
		// Returns the lowest cost among matching items, or 0 when none matches. Cost 0 doubles as
		// not yet set, so with costs 0 then 50 the result is 50.
		Cursor c = null;
		int cost = 0;
				
		try {
			//get all items
	        c = mDbGameAdapter.readGameItems();
	        
	        if(itemCat == null)
	        	itemCat = new ItemCatalog();

		    if (!c.isAfterLast()) {
		        c.moveToFirst();
		        int item_id = -1;
		        while(!c.isAfterLast()) {
		        	item_id = c.getInt(c.getColumnIndexOrThrow("item_id"));			                	
		        	ItemModel wm = itemCat.GAME_ITEMS[item_id];
		        	if(wm.Action == action) {
		        		if((cost == 0)||(wm.Cost < cost))
		        			cost = wm.Cost;
		        	}
		        	c.moveToNext();
		        }
		    }
		}
		finally {
			if(c != null)
		        c.close();
		}
		
		return cost;
	}

	public void useItemByAction(int action) {
		// Deletes the first matching row by its database _id and stops at once, so at most one
		// item is removed.
		Cursor c = null;
						
		try {
			//get all items
	        c = mDbGameAdapter.readGameItems();
	        
	        if(itemCat == null)
	        	itemCat = new ItemCatalog();

		    if (!c.isAfterLast()) {
		        c.moveToFirst();
		        int item_id = -1;
		        int db_item_id = -1;
		        while(!c.isAfterLast()) {
		        	item_id = c.getInt(c.getColumnIndexOrThrow("item_id"));			                	
		        	db_item_id = c.getInt(c.getColumnIndexOrThrow("_id"));
		        	ItemModel wm = itemCat.GAME_ITEMS[item_id];
		        	if(wm.Action == action) {
		        		//remove item
		        		mDbGameAdapter.deleteGameItem(db_item_id);
		        		//done
		        		break;
		        	}
		        	c.moveToNext();
		        }
		    }
		}
		finally {
			if(c != null)
		        c.close();
		}
	}
	
	public void useItemCheapestByAction(int action) {
		// Picks the cheapest matching row, keeping the first on ties, and deletes it only after
		// the scan, while the cursor is still open. id stays 0 when nothing matched, and 0 means
		// nothing is deleted.
		Cursor c = null;
						
		try {
			int cost = 0;
			int id = 0;
			
			//get all items
	        c = mDbGameAdapter.readGameItems();
	        
	        if(itemCat == null)
	        	itemCat = new ItemCatalog();

		    if (!c.isAfterLast()) {
		        c.moveToFirst();
		        int item_id = -1;
		        int db_item_id = -1;
		        while(!c.isAfterLast()) {
		        	item_id = c.getInt(c.getColumnIndexOrThrow("item_id"));			                	
		        	db_item_id = c.getInt(c.getColumnIndexOrThrow("_id"));
		        	ItemModel wm = itemCat.GAME_ITEMS[item_id];
		        	if(wm.Action == action) {
		        		if((cost == 0)||(wm.Cost < cost))
		        		{
		        			cost=wm.Cost;
		        			id=db_item_id;
		        		}       		         		
		        	}
		        	c.moveToNext();
		        }
			    if (id !=0)
					//remove item
        			mDbGameAdapter.deleteGameItem(id);
		    }		    
		}
		finally {
			if(c != null)
		        c.close();
		}
	} 

	
	// skills: 1 athletics, 2 brawling, 3 stealth, 4 firearms, 5 electronics, 6 hacking, 7 negotiate, 8 intimidate
	private int getSkill(GameCharacterModel bestChar, int skill) {
		// Unknown skill codes return 0, which testAttributeSkill treats as lacking the skill.
		return skill == Codes.Skills.ATHLETICS ? bestChar.athletics :
				skill == Codes.Skills.BRAWLING ? bestChar.brawling :
				skill == Codes.Skills.ELECTRONICS ? bestChar.electronics : 
				skill == Codes.Skills.FIREARMS ? bestChar.firearms :
				skill == Codes.Skills.HACKING ? bestChar.hacking : 
				skill == Codes.Skills.INTIMIDATE ? bestChar.intimidate : 
				skill == Codes.Skills.NEGOTIATE ? bestChar.negotiate :				 
				skill == Codes.Skills.STEALTH ? bestChar.stealth : 0;
	}
	
	// attributes: 1 body, 2 mind, 3 strength, 4 dexterity, 5 intelligence, 6 perception
	private int getAttribute(GameCharacterModel bestChar, int attr) {
		// Unknown codes, such as a bogus one passed on purpose, return 0.
		return attr == Codes.Attributes.BODY ? bestChar.body :
				attr == Codes.Attributes.DEXTERITY ? bestChar.dex :
				attr == Codes.Attributes.INTELLIGENCE ? bestChar.intelligence : 
				attr == Codes.Attributes.MIND ? bestChar.mind :
				attr == Codes.Attributes.PERCEPTION ? bestChar.perception : 
				attr == Codes.Attributes.STRENGTH ? bestChar.str : 0;
	}

}
