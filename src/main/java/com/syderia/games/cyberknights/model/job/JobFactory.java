package com.syderia.games.cyberknights.model.job;

import com.syderia.games.cyberknights.catalog.MatrixHostCatalog;
import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.model.MatrixHostModel;
import com.syderia.games.cyberknights.model.job.hubs.Bondsman;
import com.syderia.games.cyberknights.model.job.hubs.CatalogHub;
import com.syderia.games.cyberknights.model.job.hubs.DataChannel;
import com.syderia.games.cyberknights.model.job.hubs.DataHaven;
import com.syderia.games.cyberknights.model.job.hubs.DeliveryHub;
import com.syderia.games.cyberknights.model.job.hubs.EnvoyHub;
import com.syderia.games.cyberknights.model.job.hubs.Hitman;
import com.syderia.games.cyberknights.model.job.hubs.Investigator;
import com.syderia.games.cyberknights.model.job.hubs.Militant;
import com.syderia.games.cyberknights.model.job.hubs.PackageHub;
import com.syderia.games.cyberknights.model.job.hubs.ParamilitaryHub;
import com.syderia.games.cyberknights.model.job.hubs.PoliticoHub;
import com.syderia.games.cyberknights.model.job.hubs.SmugglerVIP;
import com.syderia.games.cyberknights.model.job.hubs.SmugglersDen;
import com.syderia.games.cyberknights.model.job.types.AssassinateJob;
import com.syderia.games.cyberknights.model.job.types.AssassinateToSteal;
import com.syderia.games.cyberknights.model.job.types.CaptureJob;
import com.syderia.games.cyberknights.model.job.types.CaptureToInterrogate;
import com.syderia.games.cyberknights.model.job.types.DataCourierJob;
import com.syderia.games.cyberknights.model.job.types.DeliveryAfterPickup;
import com.syderia.games.cyberknights.model.job.types.DeliveryJob;
import com.syderia.games.cyberknights.model.job.types.EscortAfterKidnap;
import com.syderia.games.cyberknights.model.job.types.EscortBodyguard;
import com.syderia.games.cyberknights.model.job.types.EscortJob;
import com.syderia.games.cyberknights.model.job.types.EscortToInterrogate;
import com.syderia.games.cyberknights.model.job.types.FriendlyDeliveryJob;
import com.syderia.games.cyberknights.model.job.types.FriendlyEscortJob;
import com.syderia.games.cyberknights.model.job.types.FriendlyMessageJob;
import com.syderia.games.cyberknights.model.job.types.KidnapAndEscort;
import com.syderia.games.cyberknights.model.job.types.MatrixJob;
import com.syderia.games.cyberknights.model.job.types.MatrixSteal;
import com.syderia.games.cyberknights.model.job.types.MessageJob;
import com.syderia.games.cyberknights.model.job.types.NegotiateJob;
import com.syderia.games.cyberknights.model.job.types.PickupEscort;
import com.syderia.games.cyberknights.model.job.types.PickupJob;
import com.syderia.games.cyberknights.model.job.types.PlantJob;
import com.syderia.games.cyberknights.model.job.types.RaidJob;
import com.syderia.games.cyberknights.model.job.types.SabotageJob;
import com.syderia.games.cyberknights.model.job.types.SmuggleAfterAssassinate;
import com.syderia.games.cyberknights.model.job.types.SmuggleJob;
import com.syderia.games.cyberknights.model.job.types.Survelliance;
import com.syderia.games.cyberknights.model.job.types.ThreatenJob;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class JobFactory {

    /**
     * Process-wide job-giver caches keyed by NPC or shop id, so generated job lists survive
     * between visits until flushJobGivers runs. Concurrent maps allow access from more than one
     * thread.
     */
    public static final ConcurrentHashMap<Integer, JobGiverCache> ShopConnectors = new ConcurrentHashMap<Integer, JobGiverCache>();
    public static final ConcurrentHashMap<Integer, JobGiverCache> ContactConnectors = new ConcurrentHashMap<Integer, JobGiverCache>();
    /**
     * Highest region id scanned; region ids run from 1 to 36 inclusive, so the catalog arrays must
     * hold at least 37 entries with index 0 unused.
     */
    public static int regionIdMax = 36;


    /**
     * Maps a stored job-type id to a fresh instance and calls init() on it. Id 10 and any unknown
     * id fall back to PickupJob, so bad data never yields null.
     */
    public static AbstractJobType getJobType(int jobId)
    {
        AbstractJobType theJob = null;
        switch(jobId)
        {
            case 0:
                theJob = new PickupJob();
                break;
            case 2:
                theJob = new AssassinateJob();
                break;
            case 4:
                theJob = new CaptureJob();
                break;
            case 5:
                theJob = new EscortJob();
                break;
            case 7:
                theJob = new MatrixJob();
                break;
            case 3:
                theJob = new MessageJob();
                break;
            case 8:
                theJob = new NegotiateJob();
                break;
            case 9:
                theJob = new PlantJob();
                break;
            case 6:
                theJob = new ThreatenJob();
                break;
            case 1:
                theJob = new DeliveryJob();
                break;
            case 13:
                theJob = new RaidJob();
                break;
            case 11:
                theJob = new DataCourierJob();
                break;
            case 12:
                theJob = new DeliveryAfterPickup();
                break;
            case 14:
                theJob = new FriendlyEscortJob();
                break;
            case 15:
                theJob = new FriendlyMessageJob();
                break;
            case 16:
                theJob = new FriendlyDeliveryJob();
                break;
            case 17:
                theJob = new Survelliance();
                break;
            case 18:
                theJob = new SmuggleJob();
                break;
            case 19:
                theJob = new SabotageJob();
                break;
            case 20:
                theJob = new MatrixSteal();
                break;
            case 21:
                theJob = new AssassinateToSteal();
                break;
            case 22:
                theJob = new SmuggleAfterAssassinate();
                break;
            case 23:
                theJob = new PickupEscort();
                break;
            case 24:
                theJob = new KidnapAndEscort();
                break;
            case 25:
                theJob = new CaptureToInterrogate();
                break;
            case 26:
                theJob = new EscortToInterrogate();
                break;
            case 27:
                theJob = new EscortAfterKidnap();
                break;
            case 28:
                theJob = new EscortBodyguard();
                break;
            default:
                theJob = new PickupJob();
                break;
        }
        theJob.init();
        return theJob;
    }

    /**
     * Maps a behaviour id to a new hub. Id 6 and unknown ids become CatalogHub.
     */
    public static AbstractJobHub getJobHub(int behaviorId)
    {
        AbstractJobHub hub;
        switch (behaviorId)
        {
            case 5:
                hub = new DataHaven();
                break;
            case 1:
                hub = new CatalogHub();
                break;
            case 11:
                hub = new DataChannel();
                break;
            case 3:
                hub = new ParamilitaryHub();
                break;
            case 12:
                hub = new PoliticoHub();
                break;
            case 13:
                hub = new Investigator();
                break;
            case 14:
                hub = new Militant();
                break;
            case 4:
                hub = new EnvoyHub();
                break;
            case 8:
                hub = new DeliveryHub();
                break;
            case 7:
                hub = new PackageHub();
                break;
            case 2:
                hub = new SmugglersDen();
                break;
            case 15:
                hub = new SmugglerVIP();
                break;
            case 9:
                hub = new Bondsman();
                break;
            case 10:
                hub = new Hitman();
                break;
            default:
                hub = new CatalogHub();
        }
        return hub;
    }



    /**
     * Returns region ids whose zone equals the faction, in ascending order; the result is empty if
     * none match.
     */
    public static ArrayList<Integer> getRegionsByFaction(int factionId)
    {
        RegionCatalog rCat= new RegionCatalog();
        ArrayList<Integer> array = new ArrayList<Integer>();
        for (int i=1;i<=regionIdMax;i++)
        {
            if(rCat.GAME_REGIONS[i].mZone == factionId)
                array.add(i);
        }
        return array;
    }

    /**
     * Exact tier match here, unlike getRegionsByFactionAndTier, which accepts any tier up to and
     * including jobTier.
     */
    public static ArrayList<Integer> getRegionsByTier(int jobTier)
    {
        RegionCatalog rCat= new RegionCatalog();
        ArrayList<Integer> array = new ArrayList<Integer>();
        for (int i=1;i<=regionIdMax;i++)
        {
            if(rCat.REGION_METADATA[i].Tier == jobTier)
                array.add(i);
        }
        return array;
    }

    public static ArrayList<Integer> getRegionsByFactionAndTier(int factionId, int jobTier)
    {
        RegionCatalog rCat= new RegionCatalog();
        ArrayList<Integer> array = new ArrayList<Integer>();
        for (int i=1;i<=regionIdMax;i++)
        {
            // Regions at or below the job tier qualify. For example, jobTier 2 includes tier 1 and
            // tier 2 regions of the faction.
            if((rCat.REGION_METADATA[i].Tier <= jobTier) && (rCat.GAME_REGIONS[i].mZone == factionId))
                array.add(i);
        }
        return array;
    }

    /**
     * Host ids are array indexes into MATRIX_HOSTS, so null or offline slots still advance the
     * counter.
     */
    public static ArrayList<Integer> getHostsByFactionAndTier(int factionId, int jobTier)
    {
        MatrixHostCatalog hCat = new MatrixHostCatalog();
        ArrayList<Integer> array = new ArrayList<Integer>();
        int hostId = 0;
        for (MatrixHostModel mh: hCat.MATRIX_HOSTS)
        {
            if(mh != null)
                if(mh.online == 1)
                {
                    if((mh.SecLevel <= jobTier) && (mh.EmpireId == factionId))
                            array.add(hostId);
                }
            // Incremented for every slot, including skipped ones, to keep hostId equal to the
            // array index.
            hostId++;
        }
        return array;
    }

    /**
     * Type 2 means a shop; every other value is treated as a contact. A miss returns a new,
     * uncached giver, which only lands in the cache once setJobGiver is called.
     */
    public static JobGiverCache getJobGiver(int npcId, int jobGiverType)
    {
        //provides a cached set of jobs for an NPC/ Store
        if(jobGiverType == 2)
        {
            if(ShopConnectors.containsKey(npcId))
            {
                return ShopConnectors.get(npcId);
            }
            else
            {
                // The type is normalised to 2 here and to 1 in the contact branch, so setJobGiver
                // files the giver in the matching map.
                return new JobGiverCache(npcId, 2);
            }
        }
        else
        {
            if(ContactConnectors.containsKey(npcId))
            {
                return ContactConnectors.get(npcId);
            }
            else
            {
                return new JobGiverCache(npcId, 1);
            }
        }
    }

    /**
     * Replaces any existing giver with the same id and type.
     */
    public static void setJobGiver(JobGiverCache jobGiver)
    {
        //stores a cached connection once we generate our jobs so that next time
        //We visit we should receive the same punch list
        if(jobGiver.getType() == 2)
            ShopConnectors.put(jobGiver.getId(), jobGiver);
        else
            ContactConnectors.put(jobGiver.getId(), jobGiver);

    }
    public static void flushJobGivers()
    {
        ShopConnectors.clear();
        ContactConnectors.clear();

    }


}
