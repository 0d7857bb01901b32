/*
 * Holds a fixed table of job records and builds two lookup maps from it, each grouping job ids by
 * a value read from each record. JOB_CATALOG is filled when the object is created. The two maps
 * start empty and are filled only when indexJobs or indexJobs_Contact is called, each walking the
 * table once in array order. Callers must run the matching index method before reading a map.
 * Neither method clears its map first, so running one twice lists every id twice.
 */
package com.syderia.games.cyberknights.catalog;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.model.JobModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every field is an instance field, so each new object builds its own copy of the whole job table
 * and its own empty maps. Indexes built on one object say nothing about another.
 */
public class JobCatalog {

    /**
     * Maps a job's ShopId_Start value to the ids of jobs that start there. Only indexJobs fills
     * it, and only with jobs whose ContactId is 0. The final modifier fixes the map reference, not
     * its contents, so any caller can put, remove or change the lists. A shop with no such jobs
     * has no key, so get returns null rather than an empty list. Callers need to check for that
     * before iterating.
     */
    public final HashMap<Integer, ArrayList<Integer>> IDX_GROUP = new HashMap<Integer, ArrayList<Integer>>();
    /**
     * Maps a ContactId value to the ids of every non-null job carrying it, and indexJobs_Contact
     * fills it. Jobs without a contact are not left out here: they all land in the list under key
     * 0, next to the other contact keys. As with IDX_GROUP, a key with no jobs is simply absent,
     * and the lists inside are live and mutable.
     */
    public final HashMap<Integer, ArrayList<Integer>> IDX_GROUP_CONTACT = new HashMap<Integer, ArrayList<Integer>>();


    // Groups the ids of jobs without a contact by their starting shop.
    public void indexJobs() {
        // Walks the table in array order, so each list keeps the order of the rows, and ids within
        // a list rise with their position in JOB_CATALOG. The loop also reaches the null at index
        // 0, which is why both branches test job before reading its fields.
        for (JobModel job : JOB_CATALOG) {
            // This branch handles a shop that already has a list. The ContactId test is repeated
            // in the else-if below, so a job that has a contact matches neither branch. It is
            // skipped outright and never creates an empty group.
            if (job != null && job.ContactId == 0 && IDX_GROUP.containsKey(job.ShopId_Start)) {
                // get returns the list object stored in the map, so adding to it updates the map
                // in place without another put. The containsKey check just above means get cannot
                // return null here.
                IDX_GROUP.get(job.ShopId_Start).add(job.Id);
            } else if(job != null && job.ContactId == 0) {
                // This branch handles the first contact-free job seen for a shop. For example,
                // take two contact-free jobs with Id 1 and 2 that share a start shop S. The first
                // pass finds no key S and stores a new list [1]. The second pass takes the branch
                // above and appends, leaving S mapped to [1, 2].
                ArrayList<Integer> ids = new ArrayList<Integer>();
                ids.add(job.Id);
                // put overwrites nothing here because containsKey was false, so no earlier ids are
                // lost. A later job with the same shop goes to the append branch instead of
                // replacing this list.
                IDX_GROUP.put(job.ShopId_Start, ids);
            }
        }
    }

    // Groups the ids of all jobs by their contact.
    public void indexJobs_Contact() {
        // Makes the same single pass over the table as indexJobs, but with no ContactId filter.
        // Each non-null row is filed under its ContactId, including 0.
        for (JobModel job : JOB_CATALOG) {
            // Only the null check guards this branch. The null at index 0 is the only element that
            // is not a new JobModel, so it is the only row this loop skips.
            if (job != null &&  IDX_GROUP_CONTACT.containsKey(job.ContactId)) {
                // Appends to the list already in the map, and as in indexJobs the map sees the
                // change without a new put. Several jobs with the same ContactId therefore end up
                // in one list, in table order.
                IDX_GROUP_CONTACT.get(job.ContactId).add(job.Id);
            } else if(job != null) {
                // Reached for the first job of each ContactId. For example, take rows with Id 5
                // and 9 that both carry ContactId 0, and a row with Id 6 that carries some other
                // contact C. After those three rows the map holds {0: [5, 9], C: [6]}.
                ArrayList<Integer> ids = new ArrayList<Integer>();
                // The new list starts with this job's id, so the first member of each group is not
                // lost. Later members arrive through the append branch.
                ids.add(job.Id);
                // Key 0 is an ordinary key in this map. In IDX_GROUP a ContactId of 0 is instead
                // the test for getting in. So looking up contact 0 here returns every contact-free
                // job across all shops.
                IDX_GROUP_CONTACT.put(job.ContactId, ids);
            }
        }
    }

    /**
     * Every element is built once when the object is created, through field initializers that run
     * in textual order after the two maps. Index 0 holds null, and each later row's first
     * constructor argument counts up from 1 by one, matching its array index, so the row for a
     * number n sits at JOB_CATALOG[n]. Inserting a row anywhere but the end would shift every
     * later row off that match. The last argument of each row is an Android drawable resource id
     * from R.drawable. The array reference is final, but its slots can still be reassigned by any
     * caller.
     */
    public final JobModel[] JOB_CATALOG = {
        null
            //----------------------------------
            //Tier 1 Jobs
            //----------------------------------
               ,new JobModel(   1,    4,  -33, 8, 1, 3,  0,  0, 100,  0, R.drawable.npc_portrait_gang_2)      //Puncture The Barge
               ,new JobModel(   2,    4,  -32, 8, 1, 5,  0,  0, 500,  0, R.drawable.npc_portrait_gang_2)      //Steal The Barge
               ,new JobModel(   3,    4,  -34, 8, 1, 3,  0,  0, 100,  0, R.drawable.npc_portrait_gang_2)      //Interception
               ,new JobModel(   4,    4,  -26, 8, 1, 5,  0,  0, 500,  4, R.drawable.npc_portrait_gang_2)      //Barge Ambush
               ,new JobModel(   5,    4,  -19, 8, 5, 3,  0,  0, 280,  0, R.drawable.npc_portrait_gang_2)      //No Contest
               ,new JobModel(   6,    2,  -20, 8, 7, 3,  0, 58, 280,  0, R.drawable.npc_data_hound)           //I would prefer a Macho Man
               ,new JobModel(   7,  300,  -36, 1, 9, 0,  0,  0,  80,  0, R.drawable.npc_portrait_gang_1)      //Batman
               ,new JobModel(   8,   13,  -25, 8, 1, 0,  0,  0,  40,  0, R.drawable.npc_portrait_gang_2)      //Strength To Strength
               ,new JobModel(   9,   13,  -20, 8, 7, 2,  0,  0, 1100, 5, R.drawable.npc_portrait_gang_2)      //Stalking Fixer
               ,new JobModel(  10,   13,  -20, 8, 7, 1,  0,  0, 220,  0, R.drawable.npc_portrait_gang_2)      //Fixer's Wet
               ,new JobModel(  11,   13,  -19, 8, 5, 5,  0,  0, 600,  3, R.drawable.npc_portrait_gang_2)      //Johnson's Robbery
               ,new JobModel(  12,   13,  -33, 8, 1, 2,  0,  0, 300,  5, R.drawable.npc_portrait_gang_2)      //Delivery Boy

            //----------------------------------
            //Tier 2 Jobs
            //----------------------------------
                ,new JobModel(  13,   20,  -13, 6, 5, 2,  0,  0, 1200, 2, R.drawable.civ_portrait_bravestar_enforcer) //New Free Trade Agreement
                ,new JobModel(  14,   20,  -18, 6, 5, 2,  0,  0, 1200, 3, R.drawable.civ_portrait_bravestar_enforcer) //Those Who Do Not Know...
                ,new JobModel(  15,   20,  -12, 6, 7, 5,  0,  0, 600,  0, R.drawable.civ_portrait_bravestar_enforcer) //No Show
                ,new JobModel(  16,   20,  -20, 6, 7, 2,  0,  0, 1100, 5, R.drawable.civ_portrait_bravestar_enforcer) //Waiting For The Bullet
                ,new JobModel(  17,   22,  -6,  6, 2, 3,  0,  0, 500,  0, R.drawable.civ_portrait_bravestar_enforcer) //Investigation 404
                ,new JobModel(  18,   22,  -14, 6, 4, 3,  0,  0, 500,  0, R.drawable.civ_portrait_bravestar_enforcer) //Internet Privillage
                ,new JobModel(  19,   22,  -19, 6, 5, 3,  0,  0, 280,  0, R.drawable.civ_portrait_bravestar_enforcer) //Grab Your Ropes
                ,new JobModel(  20,   22,  -23, 6, 7, 3,  0,  0, 280,  0, R.drawable.civ_portrait_bravestar_enforcer) //Might As Well Jump

            //----------------------------------
            //Tier 3 Jobs
            //----------------------------------
                ,new JobModel(  21,   28,  -30, 3, 5, 2,  0,  0, 1200, 3, R.drawable.civ_portrait_corp_m_enforcer)   //Beautiful Crime
                ,new JobModel(  22,   28,  -15, 3, 4, 2,  0,  0, 1800, 2, R.drawable.civ_portrait_corp_m_enforcer)   //Carmageddon
                ,new JobModel(  23,   28,  -10, 3, 2, 4,  0,  0, 1800, 5, R.drawable.civ_portrait_corp_m_enforcer)   //Oops I Did It Again
                ,new JobModel(  24,   28,  -20, 3, 4, 4,  0,  0, 1800, 9, R.drawable.civ_portrait_corp_m_enforcer)   //Im In ur WallHackin You
                ,new JobModel(  25,   33,  0,   3, 1, 0,  0,  0,  40,  0, R.drawable.civ_portrait_corp_m_enforcer)   //Good Boys
                ,new JobModel(  26,   33,  0,   3, 1, 0,  0,  0,  40,  0, R.drawable.civ_portrait_corp_m_enforcer)   //Guardian Angel
                ,new JobModel(  27,   33,  0,   3, 2, 1,  0,  0,  340, 0, R.drawable.civ_portrait_corp_m_enforcer)   //Who Touched Me
                ,new JobModel(  28,   33,  -11, 3, 2, 4,  0,  0, 1800, 5, R.drawable.civ_portrait_corp_m_enforcer)   //Ethan Hunt

            //----------------------------------
            //Tier 4 Jobs
            //----------------------------------
                ,new JobModel(  29,   42,  -13, 10, 5, 1, 0,  0, 240,  0, R.drawable.civ_portrait_street_enforcer)  //No Keys No Ropes
                ,new JobModel(  30,   42,  -1,  10, 6, 3, 0,  0, 280,  0, R.drawable.civ_portrait_street_enforcer)  //Stairway To Halloway
                ,new JobModel(  31,   42,  -16, 10, 6, 5, 0,  0, 600,  5, R.drawable.civ_portrait_street_enforcer)  //Until The Wee Hours
                ,new JobModel(  32,   42,  -24, 10, 7, 1, 0,  0, 220,  0, R.drawable.civ_portrait_street_enforcer)  //Going In Dark
                ,new JobModel(  33,   46,  -18, 10, 5, 3, 0,  0, 280,  0, R.drawable.npc_portrait_gang_1)          //Veterans Day
                ,new JobModel(  34,   46,  -17, 10, 6, 5, 0,  0, 600,  4, R.drawable.npc_portrait_gang_1)          //Parental Guidance
                ,new JobModel(  35,   46,  -22, 10, 6, 5, 0,  0, 600,  4, R.drawable.npc_portrait_gang_1)          //When Its Time To Pay
                ,new JobModel(  36,   46,  -12, 10, 7, 3, 0,  0, 280,  0, R.drawable.npc_portrait_gang_1)          //Whats Left Of Me
                ,new JobModel(  37,   53,  -27, 10, 6, 1, 0,  0, 240,  0, R.drawable.civ_portrait_street_enforcer) //Sympathy For The Devil
                ,new JobModel(  38,   53,  0,   10, 6, 1, 0,  0, 240,  0, R.drawable.civ_portrait_street_enforcer) //Maid In China
                ,new JobModel(  39,   53,  -1,  10, 6, 5, 0,  0, 600,  4, R.drawable.civ_portrait_street_enforcer) //Dark Side Of The Moon
                ,new JobModel(  40,   53,  -16, 10, 6, 2, 0,  0, 1200, 7, R.drawable.civ_portrait_street_enforcer) //Time To Shine
                ,new JobModel(  41,   54,  -20, 10, 7, 3, 0,  0, 280,  0, R.drawable.npc_portrait_gang_1)          //Lose In 7
                ,new JobModel(  42,   54,  -19, 10, 5, 3, 0,  0, 280,  0, R.drawable.npc_portrait_gang_1)          //Burn Baby Burn
                ,new JobModel(  43,   54,  -17, 10, 6, 5, 0,  0, 600,  3, R.drawable.npc_portrait_gang_1)          //Good Intentions
                ,new JobModel(  44,   54,  -22, 10, 6, 5, 0,  0, 600,  5, R.drawable.npc_portrait_gang_1)          //Soft As A G
                ,new JobModel(  45,   55,  -26, 10, 8, 2, 0,  0, 800,  3, R.drawable.npc_portrait_corp_armored)    //How To Save A LOst Art
                ,new JobModel(  46,   55,  -29, 10, 9, 2, 0,  0, 800,  3, R.drawable.npc_portrait_corp_armored)    //Neverending Storm
                ,new JobModel(  47,   55,  -18, 10, 5, 3, 0,  0, 280,  0, R.drawable.civ_portrait_yakuza_enforcer) //Derailment
                ,new JobModel(  48,   55,  -27, 10, 6, 3, 0,  0, 280,  0, R.drawable.civ_portrait_yakuza_enforcer) //Wrecking Ball
                ,new JobModel(  49,   59,  -31, 10, 8, 4, 0,  0, 800,  3, R.drawable.npc_portrait_corp_armored)    //For The Kill
                ,new JobModel(  50,   59,  -35, 10, 9, 4, 0,  0, 800,  3, R.drawable.npc_portrait_corp_armored)    //Made You Look
                ,new JobModel(  51,   59,  -30, 10, 5, 5, 0,  0, 600,  2, R.drawable.civ_portrait_yakuza_enforcer) //Multibell Symphony
                ,new JobModel(  52,   59,  -1 , 10, 6, 5, 0,  0, 600,  2, R.drawable.civ_portrait_yakuza_enforcer) //Manchando Mini Mart

            //----------------------------------
            //Tier 5 Jobs
            //----------------------------------
                ,new JobModel(  53,   64,  -14, 2, 4, 1,  0,  0, 340,  0, R.drawable.civ_portrait_corp_m_enforcer)   //Resevoir Dogs
                ,new JobModel(  54,   64,  -15, 2, 4, 2,  0,  0, 1800, 5, R.drawable.civ_portrait_corp_m_enforcer)   //Eye Spy
                ,new JobModel(  55,   64,  -2, 2, 3, 3,   0,  0, 500,  0, R.drawable.civ_portrait_corp_m_enforcer)   //Capture The Flag
                ,new JobModel(  56,   64,  -9, 2, 3, 4,   0,  0, 1800, 6, R.drawable.civ_portrait_corp_m_enforcer)   //Werewolf Party
                ,new JobModel(  57,   75,  -20, 3, 4, 2,  0,  0, 1800, 7, R.drawable.civ_portrait_corp_m_enforcer)   //3-Strip Checkers
                ,new JobModel(  58,   75,  -14, 3, 4, 4,  0,  0, 1800, 7, R.drawable.civ_portrait_corp_m_enforcer)   //Help
                ,new JobModel(  59,   75,  -10, 3, 2, 2,  0,  0, 1800, 8, R.drawable.civ_portrait_corp_m_enforcer)   //I Think Therefore I Kill
                ,new JobModel(  60,   75,  -6, 3, 2, 4,   0,  0, 1800, 8, R.drawable.civ_portrait_corp_m_enforcer)   //Search And Destroy

                ,new JobModel(  61,   79,  -15, 3, 4, 5,  0,  0, 1200, 0, R.drawable.civ_portrait_corp_m_enforcer)   //Deprogram
                ,new JobModel(  62,   79,  -18, 3, 5, 2,  0,  0, 1200, 5, R.drawable.civ_portrait_corp_m_enforcer)   //Intercept
                ,new JobModel(  63,   79,  -23, 3, 7, 2,  0,  0, 1100, 5, R.drawable.civ_portrait_corp_m_enforcer)   //Black
                ,new JobModel(  64,   79,  -10, 3, 2, 5,  0,  0, 1200, 0, R.drawable.civ_portrait_corp_m_enforcer)   //Cage
                ,new JobModel(  65,   81,  -20, 3, 4, 3,  0,  0, 500,  0, R.drawable.civ_portrait_corp_m_enforcer)   //Label Me
                ,new JobModel(  66,   81,  0,   3, 5, 3,  0,  0, 280,  0, R.drawable.civ_portrait_corp_m_enforcer)   //Spank Reset
                ,new JobModel(  67,   81,  -24, 3, 7, 3,  0,  0, 280,  0, R.drawable.civ_portrait_corp_m_enforcer)   //Datalust
                ,new JobModel(  68,   81,  0,   3, 2, 3,  0,  0, 500,  0, R.drawable.civ_portrait_corp_m_enforcer)   //Deleter

                ,new JobModel(  69,   93,  -14, 3, 4, 3,  0,  0, 500,  0, R.drawable.civ_portrait_corp_m_enforcer)   //Defrag
                ,new JobModel(  70,   93,  -18, 3, 5, 3,  0,  0, 280,  0, R.drawable.civ_portrait_corp_m_enforcer)   //Append
                ,new JobModel(  71,   93,  -12, 3, 7, 3,  0,  0, 280,  0, R.drawable.civ_portrait_corp_m_enforcer)   //Split
                ,new JobModel(  72,   93,  0,   3, 2, 3,  0,  0, 500,  0, R.drawable.civ_portrait_corp_m_enforcer)   //Replace

                ,new JobModel(  73,   103,  -15, 2, 4, 4,  0,  0, 1800, 7, R.drawable.civ_portrait_corp_m_enforcer)   //Morrogans
                ,new JobModel(  74,   103,  -20, 2, 4, 5,  0,  0, 1200, 0, R.drawable.civ_portrait_corp_m_enforcer)   //Hunter Killer
                ,new JobModel(  75,   103,  -7,  2, 3, 4,  0,  0, 1800, 7, R.drawable.civ_portrait_corp_m_enforcer)   //Markus
                ,new JobModel(  76,   103,  -9,  2, 3, 5,  0,  0, 1200, 0, R.drawable.civ_portrait_corp_m_enforcer)   //Gun Stunt

                ,new JobModel(  77,   104,  0,   2, 1, 1,  0,  0, 60,  0, R.drawable.civ_portrait_corp_m_enforcer)   //Elevated
                ,new JobModel(  78,   104,  -2,  2, 3, 1,  0,  0, 340, 0, R.drawable.civ_portrait_corp_m_enforcer)   //In Orbit
                ,new JobModel(  79,   104,  -16, 2, 6, 2,  0,  0, 1200, 6, R.drawable.civ_portrait_corp_m_enforcer)   //And Down We Go
                ,new JobModel(  80,   104,  -20, 2, 7, 2,  0,  0, 1100, 5, R.drawable.civ_portrait_corp_m_enforcer)   //Soft Landing

                ,new JobModel(  81,   107,  0,   2, 4, 1,  0,  0, 340, 0, R.drawable.civ_portrait_corp_m_enforcer)   //Smash And Grab
                ,new JobModel(  82,   107,  -14, 2, 4, 5,  0,  0, 1200, 0, R.drawable.civ_portrait_corp_m_enforcer)   //Invisible Man
                ,new JobModel(  83,   107,  -8,  2, 3, 5,  0,  0, 1200, 0, R.drawable.civ_portrait_corp_m_enforcer)   //Econowar
                ,new JobModel(  84,   107,  -8,  2, 3, 2,  0,  0, 1800, 8, R.drawable.civ_portrait_corp_m_enforcer)   //Asteroids
                
                ,new JobModel(  85,   116,  0,   2, 1, 2,  0,  0, 300, 1, R.drawable.civ_portrait_corp_m_enforcer)   //My Kidnapper Can Kick Your Kidnapper
                ,new JobModel(  86,   116,  -9,  2, 3, 3,  0,  0, 500, 0, R.drawable.civ_portrait_corp_m_enforcer)   //Defend The Banks
                ,new JobModel(  87,   116,  -17, 2, 6, 2,  0,  0, 1200, 3, R.drawable.civ_portrait_corp_m_enforcer)   //The Spy Who Died On Me
                ,new JobModel(  88,   116,  -23, 2, 7, 2,  0,  0, 1100, 4, R.drawable.civ_portrait_corp_m_enforcer)   //25 To Life


            //----------------------------------
            //Tier 6 Jobs
            //----------------------------------
                ,new JobModel(  89,   118,  -19, 7, 5, 2,  0,  0, 1200, 4, R.drawable.civ_portrait_yakuza_enforcer) //Stung
                ,new JobModel(  90,   118,  -22, 7, 6, 2,  0,  0, 1200, 3, R.drawable.civ_portrait_yakuza_enforcer) //Todays Not Shiva's Day
                ,new JobModel(  91,   118,  -9,  7, 3, 4,  0,  0, 1800, 3, R.drawable.civ_portrait_yakuza_enforcer) //Blessed Are The Peacemakers
                ,new JobModel(  92,   118,  -10, 7, 2, 4,  0,  0, 1800, 4, R.drawable.civ_portrait_yakuza_enforcer) //Kobara Short For Cobra
                ,new JobModel(  93,   119,  -10, 7, 2, 5,  0,  0, 1200, 0, R.drawable.civ_portrait_yakuza_enforcer) //Close, But No Cigar
                ,new JobModel(  94,   119,  -2,  7, 3, 5,  0,  0, 1200, 0, R.drawable.civ_portrait_yakuza_enforcer) //To Praise Deeds
                ,new JobModel(  95,   119,  -13, 7, 5, 1,  0,  0, 240, 0, R.drawable.civ_portrait_yakuza_enforcer) //Fake News Fakes You
                ,new JobModel(  96,   119,  -27, 7, 6, 1,  0,  0, 240, 0, R.drawable.civ_portrait_yakuza_enforcer) //Klownvantage
                
                ,new JobModel(  97,   136,  0,   4, 2, 3,  0,  0, 500, 0, R.drawable.civ_portrait_corp_m_enforcer) //Castaway
                ,new JobModel(  98,   136,  0,   4, 2, 3,  0,  0, 500, 0, R.drawable.civ_portrait_corp_m_enforcer) //Follow
                ,new JobModel(  99,   136,  0,   4, 3, 3,  0,  0, 500, 0, R.drawable.civ_portrait_corp_m_enforcer) //Return
                ,new JobModel(  100,   136,  -7,  4, 3, 3,  0,  0, 500,  0, R.drawable.civ_portrait_corp_m_enforcer) //Castaway

                ,new JobModel(  101,   151,  -18,  6, 5, 3,  0,  0, 280,  0, R.drawable.civ_portrait_bravestar_enforcer) //Offer They Cant Refuse
                ,new JobModel(  102,   151,  0,   6, 5, 3,  0,  0, 280,  0, R.drawable.civ_portrait_bravestar_enforcer) //Stay Out Of Trouble
                ,new JobModel(  103,   151,  -24,  6, 7, 3,  0,  0, 280, 0, R.drawable.civ_portrait_bravestar_enforcer) //Manly Handshake
                ,new JobModel(  104,   151,  -12,  6, 7, 3,  0,  0, 280, 0, R.drawable.civ_portrait_bravestar_enforcer) //Getting Rid Of The Evidence

                ,new JobModel(  105,   163,  -6,  6, 2, 3,  0,  0, 500, 0,   R.drawable.civ_portrait_bravestar_enforcer)  //Boot Up
                ,new JobModel(  106,   163,  -7,  6, 3, 3,  0,  0, 500, 0,   R.drawable.civ_portrait_bravestar_enforcer)  //Boot Down
                ,new JobModel(  107,   163,  -14, 6, 4, 3,  0,  0, 500, 0,   R.drawable.civ_portrait_bravestar_enforcer)  //Boot Backwards
                ,new JobModel(  108,   163,  -10, 6, 2, 3,  0,  0, 500, 0,   R.drawable.civ_portrait_bravestar_enforcer)  //Boot And Rally

                ,new JobModel(  109,   165,  -9,  6, 3, 3,  0,  0, 500, 0, R.drawable.civ_portrait_bravestar_enforcer) //One Fine Day
                ,new JobModel(  110,   165,  -15, 6, 4, 3,  0,  0, 500, 0, R.drawable.civ_portrait_bravestar_enforcer) //A Bright Future
                ,new JobModel(  111,   165,  -36, 6, 9, 3,  0,  0, 160, 0, R.drawable.civ_portrait_bravestar_enforcer) //The Last Recorded Transmission
                ,new JobModel(  112,   165,  -3 , 6, 10,3,  0,  0, 180, 0, R.drawable.civ_portrait_bravestar_enforcer) //Starship Zero

                ,new JobModel(  113,   173,  -29, 5, 9, 3,  0,  0, 160, 0, R.drawable.civ_kh_m_portrait) //URL Not Specifed
                ,new JobModel(  114,   173,  -35, 5, 9, 3,  0,  0, 160, 0, R.drawable.civ_kh_m_portrait) //URL Not Updated
                ,new JobModel(  115,   173,  -32, 5, 8, 3,  0,  0, 160, 0, R.drawable.civ_kh_m_portrait) //URL Not Accessible
                ,new JobModel(  116,   173,  -26, 5, 8, 3,  0,  0, 160, 0, R.drawable.civ_kh_m_portrait) //URL Not Found

            //----------------------------------
            //Tier 7 Jobs (Gang Jobs)
            //----------------------------------
                ,new JobModel(  117,   181,  -4,  1, 10, 3,  0,  0, 180, 0, R.drawable.npc_portrait_gang_2) //The Sky Is Falling
                ,new JobModel(  118,   181,  -36, 1, 9, 3,   0,  0, 160, 0, R.drawable.npc_portrait_gang_2) //Chicken Little
                ,new JobModel(  119,   181,  -31, 1, 8, 3,   0,  0, 160, 0, R.drawable.npc_portrait_gang_2) //Red Team
                ,new JobModel(  120,   181,  -20, 1, 7, 3,   0,  0, 280, 0, R.drawable.npc_portrait_gang_2) //Playground Rules
                ,new JobModel(  121,   193,  -19, 7, 5, 3,   0,  0, 280, 0, R.drawable.civ_portrait_yakuza_enforcer)  //Master Of Puppets
                ,new JobModel(  122,   193,  -1 , 7, 6, 3,   0,  0, 280, 0, R.drawable.civ_portrait_yakuza_enforcer)  //It Takes A Thief
                ,new JobModel(  123,   193,  -18, 7, 5, 3,   0,  0, 280, 0, R.drawable.civ_portrait_yakuza_enforcer)  //Walk Like Easter Bunny
                ,new JobModel(  124,   193,  -16, 7, 6, 3,   0,  0, 280, 0, R.drawable.civ_portrait_yakuza_enforcer)  //Im ShiRyu Said Hello


            //----------------------------------
            //Tier 8 Jobs
            //----------------------------------
                ,new JobModel(  125,   208,  -30, 6, 5, 3,   0,  0, 280, 0, R.drawable.civ_portrait_bravestar_enforcer)  //Everything Is Awsome (or not)
                ,new JobModel(  126,   208,  -13, 6, 5, 3,   0,  0, 280, 0, R.drawable.civ_portrait_bravestar_enforcer)  //Happy Together
                ,new JobModel(  127,   208,  -23, 6, 7, 3,   0,  0, 280, 0, R.drawable.civ_portrait_bravestar_enforcer)  //Thanks For The Memories

                ,new JobModel(  128,   208,  -24, 6, 7, 3,   0,  0, 280, 0, R.drawable.civ_portrait_bravestar_enforcer)  //Be A Pal...
                ,new JobModel(  129,   209,  -11, 6, 2, 3,   0,  0, 500, 0, R.drawable.civ_portrait_bravestar_enforcer)  // ...Help Me Win
                ,new JobModel(  130,   209,  -2,  6, 3, 3,   0,  0, 500, 0, R.drawable.civ_portrait_bravestar_enforcer)  // ...Bring Me A Shrubbery
                ,new JobModel(  131,   209,  -12, 6, 7, 3,   0,  0, 280, 0, R.drawable.civ_portrait_bravestar_enforcer)  // ...Walk A Mile
                ,new JobModel(  132,   209,  0,   6, 5, 3,   0,  0, 280, 0, R.drawable.civ_portrait_bravestar_enforcer)  // ...Say Ni
            //----------------------------------
            //Tier 9 Jobs
            //----------------------------------
                ,new JobModel(  133,   218,  -18, 7, 5, 3,   0,  0, 280, 0, R.drawable.civ_portrait_yakuza_enforcer)  //Face Off
                ,new JobModel(  134,   218,  -19, 7, 5, 3,   0,  0, 280, 0, R.drawable.civ_portrait_yakuza_enforcer)  //Broken Arrow
                ,new JobModel(  135,   218,  -17, 7, 6, 3,   0,  0, 280, 0, R.drawable.civ_portrait_yakuza_enforcer)  //Hard Boiled
                ,new JobModel(  136,   218,  -22, 7, 6, 3,   0,  0, 280, 0, R.drawable.civ_portrait_yakuza_enforcer)  //Faster

                ,new JobModel(  137,   220,  0,   7, 2, 3,   0,  0, 500, 0, R.drawable.civ_portrait_yakuza_enforcer)  //Price Of A Gun
                ,new JobModel(  138,   220,  0,   7, 3, 3,   0,  0, 500, 0, R.drawable.civ_portrait_yakuza_enforcer)  //Pigs Breath
                ,new JobModel(  139,   220,  -27, 7, 6, 3,   0,  0, 280, 0, R.drawable.civ_portrait_yakuza_enforcer)  //Shorting The Shorts
                ,new JobModel(  140,   220,  -1, 7, 6, 3,   0,  0, 280, 0, R.drawable.civ_portrait_yakuza_enforcer)  //Bullet In The Sun

                ,new JobModel(  141,   226,  -18, 7, 5, 3,   0,  0, 280, 0, R.drawable.civ_portrait_yakuza_enforcer)  //The Deer Hunter
                ,new JobModel(  142,   226,  -30, 7, 5, 3,   0,  0, 280, 0, R.drawable.civ_portrait_yakuza_enforcer)  //Close To Hand
                ,new JobModel(  143,   226,  0,   7, 5, 3,   0,  0, 280, 0, R.drawable.civ_portrait_yakuza_enforcer)  //Jaws
                ,new JobModel(  144,   226,  -16, 7, 6, 3,   0,  0, 280, 0, R.drawable.civ_portrait_yakuza_enforcer)  //Bullet Proof



            //----------------------------------
            //Side Jobs/Minor Jobs (Tier 0)
            //----------------------------------
                ,new JobModel(  145,   235,  -32, 1, 8, 1,  0,  0, 100,  0, R.drawable.civ_portrait_corp_m_citizen) //Employee Of The Month
                ,new JobModel(  146,   235,  -33, 1, 8, 5,  0,  0, 480,  0, R.drawable.civ_portrait_corp_m_citizen) //Personal Assistant
                ,new JobModel(  147,   235,  -34, 1, 8, 2,  0,  0, 800,  2, R.drawable.civ_portrait_corp_m_citizen) //New Intern
                ,new JobModel(  148,   235,  -19, 1, 5, 0,  0,  0, 160,  0, R.drawable.civ_portrait_corp_m_citizen) //Know It All
                ,new JobModel(  149,   241,  -17, 1, 6, 3,  0,  0, 280,  0, R.drawable.npc_portrait_gang_1)         //Tunnel Rats
                ,new JobModel(  150,   241,  -20, 1, 7, 3,  0,  0, 280,  0, R.drawable.npc_portrait_gang_1)         //The Fall
                ,new JobModel(  151,   241,  -20, 1, 4, 3,  0,  0, 500,  0, R.drawable.npc_portrait_gang_1)         //Inside Out
                ,new JobModel(  152,   241,  -23, 1, 4, 3,  0,  0, 500,  0, R.drawable.npc_portrait_gang_1)         //Above And Beyond
                ,new JobModel(  153,   251,  -20, 8, 7, 2,  0,  0, 1100, 4, R.drawable.npc_portrait_gang_1)         //Bored In Black Rock
                ,new JobModel(  154,   251,  -27, 8, 6, 1,  0,  0, 240,  0, R.drawable.npc_portrait_gang_1)         //Get Stitched
                ,new JobModel(  155,   251,  -34, 8, 1, 5,  0,  0, 500,  0, R.drawable.npc_portrait_gang_1)         //Inside Ur Moms
                ,new JobModel(  156,   251,  -7,  8, 3, 0,  0,  0, 240,  0, R.drawable.npc_portrait_gang_1)         //Ice Ice Baby
                ,new JobModel(  157,   255,  -25, 6, 1, 2,  0,  0, 300,  2, R.drawable.civ_portrait_street_enforcer) //Back Off The Field
                ,new JobModel(  158,   255,  -22, 6, 7, 0,  0,  0, 140,  0, R.drawable.civ_portrait_street_enforcer) //Duster Buster
                ,new JobModel(  159,   255,  -33, 6, 1, 2,  0,  0, 300,  2, R.drawable.civ_portrait_street_enforcer) //Stay Outta The Truck
                ,new JobModel(  160,   255,  -18, 6, 5, 0,  0,  0, 160,  0, R.drawable.civ_portrait_street_enforcer) //Clear Attic
                ,new JobModel(  161,   258,  -19, 6, 7, 0,  0,  0, 140,  0, R.drawable.civ_portrait_bravestar_enforcer) //Shake Your Pants
                ,new JobModel(  162,   258,  -32, 6, 8, 5,  0,  0, 480,  0, R.drawable.civ_portrait_bravestar_enforcer) //No Cellphones
                ,new JobModel(  163,   258,  -34, 6, 1, 2,  0,  0, 300,  2, R.drawable.civ_portrait_bravestar_enforcer) //Not Cub Pig Crew
                ,new JobModel(  164,   258,  -16, 6, 2, 1,  0,  0, 340,  0, R.drawable.civ_portrait_bravestar_enforcer) //Ostrich Tango
                ,new JobModel(  165,   263,  -36, 1, 9, 0,  0,  0, 80,   0, R.drawable.npc_portrait_monk)            //Festival Of Graffiti
                ,new JobModel(  166,   263,  -25, 1, 8, 5,  0,  0, 480,  0, R.drawable.npc_portrait_monk)            //Im So Meta Even If Spelled Wrong
                ,new JobModel(  167,   263,  -35, 1, 9, 2,  0,  0, 800,  3, R.drawable.npc_portrait_monk)            //Im Not A Robot
                ,new JobModel(  168,   263,  -36, 1, 9, 2,  0,  0, 800,  3, R.drawable.npc_portrait_monk)            //Vector Artomother
                ,new JobModel(  169,   273,  -36, 9, 1, 1,  0,  0, 60,   0, R.drawable.npc_portrait_monk)            //Lempy Bites
                ,new JobModel(  170,   273,  -12, 9, 7, 0,  0,  0, 140,  0, R.drawable.npc_portrait_monk)            //French Toasted
                ,new JobModel(  171,   273,  -33, 9, 1, 5,  0,  0, 500,  0, R.drawable.npc_portrait_monk)            //Jewel Of The Undercity
                ,new JobModel(  172,   273,  -16, 9, 7, 5,  0,  0, 600,  0, R.drawable.npc_portrait_monk)            //Reality Check

             //----------------------------------
            //Side Jobs/Minor Jobs (Tier 1)
            //----------------------------------
                ,new JobModel(  173,   280,  -22, 5, 6, 3,  0,  0, 280,   0, R.drawable.civ_kh_m_portrait)     //Memory Overhaul

                ,new JobModel(  174,   280,  -1,  5, 6, 3,  0,  0, 280,   0, R.drawable.civ_kh_m_portrait)     //Clear Cache
                ,new JobModel(  175,   280,  -23, 5, 7, 3,  0,  0, 280,   0, R.drawable.civ_kh_m_portrait)     //Formatt Drive
                ,new JobModel(  176,   280,  -24, 5, 7, 3,  0,  0, 280,   0, R.drawable.civ_kh_m_portrait)     //Datacube

                ,new JobModel(  177,   284,  -9,  5, 3, 3,  0,  0, 500,   0, R.drawable.civ_kh_m_portrait)     //Missing Kid
                ,new JobModel(  178,   284,  -14, 5, 4, 3,  0,  0, 500,   0, R.drawable.civ_kh_m_portrait)     //Insider Trading
                ,new JobModel(  179,   284,  -12, 5, 7, 3,  0,  0, 280,   0, R.drawable.civ_kh_m_portrait)     //Black List
                ,new JobModel(  180,   284,  -16, 5, 6, 3,  0,  0, 280,   0, R.drawable.civ_kh_m_portrait)     //No Deposit No Return

            //----------------------------------
            //Side Jobs/Minor Jobs (Tier 2)
            //----------------------------------
                ,new JobModel(  181,   292,  0,   1, 2, 3,  0,  0, 500,   0, R.drawable.civ_portrait_street_enforcer)     //Datawipe
                ,new JobModel(  182,   292,  -2,  1, 3, 3,  0,  0, 500,   0, R.drawable.civ_portrait_street_enforcer)     //Pulled Down

                ,new JobModel(  183,   292,  -17, 1, 6, 3,  0,  0, 280,   0, R.drawable.civ_portrait_street_enforcer)     //Bounty Quest
                ,new JobModel(  184,   292,  -20, 1, 7, 3,  0,  0, 280,   0, R.drawable.civ_portrait_street_enforcer)     //Clan Quest

                ,new JobModel(  185,   293,  -20, 1, 6, 0,  0,  0, 160,   0, R.drawable.npc_portrait_gang_2)           //Shakedown
                ,new JobModel(  186,   293,  -27, 1, 7, 1,  0,  0, 220,   0, R.drawable.npc_portrait_gang_2)           //Point Break
                ,new JobModel(  187,   293,  -22, 1, 6, 2,  0,  0, 1200,  5, R.drawable.npc_portrait_gang_2)           //Rise Up
                ,new JobModel(  188,   293,  -29, 1, 9, 5,  0,  0, 480,   0, R.drawable.npc_portrait_gang_2)           //Rat Squealer

            //----------------------------------
            //Side Jobs/Minor Jobs (Tier 3)
            //----------------------------------
                ,new JobModel(  189,   300,  -25, 1, 8, 0,  0,  0, 80,   0, R.drawable.npc_portrait_gang_1)           //Shaved Notes
                ,new JobModel(  190,   300,  -12, 1, 7, 1,  0,  0, 220,   0, R.drawable.npc_portrait_gang_1)           //Allies In Mallize
                ,new JobModel(  191,   300,  -13, 1, 5, 5,  0,  0, 600,   0, R.drawable.npc_portrait_gang_1)           //Billy Is A Tool
                ,new JobModel(  192,   300,  -32, 1, 8, 2,  0,  0, 800,  4, R.drawable.npc_portrait_gang_1)           //Boo-A-Go-Go

            //----------------------------------
            //Side Jobs/Minor Jobs (Tier 4)
            //----------------------------------
                ,new JobModel(  193,   308,  -25, 9, 7, 3,  0,  0, 280,   0, R.drawable.npc_portrait_monk)           //Roll A Deuce
                ,new JobModel(  194,   308,  -33, 9, 1, 2,  0,  0, 300,  3, R.drawable.npc_portrait_monk)           //Little Brother
                ,new JobModel(  195,   308,  -16, 9, 6, 1,  0,  0, 240,   0, R.drawable.npc_portrait_monk)           //Holywood Getaway
                ,new JobModel(  196,   308,  -11, 9, 2, 5,  0,  0, 1200,  0, R.drawable.npc_portrait_monk)           //Boys Nite Out

            //----------------------------------
            //Side Jobs/Minor Jobs (Tier 5)
            //----------------------------------
                ,new JobModel(  197,   313,  -31, 9, 8, 3,  0,  0, 160,   0, R.drawable.npc_portrait_gang_1)           //Boot Scout
                ,new JobModel(  198,   313,  -12, 9, 7, 3,  0,  0, 280,   0, R.drawable.npc_portrait_gang_1)           //Boot And Cruiz
                ,new JobModel(  199,   313,  -13, 9, 5, 1,  0,  0, 240,   0, R.drawable.npc_portrait_gang_1)           //Kiss Me Kiss Me
                ,new JobModel(  200,   313,  -15, 9, 4, 1,  0,  0, 340,   0, R.drawable.npc_portrait_gang_1)           //Holywood Knights

            //----------------------------------
            //Side Jobs/Minor Jobs (Tier 5)
            //----------------------------------
                ,new JobModel(  201,   316,  -24, 9, 7, 5,  0,  0, 600,   0, R.drawable.npc_portrait_gang_1)           //Space In The Park
                ,new JobModel(  202,   316,  -27, 9, 6, 5,  0,  0, 600,   0, R.drawable.npc_portrait_gang_1)           //Inside Burial
                ,new JobModel(  203,   316,  -16, 9, 6, 5,  0,  0, 600,   0, R.drawable.npc_portrait_gang_1)           //Veiwtiful Ones
                ,new JobModel(  204,   316,  -12, 9, 7, 5,  0,  0, 600,   0, R.drawable.npc_portrait_gang_1)           //Talking Heads
            //----------------------------------
            //Side Jobs/Minor Jobs (Tier 6)
            //----------------------------------
                ,new JobModel(  205,   317,  -28, 9, 1, 2,  0,  0, 300,  3, R.drawable.npc_portrait_gang_2)           //Sugar Mommy
                ,new JobModel(  206,   317,  -33, 9, 1, 2,  0,  0, 300,  3, R.drawable.npc_portrait_gang_2)           //Snoo Snoo
                ,new JobModel(  207,   317,  -22, 9, 6, 0,  0,  0, 160,   0, R.drawable.npc_portrait_gang_2)           //Jetons
                ,new JobModel(  208,   317,  -7,  9, 3, 1,  0,  0, 340,   0, R.drawable.npc_portrait_gang_2)           //Holo Jest
           //----------------------------------
            //Side Jobs/Minor Jobs (Tier 7)
            //----------------------------------
                ,new JobModel(  209,   318,  -34, 9, 1, 1,  0,  0, 60,   0, R.drawable.civ_portrait_street_enforcer)           //To Catch A Catcher
                ,new JobModel(  210,   318,  -18, 9, 5, 1,  0,  0, 240,   0, R.drawable.civ_portrait_street_enforcer)           //Fatherly Advice
                ,new JobModel(  211,   318,  -17, 9, 6, 3,  0,  0, 280,   0, R.drawable.civ_portrait_street_enforcer)           //As A Azoth
                ,new JobModel(  212,   318,  -11, 9, 2, 3,  0,  0, 500,   0, R.drawable.civ_portrait_street_enforcer)           //Dollar For The Shill

            //----------------------------------
            //Side Jobs/Internal Quests (Tier 8)
            //----------------------------------
                ,new JobModel(  213,   330,  -32, 1, 8, 3,  0,  0, 160,   0, R.drawable.npc_portrait_gang_1)           //Assesment
                ,new JobModel(  214,   330,  -29, 1, 9, 3,  0,  0, 160,   0, R.drawable.npc_portrait_gang_1)           //Original Title
                ,new JobModel(  215,   330,  -35, 1, 9, 2,  0,  0, 800,   5, R.drawable.npc_portrait_gang_1)           //Puppet Man
                ,new JobModel(  216,   330,  -36, 1, 9, 2,  0,  0, 800,   5, R.drawable.npc_portrait_gang_1)           //Poster Child
                ,new JobModel(  217,   339,  -25, 1, 9, 5,  0,  0, 480,   0, R.drawable.npc_portrait_civilian_2)      //Money Laundering
                ,new JobModel(  218,   339,  -28, 1, 9, 5,  0,  0, 480,   0, R.drawable.npc_portrait_civilian_2)      //Shadow King
                ,new JobModel(  219,   339,  -6,  1, 2, 5,  0,  0, 1200,  0, R.drawable.npc_portrait_civilian_2)      //Warehouse Chaos
                ,new JobModel(  220,   339,  -4,  1, 10,5,  0,  0, 620,   0, R.drawable.npc_portrait_civilian_2)      //Silver Dragon

            //----------------------------------
            //Side Jobs/Internal Quests (Tier 9)
            //----------------------------------
                ,new JobModel(  221,   352,  -22, 1, 6, 3,   0,  0, 280,   0, R.drawable.npc_portrait_fixer_2)      //Dig, Spit, Repeat
                ,new JobModel(  222,   352,  -1,  1, 6, 3,   0,  0, 280,   0, R.drawable.npc_portrait_fixer_2)      //Miracle Technique
                ,new JobModel(  223,   352,  -23, 1, 7, 3,   0,  0, 280,   0, R.drawable.npc_portrait_fixer_2)      //Quality Control
                ,new JobModel(  224,   352,  -24, 1, 7, 3,   0,  0, 280,   0, R.drawable.npc_portrait_fixer_2)      //Full Prognosis

                ,new JobModel(  225,   369,  -9,  4, 3, 3,   0,  0, 500,   0, R.drawable.civ_portrait_corp_m_enforcer)  //Better Days
                ,new JobModel(  226,   369,  0,   4, 3, 3,   0,  0, 500,   0, R.drawable.civ_portrait_corp_m_enforcer)  //Where Sun Dont Shine
                ,new JobModel(  227,   369,  -6,  4, 2, 3,   0,  0, 500,   0, R.drawable.civ_portrait_corp_m_enforcer)  //The Sun Also Sets
                ,new JobModel(  228,   369,  0,   4, 2, 3,   0,  0, 500,   0, R.drawable.civ_portrait_corp_m_enforcer)  //Constant Intellegence

                ,new JobModel(  229,   374,  -12, 4, 7, 3,   0,  0, 280,   0, R.drawable.civ_hud_corp_m_enforcer)  //Hud Care Shilling
                ,new JobModel(  230,   374,  -20, 4, 7, 3,   0,  0, 280,   0, R.drawable.civ_hud_corp_m_enforcer)  //Layin On The Beach
                ,new JobModel(  231,   374,  -18, 4, 5, 3,   0,  0, 280,   0, R.drawable.civ_hud_corp_m_enforcer)  //Drunk Like Seal
                ,new JobModel(  232,   374,  -13, 4, 5, 3,   0,  0, 280,   0, R.drawable.civ_hud_corp_m_enforcer)  //Unfun State

                ,new JobModel(  233,   379,  -16, 7, 6, 3,   0,  0, 280,   0, R.drawable.civ_portrait_yakuza_enforcer)   //Babysitting The Boss
                ,new JobModel(  234,   379,  -17, 7, 6, 3,   0,  0, 280,   0, R.drawable.civ_portrait_yakuza_enforcer)   //Reichenbach Falls
                ,new JobModel(  235,   379,  -18, 7, 5, 3,   0,  0, 280,   0, R.drawable.civ_portrait_yakuza_enforcer)   //Guns For Hire
                ,new JobModel(  236,   379,  -19, 7, 5, 3,   0,  0, 280,   0, R.drawable.civ_portrait_yakuza_enforcer)   //Mexican Stand Off

                ,new JobModel(  237,   197,  12,  7, 10, 1,   0,  0, 120,   0, R.drawable.civ_portrait_yakuza_enforcer) //Disband The Clans
                ,new JobModel(  238,   197,  8,   7, 10, 3,   0,  0, 180,   0, R.drawable.civ_portrait_yakuza_enforcer) //Bloodline
                ,new JobModel(  239,   197,  311, 7, 9, 5,   0,  0, 480,   0, R.drawable.civ_portrait_yakuza_enforcer) //Dojo Size Matters
                ,new JobModel(  240,   197,  312, 7, 9, 1,   0,  0, 100,   0, R.drawable.civ_portrait_yakuza_enforcer) //Nihilo
                ,new JobModel(  241,   197,  319, 7, 5, 3,   0,  0, 280,   0, R.drawable.civ_portrait_yakuza_enforcer) //Photo Finish

                ,new JobModel(  242,   2,    -25, 8, 1, 3, 0, 58, 100,  0, R.drawable.npc_data_hound)           //Clean Up (no replace bot)
                ,new JobModel(  243,   4,    -34, 8, 1, 3, 0, 58, 100,  0, R.drawable.npc_data_hound)           //Bot Replacement (no clean up)
                ,new JobModel(  244,   2,    -19, 8, 5, 3, 0, 58, 280,  0, R.drawable.npc_data_hound)           //Repairs Requirements

                ,new JobModel(  245,   2,    -19, 8, 5, 1, 0, 58, 240,  0, R.drawable.npc_data_hound)           //Repairs Requirements


            //----------------------------------
            //Tier Xx Job (Filler Jobs)
            //----------------------------------
                ,new JobModel(  246,   84,  -15, 3, 4, 3,  0,  0, 500,  0, R.drawable.civ_portrait_corp_m_enforcer)   //Bring You Down
                ,new JobModel(  247,   84,  0,   3, 5, 3,  0,  0, 280,  0, R.drawable.civ_portrait_corp_m_enforcer)   //Great Shoulders
                ,new JobModel(  248,   84,  -23, 3, 7, 3,  0,  0, 280,  0, R.drawable.civ_portrait_corp_m_enforcer)   //A Storm Is Coming
                ,new JobModel(  249,   84,  0,   3, 2, 3,  0,  0, 500,  0, R.drawable.civ_portrait_corp_m_enforcer)   //Presumed Dead

                ,new JobModel(  250,   293, -5,  1, 10, 5, 0, 0,   620,  0, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  251,   330, -13, 1, 5,  0, 0, 0,   160, 0, R.drawable.npc_portrait_gang_1)
                ,new JobModel(  252,   293, -3,  1, 10, 5, 0, 0,   620,  0, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  253,   330, -24, 1, 7,  2, 0, 0,   1100,5, R.drawable.npc_portrait_gang_1)
                ,new JobModel(  254,   293, -31, 1, 8,  2, 0, 60,  800, 0, R.drawable.npc_portrait_civilian_2)
                ,new JobModel(  255,   293, -36, 1, 9,  2, 0, 60,  800, 0, R.drawable.npc_portrait_civilian_2)
                ,new JobModel(  256,   293, -4,  1, 10, 2, 0, 60,  800, 0, R.drawable.npc_portrait_civilian_2)
                ,new JobModel(  257,   313, -1,  9, 6,  0, 0, 0,   160, 0, R.drawable.npc_portrait_gang_1)
                ,new JobModel(  258,   313, -8,  9, 3,  0, 0, 0,   240, 0, R.drawable.npc_portrait_gang_1)
                ,new JobModel(  259,   313, -5,  9, 2,  0, 0, 0,   240, 0, R.drawable.npc_portrait_gang_1)
                ,new JobModel(  260,   313, -4,  9, 10, 0, 0, 0,   100, 0, R.drawable.npc_portrait_gang_1)
                ,new JobModel(  261,   307, -32, 9, 8,  4, 0, 12,  800, 0, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  262,   307, -20, 9, 7,  4, 0, 12,  1400, 0, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  263,   307, -28, 9, 1,  4, 0, 12,  400,  0, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  264,   307, -14, 9, 4,  4, 0, 12,  1800, 5, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  265,   307, -4,  9, 10, 4, 0, 12,  850, 10, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  266,   307, -10, 9, 2,  4, 0, 12,  1800, 15,R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  267,   307, -6,  9, 2,  2, 0, 12,  1800, 20,R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  268,   307, -13, 9, 5,  2, 0, 12,  1200, 20,R.drawable.npc_portrait_corp_girl)

                ,new JobModel(  269,   451, -34, 6, 1,  0, 0, 47,  40,   0, R.drawable.npc_portrait_corp2)
                ,new JobModel(  270,   215, -32, 6, 8,  0, 0, 47,  80,   0, R.drawable.npc_portrait_corp2)
                ,new JobModel(  271,   157, -13, 6, 5,  0, 0, 47,  160,  0, R.drawable.npc_portrait_corp2)
                ,new JobModel(  272,   162, -30, 6, 5,  0, 0, 47,  160,  0, R.drawable.npc_portrait_corp2)
                ,new JobModel(  273,   160, -1,  6, 4,  3, 0, 47,  500,  5, R.drawable.npc_portrait_corp2)
                ,new JobModel(  274,   160, -6,  6, 2,  3, 0, 47,  500,  5, R.drawable.npc_portrait_corp2)
                ,new JobModel(  275,   160, -35, 6, 1,  1, 0, 47,  60,   5, R.drawable.npc_portrait_corp2)
                ,new JobModel(  276,   160, -1,  6, 4,  1, 0, 47,  340,  5, R.drawable.npc_portrait_corp2)
                ,new JobModel(  277,   160, -18, 6, 5,  5, 0, 47,  600,  25,R.drawable.npc_portrait_corp2)
                ,new JobModel(  278,   160, -26, 6, 8,  5, 0, 47,  480,  25,R.drawable.npc_portrait_corp2)
                ,new JobModel(  279,   160, -36, 6, 1,  5, 0, 47,  500,  25,R.drawable.npc_portrait_corp2)
                ,new JobModel(  280,   160, -1,  6, 4,  5, 0, 47,  1200, 25,R.drawable.npc_portrait_corp2)
                ,new JobModel(  281,   160, -13, 6, 5,  4, 0, 47,  1400, 50,R.drawable.npc_portrait_corp2)
                ,new JobModel(  282,   160, -33, 6, 1,  4, 0, 47,  400,  50,R.drawable.npc_portrait_corp2)
                ,new JobModel(  283,   160, -31, 6, 8,  4, 0, 47,  800,  50,R.drawable.npc_portrait_corp2)
                ,new JobModel(  284,   160, -23, 6, 7,  4, 0, 47,  1400, 50,R.drawable.npc_portrait_corp2)
                ,new JobModel(  285,   160, -3,  6, 10, 4, 0, 47,  850, 90,R.drawable.npc_portrait_corp2)
                ,new JobModel(  286,   160, -5,  6, 10, 4, 0, 47,  850, 90,R.drawable.npc_portrait_corp2)
                ,new JobModel(  287,   160, -11, 6, 4,  2, 0, 47,  1800, 150,R.drawable.npc_portrait_corp2)
                ,new JobModel(  288,   160, -6,  6, 2,  2, 0, 47,  1800, 150,R.drawable.npc_portrait_corp2)

                ,new JobModel(  289,   46, -16, 10, 6,  1, 0,  13,  240, 10,R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  290,   46, -17, 10, 6,  3, 0,  13,  280, 10,R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  291,   46, -8,  10, 3,  1, 0,  13,  340, 10,R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  292,   46, -14, 10, 4,  3, 0,  13,  500, 40,R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  293,   46, -29, 10, 9,  0, 0,  13,  80,  40,R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  294,   46, -31, 10, 8,  0, 0,  13,  80,  40,R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  295,   46, -26, 10, 7,  4, 0,  13,  1400, 40,R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  296,   46, -25, 10, 8,  5, 0,  13,  480, 60,R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  297,   46, -30, 10, 9,  5, 0,  13,  480, 60,R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  298,   46, -27, 10, 6,  0, 0,  13,  160, 60,R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  299,   46, -18, 10, 6,  0, 0,  13,  160, 60,R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  300,   46, -1,  10, 6,  4, 0,  13,  1400, 80,R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  301,   46, -26, 10, 4,  4, 0,  13,  1800, 80,R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  302,   46, -7,  10, 3,  4, 0,  13,  1800, 80,R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  303,   46, -36, 10, 9,  4, 0,  13,  800, 80,R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  304,   46, -35, 10, 9,  5, 0,  13,  480, 120,R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  305,   46, -24, 10, 7,  4, 0,  13,  1400, 120,R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  306,   46, -25, 10, 1,  5, 0,  13,  500, 150,R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  307,   46, -29, 10, 9,  4, 0,  13,  800, 150,R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  308,   46, -28, 10, 1,  5, 0,  13,  500, 150,R.drawable.civ_portrait_corp_m_enforcer)

                ,new JobModel(  309, 0, 0, 3, 1, 8, 0, 7, 400, 18, R.drawable.civ_portrait_corp_f_citizen)
                ,new JobModel(  310, 0, -10, 3, 2, 8, 0, 7, 2000, 18, R.drawable.civ_portrait_corp_f_citizen)
                ,new JobModel(  311, 0, -20, 3, 4, 8, 0, 7, 1700, 14, R.drawable.civ_portrait_corp_f_citizen)
                ,new JobModel(  312, 0, -13, 3, 5, 8, 0, 7, 1400, 14, R.drawable.civ_portrait_corp_f_citizen)
                ,new JobModel(  313, 0, -22, 3, 6, 8, 0, 7, 1400, 12, R.drawable.civ_portrait_corp_f_citizen)
                ,new JobModel(  314, 0, -24, 3, 7, 8, 0, 7, 1200, 1, R.drawable.civ_portrait_corp_f_citizen)

                ,new JobModel(  315, 0, -14, 2, 4, 8, 0, 34, 1700, 10, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  316, 0, -7, 2, 3, 8, 0, 34, 2000, 10, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  317, 0, -15, 2, 4, 8, 0, 34, 1700, 8, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  318, 0, -18, 2, 5, 8, 0, 34, 1400, 8, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  319, 0, -1, 2, 6, 8, 0, 34, 1400, 5, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  320, 0, -12, 2, 7, 8, 0, 34, 1200, 5, R.drawable.civ_portrait_corp_m_enforcer)
                
                ,new JobModel(  321, 0, -11, 3, 2, 8, 0, 16, 2000, 15, R.drawable.civ_portrait_corp_f_citizen)
                ,new JobModel(  322, 0, -6, 3, 2, 8, 0, 16, 2000, 15, R.drawable.civ_portrait_corp_f_citizen)
                ,new JobModel(  323, 0, -20, 3, 4, 8, 0, 16, 1700, 5, R.drawable.civ_portrait_corp_f_citizen)
                ,new JobModel(  324, 0, -19, 3, 5, 8, 0, 16, 1400, 5, R.drawable.civ_portrait_corp_f_citizen)
                ,new JobModel(  325, 0, -16, 3, 6, 8, 0, 16, 1400, 5, R.drawable.civ_portrait_corp_f_citizen)
                ,new JobModel(  326, 0, -20, 3, 7, 8, 0, 16, 1200, 5, R.drawable.civ_portrait_corp_f_citizen)

                ,new JobModel(  327, 0, -7, 2, 3, 8, 0, 8, 2000, 15, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  328, 0, -10, 2, 3, 8, 0, 8, 2000, 15, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  329, 0, -14, 2, 4, 8, 0, 8, 1700, 5, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  330, 0, -18, 2, 5, 8, 0, 8, 1400, 5, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  331, 0, -17, 2, 6, 8, 0, 8, 1400, 5, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  332, 0, -23, 2, 7, 8, 0, 8, 1200, 5, R.drawable.civ_portrait_corp_m_enforcer)

                ,new JobModel(  333, 0, 0, 3, 5, 8, 0, 10, 1400, 15, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  334, 0, -11, 3, 2, 8, 0, 10, 2000, 15, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  335, 0, -15, 3, 4, 8, 0, 10, 1700, 5, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  336, 0, -30, 3, 5, 8, 0, 10, 1400, 5, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  337, 0, -22, 3, 6, 8, 0, 10, 1400, 5, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  338, 0, -24, 3, 7, 8, 0, 10, 1200, 5, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  339, 0, -32, 3, 8, 8, 0, 10, 800, 0, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  340, 0, -29, 3, 9, 8, 0, 10, 840, 0, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  341, 0, -5, 3, 10, 8, 0, 10, 900, 0, R.drawable.civ_portrait_corp_m_enforcer)

                ,new JobModel(  342, 0, -8, 7, 3, 6, 0, 6, 1700, 15, R.drawable.civ_portrait_yakuza_enforcer)
                ,new JobModel(  343, 0, 0, 7, 2, 6, 0, 6, 1700, 15, R.drawable.civ_portrait_yakuza_enforcer)
                ,new JobModel(  344, 0, -20, 7, 4, 6, 0, 6, 1600, 5, R.drawable.civ_portrait_yakuza_enforcer)
                ,new JobModel(  345, 0, 0, 7, 5, 6, 0, 6, 1200, 5, R.drawable.civ_portrait_yakuza_enforcer)
                ,new JobModel(  346, 0, -27, 7, 6, 6, 0, 6, 1300, 5, R.drawable.civ_portrait_yakuza_enforcer)
                ,new JobModel(  347, 0, -26, 7, 8, 6, 0, 6, 700, 0, R.drawable.civ_portrait_yakuza_enforcer)
                ,new JobModel(  348, 0, -35, 7, 9, 6, 0, 6, 720, 0, R.drawable.civ_portrait_yakuza_enforcer)
                ,new JobModel(  349, 0, -3, 7, 10, 6, 0, 6, 850, 0, R.drawable.civ_portrait_yakuza_enforcer)

                ,new JobModel(  350, 0, -6, 6, 2, 8, 0, 15, 2000, 15, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  351, 0, -14, 6, 4, 8, 0, 15, 1700, 5, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  352, 0, -19, 6, 5, 6, 0, 15, 1200, 5, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  353, 0, -18, 6, 5, 6, 0, 15, 1200, 5, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  354, 0, -12, 6, 7, 6, 0, 15, 1100, 4, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  355, 0, -31, 6, 8, 2, 0, 15, 800, 2, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  356, 0, -36, 6, 9, 8, 0, 15, 840, 0, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  357, 0, -4, 6, 10, 2, 0, 15, 800, 2, R.drawable.civ_portrait_bravestar_enforcer)

                ,new JobModel(  358, 0, -1, 2, 6, 4, 0, 29, 1400, 15, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  359, 0, -9, 2, 3, 2, 0, 29, 1800, 5, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  360, 0, -15, 2, 4, 4, 0, 29, 1800, 5, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  361, 0, -16, 2, 6, 2, 0, 29, 1200, 5, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  362, 0, -20, 2, 7, 2, 0, 29, 1100, 2, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  363, 0, -32, 2, 8, 2, 0, 29, 800, 0, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  364, 0, -29, 2, 9, 2, 0, 29, 800, 0, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  365, 0, -23, 2, 7, 4, 0, 29, 1400, 2, R.drawable.civ_portrait_corp_m_enforcer)

                ,new JobModel(  366, 0, -17, 5, 6, 8, 0, 38, 1400, 15, R.drawable.civ_kh_m_portrait)
                ,new JobModel(  367, 0, 0, 5, 3, 6, 0, 38, 1700, 5, R.drawable.civ_kh_m_portrait)
                ,new JobModel(  368, 0, -20, 5, 4, 8, 0, 38, 1700, 5, R.drawable.civ_kh_m_portrait)
                ,new JobModel(  369, 0, -22, 5, 6, 6, 0, 38, 1300, 5, R.drawable.civ_kh_m_portrait)
                ,new JobModel(  370, 0, -24, 5, 7, 8, 0, 38, 1200, 2, R.drawable.civ_kh_m_portrait)
                ,new JobModel(  371, 0, -26, 5, 8, 2, 0, 38, 800, 0, R.drawable.civ_kh_m_portrait)
                ,new JobModel(  372, 0, -35, 5, 9, 2, 0, 38, 800, 0, R.drawable.civ_kh_m_portrait)
                ,new JobModel(  373, 0, -12, 5, 7, 6, 0, 38, 1100, 2, R.drawable.civ_kh_m_portrait)

                ,new JobModel(  374, 0, -27, 5, 6, 2, 0, 48, 1200, 15, R.drawable.civ_kh_m_portrait)
                ,new JobModel(  375, 0, -9, 5, 3, 2, 0, 48, 1800, 15, R.drawable.civ_kh_m_portrait)
                ,new JobModel(  376, 0, -14, 5, 4, 2, 0, 48, 1800, 15, R.drawable.civ_kh_m_portrait)
                ,new JobModel(  377, 0, -27, 5, 6, 2, 0, 48, 1200, 15, R.drawable.civ_kh_m_portrait)
                ,new JobModel(  378, 0, -20, 5, 7, 2, 0, 48, 1100, 15, R.drawable.civ_kh_m_portrait)
                ,new JobModel(  379, 0, -31, 5, 8, 2, 0, 48, 800, 15, R.drawable.civ_kh_m_portrait)
                ,new JobModel(  380, 0, -36, 5, 9, 2, 0, 48, 800, 15, R.drawable.civ_kh_m_portrait)
                ,new JobModel(  381, 0, -23, 5, 7, 2, 0, 48, 1100, 15, R.drawable.civ_kh_m_portrait)

                ,new JobModel(  382, 0, -1, 2, 6, 4, 0, 52, 1400, 15, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  383, 0, -2, 2, 3, 4, 0, 52, 1800, 15, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  384, 0, -15, 2, 4, 4, 0, 52, 1800, 15, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  385, 0, -16, 2, 6, 4, 0, 52, 1400, 15, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  386, 0, -24, 2, 7, 4, 0, 52, 1400, 15, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  387, 0, -32, 2, 8, 4, 0, 52, 800, 15, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  388, 0, -29, 2, 9, 4, 0, 52, 800, 15, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  389, 0, -12, 2, 7, 4, 0, 52, 1400, 15, R.drawable.civ_portrait_corp_m_enforcer)


                ,new JobModel(  390, 0, -13, 3, 5, 4, 0,  79, 1400, 5, R.drawable.npc_portrait_monk)
                ,new JobModel(  391, 0, 0,   10, 3, 4, 0, 80, 1800, 5, R.drawable.npc_portrait_corp_researcher)
                ,new JobModel(  392, 0, -26, 9, 8, 4, 0,  81, 800, 5, R.drawable.npc_portrait_gang_1)
                ,new JobModel(  393, 0, -20, 2, 4, 4, 0,  82, 1800, 5, R.drawable.npc_portrait_corp_decker)
                ,new JobModel(  394, 0, -10, 3, 2, 4, 0,  83, 1800, 5, R.drawable.npc_portrait_corp_armored_gray)

                ,new JobModel(  395, 0, -18, 3, 5, 5, 0,  79, 600, 10, R.drawable.npc_portrait_monk)
                ,new JobModel(  396, 0, -8, 10, 3, 5, 0,  80, 1200, 10, R.drawable.npc_portrait_corp_researcher)
                ,new JobModel(  397, 0, -31, 9, 8, 5, 0,  81, 480, 10, R.drawable.npc_portrait_gang_1)
                ,new JobModel(  398, 0, -14, 2, 4, 5, 0,  82, 1200, 10, R.drawable.npc_portrait_corp_decker)
                ,new JobModel(  399, 0, 0, 3, 2, 5, 0,    83, 1200, 10, R.drawable.npc_portrait_corp_armored_gray)

                ,new JobModel(  400, 0, 0, 3, 5, 8, 0,    79, 1400, 15, R.drawable.npc_portrait_monk)
                ,new JobModel(  401, 0, -9, 10, 3, 8, 0,  80, 2000, 15, R.drawable.npc_portrait_corp_researcher)
                ,new JobModel(  402, 0, -32, 9, 8, 8, 0,  81, 800,  15, R.drawable.npc_portrait_gang_1)
                ,new JobModel(  403, 0, -15, 2, 4, 8, 0,  82, 1700, 15, R.drawable.npc_portrait_corp_decker)
                ,new JobModel(  404, 0, -10, 3, 2, 8, 0,  83, 2000, 15, R.drawable.npc_portrait_corp_armored_gray)

                ,new JobModel(  405, 0, -17, 7, 6, 6, 0,  97, 1300, 15, R.drawable.civ_portrait_yakuza_enforcer)
                ,new JobModel(  406, 0, -5,  1, 10, 6,0,  98, 850, 15, R.drawable.npc_portrait_corp_decker)
                ,new JobModel(  407, 0, -35, 8, 9, 6, 0,  99, 720, 15, R.drawable.npc_portrait_street_leader_f)
                ,new JobModel(  408, 0, -13, 9, 5, 6, 0,  100, 1200, 15, R.drawable.npc_portrait_gang_2)

                ,new JobModel(  409, 0, -22, 7, 6, 2, 0,  97, 1200, 5, R.drawable.civ_portrait_yakuza_enforcer)
                ,new JobModel(  410, 0, -3,  1, 10, 2,0,  98, 800, 5, R.drawable.npc_portrait_corp_decker)
                ,new JobModel(  411, 0, -36, 8, 9, 2, 0,  99, 800, 5, R.drawable.npc_portrait_street_leader_f)
                ,new JobModel(  412, 0, -18, 9, 5, 2, 0,  100, 1200, 5, R.drawable.npc_portrait_gang_2)

                ,new JobModel(  413, 0, -27, 7, 6, 3, 0,  97, 280, 15, R.drawable.civ_portrait_yakuza_enforcer)
                ,new JobModel(  414, 0, -4,  1, 10, 3,0,  98, 180, 15, R.drawable.npc_portrait_corp_decker)
                ,new JobModel(  415, 0, -29, 8, 9, 3, 0,  99, 160, 15, R.drawable.npc_portrait_street_leader_f)
                ,new JobModel(  416, 0, -18, 9, 5, 3, 0,  100, 280, 15, R.drawable.npc_portrait_gang_2)

                ,new JobModel(  417, 0, -30, 6, 5, 8, 0,  120, 1400, 15, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  418, 0, -13, 4, 5, 8, 0,  121, 1400, 15, R.drawable.npc_portrait_corp_decker)
                ,new JobModel(  419, 0, -18, 4, 5, 8, 0,  122, 1400, 15, R.drawable.npc_portrait_corp_rep_cyber_2)

                ,new JobModel(  420, 0, -19, 6, 5, 2, 0,  178, 1200, 0, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  421, 0, -20, 6, 7, 2, 0,  179, 1100, 0, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  422, 0, -35, 1, 9, 2, 0,  180, 800, 0, R.drawable.civ_portrait_corp_f_citizen)
                ,new JobModel(  423, 0, 0, 9, 1, 2,   0,  181, 300,  0, R.drawable.civ_portrait_street_enforcer)
                ,new JobModel(  424, 0, -5,  1, 10, 2,0,  182, 800, 0, R.drawable.npc_portait_corp_bum)
                ,new JobModel(  425, 0, -20, 2, 4, 2, 0,  183, 1800, 0, R.drawable.npc_portrait_corp_rep_cyber)
                ,new JobModel(  426, 0, 0, 6, 5, 2,   0,  184, 1200, 0, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  427, 0, -23, 5, 7, 2, 0,  185, 1100, 0, R.drawable.npc_portrait_corp_rep_cyber_2)
                ,new JobModel(  428, 0, 0, 3, 2, 2,   0,  186, 1800, 0, R.drawable.npc_portrait_street_elder)


                ,new JobModel(  429, 0, -24, 6, 7, 3, 0,  178, 280, 0, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  430, 0, -13, 6, 5, 4, 0,  179, 1400, 0, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  431, 0, -3, 1, 10, 3, 0,  180, 180, 0, R.drawable.civ_portrait_corp_f_citizen)
                ,new JobModel(  432, 0, -26, 9, 8, 4, 0,  181, 800, 0, R.drawable.civ_portrait_street_enforcer)
                ,new JobModel(  433, 0, -31, 1, 8, 4, 0,  182, 800, 0, R.drawable.npc_portait_corp_bum)
                ,new JobModel(  434, 0, 0, 2, 3, 4, 0,  183, 1800, 0, R.drawable.npc_portrait_corp_rep_cyber)
                ,new JobModel(  435, 0, 0, 6, 7, 4, 0,  184, 1400, 2, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  436, 0, -16, 5, 6, 4, 0,  185, 1400, 0, R.drawable.npc_portrait_corp_rep_cyber_2)
                ,new JobModel(  437, 0, 0, 3, 4, 4, 0,  186, 1800, 0, R.drawable.npc_portrait_street_elder)

                ,new JobModel(  438, 316, -31, 9, 8, 0, 0,  210, 80, 8, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  439, 317, -18, 9, 5, 1, 0,  210, 240, 8, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  440, 316, -25, 9, 1, 3, 0,  210, 100, 8, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  441, 317, -12, 9, 7, 1, 0,  210, 220, 40, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  442, 316, -19, 9, 5, 3, 0,  210, 280, 40, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  443, 317, -20, 9, 7, 5, 0,  210, 600, 40, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  444, 316, -33, 9, 1, 6, 0,  210, 400, 40, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  445, 317, -18, 9, 5, 5, 0,  210, 600, 60, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  446, 316, -30, 9, 5, 6, 0,  210, 1200, 60, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  447, 317, -32, 9, 8, 4, 0,  210, 800, 60, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  448, 316, -10, 9, 2, 1, 0,  210, 340, 60, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  449, 317, -12, 9, 7, 4, 0,  210, 1400, 80, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  450, 316, -14, 9, 4, 5, 0,  210, 1200, 80, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  451, 317, -13, 9, 5, 2, 0,  210, 1200, 80, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  452, 316, -23, 9, 7, 4, 0,  210, 1400, 80, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  453, 317, -25, 9, 1, 2, 0,  210, 300, 120, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  454, 316, -6, 9, 2, 2, 0,   210, 1800, 120, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  455, 317, -3, 9, 10, 2, 0,  210, 800, 150, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  456, 316, -4, 9, 10, 4, 0,  210, 850, 150, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  457, 317, -5, 9, 10, 5, 0,  210, 620, 150, R.drawable.npc_portrait_gang_2)

                ,new JobModel(  458, 316, -28, 7, 1, 6, 0, 213,  400, 40, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  459, 317, -35, 7, 9, 6, 0,  213, 720, 40, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  460, 316, -4,  7, 10, 6, 0, 213,   850, 40, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  461, 317, -33, 7, 1, 6, 0,  213, 400, 40, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  462, 316, -27, 7, 6, 5, 0,  213,  600, 60, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  463, 317, -1,  7, 6, 5, 0,  213,  600, 60, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  464, 316, -7,  7, 3, 5, 0,  213,  1200, 60, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  465, 317, -18, 7, 5, 1, 0,  213,  240, 80, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  466, 316, -29, 7, 9, 1, 0,  213,  100, 80, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  467, 317, -33, 7, 1, 4, 0,  213, 400, 80, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  468, 316, -5,  7, 10, 4, 0, 213,  850, 80, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  469, 317, -18, 7, 5, 4, 0,  213, 1400, 100, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  470, 316, -11, 7, 2, 2, 0,  213,  1800, 100, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  471, 317, -16, 7, 6, 4, 0,  213, 1400, 100, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  472, 316, -2,  7, 3, 2, 0,  213,   1800, 100, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  473, 317, -36, 7, 9, 6, 0,  213,   720, 120, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  474, 316, -17, 7, 6, 6, 0,  213,  1300, 120, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  475, 317, -27, 7, 6, 2, 0,  213,  1200,  150, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  476, 316, -22, 7, 6, 2, 0,  213, 1200, 150, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  477, 317, -9,  7, 3, 2, 0,  213,  1800, 150, R.drawable.npc_portrait_gang_2)

                ,new JobModel(  478, 2, -25, 8, 5, 1, 0, 58, 240, 15, R.drawable.npc_data_hound)
                ,new JobModel(  479, 2, -26, 8, 5, 1, 0, 58, 240, 15, R.drawable.npc_data_hound)
                ,new JobModel(  480, 2, -35, 8, 5, 1, 0, 58, 240, 15, R.drawable.npc_data_hound)
                ,new JobModel(  481, 244, -13, 8, 5, 6, 0,  219,  1200, 0, R.drawable.npc_portrait_corp2)
                ,new JobModel(  482, 244, -24, 8, 7, 1, 0,  219,  220, 0, R.drawable.npc_portrait_corp2)
                ,new JobModel(  483, 244, -35, 8, 9, 3, 0,  219,  160, 0, R.drawable.npc_portrait_corp2)
                ,new JobModel(  484, 244, -16, 8, 6, 5, 0,  219,  600, 0, R.drawable.npc_portrait_corp2)
                ,new JobModel(  485, 244, -33, 8, 1, 4, 0,  219,  400, 15, R.drawable.npc_portrait_corp2)
                ,new JobModel(  486, 244, -3,  8, 10, 4, 0, 219,  850, 15, R.drawable.npc_portrait_corp2)

                ,new JobModel(  487, 311, -33, 9, 1, 6, 0,  227,  400, 0, R.drawable.npc_portrait_street_elder)
                ,new JobModel(  488, 311, -25, 9, 1, 6, 0,  227,  400, 0, R.drawable.npc_portrait_street_elder)
                ,new JobModel(  489, 311, -28, 9, 1, 3, 0,  227,  100, 0, R.drawable.npc_portrait_street_elder)
                ,new JobModel(  490, 311, -20, 9, 7, 4, 0,  227,  1400, 10, R.drawable.npc_portrait_street_elder)
                ,new JobModel(  491, 311, -13, 9, 5, 4, 0,  227,  1400, 10, R.drawable.npc_portrait_street_elder)
                ,new JobModel(  492, 311, -6, 9, 2, 2, 0 ,  227,  1800, 15, R.drawable.npc_portrait_street_elder)

                ,new JobModel(  493, 42, -31, 10, 8, 6, 0,  232,   700, 0, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  494, 42, -36, 10, 9, 6, 0,  232,   720, 0, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  495, 42, -22, 10, 6, 5, 0,  232,   600, 10, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  496, 42, -20, 10, 7, 1, 0,  232,   220, 10, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  497, 42, -12, 10, 7, 4, 0,  232,   1400, 20, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  498, 42, -15, 10, 4, 4, 0,  232,   1800, 20, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  499, 42, -21, 10, 4, 2, 0,  232,   1800, 30, R.drawable.npc_portrait_corp_girl)

                ,new JobModel(  500, 0, -24, 6, 7, 6, 0,  120,  1100,  15, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  501, 0, -18, 4, 5, 6, 0,  121,   1200, 15, R.drawable.npc_portrait_corp_decker)
                ,new JobModel(  502, 0, -29, 4, 9, 6, 0,  122,  720, 15, R.drawable.npc_portrait_corp_rep_cyber_2)

                ,new JobModel(  503, 0, -33, 6, 1, 6, 0, 120,   400, 15, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  504, 0, -35, 4, 9, 3, 0,  121,  160, 15, R.drawable.npc_portrait_corp_decker)
                ,new JobModel(  505, 0, -19, 4, 5, 6, 0,   122,   1200, 15, R.drawable.npc_portrait_corp_rep_cyber_2)

                ,new JobModel(  506, 0, -31, 6, 8, 6, 0,  120 ,  700, 15, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  507, 0, -5,  4, 10, 6, 0, 121,    850, 15, R.drawable.npc_portrait_corp_decker)
                ,new JobModel(  508, 0, -17, 4, 6, 6, 0,   122,   1300, 15, R.drawable.npc_portrait_corp_rep_cyber_2)

                ,new JobModel(  509, 0, -23, 5, 7, 6, 0, 239,  1100, 15, R.drawable.npc_portrait_corp_armored_gray)
                ,new JobModel(  510, 0, -22, 5, 6, 6, 0, 239,  1300, 15, R.drawable.npc_portrait_corp_armored_gray)
                ,new JobModel(  511, 0, -35, 5, 9, 8, 0, 239,  840, 15, R.drawable.npc_portrait_corp_armored_gray)
                ,new JobModel(  512, 0, -26, 5, 8, 8, 0, 239,  800, 15, R.drawable.npc_portrait_corp_armored_gray)
                ,new JobModel(  513, 0, -15, 5, 4, 4, 0, 239,  1800, 25, R.drawable.npc_portrait_corp_armored_gray)
                ,new JobModel(  514, 0, -2, 5, 3, 4, 0, 239,   1800, 25, R.drawable.npc_portrait_corp_armored_gray)
                ,new JobModel(  515, 0, -12, 5, 7, 2, 0, 239,  1100, 50, R.drawable.npc_portrait_corp_armored_gray)
                ,new JobModel(  516, 0, -8, 5, 4, 2, 0, 239,   1800, 50, R.drawable.npc_portrait_corp_armored_gray)
                ,new JobModel(  517, 0, -21, 5, 3, 2, 0, 239,  1800, 50, R.drawable.npc_portrait_corp_armored_gray)

                ,new JobModel(  518, 0, -12, 5, 7, 11, 0, 240,  900, 15, R.drawable.npc_portrait_corp_decker)
                ,new JobModel(  519, 0, -22, 5, 6, 11, 0, 240,  1000, 15, R.drawable.npc_portrait_corp_decker)
                ,new JobModel(  520, 0, -21, 5, 4, 11, 0, 240,  1800, 15, R.drawable.npc_portrait_corp_decker)
                ,new JobModel(  521, 0, -9, 5, 3, 11, 0, 240,   1800, 15, R.drawable.npc_portrait_corp_decker)
                ,new JobModel(  522, 0, -14, 5, 4, 3, 0, 240,   500, 15, R.drawable.npc_portrait_corp_decker)
                ,new JobModel(  523, 0, -7, 5, 3, 3, 0, 240,   500, 15, R.drawable.npc_portrait_corp_decker)

                ,new JobModel(  524, 0, -5, 6, 10, 11, 0, 249,  720, 15, R.drawable.npc_portrait_fixer_2)
                ,new JobModel(  525, 0, -18, 6, 5, 11, 0, 249,  900, 15, R.drawable.npc_portrait_fixer_2)
                ,new JobModel(  526, 0, -32, 6, 8, 11, 0, 249,  800, 15, R.drawable.npc_portrait_fixer_2)
                ,new JobModel(  527, 0, -19, 6, 5, 11, 0, 249,  900, 15, R.drawable.npc_portrait_fixer_2)
                ,new JobModel(  528, 0, -12, 6, 7, 3, 0, 249,    280, 15, R.drawable.npc_portrait_fixer_2)
                ,new JobModel(  529, 0, -30, 6, 5, 3, 0,  249,   280, 15, R.drawable.npc_portrait_fixer_2)

                ,new JobModel(  530, 0, -10, 7, 2, 11, 0,  256,  1800, 15, R.drawable.civ_portrait_yakuza_enforcer)
                ,new JobModel(  531, 0, -9, 7, 3, 11, 0,  256,  1800, 15, R.drawable.civ_portrait_yakuza_enforcer)
                ,new JobModel(  532, 0, -17, 7, 6, 11, 0,  256,  1000, 15, R.drawable.civ_portrait_yakuza_enforcer)
                ,new JobModel(  533, 0, -30, 7, 5, 11, 0,  256,  900, 15, R.drawable.civ_portrait_yakuza_enforcer)
                ,new JobModel(  534, 0, -11, 7, 2, 3, 0,  256,   500, 15, R.drawable.civ_portrait_yakuza_enforcer)
                ,new JobModel(  535, 0, -7, 7, 3, 3, 0,  256,   500, 15, R.drawable.civ_portrait_yakuza_enforcer)

                //tier 2 posters
                ,new JobModel(  536, 20, -30, 6, 5, 6, 0,  0,  1200, 2, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  537, 20, -26, 6, 8, 8, 0,  0,  800, 2, R.drawable.civ_portrait_bravestar_enforcer)

                ,new JobModel(  538, 28, -11, 3, 2, 6, 0,  0,  1700, 3, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  539, 28, -15, 3, 4, 6, 0,  0,  1600, 2, R.drawable.civ_portrait_corp_m_enforcer)

                ,new JobModel(  540, 53, -12, 10, 7, 6, 0,  0,  1100, 0, R.drawable.civ_portrait_street_enforcer)
                ,new JobModel(  541, 53, -36, 10, 9, 6, 0,  0,  720, 0, R.drawable.civ_portrait_street_enforcer)

                ,new JobModel(  542, 218, -16, 7, 6, 6, 0,  0,  1300, 0, R.drawable.civ_portrait_yakuza_enforcer)
                ,new JobModel(  543, 218, -30, 7, 5, 8, 0,  0,  1400, 0, R.drawable.civ_portrait_yakuza_enforcer)

                ,new JobModel(  544, 235, -36, 1, 9, 8, 0,  0,  840, 0, R.drawable.civ_portrait_corp_m_citizen)
                ,new JobModel(  545, 235, -31, 1, 8, 8, 0,  0,  800, 0, R.drawable.civ_portrait_corp_m_citizen)

                ,new JobModel(  546, 255, -35, 6, 9, 8, 0,  0,  840, 2, R.drawable.civ_portrait_street_enforcer)
                ,new JobModel(  547, 255, -8, 6, 3, 8, 0,  0,  2000, 0, R.drawable.civ_portrait_street_enforcer)

                ,new JobModel(  548, 318, -33, 9, 1, 8, 0,  0,  400, 0, R.drawable.civ_portrait_street_enforcer)
                ,new JobModel(  549, 318, -5, 9, 10, 8, 0,  0,  900, 0, R.drawable.civ_portrait_street_enforcer)

                ,new JobModel(  550, 369, -12, 4, 7, 6, 0,  0,  1100, 0, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  551, 369, -3,  4, 10, 8, 0,  0,  900, 0, R.drawable.civ_portrait_corp_m_enforcer)

                //Tier 3 Quests
                ,new JobModel(  552, 103, -24, 2, 7, 1, 0,  259,  220, 0, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  553, 103, -2,  2, 3, 3, 0,  259,  500, 0, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  554, 103, -21, 2, 4, 0, 0,  259,  240, 0, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  555, 103, -7, 2, 3, 11, 0,  259,  1800, 10, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  556, 103, -14, 2, 4, 11, 0,  259,  1800, 10, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  557, 103, -22, 2, 6, 11, 0,  259,  1000, 10, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  558, 103, -18, 2, 7, 11, 0,  259,  900, 10, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  559, 103, -11, 2, 4, 11, 0,  259,  1800, 10, R.drawable.civ_portrait_corp_m_enforcer)

                //Tier 4 Quests
                ,new JobModel(  560, 104, -35, 2, 9, 6, 0,  263,  720, 0, R.drawable.npc_portrait_corp_rep)
                ,new JobModel(  561, 104, -27, 2, 6, 1, 0,  263,  240, 0, R.drawable.npc_portrait_corp_rep)
                ,new JobModel(  562, 104, -23, 2, 7, 3, 0,  263,  280, 0, R.drawable.npc_portrait_corp_rep)
                ,new JobModel(  563, 104, -27, 2, 6, 4, 0,  263,  1400, 10, R.drawable.npc_portrait_corp_rep)
                ,new JobModel(  564, 104, -8, 2, 3, 5, 0,  263,  1200, 10, R.drawable.npc_portrait_corp_rep)
                ,new JobModel(  565, 104, -15, 2, 4, 5, 0,  263,  1200, 10, R.drawable.npc_portrait_corp_rep)
                ,new JobModel(  566, 104, -6, 2, 3, 11, 0,  263,  1800, 20, R.drawable.npc_portrait_corp_rep)
                ,new JobModel(  567, 104, -10, 2, 4, 11, 0,  263,  1800, 20, R.drawable.npc_portrait_corp_rep)

                //Tier 5 Quests
                ,new JobModel(  568, 91, -12, 3, 7, 1, 0,    266,  220, 0, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  569, 91, -18, 3, 5, 3, 0,    266,  280, 0, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  570, 91, -21, 3, 4, 8, 0,    266,  1700, 0, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  571, 91, -4, 3, 10, 6, 0,    266,  850, 0, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  572, 91, -11, 3, 2, 11, 0,   266,  1800, 10, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  573, 91, -14, 3, 4, 11, 0,   266,  1800, 10, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  574, 91, -13, 3, 5, 11, 0,   266,  900, 10, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  575, 91, -20, 3, 7, 11, 0,   266,  900, 10, R.drawable.npc_portrait_corp_girl)

                ,new JobModel(  576, 92, -12, 3, 7, 6, 0, 268,  1100, 0, R.drawable.npc_portrait_civilian_2)
                ,new JobModel(  577, 92, -30, 3, 5, 8, 0, 268,  1400, 0, R.drawable.npc_portrait_civilian_2)
                ,new JobModel(  578, 92, -5,  3, 10, 6, 0, 268,  850, 0, R.drawable.npc_portrait_civilian_2)
                ,new JobModel(  579, 92, -6, 3, 2, 8, 0, 268,  2000, 0, R.drawable.npc_portrait_civilian_2)
                ,new JobModel(  580, 92, -23, 3, 7, 5, 0, 268,  600, 10, R.drawable.npc_portrait_civilian_2)
                ,new JobModel(  581, 92, -19, 3, 5, 5, 0, 268,  600, 10, R.drawable.npc_portrait_civilian_2)
                ,new JobModel(  582, 92, -13, 3, 5, 4, 0, 268,  1400, 10, R.drawable.npc_portrait_civilian_2)
                ,new JobModel(  583, 92, -9,  3, 4, 11, 0, 268,  1800, 20, R.drawable.npc_portrait_civilian_2)

                ,new JobModel(  584, 146, -22, 4, 6, 1, 0, 273,  240, 0, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  585, 146, -18, 4, 5, 3, 0, 273,  280, 0, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  586, 146, -17, 4, 6, 3, 0, 273,  280, 0, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  587, 146, -30, 4, 5, 1, 0, 273,  240, 0, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  588, 146, -6, 4, 2, 11, 0, 273,  1800, 10, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  589, 146, -7, 4, 3, 11, 0, 273,  1800, 10, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  590, 146, -27, 4, 6, 11, 0,   273,  1000, 10, R.drawable.npc_portrait_corp_girl)
                ,new JobModel(  591, 146, -19, 4, 5, 11, 0,   273,  900, 10, R.drawable.npc_portrait_corp_girl)


                //Tier 6 Quests
                ,new JobModel(  592, 333, -32, 1, 8, 3, 0, 283,  160, 0, R.drawable.npc_portrait_male_baldshady)
                ,new JobModel(  593, 333, -36, 1, 9, 3, 0, 283,  160, 0, R.drawable.npc_portrait_male_baldshady)
                ,new JobModel(  594, 333, -30, 1, 9, 3, 0, 283,  160, 0, R.drawable.npc_portrait_male_baldshady)
                ,new JobModel(  595, 333, -31, 1, 8, 3, 0, 283,  160, 0, R.drawable.npc_portrait_male_baldshady)

                ,new JobModel(  596, 333, -31, 1, 8, 5, 0, 283,  480, 10, R.drawable.npc_portrait_male_baldshady)
                ,new JobModel(  597, 333, -25, 1, 9, 8, 0, 283,  840, 10, R.drawable.npc_portrait_male_baldshady)
                ,new JobModel(  598, 333, -22, 1, 6, 0, 0, 283,  160, 10, R.drawable.npc_portrait_male_baldshady)
                ,new JobModel(  599, 333, -26, 1, 8, 0, 0, 283,  80, 10, R.drawable.npc_portrait_male_baldshady)

                ,new JobModel(  600, 333, -19, 1, 5, 5, 0, 283,  600, 30, R.drawable.npc_portrait_male_baldshady)
                ,new JobModel(  601, 333, -24, 1, 7, 5, 0, 283,  600, 30, R.drawable.npc_portrait_male_baldshady)
                ,new JobModel(  602, 333, -31, 1, 8, 8, 0, 283,  800, 30, R.drawable.npc_portrait_male_baldshady)
                ,new JobModel(  603, 333, -35, 1, 9, 8, 0, 283,  840, 30, R.drawable.npc_portrait_male_baldshady)

                ,new JobModel(  604, 333, -26, 1, 8, 6, 0, 283,  700, 60, R.drawable.npc_portrait_male_baldshady)
                ,new JobModel(  605, 333, -35, 1, 9, 6, 0, 283,  720, 60, R.drawable.npc_portrait_male_baldshady)
                ,new JobModel(  606, 333, -27, 1, 6, 8, 0, 283,  1400, 60, R.drawable.npc_portrait_male_baldshady)
                ,new JobModel(  607, 333, -23, 1, 7, 5, 0, 283,  600, 60, R.drawable.npc_portrait_male_baldshady)

                ,new JobModel(  608, 333, -31, 1, 8, 4, 0, 283,  800, 100, R.drawable.npc_portrait_male_baldshady)
                ,new JobModel(  609, 333, -36, 1, 9, 4, 0, 283,  800, 100, R.drawable.npc_portrait_male_baldshady)
                ,new JobModel(  610, 333, -3,  1, 10, 4, 0, 283, 850, 100, R.drawable.npc_portrait_male_baldshady)
                ,new JobModel(  611, 333, -5,  1, 10, 4, 0, 283, 850, 100, R.drawable.npc_portrait_male_baldshady)

                ,new JobModel(  612, 333, -30, 1, 5, 2, 0, 283,  1200, 150, R.drawable.npc_portrait_male_baldshady)
                ,new JobModel(  613, 333, -27, 1, 6, 2, 0, 283,  1200, 150, R.drawable.npc_portrait_male_baldshady)
                ,new JobModel(  614, 333, -20, 1, 7, 6, 0, 283,  1100, 150, R.drawable.npc_portrait_male_baldshady)
                ,new JobModel(  615, 333, -31, 1, 8, 6, 0, 283,  700, 150, R.drawable.npc_portrait_male_baldshady)
                ,new JobModel(  616, 333, -35, 1, 9, 2, 0, 283,  800, 150, R.drawable.npc_portrait_male_baldshady)

                ,new JobModel(  617, 452, -25, 7, 1, 6, 0,  284,   400, 15, R.drawable.civ_portrait_yakuza_elder)
                ,new JobModel(  618, 197, -36, 7, 9, 6, 0,  284,   720, 15, R.drawable.civ_portrait_yakuza_elder)
                ,new JobModel(  619, 452, -5, 7, 10, 8, 0,  284,   900, 15, R.drawable.civ_portrait_yakuza_elder)

                ,new JobModel(  620, 197, -29, 7, 9, 6, 0,  284,   720, 30, R.drawable.civ_portrait_yakuza_elder)
                ,new JobModel(  621, 452, -30, 7, 5, 6, 0,  284,   1200, 30, R.drawable.civ_portrait_yakuza_elder)
                ,new JobModel(  622, 197, -17, 7, 6, 6, 0,  284,   1300, 30, R.drawable.civ_portrait_yakuza_elder)

                ,new JobModel(  623, 452, -13, 7, 5, 5, 0,  284,   600, 30, R.drawable.civ_portrait_yakuza_elder)
                ,new JobModel(  624, 197, -22, 7, 6, 5, 0,  284,   600, 30, R.drawable.civ_portrait_yakuza_elder)
                ,new JobModel(  625, 452, -18, 7, 5, 5, 0,  284,   600, 60, R.drawable.civ_portrait_yakuza_elder)

                ,new JobModel(  626, 197, -27, 7, 6, 4, 0,  284,   1400, 60, R.drawable.civ_portrait_yakuza_elder)
                ,new JobModel(  627, 452, -19, 7, 5, 4, 0,  284,   1400, 60, R.drawable.civ_portrait_yakuza_elder)
                ,new JobModel(  628, 197, -16, 7, 6, 8, 0,  284,   1400, 60, R.drawable.civ_portrait_yakuza_elder)
                ,new JobModel(  629, 452, -30, 7, 5, 8, 0,  284,   1400, 60, R.drawable.civ_portrait_yakuza_elder)

                ,new JobModel(  630, 197, -6, 7, 2, 6, 0,  284,   1700, 120, R.drawable.civ_portrait_yakuza_elder)
                ,new JobModel(  631, 452, -2, 7, 3, 6, 0,  284,   1700, 120, R.drawable.civ_portrait_yakuza_elder)
                ,new JobModel(  632, 197, -18, 7, 5, 8, 0,  284,   1400, 120, R.drawable.civ_portrait_yakuza_elder)
                ,new JobModel(  633, 452, -27, 7, 6, 8, 0,  284,   1400, 120, R.drawable.civ_portrait_yakuza_elder)

                ,new JobModel(  634, 197, -10, 7, 2, 2, 0,  284,   1800, 200, R.drawable.civ_portrait_yakuza_elder)
                ,new JobModel(  635, 452, -8, 7, 3, 2, 0,   284,   1800, 200, R.drawable.civ_portrait_yakuza_elder)
                ,new JobModel(  636, 197, -13, 7, 5, 2, 0,  284,   1200, 200, R.drawable.civ_portrait_yakuza_elder)

                ,new JobModel(  637, 523, -44, 9, 1, 3, 0,  63,   60, 0, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  638, 523, -44, 9, 8, 3, 0,  63,   60, 0, R.drawable.civ_portrait_bravestar_enforcer)

                ,new JobModel(  639, 522, -44, 9, 1, 0, 0,  63,   90, 7, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  640, 504, -44, 9, 8, 0, 0,  63,   90, 7, R.drawable.civ_portrait_bravestar_enforcer)

                ,new JobModel(  641, 523, -43, 9, 8, 3, 0,  63,   120, 11, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  642, 522, -43, 9, 8, 3, 0,  63,   120, 11, R.drawable.civ_portrait_bravestar_enforcer)

                ,new JobModel(  643, 523, -43, 9, 8, 0, 0,  63,   150, 11, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  644, 504, -43, 9, 8, 0, 0,  63,   150, 11, R.drawable.civ_portrait_bravestar_enforcer)

                ,new JobModel(  645, 523, -43, 9, 8, 5, 0,  63,   180, 26, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  646, 523, -43, 9, 1, 5, 0,  63,   180, 26, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  647, 523, -43, 9, 8, 5, 0,  63,   220, 26, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  648, 523, -43, 9, 1, 5, 0,  63,   220, 26, R.drawable.civ_portrait_bravestar_enforcer)

                ,new JobModel(  649, 523, -43, 9, 1, 2, 0,  63,   280, 41, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  650, 523, -43, 9, 8, 2, 0,  63,   280, 41, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  651, 523, -43, 9, 1, 4, 0,  63,   325, 41, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  652, 523, -43, 9, 8, 4, 0,  63,   350, 41, R.drawable.civ_portrait_bravestar_enforcer)

                ,new JobModel(  653, 523, -43, 9, 1, 2, 0,  63,   280, 41, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  654, 523, -43, 9, 8, 2, 0,  63,   300, 41, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  655, 523, -43, 9, 1, 4, 0,  63,   325, 41, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  656, 523, -43, 9, 8, 4, 0,  63,   350, 41, R.drawable.civ_portrait_bravestar_enforcer)

                ,new JobModel(  657, 523, -43, 9, 1, 2, 0,  63,   280, 41, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  658, 523, -43, 9, 8, 2, 0,  63,   300, 41, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  659, 523, -43, 9, 1, 4, 0,  63,   325, 41, R.drawable.civ_portrait_bravestar_enforcer)
                ,new JobModel(  660, 523, -43, 9, 8, 4, 0,  63,   350, 41, R.drawable.civ_portrait_bravestar_enforcer)

                ,new JobModel(  661, 211, -31, 6, 8, 1, 0,  0,    100, 0, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  662, 211, -5,  6, 10, 3, 0, 0,    180, 0, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  663, 211, -18, 6, 5, 5, 0, 0,     600, 0, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  664, 211, -20, 6, 7, 1, 0, 0,     220, 0, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  665, 211, -26, 6, 8, 3, 0, 0,     160, 0, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  666, 211, -13, 6, 1, 5, 0, 0,     500, 20, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  667, 211, -3, 6, 10, 1, 0, 0,     120, 20, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  668, 211, -32, 6, 8, 3, 0, 0,     160, 20, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  669, 211, -30, 6, 5, 5, 0, 0,     600, 20, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  670, 211, -23, 6, 7, 5, 0, 0,     600, 20, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  671, 211, -12, 6, 7, 6, 0, 0,     1100, 40, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  672, 211, -19, 6, 5, 6, 0, 0,     1200, 40, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  673, 211, -24, 6, 7, 8, 0, 0,     1200, 40, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  674, 211, -10, 6, 2, 8, 0, 0,     2000, 40, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  675, 211, -11, 6, 2, 6, 0, 0,     1700, 40, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  676, 211, -14, 6, 4, 4, 0, 0,     1800, 60, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  677, 211, -6, 6, 2, 4, 0, 0,      1800, 60, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  678, 211, -6, 6, 2, 2, 0, 0,      1800, 60, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  679, 211, -21, 6, 4, 2, 0, 0,      1800, 60, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  680, 211, -30, 6, 5, 4, 0, 0,      1400, 60, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  681, 211, -23, 6, 7, 2, 0, 0,      1100, 100, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  682, 211, -12, 6, 7, 2, 0, 0,      1100, 100, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  683, 211, -10, 6, 2, 2, 0, 0,      1800, 100, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  684, 211, -21, 6, 4, 2, 0, 0,      1800, 100, R.drawable.npc_portrait_lt_simon)
                ,new JobModel(  685, 211, -15, 6, 4, 2, 0, 0,      1800, 100, R.drawable.npc_portrait_lt_simon)

                ,new JobModel(  686, 0, -12, 6, 7, 4, 0,  179,    1400, 0, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  687, 0, -24, 6, 7, 4, 0,  179,    1400, 0, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  688, 0, -18, 6, 5, 4, 0,  179,    1400, 0, R.drawable.civ_portrait_corp_m_enforcer)
                ,new JobModel(  689, 0, -30, 6, 5, 4, 0,  179,    1400, 0, R.drawable.civ_portrait_corp_m_enforcer)
                // contacts 2, 210 and 283 offer contracts too
                ,new JobModel(  690, 0, 0, 7, 1, 6, 0,  2,    100, 0, R.drawable.civ_portrait_yakuza_enforcer)
                ,new JobModel(  691, 0, 0, 9, 1, 6, 0,  210,    100, 0, R.drawable.npc_portrait_gang_2)
                ,new JobModel(  692, 0, 0, 1, 2, 6, 0,  283,    100, 0, R.drawable.npc_portrait_male_baldshady)
    };
}
