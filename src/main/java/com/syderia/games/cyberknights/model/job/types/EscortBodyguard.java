/*
 * Defines an elite bodyguard escort contract that needs a safehouse and uses the safehouse job
 * action. Setup adds a mark to the team and stores the mark's id in Counter. That id drives the
 * readiness check, the removal from the team in workJob, and the deletion of the mark's character
 * on cancel or clear, after which the main character becomes active. Working the job applies a
 * blockade conflict bonus before deferring to the base workJob. Its encounter is built by
 * reflection from a fixed list of encounter classes.
 */
package com.syderia.games.cyberknights.model.job.types;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.encounters.JobEncounterBodyguard;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;

public class EscortBodyguard extends AbstractJobType {

    public EscortBodyguard() {
    }

    @Override
    public void init() {
        super.init();
        mJobType = Codes.JobTypes.CONTRACT_TYPE_ESCORT_BODYGUARD;
        // The safehouse action pairs with requiresSafehouse below. This type also sets a
        // reputation gain on success and the elite flag.
        jobAction = Codes.JobTypes.CONTRACT_ACTION_SAFEHOUSE;

        this.basePrice = 1200;
        this.repLossOnComputerCancel = 15;
        this.repGainOnSuccess = 4;
        this.isElite = true;
        this.requiresSafehouse = true;
    }

    @Override
    public int getJobCompletionToast() {
        return R.string.toast_contract_bodyguard;
    }

    @Override
    public int getJobCompletionText() {
        return R.string.contract_bodyguard;
    }

    @Override
    public int getJobCompletionIcon() {
        return R.drawable.button_face;
    }

    @Override
    public AbstractEncounterModel getEncounterForJob() {
        // The list holds one class, so nextInt(1) always returns 0; adding classes here widens the
        // random pick with no other change.
        Class[] list = { JobEncounterBodyguard.class };

        try {
            // newInstance needs an accessible no-argument constructor. If instantiation fails, the
            // stack trace is printed and the method returns null rather than throwing.
            return (AbstractEncounterModel) list[MathUtil.RND.nextInt(list.length)].newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean isPreferredJob(ArrayList<GameCharacterModel> characters) {
        for (GameCharacterModel gcm : characters) {
            // True at the first Cybersword or Hunder; false for an empty list.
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
        return "A mark will join your team, who you will escort to a Safehouse. Bodyguard the mark there until my team comes to retrieve them.";
    }

    @Override
    public int getHeatAdd(int hostilityIndex) {
        // Hostility index plus 22 for both adding and removing heat, so an index of 5 gives 27.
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
        // Ready only while a character row exists under the mark id held in Counter.
        return mDbGameAdapter.countCharacterByCharId(theJob.Counter) > 0;
    }

    @Override
    public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        // The bonus here is for the blockade conflict. The mark leaves the team before the base
        // workJob runs.
        getBonusForConflict(Codes.ConflictTypes.CONFLICT_TYPE_BLOCKADE, mDbGameAdapter, theJob, mGame);
        hub.getTeamModel().removeMark(theJob.Counter);
        return super.workJob(hub, mDbGameAdapter, theJob, mGame);
    }

    @Override
    public JobModel clearJob(DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        // The base clear runs first; then the mark's character is deleted and the main character
        // made active, matching cancelJob.
        super.clearJob(mDbGameAdapter, theJob, mGame);
        mDbGameAdapter.deleteCharacterByCharId(theJob.Counter);
        mDbGameAdapter.updateGameActiveCharacter(Codes.ID_OF_MAIN_CHAR);
        return theJob;
    }

    @Override
    public void cancelJob(DbGameAdapter mDbGameAdapter, JobModel theJob) {
        mDbGameAdapter.deleteCharacterByCharId(theJob.Counter);
        mDbGameAdapter.updateGameActiveCharacter(Codes.ID_OF_MAIN_CHAR);
    }

    @Override
    public JobModel completeJobSetup(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        // The id returned by addMark, given LastTurn and 0, becomes Counter, which the readiness
        // check and every cleanup path rely on.
        theJob.Counter = hub.getTeamModel().addMark(theJob.LastTurn, 0);
        return theJob;
    }

}
