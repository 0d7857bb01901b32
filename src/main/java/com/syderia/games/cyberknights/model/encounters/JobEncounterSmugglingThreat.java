/*
 * Builds a job encounter in which enforcers of a hostile empire demand the smuggled case the
 * character is carrying. init scans the database for the smuggling job and loads the rank records
 * for that job's employer empire and hostile empire. Their names go into the prompt and the move
 * hints. The three moves then fill the shared result with a flee, intimidate or surrender outcome.
 * hostileJob, otherRank and hostileRank are written only in init, so init has to run before any
 * doMove method reads them.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;
import android.database.Cursor;

import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class JobEncounterSmugglingThreat extends AbstractEncounterModel {

    /**
     * Smuggling job found by the scan in init; its EmpireId and HostileEmpireId pick the two rank
     * records, and the surrender move deletes it.
     */
    JobModel hostileJob = null;
    /**
     * Rank record for the job's EmpireId, the side whose case is carried; hostileRank below holds
     * the HostileEmpireId side, whose group is fought on a failed move.
     */
    RankModel otherRank = null;
    RankModel hostileRank = null;

    @Override
    public void init(WorldStateModel wsm, DbGameAdapter db,
                     GameCharacterModel mCharacter, RankModel mRank, GameModel mGame,
                     Context ctx, boolean isElite) {
        super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

        // Walks every job row, and each match overwrites hostileJob, so with several smuggling
        // jobs the last row read is the one used.
        Cursor startJob = mDbGameAdapter.readAllJobs();
        if (startJob.moveToFirst()) {
            while (!startJob.isAfterLast()) {
                JobModel theJob = new JobModel(startJob);
                if (theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_SMUGGLE || theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_SMUGGLEAFTERASSINATE) {
                    hostileJob = theJob;
                }
                startJob.moveToNext();
            }
        }
        startJob.close();

        // Both rank lookups dereference hostileJob, so they rely on the scan above having matched
        // a smuggling or smuggle-after-assassinate job.
        Cursor r = mDbGameAdapter.readCharacterRank(hostileJob.EmpireId);
        otherRank = new RankModel(r);
        r.close();
        Cursor r2 = mDbGameAdapter.readCharacterRank(hostileJob.HostileEmpireId);
        hostileRank = new RankModel(r2);
        r2.close();

        setPrompt("The " + hostileRank.EmpireName + " enforcer points at the concealed Smuggler's Case, property of" +
                " the " + otherRank.EmpireName + " organization. 'Hand it over Knight, or this is going to get ugly.'");

        setMoveButtonA("Flee");
        setMoveHintA("They've got me decently surrounded, but I could try to escape. My Dexterity and Athletics " +
                "would be critical in breaking away.");
        setMoveButtonB("Intimidate");
        setMoveHintB("There are a few of them, but I am a Knight.  I can scare them off using my Body and Intimidation.");
        setMoveButtonC("Surrender");
        setMoveHintC("I could turn over the Smuggler's Case and cancel the job with the " + otherRank.EmpireName
                + " organization.");
    }

    @Override
    public EncounterResultModel doMoveA() {
        // Flee passes 7 as the third argument where intimidate passes 0. Success marks the
        // character as followed and adds 3 to 5 heat, since nextInt(3) is 0..2. Failure forces a
        // battle against the hostile empire's group with 0 to 2 heat.
        if (testAttributeSkill(Codes.Attributes.DEXTERITY, Codes.Skills.ATHLETICS, 7, getMoveBonusB())) {
            //passed
            result.explanation = "You reach for the Smuggler's Case and then make a sudden dash for it. In the " +
                    "shuffle, you are able to dodge through their net and escape.";
            result.followed = 1;
            result.heat = MathUtil.RND.nextInt(3) + 3;
        } else {
            //failed
            result.explanation = "You try to trick them and escape, but the enforcers have you surrounded.";
            result.battleRequired = true;
            result.battleGroupId = hostileRank.EmpireId;
            result.heat = MathUtil.RND.nextInt(3);
        }
        return result;
    }

    @Override
    public EncounterResultModel doMoveB() {
        // Success costs 0 or 1 heat, marks the character as followed and grants XP. Failure costs
        // 0 to 3 heat and forces a battle with the hostile empire's group.
        if (testAttributeSkill(Codes.Attributes.BODY, Codes.Skills.INTIMIDATE, 0, getMoveBonusB())) {
            //passed
            result.explanation = "The leader realizes they are playing with fire as you make it clear just how important the Smuggler's Case is to you, and they leave quickly.";
            result.heat = MathUtil.RND.nextInt(2);
            result.followed = 1;
            result.grantXP = true;
        } else {
            //failed
            result.heat = MathUtil.RND.nextInt(4);
            result.explanation = "The enforcers gather in around you, unimpressed. 'If you won't hand over the Case, then it's time to take it!'";
            result.battleRequired = true;
            result.battleGroupId = hostileRank.EmpireId;
        }
        return result;
    }

    @Override
    public EncounterResultModel doMoveC() {
        //gain a little reputation with the hostile faction, lose a lot with the employer
        result.heat = MathUtil.RND.nextInt(4) * -1;
        // The heat above is nextInt(4) negated, 0 to -3, so surrendering is the only move here
        // that can lower heat; followed is set to -1 instead of 1.
        result.followed = -1;
        result.explanation = "You had over the Smuggler's Case and the enforcers disappear quickly. Your job with the " +
                otherRank.EmpireName + " organization is canceled.";
        // The hostile empire gains 0 to 2 reputation. The employer loses 8 plus nextInt(5), so a
        // roll of 4 gives -12 and the loss always falls between -8 and -12.
        result.reputation = MathUtil.RND.nextInt(3);
        result.reputationFaction = hostileRank.EmpireId;
        result.reputation2 = -8 - MathUtil.RND.nextInt(5);
        result.reputationFaction2 = otherRank.EmpireId;
        //Defect and cancel job
        if (hostileJob != null) {
            // Passes the job's Counter and 1 to deleteGameItem, then deletes the job record by its
            // Id.
            mDbGameAdapter.deleteGameItem(hostileJob.Counter, 1);
            mDbGameAdapter.deleteJob(hostileJob.Id);
        }
        return result;
    }
}
