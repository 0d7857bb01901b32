/*
 * Defines an escort contract ending in an interrogation. Setup stores a newly added mark's
 * character id in Counter. The job is ready for work only while that character exists. Working
 * applies an arms-race conflict bonus, removes the mark from the team and defers to the base
 * workJob. Cancel and clear delete the mark's character and reactivate the main character. Its
 * encounter comes from a reflective pick over a fixed class list, and its completion text is
 * specific to this type. The toast and icon are the ones the escort types also use.
 */
package com.syderia.games.cyberknights.model.job.types;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.encounters.JobEncounterInterrogate;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class EscortToInterrogate extends AbstractJobType {

    public EscortToInterrogate() {
    }

    @Override
    public void init() {
        super.init();
        mJobType = Codes.JobTypes.CONTRACT_TYPE_ESCORT_TO_INTERROGATE;

        this.basePrice = 800;
        this.repLossOnComputerCancel = 15;
    }

    @Override
    public AbstractEncounterModel getEncounterForJob() {
        // With one class in the list, nextInt(1) always yields index 0, so the interrogation
        // encounter is the only result.
        Class[] list = { JobEncounterInterrogate.class };

        try {
            // Instantiation needs an accessible no-argument constructor. On failure the trace is
            // printed and null is returned, so callers must handle null.
            return (AbstractEncounterModel) list[MathUtil.RND.nextInt(list.length)].newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getJobCompletionToast() {
        return R.string.toast_contract_passage;
    }

    @Override
    public int getJobCompletionText() {
        return R.string.contract_escort_after_interrogate;
    }

    @Override
    public int getJobCompletionIcon() {
        return R.drawable.button_face;
    }

    @Override
    public int getHeatAdd(int hostilityIndex) {
        // Heat is the hostility index plus 22 for both add and remove; an index of 8 gives 30.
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
        // Ready only while a character row with the id in Counter still exists.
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
        // The main character is made active after the mark's character is deleted.
        mDbGameAdapter.updateGameActiveCharacter(Codes.ID_OF_MAIN_CHAR);
    }

    @Override
    public JobModel clearJob(DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        // The base clear runs before the mark's character is deleted and the main character
        // reactivated.
        super.clearJob(mDbGameAdapter, theJob, mGame);
        mDbGameAdapter.deleteCharacterByCharId(theJob.Counter);
        mDbGameAdapter.updateGameActiveCharacter(Codes.ID_OF_MAIN_CHAR);
        return theJob;
    }

    @Override
    public JobModel completeJobSetup(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        // The return of addMark, called with LastTurn and 0, is the id every later step reads from
        // Counter.
        theJob.Counter = hub.getTeamModel().addMark(theJob.LastTurn, 0);
        return theJob;
    }

}
