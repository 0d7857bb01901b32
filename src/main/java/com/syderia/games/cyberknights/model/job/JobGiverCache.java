/*
 * Holds the jobs one shop or contact currently offers, keyed by job Id, with a target job count
 * and a turn after which that count is re-rolled. rollJobs drops jobs past a randomized expiry.
 * Then, when the cache is empty or expireDate has passed, it picks a new target of 2 or 3 and a
 * new expireDate 720 to 1439 turns ahead.
 */
package com.syderia.games.cyberknights.model.job;

import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JobGiverCache {

    private int id;
    private int type;
    private int expireDate = 0;
    private int rollSize = 0;
    private ConcurrentHashMap<Integer,JobModel> jobs;

    public JobGiverCache(int shopId, int shopType) {
        id = shopId;
        type = shopType;
        jobs = new ConcurrentHashMap<Integer, JobModel>();
    }

    public void rollJobs(int gameTurn) {
        //monitor the expiry dates

        for(Map.Entry<Integer,JobModel> job: jobs.entrySet()) {
            // A job expires once gameTurn passes its LastTurn minus a random 240 to 479 turns,
            // e.g. LastTurn 1000 and a roll of 300 expires it after turn 700.
            int jobExpire = job.getValue().LastTurn - (MathUtil.RND.nextInt(240) + 240);
            if( jobExpire < gameTurn) {
                //job has expired
                jobs.remove(job.getKey());
                GameLogger.PerformErrorLog("Expiring Job: lastTurn " + job.getValue().LastTurn + " vs game Turn " + gameTurn);
            }
        }
        if(jobs.size() == 0 || gameTurn > expireDate)
        {
            //only 2 - 3 jobs to work with
            rollSize = MathUtil.RND.nextInt(2) +  2;

            expireDate = gameTurn + 720 + MathUtil.RND.nextInt(720);


        }
    }

    public void deleteJob(JobModel nextJob) {
        JobModel jm = jobs.remove(nextJob.Id);
        // rollSize drops only when a job was actually removed, so deleting an unknown id leaves
        // the target unchanged.
        if (jm != null) rollSize--;

    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getMaxJobs() {
        return rollSize;
    }

    public int getJobCount() {
        return jobs.size();
    }

    public ConcurrentHashMap<Integer, JobModel> getJobList() {
        return jobs;
    }

    public void addJob(JobModel nextJob) {
        jobs.put(nextJob.Id, nextJob);

    }
}
