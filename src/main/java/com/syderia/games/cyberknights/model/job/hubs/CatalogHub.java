/*
 * Builds a job from a prebuilt job catalog instead of rolling a job type. The catalog is grouped
 * by contact type when only a contact is given, otherwise by shop ID. Entries above the
 * connector's reputation are dropped, one of the rest is picked at random, and it gets a deadline
 * turn and a random ID. The entry is then passed to the inherited generateShop, whose result is
 * returned. The game and rank models are stored on the hub before anything else.
 */
package com.syderia.games.cyberknights.model.job.hubs;

import android.content.Context;

import com.syderia.games.cyberknights.catalog.JobCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.ContactModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.ShopModel;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;

public class CatalogHub extends AbstractJobHub {

	@Override
	public void init(DbGameAdapter mDbGameAdapter, RegionModel rm, boolean isElite) {
		super.init(mDbGameAdapter, rm, isElite);
		
        mHubType = Codes.JobHubTypes.JOB_HUB_BYCATALOG;
	}

	@Override
    public JobModel generateJob (Context ctx, ShopModel mShopModel, ContactModel mContact, RankModel mConnectorRank, GameModel mGame)
    {
    	// keep game and rank model on the hub
    	this.mGame = mGame;
    	this.mConnectorRank = mConnectorRank;
    	
    	// A new catalog is made per call, and each branch indexes it before reading the matching
    	// group map.
    	JobCatalog jCat = new JobCatalog();
    	
    	// load from catalog
    	ArrayList<Integer> theList;    	
    	ArrayList<Integer> theList2;
    	JobModel mJob;
    	
    	// The contact path is taken only with no shop and a contact present. Every other
    	// combination, including both present, takes the shop path, which reads mShopModel.ID and
    	// so needs a non-null shop.
    	if (mShopModel == null && mContact != null)
    	{
	    	jCat.indexJobs_Contact();
            theList = jCat.IDX_GROUP_CONTACT.get(mContact.TypeID);
            theList2 = new ArrayList<Integer>();
            // An entry is kept when MinRep is 0 (no requirement) or MinRep is at most the rank's
            // Rep. For example, MinRep 50 with Rep 40 skips the entry, while Rep 50 keeps it.
            for (int i : theList)
            {
            	// job available for this rank?
                if (jCat.JOB_CATALOG[i].MinRep != 0 && jCat.JOB_CATALOG[i].MinRep > mConnectorRank.Rep) continue;
	              
                theList2.add(i);
            }    		
    	}
    	else
    	{
	    	jCat.indexJobs();
            // This path groups entries by shop ID rather than contact type and applies the same
            // reputation filter.
            theList = jCat.IDX_GROUP.get(mShopModel.ID);
            theList2 = new ArrayList<Integer>();
            for (int i : theList)
            {
            	// job available for this rank?
                if (jCat.JOB_CATALOG[i].MinRep != 0 && jCat.JOB_CATALOG[i].MinRep > mConnectorRank.Rep) continue;
	              
                theList2.add(i);
            }
    	}
        
        // With no qualifying entry, null is returned and generateShop is never called.
        if (theList2.size() == 0) return null;
        
        // pick a random available job
        int idx = MathUtil.RND.nextInt(theList2.size());
        // The random draw is a position in the filtered list, and this line turns it into the
        // catalog index stored at that position.
        idx = theList2.get(idx);
        
        // catalog index 0 is replaced by job 3
        if (idx == 0) idx = 3;
        // The catalog entry itself is modified below, not a copy. LastTurn becomes Turn plus 720
        // to 6614, because nextInt(5895) gives 0..5894 and 720 is added. Id lands in 10000..19999.
        mJob = jCat.JOB_CATALOG[idx];
        
        // job expires after 720 turns plus a random extra
        mJob.LastTurn = mGame.Turn + MathUtil.RND.nextInt(5 * 1179) + (360 * 2);
        
        // generate a random job ID
        mJob.Id = (MathUtil.RND.nextInt(10000) + 10000);
        
        // generate a shop
        return generateShop (mJob, ctx);
    
    }
}
