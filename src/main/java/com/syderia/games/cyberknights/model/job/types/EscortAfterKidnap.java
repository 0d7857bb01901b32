/*
 * Defines an escort contract type in which a mark joins the player's team and the mark's character
 * id is kept in the job's Counter. completeJobSetup must run first, because every later step looks
 * up the mark through that id. The job is ready for work only while that character still exists.
 * Working it applies an arms-race conflict bonus, takes the mark off the team and then defers to
 * the base workJob. Cancelling or clearing deletes the mark's character and makes the main
 * character active again.
 */
package com.syderia.games.cyberknights.model.job.types;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.storyteller.model.GameModel;

import java.util.ArrayList;

public class EscortAfterKidnap extends AbstractJobType {

    public EscortAfterKidnap() {
    }

    @Override
    public void init() {
        super.init();
        mJobType = Codes.JobTypes.CONTRACT_TYPE_ESCORT_AFTER_KIDNAP;
        this.basePrice = 800;
        this.repLossOnComputerCancel = 15;
    }

    @Override
    public int getJobCompletionToast() {
        return R.string.toast_contract_passage;
    }

    @Override
    public int getJobCompletionText() {
        return R.string.contract_passage;
    }

    @Override
    public int getJobCompletionIcon() {
        return R.drawable.button_face;
    }

    @Override
    public boolean isPreferredJob(ArrayList<GameCharacterModel> characters) {
        for (GameCharacterModel gcm : characters) {
            // Returns true at the first Cybersword or Hunder found; an empty list yields false.
            if (gcm.ProfessionId == Codes.CharacterProfessions.CYBERSWORD || gcm.ProfessionId == Codes.CharacterProfessions.HUNDER) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getPreferredDesc() {
        return "Cybersword or Hunder";
    }

    @Override
    public String getJobInfo(JobModel jm) {
        return "Accepting an escort will add a new team member whom you must protect.";
    }

    @Override
    public int getHeatAdd(int hostilityIndex) {
        // Heat is the hostility index plus 22, so an index of 10 gives 32. getHeatRemove uses the
        // same formula, so the two amounts always match.
        int heat = hostilityIndex + 22;
        return heat;
    }

    @Override
    public int getHeatRemove(int hostilityIndex) {
        int heat = hostilityIndex + 22;
        return heat;
    }

    @Override
    public boolean jobReadyForWork(DbGameAdapter mDbGameAdapter, JobModel theJob) {
        // True only while at least one character row exists under the id in Counter; once
        // cancelJob or clearJob deletes that row, this returns false.
        return mDbGameAdapter.countCharacterByCharId(theJob.Counter) > 0;
    }

    @Override
    public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        getBonusForConflict(Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE, mDbGameAdapter, theJob, mGame);
        // The mark is removed from the team before the base workJob runs.
        hub.getTeamModel().removeMark(theJob.Counter);
        return super.workJob(hub, mDbGameAdapter, theJob, mGame);
    }

    @Override
    public void cancelJob(DbGameAdapter mDbGameAdapter, JobModel theJob) {
        mDbGameAdapter.deleteCharacterByCharId(theJob.Counter);
        // Once the mark's character is deleted, the main character is made the active one.
        mDbGameAdapter.updateGameActiveCharacter(Codes.ID_OF_MAIN_CHAR);
    }

    @Override
    public JobModel clearJob(DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        // The base clear runs first, then the same cleanup as cancelJob: delete the mark's
        // character and reactivate the main character.
        super.clearJob(mDbGameAdapter, theJob, mGame);
        mDbGameAdapter.deleteCharacterByCharId(theJob.Counter);
        mDbGameAdapter.updateGameActiveCharacter(Codes.ID_OF_MAIN_CHAR);
        return theJob;
    }

    @Override
    public JobModel completeJobSetup(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        // addMark receives the job's LastTurn and 0. Its return value is stored as the character
        // id that jobReadyForWork, workJob, cancelJob and clearJob all read from Counter.
        theJob.Counter = hub.getTeamModel().addMark(theJob.LastTurn, 0);
        return theJob;
    }
}
