/*
 * Defines the default values and hook methods for every contract type. Concrete types built by
 * JobFactory.getJobType extend it and get init() called once after construction. They then answer
 * queries about price, reputation changes, heat and completion resources. workJob, failJob and
 * clearJob each end by deleting the job row, and workJob first credits the payment to the game's
 * money. completeJobSetup and cancelJob change nothing by default.
 */
package com.syderia.games.cyberknights.model.job;

import android.database.Cursor;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.encounters.Followed;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;

public abstract class AbstractJobType {

    protected int mJobType = 0;
    /**
     * Profession id that isPreferredJob looks for; the default -1 only matches a character whose
     * ProfessionId is also -1.
     */
    protected int mPreferredProfession = -1;
    protected boolean nonViolentJob = true;
    protected boolean targetFriendly = false;
    protected int basePrice = 100;
    protected int jobAction = Codes.JobTypes.CONTRACT_ACTION_SHOP;
    protected boolean isElite = false;
    protected boolean requiresSafehouse = false;
    protected int repLossOnCancel = 3;
    protected int repLossOnComputerCancel = 3;
    protected int repGainOnSuccess = 3;
    protected int repGainOnAttempt = 0;
    protected int repEnemyLossOnSuccess = 2;

    /**
     * Called by JobFactory.getJobType right after construction, so field defaults can be changed
     * before the instance is handed out; empty by default.
     */
    public void init() {
    }

    public String getPreferredDesc() {
        return "unique talents";
    }

    public int getJobAction() {
        return jobAction;
    }

    public boolean getRequiresSafehouse() {
        return requiresSafehouse;
    }

    public String getJobInfo(JobModel currentJob) {
        return ("");
    }

    public int getBasePrice() {
        return basePrice;
    }

    public boolean isElite() {
        return isElite;
    }

    /**
     * Creates a fresh Followed encounter by reflection on every call; if instantiation throws, the
     * stack trace is printed and null is returned, so callers must handle a null encounter.
     */
    public AbstractEncounterModel getEncounterForJob() {
        AbstractEncounterModel enc = null;
        try {
            enc = Followed.class.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return enc;
    }

    public boolean isTargetFriendly() {
        return targetFriendly;
    }

    public int getRepGainOnSuccess() {
        return repGainOnSuccess;
    }

    public int getRepGainOnAttempt() {
        return repGainOnAttempt;
    }

    public int getRepLossOnCancel() {
        return repLossOnCancel;
    }

    public int getRepLossOnComputerCancel() {
        return repLossOnComputerCancel;
    }

    public JobModel initJob(JobModel nextJob) {
        return nextJob;
    }

    /**
     * Rewards the character only when the job's empire and its hostile empire have at least one
     * recorded conflict of conflictType. The character's rank row for the job's empire is read,
     * its Rep is raised by 3 to 5 (nextInt(3) gives 0 to 2, plus 3), and it is written back with
     * Alliance and Wanted unchanged.
     */
    protected void getBonusForConflict(int conflictType, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        long conflictCount = mDbGameAdapter.count_Conflicts(theJob.EmpireId, theJob.HostileEmpireId, conflictType);
        if (conflictCount > 0) {
            Cursor c = mDbGameAdapter.readCharacterRank(theJob.EmpireId);
            c.moveToFirst();
            RankModel jobEmpireFriendly = new RankModel(c);
            c.close();

            //boost our rep a bit with the job's empire
            jobEmpireFriendly.Rep += MathUtil.RND.nextInt(3) + 3;

            mDbGameAdapter.updateCharacterRank(jobEmpireFriendly.Id, jobEmpireFriendly.Rep, jobEmpireFriendly.Alliance, jobEmpireFriendly.Wanted);
        }

    }

    public String isPreferredConflict() {
        return "";
    }

    /**
     * Returns true as soon as any character has the preferred profession; an empty list gives
     * false.
     */
    public boolean isPreferredJob(ArrayList<GameCharacterModel> characters) {
        for (GameCharacterModel gcm : characters) {
            if (gcm.ProfessionId == mPreferredProfession) {
                return true;
            }
        }
        return false;
    }

    public boolean cancelFromComputer() {
        return false;
    }

    public boolean attemptGrantsXP() {
        return true;
    }

    /**
     * By default the heat added, like the heat removed below, is the hostility index unchanged,
     * e.g. an index of 4 gives 4.
     */
    public int getHeatAdd(int hostilityIndex) {
        return hostilityIndex;
    }

    public int getHeatRemove(int hostilityIndex) {
        return hostilityIndex;
    }

    public boolean jobReadyForWork(DbGameAdapter mDbGameAdapter, JobModel theJob) {
        return true;
    }

    public int getJobCompletionText() {
        return R.string.contract_completion_generic;
    }

    public int getJobCompletionToast() {
        return R.string.toast_contract_generic;
    }

    public int getJobCompletionIcon() {
        return R.drawable.button_question_yellow;
    }

    public JobModel completeJobSetup(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        return theJob;
    }

    /**
     * Adds the payment to the in-memory money before persisting it, so updateGameGold stores the
     * new total, e.g. 500 money and a payment of 150 stores 650; the job row is then deleted and
     * the same JobModel returned.
     */
    public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        //award gold to character
        mGame.Money += theJob.Payment;
        mDbGameAdapter.updateGameGold(mGame.Money);

        mDbGameAdapter.deleteJob(theJob.Id);

        return theJob;
    }

    /**
     * Failing and clearing a job only delete its row; no payment or reputation change happens
     * here.
     */
    public JobModel failJob(DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        mDbGameAdapter.deleteJob(theJob.Id);

        return theJob;
    }

    public JobModel clearJob(DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        mDbGameAdapter.deleteJob(theJob.Id);

        return theJob;
    }

    public void cancelJob(DbGameAdapter mDbGameAdapter, JobModel theJob) {
        //Default: do nothing

    }






}
