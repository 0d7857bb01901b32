/*
 * Generates randomized job offers for a connector hub, using the team's stats and the game's
 * faction conflicts. init loads the team through TeamStateModel and fills the level fields that
 * later choices read. generateJob then fills the shared currentJob step by step: source faction,
 * conflicts read from the database, job type and hostile faction, a target shop or host chosen by
 * knight tier, an expiry turn and a payment. init must run before generateJob, because generateJob
 * uses the adapter and the JobModel that init creates. The targeting steps can raise knightLevel,
 * and that raised level carries over to later jobs from the same hub.
 */
package com.syderia.games.cyberknights.model.job;

import android.content.Context;
import android.database.Cursor;

import com.syderia.games.cyberknights.catalog.BlockCatalog;
import com.syderia.games.cyberknights.catalog.CitizenCatalog;
import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.ConflictModel;
import com.syderia.games.cyberknights.model.ContactModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.ShopModel;
import com.syderia.games.cyberknights.model.TeamStateModel;
import com.syderia.games.storyteller.model.CitizenModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;
import com.syderia.games.storyteller.utility.WeightedRoller;
import com.syderia.games.storyteller.viewmodel.RegionMapModel;
import com.syderia.tiled.TiledObject;

import java.util.ArrayList;

/**
 * Subclasses specialise the hub by overriding the name and text getters, getCurrentConflictType
 * and generateJobPreference; the base class alone produces only message jobs.
 */
public abstract class AbstractJobHub {
	
	/**
	 * Equals the highest tier getKnightTier can return.
	 */
	public static final int maxKnightTier = 5;
	protected int contactId;
	protected int mHubType = 7;
	protected boolean isElite;
	protected JobModel currentJob;
	protected RegionModel origin = null;
	protected TeamStateModel teamModel = null;
	protected ArrayList<GameCharacterModel> characters = null;
	protected DbGameAdapter mDbGameAdapter;
	protected ShopModel mShopModel;
	protected RankModel mConnectorRank;
	/**
	 * Strategy object looked up from JobFactory for currentJob.JobType; targeting and pricing call
	 * it, so it must match currentJob whenever those steps run.
	 */
	protected AbstractJobType currentJobType;
	protected GameModel mGame;
	
	protected int teamLevel = 0;
	/**
	 * Starts as the team's knight level, but increaseKnightTier can push it up when no target
	 * exists at the current tier.
	 */
	protected int knightLevel = 0;
	/**
	 * Keeps the level as read from the team, so getKnightLevelDesc reports real XP even after a
	 * forced tier increase.
	 */
	protected int knightLevelUnmodified = 0;
	protected int runnerLevel = 0;
	protected int teamCount = 0;
	protected int currentConflictType = 0;

	/*  Catalogs are shared with subclasses.  */
	protected final ShopCatalog sCat = new ShopCatalog();
	protected final BlockCatalog cBlock = new BlockCatalog();
	protected final CitizenCatalog cCat = new CitizenCatalog();
	protected final RegionCatalog rCat = new RegionCatalog();
	
	public TeamStateModel getTeamModel() {
		return teamModel;
	}
	
	public void setTeamModel(TeamStateModel tsm) {
		this.teamModel = tsm;
	}
	
	/**
	 * Must be called before generateJob; it stores the adapter and origin region, starts an empty
	 * JobModel and loads the team.
	 */
	public void init(DbGameAdapter inDbGameAdapter, RegionModel rm, boolean isElite) {
		
		this.isElite = isElite;
		mDbGameAdapter = inDbGameAdapter;
		origin = rm;
		currentJob = new JobModel();
		
		//initialize team for character and level information
		initCharacterList(mDbGameAdapter);
		
	}

	/**
	 * Gives the next generateJob a fresh JobModel so fields such as ShopId_End from the last job
	 * are not reused; knightLevel is left as it is, so a forced tier increase stays in effect.
	 */
	public void reset() {
		currentJob = new JobModel();
		currentConflictType = 0;
		currentJobType = null;
	}

	public void setConnectorRank(RankModel rm) {
		mConnectorRank = rm;

	}
	
	public void setGame(GameModel gm) {
		this.mGame = gm;
	}

	/**
	 * Looking up the type here lets pricing and targeting run on a job that was loaded rather than
	 * generated.
	 */
	public void setCurrentJob(JobModel jm) {
		currentJob = jm;
		currentJobType = JobFactory.getJobType(currentJob.JobType);
	}

	/**
	 * Intended for override
	 */
	public String getHubName() {
		return "";
	}
	
	/**
	 * Intended for override
	 */
	public int getCurrentConflictType(){
		return currentConflictType;
	}
	
	/**
	 * Intended for override
	 */
	public String getHubDesc(String factionString) {
		String out = "I will be your " + factionString + " Connector ... ";
		return out;
	}

	/**
	 * Intended for override
	 */
	public String getHubButtonText() {
		return "I am here to see the Connector.";
	}
	
	
	/**
	 * Replaces teamModel, so a model set earlier through setTeamModel is discarded.
	 */
	protected void initCharacterList(DbGameAdapter inDbGameAdapter) {
		// get all characters and skills
		characters = new ArrayList<GameCharacterModel>();
		teamModel = new TeamStateModel();
		teamModel.init(inDbGameAdapter, isElite);
		knightLevel = teamModel.getKnightLevel();
		teamLevel = teamModel.getTeamLevel();
		runnerLevel = teamModel.getRunnerLevel();
		teamCount = teamModel.getTeamSize();
		characters = teamModel.getCharacters();
		// Copied before any call to increaseKnightTier can change knightLevel.
		knightLevelUnmodified = knightLevel;
		GameLogger.PerformLog("[Job DYN] Knight Level is " + knightLevel  + " and group level is " + teamLevel + " with best Nego: " + teamModel.getBestSkill(Codes.Skills.NEGOTIATE));
	}

	/**
	 * Fills and returns the hub's own currentJob, or returns null when either faction id ends up
	 * 0, so callers must handle null.
	 */
	public JobModel generateJob(Context ctx,ShopModel shop, ContactModel contact, RankModel connectorRank, GameModel inGame)
	{
		mGame = inGame;
		mConnectorRank = connectorRank;
		// Yields an id from 10000 to 19999.
		currentJob.Id = MathUtil.RND.nextInt(10000)+10000;  // get a randomish id
		// A contact supplies the faction and portrait; otherwise shop must be non-null. Only the
		// shop path sets ShopId_Start, and generateJobPrice needs that value to add a distance
		// bonus.
		if (contact != null) {
			currentJob.ContactId = contact.TypeID;
			currentJob.EmpireId = contact.EmpireId;
			currentJob.ProfileRes = contact.PortraitRes;
		} else {
			currentJob.ShopId_Start = shop.ID;
			currentJob.EmpireId = shop.FactionId;
			currentJob.ProfileRes = Codes.Empires.PORTS[currentJob.EmpireId];
		}
		
		boolean found = false;
		
		// Each conflict row adds its type and the opposing empire, which is whichever id of the
		// pair is not the job's own; for a row pairing empires 3 and 5 and a job from empire 5,
		// faction 3 is added.
		Cursor c = mDbGameAdapter.readConflict(currentJob.EmpireId);
		ArrayList<Integer> conflictTypes = new ArrayList<Integer>();
		ArrayList<Integer> conflictFactions = new ArrayList<Integer>();
		if (!c.isAfterLast()) {
			c.moveToFirst();
			while (!found && !c.isAfterLast()) {
				ConflictModel cm = new ConflictModel(c);
				conflictTypes.add(cm.ConflictType);
				if (cm.Empire_Id1 == currentJob.EmpireId) {
					conflictFactions.add(cm.Empire_Id2);	
				} else {
					conflictFactions.add(cm.Empire_Id1);
				}
				c.moveToNext();	
			}
		}
		// The cursor is closed before the subclass hook runs, so the hook works only from the two
		// collected lists.
		c.close();
		
		// The base hook returns false, which leads to the default type and a weighted faction
		// roll. A subclass that returns true must already have set JobType, JobAction,
		// currentJobType and HostileEmpireId, because the steps below read them.
		if (!generateJobPreference(conflictTypes, conflictFactions)) {
			generateJobType();
			generateJobTargetFaction();
		} else {
			currentJob.currentConflictType = this.getCurrentConflictType();
		}
	
		// Matrix actions target a host of the hostile faction. Other jobs target a shop, in the
		// job's own empire when the type is friendly and in the hostile empire otherwise.
		switch (currentJob.JobAction) {
			case Codes.JobTypes.CONTRACT_ACTION_MATRIX:
				generateJobTargetHost();
				break;
			default:
				if (currentJobType.isTargetFriendly()) {
					generateJobFriendlyTargetShop();
				} else {
					generateJobTargetShop();
				}
				break;
		}
		
		// Pricing must come after targeting because the distance bonus reads ShopId_End.
		generateJobDuration();
		
		generateJobPrice();
		
		if (currentJob.HostileEmpireId == 0 || currentJob.EmpireId == 0) {
			return null;
		}
		
		return currentJob;
	}
	
	/**
	 * Intended for override
	 * @return whether a preferred job was generated
	 */
	protected boolean generateJobPreference(ArrayList<Integer> c, ArrayList<Integer> f) {
		return false; 
	}
	
	/**
	 * The base hub always offers message jobs; the action comes from the type object, so the two
	 * fields stay consistent.
	 */
	protected void generateJobType() {
		//choose job type
		currentJob.JobType = Codes.JobTypes.CONTRACT_TYPE_MESSAGE;
		currentJobType = JobFactory.getJobType(currentJob.JobType);
		currentJob.JobAction = currentJobType.getJobAction();
	}
	
	/**
	 * Adds at least 720 turns plus a random extra below JOB_DURATION; at turn 1000 with a roll of
	 * 50, LastTurn becomes 1770.
	 */
	public void generateJobDuration() {
		//get turn that job will expire by adding a random number of turns
		currentJob.LastTurn = mGame.Turn + MathUtil.RND.nextInt(Codes.Constants.JOB_DURATION) + 720;
	}
	
	/**
	 * Picks the hostile faction through a weighted roll whose table depends on the job's own
	 * empire. setOption takes a faction id and a weight. Unknown empire ids, including 0, fall
	 * back to faction 1.
	 */
	protected void generateJobTargetFaction() {	
		WeightedRoller wr = new WeightedRoller();
		// Non-violent types use fixed tables that do not depend on the team's tier.
		if (currentJobType.nonViolentJob) {
			switch (currentJob.EmpireId) {
				case 1:
					wr.setOption(9, 45);
					wr.setOption(8, 35);
					wr.setOption(7, 20);
					currentJob.HostileEmpireId = wr.roll();
					break;
				case 2:
					wr.setOption(6, 25);
					wr.setOption(7, 25);
					wr.setOption(4, 40);
					wr.setOption(3, 50);
					
					wr.setOption(9, 6);
					wr.setOption(1, 6);
					wr.setOption(8, 6);
					
					currentJob.HostileEmpireId = wr.roll();
					
					break;
				case 3:
					wr.setOption(5, 25); 
					wr.setOption(7, 25);
					wr.setOption(4, 40);
					wr.setOption(2, 40);
					wr.setOption(10, 25);
					
					wr.setOption(1, 6);
					wr.setOption(8, 6);
					
					currentJob.HostileEmpireId = wr.roll();
				
					break;
				case 4:
					wr.setOption(5, 25);
					wr.setOption(6, 25);
					wr.setOption(3, 40);
					wr.setOption(2, 50);
					
					wr.setOption(10, 6);
					wr.setOption(1, 6);
					wr.setOption(9, 6);
					
					currentJob.HostileEmpireId = wr.roll();
					break;
				case 5:
					wr.setOption(8, 40);
					wr.setOption(9, 20);
					wr.setOption(7, 20);
					wr.setOption(1, 20);
					
					currentJob.HostileEmpireId = wr.roll();
					
					break;
				case 6:
					wr.setOption(8, 20);
					wr.setOption(9, 20);
					wr.setOption(7, 20);
					wr.setOption(5, 30);
					wr.setOption(1, 20);
					
					currentJob.HostileEmpireId = wr.roll();
					break;
				case 7:
					wr.setOption(1, 20);
					wr.setOption(8, 20);
					wr.setOption(5, 20);
					wr.setOption(10, 20);
					wr.setOption(9, 20);
					
					currentJob.HostileEmpireId = wr.roll();
					break;
				case 8:
					wr.setOption(1, 35);
					wr.setOption(9, 35);
					wr.setOption(5, 10);
					wr.setOption(7, 10);
					
					currentJob.HostileEmpireId = wr.roll();
					
					break;
				case 9:
					wr.setOption(1, 35);
					wr.setOption(8, 35);
					wr.setOption(5, 15);
					wr.setOption(7, 15);
					
					currentJob.HostileEmpireId = wr.roll();
					
					break;
				case 10:
					wr.setOption(1, 10);
					wr.setOption(8, 10);
					wr.setOption(5, 20);
					wr.setOption(7, 20);
					wr.setOption(9, 60);
					
					currentJob.HostileEmpireId = wr.roll();
					
					break;
				default:
					currentJob.HostileEmpireId = 1;
					break;
			}
		
		} else {
			//all other jobs pick the hostile faction with weights that widen by knight tier
			switch (currentJob.EmpireId) {
				case 1:
					wr.setOption(8, 50);
					wr.setOption(9, 50);
					if (getKnightTier() >= 3) {
						wr.setOption(5, 10);
						wr.setOption(7, 30);
					}
					if (getKnightTier() >= 4) {
						wr.setOption(6, 30);
					}
					if (getKnightTier() >= 5) {
						wr.setOption(10, 20);
					}
					
					currentJob.HostileEmpireId = wr.roll();
					
					break;
				case 2:
					wr.setOption(8, 10);
					wr.setOption(9, 10);
					wr.setOption(7, 25);
					wr.setOption(6, 25);
					wr.setOption(3, 20);
					wr.setOption(4, 20);
					if (getKnightTier() >= 3) {
						wr.setOption(7, 40);
						wr.setOption(6, 40);
						wr.setOption(3, 40);
						wr.setOption(4, 40);
					}
					if (getKnightTier() >= 4) {
						wr.setOption(3, 60);
						wr.setOption(4, 60);
					}
					if (getKnightTier() >= 5) {
						wr.setOption(3, 90);
					}
					
					currentJob.HostileEmpireId = wr.roll();
					
					break;
				case 3:
					wr.setOption(8, 10);
					wr.setOption(10, 20);
					wr.setOption(7, 25);
					wr.setOption(5, 15);
					wr.setOption(2, 20);
					wr.setOption(4, 20);
					if (getKnightTier() >= 3) {
						wr.setOption(10, 40);
						wr.setOption(7, 40);
						wr.setOption(5, 25);
						wr.setOption(4, 40);
					}
					if (getKnightTier() >= 4) {
						wr.setOption(10, 50);
						wr.setOption(2, 50);
						wr.setOption(4, 60);
					}
					if (getKnightTier() >= 5) {
						wr.setOption(10, 80);
						wr.setOption(4, 80);
					}
					
					currentJob.HostileEmpireId = wr.roll();
					
					break;
				case 4:
					wr.setOption(10, 10);
					wr.setOption(9, 10);
					wr.setOption(5, 25);
					wr.setOption(6, 25);
					wr.setOption(3, 20);
					wr.setOption(2, 20);
					if (getKnightTier() >= 3) {
						wr.setOption(5, 40);
						wr.setOption(6, 30);
						wr.setOption(3, 40);
						wr.setOption(2, 40);
					}
					if (getKnightTier() >= 4) {
						wr.setOption(3, 60);	
						wr.setOption(2, 60);
						wr.setOption(5, 60);
					}
					if (getKnightTier() >= 5) {
						wr.setOption(2, 90);	
						wr.setOption(5, 90);
					}
					
					currentJob.HostileEmpireId = wr.roll();
					
					break;
				case 5:
					wr.setOption(8, 60);
					wr.setOption(9, 10);
					wr.setOption(7, 10);
					wr.setOption(1, 20);
					if (getKnightTier() >= 3) {
						wr.setOption(6, 35);
						wr.setOption(7, 20);
					}
					if (getKnightTier() >= 4) {
						wr.setOption(6, 60);	
						wr.setOption(7, 25);
						wr.setOption(1, 10);
						wr.setOption(3, 10);
						wr.setOption(4, 10);
					}
					if (getKnightTier() >= 5) {
						wr.setOption(7, 40);	
						wr.setOption(6, 75);
						wr.setOption(3, 60);
						wr.setOption(4, 60);
					}
					
					currentJob.HostileEmpireId = wr.roll();
					
					break;
				case 6:
					wr.setOption(8, 20);
					wr.setOption(9, 20);
					wr.setOption(7, 20);
					wr.setOption(5, 30);
					wr.setOption(1, 20);
					if (getKnightTier() >= 3) {
						wr.setOption(5, 50);
						wr.setOption(7, 40);
						wr.setOption(10, 30);
					}
					if (getKnightTier() >= 4) {
						wr.setOption(5, 60);	
						wr.setOption(1, 10);
						wr.setOption(2, 20);
						wr.setOption(4, 20);
					}
					if (getKnightTier() >= 5) {
						wr.setOption(10, 40);	
						wr.setOption(5, 75);
						wr.setOption(2, 60);
						wr.setOption(4, 60);
					}
					
					currentJob.HostileEmpireId = wr.roll();
					
					break;
				case 7:
					wr.setOption(10, 15);
					wr.setOption(9, 15);
					wr.setOption(6, 35);
					wr.setOption(5, 20);
					wr.setOption(1, 20);
					if (getKnightTier() >= 3) {
						wr.setOption(6, 50);
						wr.setOption(5, 40);
						wr.setOption(10, 30);
						wr.setOption(1, 10);
					}
					if (getKnightTier() >= 4) {
						wr.setOption(6, 60);	
						wr.setOption(2, 20);
						wr.setOption(3, 20);
					}
					if (getKnightTier() >= 5) {
						wr.setOption(10, 40);	
						wr.setOption(6, 75);
						wr.setOption(2, 60);
						wr.setOption(3, 60);
					}
					
					currentJob.HostileEmpireId = wr.roll();
					
					break;
				case 8:
					wr.setOption(1, 50);
					wr.setOption(9, 50);
					if (getKnightTier() >= 3) {
						wr.setOption(5, 30);
						wr.setOption(7, 20);
					}
					if (getKnightTier() >= 4) {
						wr.setOption(5, 60);	
						wr.setOption(7, 30);
						wr.setOption(4, 30);
						wr.setOption(2, 30);
					}
					if (getKnightTier() >= 5) {
						wr.setOption(1, 20);
						wr.setOption(9, 20);
						wr.setOption(4, 50);	
						wr.setOption(2, 50);
					}
					
					currentJob.HostileEmpireId = wr.roll();
					
					break;
				case 9:
					// Empire 9 has only a tier-3 block, so tiers 4 and 5 roll on the same table as
					// tier 3.
					wr.setOption(1, 60);
					wr.setOption(8, 30);
					if (getKnightTier() >= 3) {
						wr.setOption(1, 30);
						wr.setOption(8, 30);
						wr.setOption(4, 50);
						wr.setOption(5, 15);
						wr.setOption(10, 15);
						wr.setOption(7, 10);
					}
					
					currentJob.HostileEmpireId = wr.roll();
					break;
				case 10:
					wr.setOption(8, 10);
					wr.setOption(9, 40);
					wr.setOption(7, 10);
					wr.setOption(1, 20);
					if (getKnightTier() >= 3) {
						wr.setOption(6, 30);
						wr.setOption(7, 20);
					}
					if (getKnightTier() >= 4) {
						wr.setOption(6, 40);	
						wr.setOption(7, 40);
						wr.setOption(1, 10);
						wr.setOption(3, 30);
						wr.setOption(4, 10);
					}
					if (getKnightTier() >= 5) {
						wr.setOption(3, 60);	
						wr.setOption(4, 40);
					}
					
					currentJob.HostileEmpireId = wr.roll();
					
					break;
		  default:
			  currentJob.HostileEmpireId = 1;
			  break;
		  }
		}
	}
	
	/**
	 * Loops until ShopId_End is positive, so the method returns only after a pick has been
	 * accepted.
	 */
	public JobModel generateShop(JobModel mJob, Context ctx) {
		while (mJob.ShopId_End < 1) {
			if (mJob.ShopId_End == 0) {
				// Draws a shop index from 1 to 381 and then discards it (resets to 0 for another
				// draw) if the shop is off the mini map or has MatrixComm above 0.
				mJob.ShopId_End = MathUtil.RND.nextInt(381)+1;
				if (sCat.GAME_SHOPS[mJob.ShopId_End].MiniMap != 1 || sCat.GAME_SHOPS[mJob.ShopId_End].MatrixComm > 0) {
					mJob.ShopId_End = 0;
				}
			} else if (mJob.ShopId_End < 0) {
				// a negative end id names a region; pick a shop from a random citizen in it
				RegionModel targetRegion = rCat.GAME_REGIONS[Math.abs(mJob.ShopId_End)];
				
				// The region's map is loaded again on every pass, so each retry picks a new random
				// citizen.
				RegionMapModel rmm = new RegionMapModel(ctx, targetRegion.mTmx);
				
				TiledObject tm1 = rmm.citizensInZone.get(MathUtil.RND.nextInt(rmm.citizensInZone.size()));
				// The citizen's Tiled type string is parsed as an index into WORLD_CITIZENS, and
				// Integer.parseInt throws if it is not numeric; the citizen's first block event
				// then gives the shop index.
				CitizenModel cm = cCat.WORLD_CITIZENS[Integer.parseInt(tm1.type)];
				ShopModel shopModel = sCat.GAME_SHOPS[cBlock.getBlockModel(cm.BlockId1).mEvent.Id];
				// The pick is kept only if it is not the start shop, is on the mini map and has no
				// MatrixComm; otherwise ShopId_End stays negative and the loop tries the same
				// region again.
				if (shopModel != null && shopModel.ID != mJob.ShopId_Start && shopModel.MiniMap != 0 && shopModel.MatrixComm == 0){
					mJob.ShopId_End = shopModel.ID;
				}
			}
		}
		return mJob;
	}

	/**
	 * Maps knightLevel to tiers: up to 100 gives 2, 101–150 gives 3, 151–200 gives 4, above 200
	 * gives 5. The tier is never below 2.
	 */
	public int getKnightTier() {
		int tier = 2;
		if (this.knightLevel > 100) {
			tier = 3;
		}
		if (this.knightLevel > 150) {
			tier = 4;
		}
		if (this.knightLevel > 200) {
			tier = 5;
		}
		
		return tier;
	}
	
	/**
	 * Uses the unmodified level, so 45 XP reads "making a name for yourself". mConnectorRank must
	 * be set before this is called, because its title, reputation and empire are read.
	 */
	public String getKnightLevelDesc() {
		String bString;
		
		if (this.knightLevelUnmodified < 5) {
			bString = "You're green (" + this.knightLevelUnmodified + " XP), ";		
		} else if (this.knightLevelUnmodified < 10) {
			bString = "You're new to this (" + this.knightLevelUnmodified + " XP), ";
		} else if (this.knightLevelUnmodified < 20) {
			bString = "You're proving yourself (" + this.knightLevelUnmodified + " XP), ";
		} else if (this.knightLevelUnmodified < 30) {
			bString = "You're known to be reliable (" + this.knightLevelUnmodified + " XP), ";
		} else if (this.knightLevelUnmodified < 60) {
			bString = "You're making a name for yourself (" + this.knightLevelUnmodified + " XP), ";
		} else if (this.knightLevelUnmodified < 101) {
			bString = "Your reputation preceeds you (" + this.knightLevelUnmodified + " XP), ";
		} else if (this.knightLevelUnmodified < 151) {
			bString = "You're experienced (" + this.knightLevelUnmodified + " XP), ";
		} else if (this.knightLevelUnmodified < 201) {
			bString = "You're a veteran (" + this.knightLevelUnmodified + " XP), ";
		} else if (this.knightLevelUnmodified < 201) {
			bString = "You're a seasoned veteran (" + this.knightLevelUnmodified + " XP), ";
		} else if (this.knightLevelUnmodified >= 201) {
			bString = "You're an elite veteran (" + this.knightLevelUnmodified + " XP), ";
		} else {
			bString = "You're green (" + this.knightLevelUnmodified + " XP), ";
		}
		
		// A team count of exactly 1 is described as working without a team.
		if (this.teamCount == 1) {
			bString += "operating without a team ";
		} else {
			bString += "operating with a team of " + this.teamCount + " ";
		}
	
	
		bString += "and are currently known as a " + this.mConnectorRank.FormatRepTitle() + " (" + this.mConnectorRank.Rep + ") to the " + Codes.Empires.NAMES[this.mConnectorRank.EmpireId] + " organization.";
		
		return bString;        
	}
	
	/**
	 * Jumps to just past the next tier threshold: 120 becomes 151, which is tier 4. Levels already
	 * above 200 become 301, which is still tier 5.
	 */
	public void increaseKnightTier() {
		if (this.knightLevel <= 100) {
			this.knightLevel = 101;
		} else if (this.knightLevel <= 150) {
			this.knightLevel = 151;
		} else if (this.knightLevel <= 200) {
			this.knightLevel = 201;
		} else {
			this.knightLevel = 301;
		}
	}
	
	/**
	 * Chooses a random region of the hostile faction at the current tier, then a random qualifying
	 * shop in it.
	 */
	public void generateJobTargetShop() {
		//select region
		int tier = getKnightTier(); 
		GameLogger.PerformLog("[Job-DYN] seeking job with Tier " + tier);
		
		ArrayList<Integer> targets = JobFactory.getRegionsByFactionAndTier(currentJob.HostileEmpireId, tier);
		
		// With no regions, the tier is raised and the search retried. From tier 2 this takes at
		// most three raises before tier 5 is reached, and then shop 1 is used.
		if (targets.size() == 0) {
			if (tier == 5) {
				//give up and fall back to shop 1
				GameLogger.PerformErrorLog("Unable to locate region by faction id: " + currentJob.HostileEmpireId );
				currentJob.ShopId_End = 1;
			} else {
				GameLogger.PerformErrorLog("[Job-DYN] Warning, increasing job tier without XP to back the decision.");
				
				this.increaseKnightTier();
				
				this.generateJobTargetShop();
			}
		} else {
			Integer i = targets.get(MathUtil.RND.nextInt(targets.size()));
			
			ArrayList<Integer> targetShops = new ArrayList<Integer>();
			 
			//job type 9 targets shops with a matrix comm
			if (currentJobType.mJobType == Codes.JobTypes.CONTRACT_TYPE_PLANT) {
				for (int x = 1; x < sCat.GAME_SHOPS.length;x++) {
					if (sCat.GAME_SHOPS[x].RegionId == i && sCat.GAME_SHOPS[x].MiniMap == 1 && sCat.GAME_SHOPS[x].MatrixComm >= 1) {
						targetShops.add(x);
					}
				}
			} else {
				for (int x = 1; x < sCat.GAME_SHOPS.length;x++) {
					if (sCat.GAME_SHOPS[x].RegionId == i && sCat.GAME_SHOPS[x].MiniMap == 1 && sCat.GAME_SHOPS[x].MatrixComm == 0) {
						targetShops.add(x);
					}
				}
			}
			
			currentJob.ShopId_End = (targetShops.get(MathUtil.RND.nextInt(targetShops.size()))).intValue();
			
		}
	}
	
	/**
	 * Same tier-raising search as generateJobTargetShop, but the result is a host id taken
	 * directly from JobFactory and stored in ShopId_End.
	 */
	public void generateJobTargetHost() {
		//select host
		
		int tier = getKnightTier(); 
		GameLogger.PerformErrorLog("[Job-DYN] seeking job with Tier " + tier);
		
		ArrayList<Integer> targets = JobFactory.getHostsByFactionAndTier(currentJob.HostileEmpireId, tier);
		
		if (targets.size() == 0) {
			if (tier == 5) {
				//give up and fall back to shop 1
				GameLogger.PerformErrorLog("Unable to locate Host by faction id: " + currentJob.HostileEmpireId );
				currentJob.ShopId_End = 1;
			} else {
				GameLogger.PerformErrorLog("[Job-DYN] Warning, increasing job tier without XP to back the decision.");
				
				this.increaseKnightTier();
				
				this.generateJobTargetHost();
			}
		} else {
			currentJob.ShopId_End = (targets.get(MathUtil.RND.nextInt(targets.size()))).intValue();
		}
	}
	
	/**
	 * Targets a region of the job's own empire rather than the hostile one, and excludes the start
	 * shop so the job does not end where it began.
	 */
	protected void generateJobFriendlyTargetShop() {
		//select region
		int tier = getKnightTier();
		
		GameLogger.PerformLog("[Job-DYN] seeking job with Tier " + tier);
		
		ArrayList<Integer> targets = JobFactory.getRegionsByFactionAndTier(currentJob.EmpireId, tier);
		
		if (targets.size() == 0) {
			if (tier == 5) {
				//give up and fall back to shop 1
				GameLogger.PerformErrorLog("Unable to locate region by faction id: " + currentJob.EmpireId );
				currentJob.ShopId_End = 1;
			} else {
				GameLogger.PerformErrorLog("[Job-DYN] Warning, increasing job tier without XP to back the decision.");
				
				this.increaseKnightTier();
				
				this.generateJobFriendlyTargetShop();
			}
		} else {
			Integer i = targets.get(MathUtil.RND.nextInt(targets.size()));
			
			ArrayList<Integer> targetShops = new ArrayList<Integer>();
			 
			//job type 9 targets shops with a matrix comm
			if (currentJobType.mJobType == Codes.JobTypes.CONTRACT_TYPE_PLANT) {
				for (int x = 1; x < sCat.GAME_SHOPS.length;x++) {
					if (sCat.GAME_SHOPS[x].ID != currentJob.ShopId_Start && sCat.GAME_SHOPS[x].RegionId == i && sCat.GAME_SHOPS[x].MiniMap == 1 && sCat.GAME_SHOPS[x].MatrixComm >= 1) {
						targetShops.add(x);
					}
				}
			} else {
				for (int x = 1; x < sCat.GAME_SHOPS.length;x++) {
					if (sCat.GAME_SHOPS[x].ID != currentJob.ShopId_Start && sCat.GAME_SHOPS[x].RegionId == i && sCat.GAME_SHOPS[x].MiniMap == 1 && sCat.GAME_SHOPS[x].MatrixComm == 0) {
						targetShops.add(x);
					}
				}
			}
			
			currentJob.ShopId_End = (targetShops.get(MathUtil.RND.nextInt(targetShops.size()))).intValue();
			
		}
	}
	
	/**
	 * Payment is the type's base price times the hostile-faction multiplier, then a distance
	 * bonus, then a reputation bonus; each step truncates to int.
	 */
	public void generateJobPrice()
	{
		//modify based on faction
		float factionMultiplier = (float)1.0;
		
		switch (currentJob.HostileEmpireId) {
			case 1:
				factionMultiplier = (float) 0.6;
				break;
			case 2:
				factionMultiplier = (float) 2.4;
				break;
			case 3:
				factionMultiplier = (float) 2.4;
				break;
			case 4:
				factionMultiplier = (float) 2.4;
				break;
			case 5:
				factionMultiplier = (float) 1.6;
				break;
			case 6:
				factionMultiplier = (float) 1.6;
				break;
			case 7:
				factionMultiplier = (float) 1.4;
				break;
			case 8:
				factionMultiplier = (float) 0.9;
				break;
			case 9:
				factionMultiplier = (float) 0.9;
				break;
			case 10:
				factionMultiplier = (float) 1.2;
				if (currentJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ESCORT) {
					factionMultiplier = (float) 1.8;
				}
				break;
			default:
				factionMultiplier = (float) 1.0;
				break;
		}
		
		// For example, a base price of 1000 against faction 5 gives 1600.
		currentJob.Payment = (int) (currentJobType.getBasePrice()*factionMultiplier);
		
		//if this is a job with a location then we should increase payment:
		
		if (currentJob.ShopId_Start != 0 && currentJob.ShopId_End != 0) {
			double distance = MathUtil.calculate36grid(sCat.GAME_SHOPS[currentJob.ShopId_Start].RegionId, sCat.GAME_SHOPS[currentJob.ShopId_End].RegionId);
			currentJob.Payment = (int) (currentJob.Payment * (1.0 + distance/8.0)); 
		}
		
		//reputation above 20 adds up to 40% to the payment
		float repCheck = mConnectorRank.Rep - 20;
		if (repCheck < 0) {
			repCheck = 0;
		} else {
			repCheck = repCheck / 200;
		}
		
		if (repCheck > 0.4) {
			repCheck = (float) 0.4;
		}
		
		currentJob.Payment = (int) (currentJob.Payment * (1 + repCheck));
	}
	
	/**
	 * Needs teamModel, which init sets up.
	 */
	public int getMaxNegotiation() {
		return teamModel.getBestSkill(Codes.Skills.NEGOTIATE);
	}
	
	public ArrayList<GameCharacterModel> getCharacters() {
		return characters;
	}
	public int getKnightLevel() {
		return knightLevel;
	}
	public int getGroupLevel() {
		return teamLevel;
	}
	
	
}
