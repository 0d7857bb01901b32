/*
 * Runs one street encounter screen. It picks an encounter model either from a job passed in the
 * launching intent or by a weighted random draw from class lists chosen by region type, open jobs,
 * empire, heat, followed status and reputation. The model then fills in the prompt, the notices
 * and up to four move buttons. A button press asks the model for an EncounterResultModel, which
 * handleEncounteResult writes into the game, character, rank and world-state records through
 * mDbGameAdapter and shows as result rows. completeResult then either chains to the result's next
 * encounter class, keeping the job context, or ends the activity with the result in the
 * "encResult" extra. The encounter and result fields carry state between these steps, so a move
 * must be handled before completeResult runs.
 */
package com.syderia.games.cyberknights.act.screen;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.BattleCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.RegionMetadataModel;
import com.syderia.games.cyberknights.model.encounters.AgentAssassins;
import com.syderia.games.cyberknights.model.encounters.AgentFactionAdvice;
import com.syderia.games.cyberknights.model.encounters.AgentRepBoostEnemy;
import com.syderia.games.cyberknights.model.encounters.Ambush;
import com.syderia.games.cyberknights.model.encounters.Checkpoint;
import com.syderia.games.cyberknights.model.encounters.CitizenCriminal;
import com.syderia.games.cyberknights.model.encounters.CitizenFollowed;
import com.syderia.games.cyberknights.model.encounters.CitizenTrap;
import com.syderia.games.cyberknights.model.encounters.CitizenWounded;
import com.syderia.games.cyberknights.model.encounters.Followed;
import com.syderia.games.cyberknights.model.encounters.FollowedContact;
import com.syderia.games.cyberknights.model.encounters.FollowedDrones;
import com.syderia.games.cyberknights.model.encounters.FollowedEscape;
import com.syderia.games.cyberknights.model.encounters.FollowedNothing;
import com.syderia.games.cyberknights.model.encounters.FollowedReal;
import com.syderia.games.cyberknights.model.encounters.FollowedSniper;
import com.syderia.games.cyberknights.model.encounters.FollowedSniperWarned;
import com.syderia.games.cyberknights.model.encounters.FollowedSpy;
import com.syderia.games.cyberknights.model.encounters.GangLoanShark;
import com.syderia.games.cyberknights.model.encounters.GangsBeggingPoor;
import com.syderia.games.cyberknights.model.encounters.GangsLostChild;
import com.syderia.games.cyberknights.model.encounters.Gift;
import com.syderia.games.cyberknights.model.encounters.HackBomb;
import com.syderia.games.cyberknights.model.encounters.HackDrone;
import com.syderia.games.cyberknights.model.encounters.HackDrop;
import com.syderia.games.cyberknights.model.encounters.HundWounded;
import com.syderia.games.cyberknights.model.encounters.InnocentAmbushed;
import com.syderia.games.cyberknights.model.encounters.InnocentContact;
import com.syderia.games.cyberknights.model.encounters.InterveneGunfightRunner;
import com.syderia.games.cyberknights.model.encounters.JobAdvice;
import com.syderia.games.cyberknights.model.encounters.JobAmbush;
import com.syderia.games.cyberknights.model.encounters.JobAssist;
import com.syderia.games.cyberknights.model.encounters.JobEscortCaptiveEscape;
import com.syderia.games.cyberknights.model.encounters.JobFunded;
import com.syderia.games.cyberknights.model.encounters.JobPayoff;
import com.syderia.games.cyberknights.model.encounters.JobRushed;
import com.syderia.games.cyberknights.model.encounters.Landmine;
import com.syderia.games.cyberknights.model.encounters.LandmineEyes;
import com.syderia.games.cyberknights.model.encounters.LootAmmo;
import com.syderia.games.cyberknights.model.encounters.LootCorpse;
import com.syderia.games.cyberknights.model.encounters.LootDomeFall;
import com.syderia.games.cyberknights.model.encounters.Patrol;
import com.syderia.games.cyberknights.model.encounters.PatrolDrones;
import com.syderia.games.cyberknights.model.encounters.PatrolDronesHeat;
import com.syderia.games.cyberknights.model.encounters.PatrolInnocent;
import com.syderia.games.cyberknights.model.encounters.PatrolWarhunds;
import com.syderia.games.cyberknights.model.encounters.RivalAssassins;
import com.syderia.games.cyberknights.model.encounters.RivalEnforcers;
import com.syderia.games.cyberknights.model.encounters.RumorAmbush;
import com.syderia.games.cyberknights.model.encounters.RumorFactionHeat;
import com.syderia.games.cyberknights.model.encounters.RumorNoticeConflict;
import com.syderia.games.cyberknights.model.encounters.RumorNoticeRumor;
import com.syderia.games.cyberknights.model.encounters.RumorRegionHeat;
import com.syderia.games.cyberknights.model.encounters.RunnerWounded;
import com.syderia.games.cyberknights.model.encounters.SecurityErrantDrone;
import com.syderia.games.cyberknights.model.encounters.SecurityStakeout;
import com.syderia.games.cyberknights.model.encounters.ShakedownEscort;
import com.syderia.games.cyberknights.model.encounters.ShakedownJob;
import com.syderia.games.cyberknights.model.encounters.ShakedownMoney;
import com.syderia.games.cyberknights.model.encounters.Terrorists;
import com.syderia.games.cyberknights.model.encounters.ThreatenEnemy;
import com.syderia.games.cyberknights.model.encounters.Toxic;
import com.syderia.games.cyberknights.model.encounters.ToxicAir;
import com.syderia.games.cyberknights.model.encounters.ToxicApartment;
import com.syderia.games.cyberknights.model.encounters.ToxicEyes;
import com.syderia.games.cyberknights.model.encounters.ToxicHeart;
import com.syderia.games.cyberknights.model.encounters.ToxicNasty;
import com.syderia.games.cyberknights.model.encounters.ToxicTunnels;
import com.syderia.games.cyberknights.model.encounters.TunnelContractEscort;
import com.syderia.games.cyberknights.model.encounters.TunnelKillSquad;
import com.syderia.games.cyberknights.model.encounters.TunnelLootCorpses;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Responsible for driving Encounters, and recording the final results of the
 * encounters to the game state/database. Passes the logic itself on to model
 * AbstractEncounterModel.java and its sub classes.
 */
public class EncounterMediator extends GameActivity {

    /** Reference object to hold the result of the encounter */
    protected EncounterResultModel result = null;
    /** The encounter itself, so new results can be generated */
    private AbstractEncounterModel encounter = null;
    /** The progress dialog shown when the encounter is generating / loading */
    private ProgressDialog pd;

    /** Additional encounters mapped by region type. This one for region type 9. */
    @SuppressWarnings("rawtypes")
    private Class[] encounterArrayNine = { TunnelLootCorpses.class,
            Landmine.class, LandmineEyes.class, TunnelKillSquad.class,
            TunnelKillSquad.class, TunnelContractEscort.class,
            TunnelContractEscort.class };
    /** Additional encounters mapped by region type. This one for region type 7. */
    @SuppressWarnings("rawtypes")
    private Class[] encounterArraySeven = { ToxicTunnels.class,
            PatrolWarhunds.class };
    /** Additional encounters mapped by region type. This one for region type 8. */
    @SuppressWarnings("rawtypes")
    private Class[] encounterArrayEight = { InnocentAmbushed.class,
            ShakedownMoney.class, Ambush.class, FollowedReal.class,
            ToxicAir.class, ToxicTunnels.class, FollowedNothing.class };
    /** All the standard encounters available */
    @SuppressWarnings("rawtypes")
    private Class[] fullEncounterArray = { AgentFactionAdvice.class,
            AgentRepBoostEnemy.class, AgentAssassins.class, Ambush.class,
            Checkpoint.class, CitizenCriminal.class, CitizenFollowed.class,
            CitizenTrap.class, CitizenWounded.class, Followed.class,
            FollowedContact.class, FollowedDrones.class, FollowedEscape.class,
            FollowedNothing.class, FollowedReal.class, FollowedSniper.class,
            FollowedSniperWarned.class, FollowedSpy.class, Gift.class,
            GangsLostChild.class, GangsBeggingPoor.class,
            GangLoanShark.class, InnocentAmbushed.class,
            InnocentContact.class, HackDrone.class, HackBomb.class,
            HackDrop.class, JobAdvice.class, JobAmbush.class,
            JobAssist.class, JobPayoff.class, JobFunded.class,
            JobRushed.class, InterveneGunfightRunner.class,
            LootCorpse.class, LootDomeFall.class, LootAmmo.class,
            Patrol.class, PatrolDrones.class, PatrolDronesHeat.class,
            PatrolInnocent.class, RumorAmbush.class,
            RumorNoticeConflict.class, RumorFactionHeat.class,
            RumorRegionHeat.class, RumorNoticeRumor.class,
            RunnerWounded.class, ShakedownJob.class,
            ShakedownMoney.class, ShakedownEscort.class,
            RivalEnforcers.class, RivalAssassins.class,
            ThreatenEnemy.class, Terrorists.class, ToxicApartment.class,
            Toxic.class, ToxicAir.class, ToxicEyes.class, ToxicHeart.class,
            ToxicNasty.class };

    /** All the encounters keyed to the Rumor types */
    @SuppressWarnings("rawtypes")
    private Class[] globalList = { RumorNoticeConflict.class,
            RumorFactionHeat.class, RumorRegionHeat.class,
            RumorNoticeRumor.class };
    /** All the extra heat-based encounters for Heat levels above 35 */
    @SuppressWarnings("rawtypes")
    private Class[] heatHigh = { ShakedownMoney.class, Ambush.class,
            Checkpoint.class, RumorAmbush.class, Patrol.class,
            InnocentAmbushed.class, InnocentContact.class,
            FollowedContact.class, FollowedDrones.class,
            AgentAssassins.class };
    /** All the extra heat-based encounters for Heat levels 11-35 */
    @SuppressWarnings("rawtypes")
    private Class[] heatMedium = { PatrolDronesHeat.class, PatrolDrones.class,
            InnocentAmbushed.class, PatrolInnocent.class,
            FollowedEscape.class, InterveneGunfightRunner.class,
            Checkpoint.class, RumorAmbush.class, AgentFactionAdvice.class,
            LootAmmo.class };
    /** All the extra heat-based encounters for Heat levels up to 10 */
    @SuppressWarnings("rawtypes")
    private Class[] heatLow = { InnocentContact.class, LootCorpse.class,
            Patrol.class, CitizenWounded.class, PatrolDronesHeat.class,
            AgentFactionAdvice.class, HackDrone.class, LootAmmo.class };
    /** All the extra patrol-based encounters */
    @SuppressWarnings("rawtypes")
    private Class[] patrols = { Checkpoint.class, Patrol.class,
            PatrolDrones.class, PatrolInnocent.class };

    /** All the extra followed-based encounters */
    @SuppressWarnings("rawtypes")
    private Class[] followed = { Followed.class, FollowedContact.class,
            FollowedDrones.class, FollowedEscape.class, FollowedNothing.class,
            FollowedReal.class, FollowedSniper.class,
            FollowedSniperWarned.class, FollowedSpy.class, HackDrone.class };
    /** All the extra faction-member based encounters */
    @SuppressWarnings("rawtypes")
    private Class[] factionMember = { ShakedownJob.class, Checkpoint.class,
            Gift.class, LootCorpse.class, PatrolInnocent.class,
            RivalEnforcers.class, RunnerWounded.class, RivalAssassins.class,
            HackBomb.class };
    /** All the extra faction-member based encounters when rep is within the neutral zone */
    @SuppressWarnings("rawtypes")
    private Class[] factionNeutral = { Gift.class, CitizenCriminal.class,
            CitizenFollowed.class, CitizenTrap.class, CitizenWounded.class,
            ShakedownJob.class, ShakedownEscort.class, RivalEnforcers.class,
            InterveneGunfightRunner.class, RunnerWounded.class,
            RivalAssassins.class, FollowedContact.class, HackDrop.class };
    /** All the extra hostile-faction based encounters */
    @SuppressWarnings("rawtypes")
    private Class[] factionEnemy = { AgentRepBoostEnemy.class,
            AgentAssassins.class, ShakedownMoney.class, ShakedownEscort.class,
            Ambush.class, ThreatenEnemy.class, RumorAmbush.class,
            PatrolDronesHeat.class, CitizenCriminal.class,
            FollowedContact.class, HackBomb.class };
    /** All the extra random general encounters */
    @SuppressWarnings("rawtypes")
    private Class[] random = { Terrorists.class, Toxic.class, ToxicAir.class,
            ToxicEyes.class, ToxicApartment.class };
    /** All the extra gang faction based encounters */
    @SuppressWarnings("rawtypes")
    private Class[] gangLand = { GangsLostChild.class, GangsBeggingPoor.class,
            GangLoanShark.class, HundWounded.class };
    /** All Security Company only encounters */
    @SuppressWarnings("rawtypes")
    private Class[] securityCompanies = { SecurityErrantDrone.class,
            SecurityStakeout.class };

    /** All the splinter encounters */
    @SuppressWarnings("rawtypes")
    private Class[] randomNasty = { ToxicNasty.class, ToxicHeart.class,
            Terrorists.class, LootDomeFall.class };
    /** All the Job-based hostile encounters */
    @SuppressWarnings("rawtypes")
    private Class[] jobsHostile = { JobPayoff.class, JobAmbush.class };
    /** All the Job-based friendly encounters */
    @SuppressWarnings("rawtypes")
    private Class[] jobsFriend = { JobAssist.class, JobFunded.class };
    /** All the Job-based neutral encounters */
    @SuppressWarnings("rawtypes")
    private Class[] jobsNeutral = { JobAdvice.class, JobRushed.class };
    /** All the Job-based captive runners encounters */
    @SuppressWarnings("rawtypes")
    private Class[] jobsEscortCaptive = { JobEscortCaptiveEscape.class };

    /**
     * Runs after onCreate and on every return to the foreground. connectGame is called again, and
     * when an encounter already exists, reInit hands it the game fields as they stand after that
     * call. The images and header are then redrawn, because money, heat, rep and turn may have
     * changed in the meantime.
     */
    @Override
    protected void onResume() {
        super.onResume();
        connectGame();
        // re-initialize an already loaded encounter on resume
		if (encounter != null) {
			encounter.reInit(mWorldState, mDbGameAdapter, mCharacter, mRank,
					mGame, this, isElite());
		}
        // Images and header are set on every resume, so they always reflect the current region and
        // values rather than those at creation time.
        decorateEncounterMediatedImages();
        updateEncounterHeader();
    }

    /**
     * Apply the right images to the right views
     */
    protected void decorateEncounterMediatedImages() {
        // The region id selects one key from DRAWABLE_REGION_IDX, and that single key picks both
        // the background and the text-area drawable, so the two always match for a region.
        int key = Codes.Drawables.DRAWABLE_REGION_IDX[mGame.RegionId];

        // The full-screen background is skipped when the "disable_enc_background" preference is
        // true. It defaults to false, so backgrounds show unless the user turns them off; the
        // header bar and text area are decorated either way.
        if(!mPrefs.getBoolean("disable_enc_background", false))
        	decorateBackground(R.id.view_root, Codes.Drawables.BACKGROUNDS[key]);
        decorateBackground(R.id.h1_container, R.drawable.ck_chrome_bar);
        decorateBackground(R.id.txt_encounter, Codes.Drawables.TXT_AREA[key]);
    }

    /**
     * updates the text values for the display at the top of the screen
     */
    protected void updateEncounterHeader() {

        TextView tx2 = (TextView) findViewById(R.id.txt_status_meter);
        // The first status line shows money and an exhaustion title. formatExhaustionTitle turns
        // the current turn into an index into the exhausted_levels string array, so the index it
        // returns must stay within that array's length.
        tx2.setText(getString(R.string.encounter_status1,
                Integer.toString(mGame.Money), getResources().getStringArray(
                        R.array.exhausted_levels)[mWorldState
                        .formatExhaustionTitle(mGame.Turn)]));

        TextView tx3 = (TextView) findViewById(R.id.txt_region_rep);
        // The second line shows AbsoluteHeat, the same value handleEncounteResult saves after a
        // heat change, together with the local rank's Rep and empire name.
        tx3.setText(getString(R.string.encounter_status2,
                mWorldState.AbsoluteHeat, mRank.Rep, mRank.EmpireName));
    }

	/**
	 * Builds the encounter before the first onResume. The progress dialog is indeterminate and not
	 * cancelable, so it stays up until loading ends; both the success path and the failure path
	 * dismiss it. connectGame and bindDate run first, and the region metadata is then looked up by
	 * mGame.RegionId.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_map_encounter_basic);

		pd = ProgressDialog.show(this, "",
				"Loading Encounter. Be patient, chummer...", true, false);

		connectGame();
		bindDate();

		// The region's EncounterType decides which branch of the selection below runs.
		RegionMetadataModel rmm = rCat.REGION_METADATA[mGame.RegionId];
		Bundle extras = getIntent().getExtras();
		JobModel mJobModel = null;

		/** Are we activating the encounter from a job? */
		try {
			// A job launch passes its JobModel under "jmod". When there are no extras at all, the
			// lookup throws and the empty catch leaves mJobModel null. When the key is absent,
			// getSerializable returns null. In either case a random encounter is drawn instead of
			// a job encounter.
			mJobModel = (JobModel) extras.getSerializable("jmod");
		} catch (Exception ex) {

		}

		// Any exception while building the encounter lands in the catch below, which ends the
		// activity without running an encounter. This covers a reflection failure in newInstance,
		// a cursor or model error, and a failing job type lookup.
		try {
			if (mJobModel == null) {
				// Region encounter types 7, 8 and 9 draw only from their own small arrays and
				// ignore jobs, heat, rank and followed status. Every other type builds the mixed
				// pool in the default branch.
				switch (rmm.EncounterType) {
				case 7:
					encounter = (AbstractEncounterModel) encounterArraySeven[MathUtil.RND
							.nextInt(encounterArraySeven.length)].newInstance();
					break;
				case 8:
					encounter = (AbstractEncounterModel) encounterArrayEight[MathUtil.RND
							.nextInt(encounterArrayEight.length)].newInstance();
					break;
				case 9:
					// Duplicated entries weight the draw. encounterArrayNine has seven slots, with
					// TunnelKillSquad and TunnelContractEscort listed twice each, so each of those
					// two is picked with chance 2/7 and each of the other three with 1/7.
					encounter = (AbstractEncounterModel) encounterArrayNine[MathUtil.RND
							.nextInt(encounterArrayNine.length)].newInstance();
					break;
				default:
					/** Figure out our array */
					ArrayList<Class> selectList = new ArrayList<Class>();

					/** add in the global types? */
					if (MathUtil.RND.nextBoolean()) {
						// The four rumor encounters join the pool on a coin flip. The final draw
						// is uniform over list slots, so a class that arrives from several lists
						// gets one slot per list. For example, Checkpoint can come from both
						// heatHigh and factionMember, which doubles its odds.
						selectList.addAll(Arrays.asList(globalList));
					}

					/** Check to see if we have jobs that match the current empire */
					boolean friendlyJobs = false;
					boolean enemyJobs = false;
					boolean hasJobs = false;
					boolean patrolJob = false;
					boolean captiveEscort = false;

					// One pass over every stored job sets five flags. They mark jobs whose hostile
					// empire is the player's local empire, jobs whose employer is that empire,
					// smuggle contracts, and the two escort-captive contract types. hasJobs
					// becomes true as soon as any row exists. The cursor is closed after the loop
					// whether or not it held rows.
					Cursor cursor = mDbGameAdapter.readAllJobs();
					if (cursor.moveToFirst()) {
						while (cursor.isAfterLast() == false) {
							hasJobs = true;
							JobModel theJob = new JobModel(cursor);
							if (theJob.HostileEmpireId == mRank.EmpireId) {
								enemyJobs = true;
							}
							if (theJob.EmpireId == mRank.EmpireId) {
								friendlyJobs = true;
							}
							if (theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_SMUGGLE) {
								patrolJob = true;
							}
							if (theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ESCORT_TO_INTERROGATE || theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ESCORT_AFTER_KIDNAP) {
								captiveEscort = true;
							}
							cursor.moveToNext();
						}
					}
					cursor.close();

					// Each flag that is set adds at most one class, picked uniformly from its
					// small list, and only on a coin flip. An open friendly job therefore gives a
					// 1 in 2 chance that JobAssist or JobFunded (1 in 4 each) enters the pool.
					if (friendlyJobs && MathUtil.RND.nextBoolean()) {
						selectList.add(jobsFriend[MathUtil.RND
								.nextInt(jobsFriend.length)]);
					}
					if (enemyJobs && MathUtil.RND.nextBoolean()) {
						selectList.add(jobsHostile[MathUtil.RND
								.nextInt(jobsHostile.length)]);
					}
					if (hasJobs && MathUtil.RND.nextBoolean()) {
						selectList.add(jobsNeutral[MathUtil.RND
								.nextInt(jobsNeutral.length)]);
					}
					if (patrolJob && MathUtil.RND.nextBoolean()) {
						selectList.add(patrols[MathUtil.RND
								.nextInt(patrols.length)]);
					}
					if (captiveEscort && MathUtil.RND.nextBoolean()) {
						selectList.add(jobsEscortCaptive[MathUtil.RND
								.nextInt(jobsEscortCaptive.length)]);
					}

					// Empire ids 1, 8, 9 and 10 may add one gangLand class, and ids 5 and 6 one
					// security-company class; other ids add neither. nextInt(5) returns 0 to 4, so
					// the test <= 2 passes for 0, 1 or 2, a 3 in 5 chance.
					if (mRank.EmpireId == 1 || mRank.EmpireId == 8
							|| mRank.EmpireId == 9 || mRank.EmpireId == 10) {
						if (MathUtil.RND.nextInt(5) <= 2) {
							selectList.add(gangLand[MathUtil.RND
									.nextInt(gangLand.length)]);
						}
					} else if (mRank.EmpireId == 5 || mRank.EmpireId == 6) {
						if (MathUtil.RND.nextInt(5) <= 2) {
							selectList.add(securityCompanies[MathUtil.RND
									.nextInt(securityCompanies.length)]);
						}
					}

					/** heat-based encounters */
					if (mWorldState.Heat > 35) {
						// Heat adds exactly one band. Above 35 uses heatHigh, 11 to 35 uses
						// heatMedium, and 10 or below uses heatLow. Heat 35 therefore gets the
						// medium list and Heat 36 the high list.
						selectList.addAll(Arrays.asList(heatHigh));
					} else if (mWorldState.Heat > 10) {
						selectList.addAll(Arrays.asList(heatMedium));
					} else {
						selectList.addAll(Arrays.asList(heatLow));
					}

					/** are you being followed? */
					if (mRank.Followed == 1) {
						// Followed == 1 adds all ten followed-type classes at once, which strongly
						// tilts the draw toward them compared with lists that add a single class.
						selectList.addAll(Arrays.asList(followed));
					}

					/** what about your history with your local faction? */
					if (mRank.Rep > 20) {
						// Reputation also adds exactly one list. Rep above 20 uses factionMember,
						// below -5 uses factionEnemy, and -5 to 20 inclusive uses factionNeutral.
						// Rep 20 is still neutral and Rep 21 counts as a member.
						selectList.addAll(Arrays.asList(factionMember));
					} else if (mRank.Rep < -5) {
						selectList.addAll(Arrays.asList(factionEnemy));
					} else {
						selectList.addAll(Arrays.asList(factionNeutral));
					}

					/** do we add a random splinter encounter? */
					if (MathUtil.RND.nextBoolean()) {
						if (MathUtil.RND.nextBoolean()) {
							// The splinter lists are added only if the first coin flip passes, and
							// a second flip then chooses between them. So random and randomNasty
							// each join the pool with chance 1 in 4, and half the time neither
							// does.
							selectList.addAll(Arrays.asList(random));
						} else {
							selectList.addAll(Arrays.asList(randomNasty));
						}
					}

					/** now generate the new encounter! */
					int rand = MathUtil.RND.nextInt(selectList.size());
					// Logs the pool size and the rolled index so the weighted pick can be traced.
					// The index is uniform over slots; for example, a pool of 24 slots gives each
					// slot a 1 in 24 chance.
					GameLogger
							.PerformLog("[Encounter Result] Array Length : "
									+ selectList.size() + " and rolled "
									+ rand);
					GameLogger.PerformLog("[Encounter Result] Selected : "
							+ selectList.get(rand).getName());
					
					// The pool always holds at least one heat band and one reputation list, so its
					// size is never zero at the draw. The chosen class is created through its
					// no-argument constructor by reflection, so every class in these arrays needs
					// one.
					encounter = (AbstractEncounterModel) selectList.get(rand)
							.newInstance();
					break;
				}
			} else {
				/** Load encounter based on the given job */
				AbstractJobType mJobType = JobFactory.getJobType(mJobModel.JobType);
				// For a job launch the job type supplies its own encounter. initJob then stores
				// the job record and type, which the job branch of handleEncounteResult and
				// completeResult later read back through getJobModel and getJobType.
				encounter = mJobType.getEncounterForJob();
				encounter.initJob(mJobModel, mJobType);
			}
		} catch (Exception e) {
			// On failure the dialog is dismissed and saveAndFinish returns RESULT_OK. The result
			// field is still null at this point, so the "encResult" extra carries null. The return
			// skips init and loadEncounter, which would otherwise run without a built encounter.
			GameLogger
					.PerformErrorLog("[Encounter Result] Failed to load encounter from class: "
							+ encounter);
			pd.dismiss();
			saveAndFinish();
			return;
		}

        // init hands the model the world state, adapter, character, rank and game, which its moves
        // read and change. It runs before loadEncounter, which then asks the model for its prompt
        // and for which moves and notices to show.
        encounter.init(mWorldState, mDbGameAdapter, mCharacter, mRank, mGame,
                this, isElite());
        loadEncounter();
        pd.dismiss();
    }

    /**
     * Run the logic for the given move
     *
     * @param v
     */
    public void clickMoveA(View v) {
        // Each move button passes its move's result straight to handleEncounteResult. The view
        // argument is unused, so the four handlers differ only in which doMove they call.
        handleEncounteResult(encounter.doMoveA());
    }

    /**
     * Run the logic for the given move
     *
     * @param v
     */
    public void clickMoveB(View v) {
        handleEncounteResult(encounter.doMoveB());
    }

    /**
     * Run the logic for the given move
     *
     * @param v
     */
    public void clickMoveC(View v) {
        handleEncounteResult(encounter.doMoveC());
    }

    /**
     * Run the logic for the given move
     *
     * @param v
     */
    public void clickMoveD(View v) {
        handleEncounteResult(encounter.doMoveD());
    }

    /**
     * Perform the logic for turning the given result into real game results
     * This includes changing game values in the database, and changing what is
     * shown on screen to reflect the result of the encounter.
     *
     * @param result
     *            The results of the encounters, from doMove A-D
     */
    private void handleEncounteResult(EncounterResultModel result) {
        // The result is kept in the field because completeResult and both save methods read it
        // after this method returns. Hiding actionLayout removes the move buttons, so no second
        // move can be made on the same encounter.
        this.result = result;
        findViewById(R.id.actionLayout).setVisibility(View.GONE);

        /** first, let's close up some conflicts */
        int randomInt = MathUtil.RND.nextInt(3);
        // Exactly one kind of stored world record is culled per move, each kind with chance 1 in
        // 3, using the current turn. This happens before burnTurns advances the turn further down.
        switch (randomInt) {
            case 0:
                mDbGameAdapter.cull_Conflicts(mGame.Turn);
                break;
            case 1:
                mDbGameAdapter.cull_RegionRumor(mGame.Turn);
                break;
            case 2:
                mDbGameAdapter.cull_FactionRumor(mGame.Turn);
                break;
        }


        // Every result row is hidden first, so rows left over from an earlier encounter in the
        // same chain do not linger. Each section below re-shows only the rows its result fields
        // call for.
        findViewById(R.id.encounter_result_xp).setVisibility(View.GONE);
        findViewById(R.id.encounter_result_heat).setVisibility(View.GONE);
        findViewById(R.id.encounter_result_damage).setVisibility(View.GONE);
        findViewById(R.id.encounter_result_followed).setVisibility(View.GONE);
        findViewById(R.id.encounter_result_followed_lost).setVisibility(
                View.GONE);
        findViewById(R.id.encounter_result_credits).setVisibility(View.GONE);
        findViewById(R.id.encounter_result_battle).setVisibility(View.GONE);
        findViewById(R.id.encounter_result_rep).setVisibility(View.GONE);
        findViewById(R.id.encounter_result_rep2).setVisibility(View.GONE);
        findViewById(R.id.encounter_result_save).setVisibility(View.GONE);
        findViewById(R.id.encounter_result_save_assist_hunds).setVisibility(View.GONE);
        findViewById(R.id.encounter_result_save_assist_ekit).setVisibility(View.GONE);
        findViewById(R.id.resultLayout).setVisibility(View.VISIBLE);

        if (result.jobEncounter) {
            AbstractJobType jt = encounter.getJobType();
            JobModel jm = encounter.getJobModel();
            /** Are we done with the job? */
            if (result.nextEncounter == null) {
                if (result.jobResult == Codes.JobEncounterResults.JOB_FAIL) {
                    jt.clearJob(mDbGameAdapter, jm, mGame);
                } else if (result.jobResult != Codes.JobEncounterResults.JOB_CONTINUE) {
                    /** Calculate the raw job rewards. */
                    result.reputation2 += MathUtil.RND
                            .nextInt(jt.getRepGainOnSuccess());
                    // Success rewards are folded into the result before the credit and
                    // second-reputation sections below, so those sections both apply and display
                    // them. nextInt gives 0 to gain minus 1; for example, a gain of 5 adds 0 to 4
                    // rep. reputationFaction2 points that rep at the job's employer, which goes
                    // through the other-faction branch unless the id is 0.
                    result.reputationFaction2 = jm.EmpireId;
                    result.credits += jm.Payment;

                    /** work the job. */
                    AbstractJobHub ajh = JobFactory.getJobHub(8);
                    // The hub returned by getJobHub(8) is given the encounter's team model before
                    // workJob runs, so the job is worked with the team that took part in this
                    // encounter.
                    ajh.setTeamModel(encounter.getTeamModel());
                    jt.workJob(ajh, mDbGameAdapter, jm, mGame);
                }
            }
        }

        // An empty explanation leaves the explanation view's current text unchanged; only a
        // non-empty one replaces it.
        if (!result.explanation.equals("")) {
            ((TextView) findViewById(R.id.encounter_result_explaination))
                    .setText(result.explanation);
        }
        // XP is granted, and its row shown, before burnTurns moves the turn on.
        if (result.grantXP) {
            ((TextView) findViewById(R.id.encounter_result_xp))
                    .setText(grantXP());
            ((TextView) findViewById(R.id.encounter_result_xp))
                    .setVisibility(View.VISIBLE);
        }

        if (result.burnTurns > 0) {
            // Turns burned by the move advance the game clock, and the new turn is saved at once.
            mGame.Turn += result.burnTurns;
            mDbGameAdapter.updateGameTurn(mGame.Turn);
        }

        if (result.hundsAssisted) {
            // Each hund in the team adds 2 to the shown bonus, so three hunds read +6. A single
            // hund gets a fixed +2 line.
            if (result.hundsInTeam > 1) {
                ((TextView) findViewById(R.id.encounter_result_save_assist_hunds))
                        .setText("Your snarling hunds helped Intimidate (+" + (result.hundsInTeam * 2) + ").");
            } else {
                ((TextView) findViewById(R.id.encounter_result_save_assist_hunds))
                        .setText("Your growling hund helped Intimidate (+2).");
            }
            ((TextView) findViewById(R.id.encounter_result_save_assist_hunds))
                    .setVisibility(View.VISIBLE);
        }
        if (result.electronicsKitBonus > 0) {
            ((TextView) findViewById(R.id.encounter_result_save_assist_ekit))
                    .setText("Your advance electronics kit provided a bonus (+" + result.electronicsKitBonus + " Electronics).");
            ((TextView) findViewById(R.id.encounter_result_save_assist_ekit))
                    .setVisibility(View.VISIBLE);
        }

        /** if a save was made */
        if (result.saveWasMade && result.saveAttribute != 0 && result.saveSkill != 0) {
            // The save line appears only when a save happened and both attribute and skill are
            // nonzero. Those two values index Codes.AttributeNames and Codes.SkillNames, and the
            // success and failure lines differ only in wording.
            if (result.saveWasSuccess) {
                ((TextView) findViewById(R.id.encounter_result_save))
                        .setText(result.saveName + " led the encounter, and successfully used "
                                + Codes.AttributeNames[result.saveAttribute] + " (" + result.saveAttributeValue + ")"
                                + " and " + Codes.SkillNames[result.saveSkill] + " (" + result.saveSkillValue + ")."
                                );
            } else {
                ((TextView) findViewById(R.id.encounter_result_save))
                        .setText(result.saveName + " took the lead, but failed while attempting to use "
                                + Codes.AttributeNames[result.saveAttribute] + " (" + result.saveAttributeValue + ")"
                                + " and " + Codes.SkillNames[result.saveSkill] + " (" + result.saveSkillValue + ").");
            }
            ((TextView) findViewById(R.id.encounter_result_save))
                    .setVisibility(View.VISIBLE);
        }
        // The assist line is skipped when the helper is the leader using the same skill, since it
        // would only repeat the save line. A different person, or the same person with a different
        // skill, is shown.
        if (result.saveAssistWasMade && result.saveSkillAssist != 0 &&
                (!result.saveName.equals(result.saveAssistName) || (result.saveSkill != result.saveSkillAssist))) {
            ((TextView) findViewById(R.id.encounter_result_save_assist))
                    .setText(result.saveAssistName + " assisted in the encounter with "
                            + Codes.SkillNames[result.saveSkillAssist] + " (" + result.saveSkillAssistValue + ").");
            ((TextView) findViewById(R.id.encounter_result_save_assist))
                    .setVisibility(View.VISIBLE);
        }

        if (result.heat != 0) {
            // The shown amount is the absolute value, placed in either the down or the up string.
            // The stored change goes through changeHeat, and the saved figure is AbsoluteHeat, the
            // same value the header shows.
            if (result.heat < 0) {
                ((TextView) findViewById(R.id.encounter_result_heat))
                        .setText(getString(R.string.encounter_result_heat_text_down,
                                Math.abs(result.heat)));
            } else {
                ((TextView) findViewById(R.id.encounter_result_heat))
                        .setText(getString(R.string.encounter_result_heat_text_up,
                                result.heat));
            }
            ((TextView) findViewById(R.id.encounter_result_heat))
                    .setVisibility(View.VISIBLE);
            mWorldState.changeHeat(result.heat);
            mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);
        }
        if (result.damageHP != 0 || result.damageMP != 0) {
            ((TextView) findViewById(R.id.encounter_result_damage)).setText(
                    getString(R.string.encounter_result_damage_text,
                            result.damageHP, result.damageMP));
            ((TextView) findViewById(R.id.encounter_result_damage))
                    .setVisibility(View.VISIBLE);
            // HP and MP are floored at 1 after damage. For example, HP 5 with damageHP 8 becomes
            // -3 and is then set to 1, so a result never leaves mCharacter at zero or below.
            mCharacter.HP -= result.damageHP;
            mCharacter.MP -= result.damageMP;
            if (mCharacter.MP <= 0) {
                mCharacter.MP = 1;
            }
            if (mCharacter.HP <= 0) {
                mCharacter.HP = 1;
            }
            mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP,
                    mCharacter.MP);
        }
        if (result.followed != 0) {
            // A followed value of 1 marks the current region's zone as followed. Any other nonzero
            // value clears the mark, but only when count_Followed reports at least one followed
            // record, so the "followed lost" row shows only when there was something to lose.
            if (result.followed == 1) {
                mDbGameAdapter
                        .updateCharacterFollowed(
                                rCat.GAME_REGIONS[mGame.RegionId].mZone, 1);
                ((TextView) findViewById(R.id.encounter_result_followed))
                        .setVisibility(View.VISIBLE);
            } else if (mDbGameAdapter.count_Followed() > 0) {
                mDbGameAdapter
                        .updateCharacterFollowed(
                                rCat.GAME_REGIONS[mGame.RegionId].mZone, 0);
                ((TextView) findViewById(R.id.encounter_result_followed_lost))
                        .setVisibility(View.VISIBLE);
            }
        }
        if (result.credits != 0) {
            // Credits may be negative; the display uses the absolute value, and the balance is
            // floored at 0. For example, 30 money with -50 credits is saved as 0.
            mGame.Money += result.credits;
            if (result.credits > 0) {
                ((TextView) findViewById(R.id.encounter_result_credits))
                        .setText(getString(
                                R.string.encounter_result_credits_text_up,
                                result.credits));
                ((TextView) findViewById(R.id.encounter_result_credits))
                        .setVisibility(View.VISIBLE);
            } else {
                ((TextView) findViewById(R.id.encounter_result_credits))
                        .setText(getString(
                                R.string.encounter_result_credits_text_down,
                                Math.abs(result.credits)));
                ((TextView) findViewById(R.id.encounter_result_credits))
                        .setVisibility(View.VISIBLE);
            }
            if (mGame.Money < 0)
                mGame.Money = 0;
            mDbGameAdapter.updateGameGold(mGame.Money);
        }
        if (result.reputation != 0) {
            // A reputationFaction of 0 means the local rank already held in mRank. Any other id
            // reads that faction's rank row, changes it and writes it back, leaving mRank
            // untouched.
            if (result.reputationFaction == 0) {
                mRank.Rep += result.reputation;
                mDbGameAdapter.updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
                if (result.reputation < 0) {
                    ((TextView) findViewById(R.id.encounter_result_rep))
                            .setText(getString(
                                    R.string.encounter_result_rep_text_down,
                                    mRank.EmpireName, Math.abs(result.reputation)));
                } else {
                    ((TextView) findViewById(R.id.encounter_result_rep))
                            .setText(getString(
                                    R.string.encounter_result_rep_text_up,
                                    mRank.EmpireName, result.reputation));
                }
                ((TextView) findViewById(R.id.encounter_result_rep))
                        .setVisibility(View.VISIBLE);
            } else {
                /** otherwise, we are NOT talking about our local faction */
                Cursor cursor = mDbGameAdapter
                        .readCharacterRank(result.reputationFaction);
                RankModel otherRank = new RankModel(cursor);
                cursor.close();
                otherRank.Rep += result.reputation;
                mDbGameAdapter.updateCharacterRank(otherRank.Id,
                        otherRank.Rep, otherRank.Alliance, otherRank.Wanted);
                if (result.reputation < 0) {
                    ((TextView) findViewById(R.id.encounter_result_rep))
                            .setText(getString(
                                    R.string.encounter_result_rep_text_down,
                                    otherRank.EmpireName, Math
                                            .abs(result.reputation)));
                } else {
                    ((TextView) findViewById(R.id.encounter_result_rep))
                            .setText(getString(
                                    R.string.encounter_result_rep_text_up,
                                    otherRank.EmpireName, result.reputation));
                }
                ((TextView) findViewById(R.id.encounter_result_rep))
                        .setVisibility(View.VISIBLE);
            }
        }
        if (result.reputation2 != 0) {
            // The second reputation change follows the same rules using its own faction field. Job
            // success routes its reward here.
            if (result.reputationFaction2 == 0) {
                mRank.Rep += result.reputation2;
                mDbGameAdapter.updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance,
                        mRank.Wanted);
                if (result.reputation2 < 0) {
                    ((TextView) findViewById(R.id.encounter_result_rep2))
                            .setText(getString(
                                    R.string.encounter_result_rep_text_down,
                                    mRank.EmpireName, Math.abs(result.reputation2)));
                } else {
                    ((TextView) findViewById(R.id.encounter_result_rep2))
                            .setText(getString(
                                    R.string.encounter_result_rep_text_up,
                                    mRank.EmpireName, result.reputation2));
                }
                ((TextView) findViewById(R.id.encounter_result_rep2))
                        .setVisibility(View.VISIBLE);
            } else {
                /** otherwise, we are NOT talking about our local faction */
                Cursor cursor = mDbGameAdapter
                        .readCharacterRank(result.reputationFaction2);
                RankModel otherRank = new RankModel(cursor);
                cursor.close();
                otherRank.Rep += result.reputation2;
                mDbGameAdapter.updateCharacterRank(otherRank.Id,
                        otherRank.Rep, otherRank.Alliance, otherRank.Wanted);
                if (result.reputation2 < 0) {
                    ((TextView) findViewById(R.id.encounter_result_rep2))
                            .setText(getString(
                                    R.string.encounter_result_rep_text_down,
                                    otherRank.EmpireName, Math
                                            .abs(result.reputation2)));
                } else {
                    ((TextView) findViewById(R.id.encounter_result_rep2))
                            .setText(getString(
                                    R.string.encounter_result_rep_text_up,
                                    otherRank.EmpireName, result.reputation2));
                }
                ((TextView) findViewById(R.id.encounter_result_rep2))
                        .setVisibility(View.VISIBLE);
            }
        }

        if (result.battleRequired) {
            ((TextView) findViewById(R.id.encounter_result_battle))
                    .setVisibility(View.VISIBLE);
            // A fixed battleId is queued directly on mGame. Otherwise a battleGroupId has one
            // battle drawn from that group's catalog list, filtered by the team's combined level,
            // and the chosen id is stored on the result for the combat caller.
            if (result.battleId != 0) {
                mGame.pendingBattleId = result.battleId;
            } else if (result.battleGroupId != 0) {
                /**
                 * Randomly generate an encounter based on the group and the
                 * level of the group.
                 */
                BattleCatalog bCat = new BattleCatalog();
                ArrayList<Integer> theList = bCat.IDX_GROUP
                        .get(result.battleGroupId);
                int charLevel = 0;

                /** get character, and their level */
                Cursor d = mDbGameAdapter.readGameCharacterStatsForCombatDESC();
                // charLevel is the sum of Level over every row of the combat stats cursor; for
                // example, levels 4, 5 and 3 give 12. The loop's mCharacter is a local that
                // shadows the field, so the field is not changed.
                if (d.moveToFirst()) {
                    while (d.isAfterLast() == false) {
                        GameCharacterModel mCharacter = new GameCharacterModel(d);
                        charLevel += mCharacter.Level;
                        d.moveToNext();
                    }
                }
                d.close();

                /** remove too low or too high levels */
                for (int i = 0, imax = theList.size(); i < imax;) {
                    /** too low */
                    if (bCat.BATTLE_CATALOG[theList.get(i)].xp_min > charLevel) {
                        // Example with charLevel 12: an entry with xp_min 15 is dropped, one with
                        // xp_max 10 is dropped, and one with xp_min 5 and xp_max 0 is kept,
                        // because 0 means no upper limit.
                        theList.remove(i);
                        imax--;
                        continue;
                    }
                    /** 0 == Unlimited xp_max */
                    if (bCat.BATTLE_CATALOG[theList.get(i)].xp_max > 0
                            && bCat.BATTLE_CATALOG[theList.get(i)].xp_max < charLevel) {
                        theList.remove(i);
                        imax--;
                        continue;
                    }
                    // i advances only past a kept entry. Each removal shifts the next entry into
                    // slot i and lowers imax by one, so no entry is skipped.
                    i++;
                }

                /** random pick */
                result.battleId = theList.get(MathUtil.RND.nextInt(theList
                        .size()));
            }
        }
    }

    private String grantXP() {
        String resultText = "";
        // XP is handed out only when the world state is not exhausted. Otherwise a fixed message
        // is returned and grantTeamXP is not called.
        if (mWorldState.Exhausted == false) {
            ArrayList<Integer> xpGains = grantTeamXP();
            Cursor d = mDbGameAdapter.readGameCharacterStatsForCombat();
            int count = 0;
            if (d.moveToFirst()) {
                while (d.isAfterLast() == false) {
                    GameCharacterModel mCharacterInner = new GameCharacterModel(
                            d);
                    if (xpGains != null) {
                        // xpGains is matched to cursor rows by position, so grantTeamXP's list
                        // must follow the same row order as readGameCharacterStatsForCombat. An
                        // entry of 1 adds that character's line, and a null list leaves the text
                        // empty.
                        if (xpGains.get(count) == 1) {
                            resultText += mCharacterInner.DisplayName
                                    + " gained +1 XP.  ";
                        }
                    }
                    count++;
                    d.moveToNext();
                }
            }
            d.close();
        } else {
            resultText = "Your team is Exhausted - no XP gained.";
        }
        // Returns the joined "gained +1 XP." lines, which handleEncounteResult places in the XP
        // row.
        return resultText;
    }

    /**
     * Handler for the continue button on the result panel. It reads the result field, so it
     * depends on a move having been handled first.
     */
    public void completeResult(View v) {
        if (result.nextEncounter != null) {
        	// The old encounter is kept in tempCopy so its job model and type can be passed to the
        	// next encounter, keeping a chained encounter tied to the same job.
        	AbstractEncounterModel tempCopy = encounter;
            encounter = null;
            try {
                encounter = (AbstractEncounterModel) result.nextEncounter
                        .newInstance();
            } catch (Exception e) {
                GameLogger
                        .PerformErrorLog("Failed to load encounter from class: "
                                + encounter);
                pd.dismiss();
                saveAndFinish();
                return;
            }
            // The new encounter gets init and then initJob, and loadEncounter shows its moves. The
            // activity stays open for the next step of the chain.
            encounter.init(mWorldState, mDbGameAdapter, mCharacter, mRank,
                    mGame, this, isElite());
            encounter.initJob(tempCopy.getJobModel(), tempCopy.getJobType());
            loadEncounter();
        } else if (result.battleRequired) {
            // A required battle ends the activity with COMBAT_REQUIRED, so the caller can start
            // the combat.
            saveAndFinish_Combat();
        } else {
            saveAndFinish();
        }
    }

    /**
     * Make the initial configuration of the state of the encounter screen. This
     * is called any time a new encounter is loaded.
     */
    private void loadEncounter() {
        // Both layouts are reset so the move panel shows and the previous result panel hides. This
        // reset is what lets a chained encounter reuse the same screen.
        if (encounter != null) {
            findViewById(R.id.actionLayout).setVisibility(View.VISIBLE);
            findViewById(R.id.resultLayout).setVisibility(View.GONE);

            // The six show flags are read once up front and then decide whether each notice and
            // move row is shown. A hidden row's text is not updated.
            boolean moveA = encounter.showMoveA();
            boolean moveB = encounter.showMoveB();
            boolean moveC = encounter.showMoveC();
            boolean moveD = encounter.showMoveD();
            boolean notice1 = encounter.showNoticeA();
            boolean notice2 = encounter.showNoticeB();

            GameLogger
                    .PerformErrorLog("Running the encounter "
                            + encounter.toString());
            ((TextView) findViewById(R.id.encounter_prompt_text))
                    .setText(encounter.getPrompt());

            if (notice1) {
                ((TextView) findViewById(R.id.encounter_notice_title_1))
                        .setText("You Notice (" + encounter.getNoticeReasonA()
                                + ") ... ");
                ((TextView) findViewById(R.id.encounter_notice_text_1))
                        .setText(encounter.getNoticeHintA());
                ((LinearLayout) findViewById(R.id.innerNotice1))
                        .setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) findViewById(R.id.innerNotice1))
                        .setVisibility(View.GONE);
            }
            if (notice2) {
                ((TextView) findViewById(R.id.encounter_notice_title_2))
                        .setText("You Notice (" + encounter.getNoticeReasonB()
                                + ") ... ");
                ((TextView) findViewById(R.id.encounter_notice_text_2))
                        .setText(encounter.getNoticeHintB());
                ((LinearLayout) findViewById(R.id.innerNotice2))
                        .setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) findViewById(R.id.innerNotice2))
                        .setVisibility(View.GONE);
            }

            if (moveA) {
                ((TextView) findViewById(R.id.encounter_action_1))
                        .setText(encounter.getMoveHintA());
                ((Button) findViewById(R.id.button_action_1)).setText(encounter
                        .getMoveButtonA());
                ((LinearLayout) findViewById(R.id.innerAction1))
                        .setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) findViewById(R.id.innerAction1))
                        .setVisibility(View.GONE);
            }
            if (moveB) {
                ((TextView) findViewById(R.id.encounter_action_2))
                        .setText(encounter.getMoveHintB());
                ((Button) findViewById(R.id.button_action_2)).setText(encounter
                        .getMoveButtonB());
                ((LinearLayout) findViewById(R.id.innerAction2))
                        .setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) findViewById(R.id.innerAction2))
                        .setVisibility(View.GONE);
            }
            if (moveC) {
                ((TextView) findViewById(R.id.encounter_action_3))
                        .setText(encounter.getMoveHintC());
                ((Button) findViewById(R.id.button_action_3)).setText(encounter
                        .getMoveButtonC());
                ((LinearLayout) findViewById(R.id.innerAction3))
                        .setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) findViewById(R.id.innerAction3))
                        .setVisibility(View.GONE);
            }
            if (moveD) {
                ((TextView) findViewById(R.id.encounter_action_4))
                        .setText(encounter.getMoveHintD());
                ((Button) findViewById(R.id.button_action_4)).setText(encounter
                        .getMoveButtonD());
                ((LinearLayout) findViewById(R.id.innerAction4))
                        .setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) findViewById(R.id.innerAction4))
                        .setVisibility(View.GONE);
            }
        }
    }

    /**
     * be safe about the back key
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press is consumed, so the screen is not closed by back before a result
        // reaches the caller. Repeat key events pass to the parent handler.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Return the encounter result to the caller so a battle can be started.
     */
    protected void saveAndFinish_Combat() {
        // The empty bundle adds nothing. The result travels in "encResult", and the caller reads
        // it back to reload and continue. KeepMusicOn is set to true on every exit path of this
        // class.
        Bundle bundle = new Bundle();
        Intent mIntent = new Intent();
        mIntent.putExtras(bundle);
        /** store the result so we can reload and continue */
        mIntent.putExtra("encResult", result);
        setResult(Codes.Result.COMBAT_REQUIRED, mIntent);
        finish();
        KeepMusicOn = true;
    }

    /**
     * Return the encounter result to the caller.
     */
    protected void saveAndFinish() {
        Bundle bundle = new Bundle();
        Intent mIntent = new Intent();
        mIntent.putExtras(bundle);
        /** store the result so we can reload and continue */
        mIntent.putExtra("encResult", result);
        // RESULT_OK marks an encounter that finished without a battle. The same code is also
        // returned on a load failure.
        setResult(RESULT_OK, mIntent);
        finish();
        KeepMusicOn = true;
    }

    /**
     * Pass the result of the child activity back to the caller and finish.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Whatever a child activity returns is forwarded unchanged as this activity's own result,
        // and the activity then closes.
        super.onActivityResult(requestCode, resultCode, data);
        setResult(resultCode, data);
        KeepMusicOn = true;
        finish();
    }
}
