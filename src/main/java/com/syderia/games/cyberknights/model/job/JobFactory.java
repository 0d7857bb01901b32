/*
 * Maps stored numeric codes to job type and job hub objects, and builds lists of region and matrix
 * host ids that match a faction and tier. It also keeps process-wide caches of JobGiverCache
 * objects, so that a shop or contact offers the same jobs on later visits. All members are static.
 * The caches work as a pair of calls: getJobGiver returns the cached entry or a new, unstored one,
 * and setJobGiver stores it, while flushJobGivers empties both maps. Every type or hub lookup
 * builds a new instance, and each region or host query constructs its catalog afresh.
 */
package com.syderia.games.cyberknights.model.job;

import com.syderia.games.cyberknights.catalog.MatrixHostCatalog;
import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.db.Codes;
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
     * Job giver caches keyed by giver id, one map for shops and one for contacts, so the same id
     * can have a separate entry in each. ConcurrentHashMap lets these maps be read and written
     * from more than one thread without external locking.
     */
    public static final ConcurrentHashMap<Integer, JobGiverCache> ShopConnectors = new ConcurrentHashMap<Integer, JobGiverCache>();
    public static final ConcurrentHashMap<Integer, JobGiverCache> ContactConnectors = new ConcurrentHashMap<Integer, JobGiverCache>();
    /**
     * Highest region id scanned by the region queries. The loops run from 1 to this value
     * inclusive, so index 0 of the catalog arrays is never considered and those arrays need at
     * least regionIdMax + 1 entries.
     */
    public static int regionIdMax = 36;


    /**
     * Returns a new job type object for a contract type code; any code not listed falls back to
     * PickupJob rather than returning null.
     */
    public static AbstractJobType getJobType(int jobId)
    {
        AbstractJobType theJob = null;
        switch(jobId)
        {
            case Codes.JobTypes.CONTRACT_TYPE_PICKUP:
                theJob = new PickupJob();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_ASSASSINATE:
                theJob = new AssassinateJob();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_CAPTURE:
                theJob = new CaptureJob();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_ESCORT:
                theJob = new EscortJob();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_MATRIX:
                theJob = new MatrixJob();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_MESSAGE:
                theJob = new MessageJob();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_DEAL:
                theJob = new NegotiateJob();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_PLANT:
                theJob = new PlantJob();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_THREAT:
                theJob = new ThreatenJob();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_DELIVER:
                theJob = new DeliveryJob();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_RAID:
                theJob = new RaidJob();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_DATACOURIER:
                theJob = new DataCourierJob();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_DELIVERAFTERPICKUP:
                theJob = new DeliveryAfterPickup();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_ESCORT_FRIENDLY:
                theJob = new FriendlyEscortJob();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_MESSAGE_FRIENDLY:
                theJob = new FriendlyMessageJob();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_DELIVER_FRIENDLY:
                theJob = new FriendlyDeliveryJob();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_SURVELLIANCE:
                theJob = new Survelliance();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_SMUGGLE:
                theJob = new SmuggleJob();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_SABOTAGE:
                theJob = new SabotageJob();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_MATRIX_STEAL:
                theJob = new MatrixSteal();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_ASSASSINATETOSTEAL:
                theJob = new AssassinateToSteal();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_SMUGGLEAFTERASSINATE:
                theJob = new SmuggleAfterAssassinate();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_PICKUP_ESCORT:
                theJob = new PickupEscort();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_KIDNAP_AND_ESCORT:
                theJob = new KidnapAndEscort();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_CAPTURE_FOR_INTERROGATE:
                theJob = new CaptureToInterrogate();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_ESCORT_TO_INTERROGATE:
                theJob = new EscortToInterrogate();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_ESCORT_AFTER_KIDNAP:
                theJob = new EscortAfterKidnap();
                break;
            case Codes.JobTypes.CONTRACT_TYPE_ESCORT_BODYGUARD:
                theJob = new EscortBodyguard();
                break;
            default:
                theJob = new PickupJob();
                break;
        }
        // init() runs on every instance, including the fallback, so type-specific setup is done
        // before the caller sees it.
        theJob.init();
        return theJob;
    }

    /**
     * Returns a new hub for a hub behaviour code; unknown codes fall back to CatalogHub, the same
     * class used for JOB_HUB_BYCATALOG. Unlike getJobType, no init step is called on the hub.
     */
    public static AbstractJobHub getJobHub(int behaviorId)
    {
        AbstractJobHub hub;
        switch (behaviorId)
        {
            case Codes.JobHubTypes.JOB_HUB_DATA:
                hub = new DataHaven();
                break;
            case Codes.JobHubTypes.JOB_HUB_BYCATALOG:
                hub = new CatalogHub();
                break;
            case Codes.JobHubTypes.JOB_HUB_DATACHANNEL:
                hub = new DataChannel();
                break;
            case Codes.JobHubTypes.JOB_HUB_PARAMILITARY:
                hub = new ParamilitaryHub();
                break;
            case Codes.JobHubTypes.JOB_HUB_POLITICO:
                hub = new PoliticoHub();
                break;
            case Codes.JobHubTypes.JOB_HUB_INVESTIGATOR:
                hub = new Investigator();
                break;
            case Codes.JobHubTypes.JOB_HUB_MILITANT:
                hub = new Militant();
                break;
            case Codes.JobHubTypes.JOB_HUB_ENVOY:
                hub = new EnvoyHub();
                break;
            case Codes.JobHubTypes.JOB_HUB_DELIVERY:
                hub = new DeliveryHub();
                break;
            case Codes.JobHubTypes.JOB_HUB_PACKAGE:
                hub = new PackageHub();
                break;
            case Codes.JobHubTypes.JOB_HUB_SMUGGLER:
                hub = new SmugglersDen();
                break;
            case Codes.JobHubTypes.JOB_HUB_SMUGGLER_VIP:
                hub = new SmugglerVIP();
                break;
            case Codes.JobHubTypes.JOB_HUB_WARRANT:
                hub = new Bondsman();
                break;
            case Codes.JobHubTypes.JOB_HUB_HITMAN:
                hub = new Hitman();
                break;
            default:
                hub = new CatalogHub();
        }
        return hub;
    }



    /**
     * Collects region ids whose zone equals factionId, in ascending id order; an empty list means
     * no region in 1..regionIdMax belongs to that faction.
     */
    public static ArrayList<Integer> getRegionsByFaction(int factionId)
    {
        RegionCatalog rCat= new RegionCatalog();
        ArrayList<Integer> array = new ArrayList<Integer>();
        for (int i=1;i<=regionIdMax;i++)
        {
            // GAME_REGIONS and REGION_METADATA are indexed directly by region id.
            if(rCat.GAME_REGIONS[i].mZone == factionId)
                array.add(i);
        }
        return array;
    }

    /**
     * Matches the tier exactly, unlike getRegionsByFactionAndTier, which also accepts lower tiers.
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

    /**
     * Keeps regions at or below jobTier that belong to factionId, e.g. jobTier 2 includes tier 1
     * and tier 2 regions of that faction but no tier 3 ones.
     */
    public static ArrayList<Integer> getRegionsByFactionAndTier(int factionId, int jobTier)
    {
        RegionCatalog rCat= new RegionCatalog();
        ArrayList<Integer> array = new ArrayList<Integer>();
        for (int i=1;i<=regionIdMax;i++)
        {
            if((rCat.REGION_METADATA[i].Tier <= jobTier) && (rCat.GAME_REGIONS[i].mZone == factionId))
                array.add(i);
        }
        return array;
    }

    /**
     * Returns indices into MATRIX_HOSTS for hosts that are online, belong to factionId and have a
     * security level at or below jobTier.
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
            // hostId advances for every slot, null or not, so each returned id stays equal to the
            // host's position in MATRIX_HOSTS.
            hostId++;
        }
        return array;
    }

    /**
     * Looks up the cache for npcId in the shop map when jobGiverType is Shop, and in the contact
     * map for any other value. A miss returns a new empty cache that is not put in the map. It
     * only becomes cached once setJobGiver is called with it, so two misses without a store in
     * between give two unrelated objects.
     */
    public static JobGiverCache getJobGiver(int npcId, int jobGiverType)
    {
        //provides a cached set of jobs for an NPC/ Store
        if(jobGiverType == Codes.JobGiverType.Shop)
        {
            if(ShopConnectors.containsKey(npcId))
            {
                return ShopConnectors.get(npcId);
            }
            else
            {
                // The new cache is typed Shop here and Contact in the other branch, matching the
                // map that setJobGiver later chooses from getType().
                return new JobGiverCache(npcId, Codes.JobGiverType.Shop);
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
                return new JobGiverCache(npcId, Codes.JobGiverType.Contact);
            }
        }
    }

    /**
     * Picks the map from the cache's own type and keys it by its id, replacing any earlier entry
     * for that id.
     */
    public static void setJobGiver(JobGiverCache jobGiver)
    {
        //stores a cached connection once we generate our jobs so that next time
        //We visit we should receive the same punch list
        if(jobGiver.getType() == Codes.JobGiverType.Shop)
            ShopConnectors.put(jobGiver.getId(), jobGiver);
        else
            ContactConnectors.put(jobGiver.getId(), jobGiver);

    }
    /**
     * Drops every cached giver, so the next getJobGiver for any id returns a new empty cache.
     */
    public static void flushJobGivers()
    {
        ShopConnectors.clear();
        ContactConnectors.clear();

    }


}
