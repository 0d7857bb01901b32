/*
 * Shows a contact's job offer. onCreate loads the contact named by the "con_id" extra and the
 * player's rank with that contact's empire. setupJob then reuses the job cached for the contact
 * type, or draws a new eligible job, fixes its destination shop and caches it. It then fills in
 * the offer text, the portrait and two choice buttons. Accepting opens Job_Offer for a result, and
 * onActivityResult then closes this screen with RESULT_OK; when no job qualifies, only a "no work"
 * dialog is shown.
 */
package com.syderia.games.cyberknights.act.screen.contact;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.screen.BlockScreenBase;
import com.syderia.games.cyberknights.act.screen.Job_Offer;
import com.syderia.games.cyberknights.catalog.BlockCatalog;
import com.syderia.games.cyberknights.catalog.CitizenCatalog;
import com.syderia.games.cyberknights.catalog.ContactCatalog;
import com.syderia.games.cyberknights.catalog.JobCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.ContactModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.ShopModel;
import com.syderia.games.storyteller.model.CitizenModel;
import com.syderia.games.storyteller.model.DialogModel;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;
import com.syderia.games.storyteller.viewmodel.RegionMapModel;
import com.syderia.tiled.TiledObject;

import java.util.ArrayList;

public class Job_Contact extends BlockScreenBase {
	
	int shopId=0;
	
	/**
	 * Contact catalog: GAME_CONTACTS is indexed by contact id in onCreate and by mJob.ContactId in
	 * the offer text.
	 */
	private final ContactCatalog mShopCatalog = new ContactCatalog();
	private ContactModel mContactModel;
	private final JobCatalog jCat = new JobCatalog();
	private JobModel mJob;
	/**
	 * Player's rank with the contact's empire; its Rep decides which jobs setupJob may offer.
	 */
	private RankModel mContactRank;
	
	private final ShopCatalog sc = new ShopCatalog();
	private final BlockCatalog cBlock = new BlockCatalog();
	private final CitizenCatalog cCat = new CitizenCatalog();
	/* **********************************************************************************
	 * ACTIVITY SETUP
	 * ********************************************************************************** */
	
	private int contactId;
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.screen_shop_job);

        // An id of 0, whether passed or defaulted, closes the screen at once.
        contactId = getIntent().getExtras().getInt("con_id", 0);
        if(contactId == 0) {
        	 finish();
        } else {
        	mContactModel = mShopCatalog.GAME_CONTACTS[contactId];
        	// connectGame and setupPageContainer run before the rank read, the job setup and the
        	// dialog fallback, which use mDbGameAdapter, mGame and page_container.
        	connectGame();
        	setupPageContainer();
        	Cursor d = mDbGameAdapter.readCharacterRank(
        			mContactModel.EmpireId);
        	mContactRank = new RankModel(d);
        	d.close();
        	
        	// The cache is keyed by contact type, so every contact of one type sees the same offer
        	// until it expires.
        	mJob = Codes.Cache.CONTACTS_TO_JOBS.get(mContactModel.TypeID);
        	if(setupJob() == false) {
        		
	        	// No eligible job: blockScreenShouldExit is raised and readyToFinishResult_OK is
	        	// called before the apology dialog, and decorateShopImages is skipped.
	        	blockScreenShouldExit = true;
        		readyToFinishResult_OK();
        		
        		if(page_container == null) {
        			GameLogger.PerformLog("*************######################################### SUPER FAIL ######################");
        		}
		        ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
		        dm.add(new DialogModel(0,0,R.string.sorry_knight_no_work_for_you_right_now,mContactModel.PortraitRes,0,0,0));
		        processDialogList(dm,true);
        	}  else {
        		decorateShopImages();
        	}
        }
    }
	
	/**
	 * Builds the offer UI for mJob, first replacing the job when it is absent or expired. Returns
	 * false only when this contact type has no job the player's Rep allows, and the UI is then
	 * left untouched. next_job_offer runs it again.
	 */
	private boolean setupJob()
	{
		LayoutInflater lif = this.getLayoutInflater();

	    // Pick a new job if none is cached or the cached one has expired, then cache it for this contact
        if(mJob==null || mJob.LastTurn <= mGame.Turn) {
        	
        	// The per-contact index is rebuilt each time a new job is needed, and the list for
        	// this contact type is then filtered by reputation.
        	jCat.indexJobs_Contact();
        	ArrayList<Integer> theList = jCat.IDX_GROUP_CONTACT.get(mContactModel.TypeID);
        	ArrayList<Integer> theList2 = new ArrayList<Integer>();
        	for(int i : theList) {
        		// MinRep 0 always qualifies; otherwise a job with MinRep 10 is dropped at Rep 5
        		// and kept at Rep 10.
        		if(jCat.JOB_CATALOG[i].MinRep == 0 || jCat.JOB_CATALOG[i].MinRep<=mContactRank.Rep) {
        			theList2.add(i);
        		}
        	}
        	
        	if(theList2.size() == 0) {
        		return false;
        	}
        	
        	// Uniform pick among the eligible catalog indices.
        	int index1 = MathUtil.RND.nextInt(theList2.size());
        	int index2 = theList2.get(index1);
        	mJob = jCat.JOB_CATALOG[index2];
        	// Repeats until the end shop id is positive: 0 draws random shops, a negative value
        	// draws from a region, and every rejected draw leaves the value below 1, so the loop
        	// tries again.
        	while(mJob.ShopId_End < 1) {
        		if(mJob.ShopId_End == 0) {
        			// nextInt(381)+1 yields 1 to 381. The draw is kept only if the shop has a
        			// MiniMap and a MatrixComm of at most 0; otherwise it is reset to 0 for
        			// another try.
        			mJob.ShopId_End = MathUtil.RND.nextInt(381)+1;
        			if(sc.GAME_SHOPS[mJob.ShopId_End].MiniMap != 0 && sc.GAME_SHOPS[mJob.ShopId_End].MatrixComm <=0) { // never select comm shops as final target
        				// This includes 0 - void!
        			} else {
        				mJob.ShopId_End = 0;
        			}
        		} else if(mJob.ShopId_End < 0) {
        			
        			// A negative end shop is a region id: pick a random citizen of that region and use its block's shop
        			RegionModel targetRegion = rCat.GAME_REGIONS[Math.abs(mJob.ShopId_End)];
        			
        			RegionMapModel rmm = new RegionMapModel(this, targetRegion.mTmx);
        			// A random citizen from the region's map; the map is rebuilt from the region's
        			// tmx on every try.
        			TiledObject tm1 = rmm.citizensInZone.get(MathUtil.RND.nextInt(rmm.citizensInZone.size()));
        			int icode1 = Integer.parseInt(tm1.type);
        			CitizenModel cm = cCat.WORLD_CITIZENS[icode1];
        			// The event id of the citizen's first block is used as the shop id. If the
        			// shop fails any check, ShopId_End stays negative and the loop draws another
        			// citizen.
        			ShopModel shopModel1 = sc.GAME_SHOPS[cBlock.getBlockModel(cm.BlockId1).mEvent.Id];
        			if(shopModel1 != null && shopModel1.ID != mJob.ShopId_Start
        					&& shopModel1.MiniMap != 0 
        					&& shopModel1.MatrixComm == 0) {
        				mJob.ShopId_End = shopModel1.ID; // never the start shop or a comm shop
        			}
        		}
        	}
        	
        	// Expiry turn: at Turn 100 it becomes 820 plus a random 0 to JOB_DURATION-1, and the
        	// cached job is reused until Turn reaches that value.
        	mJob.LastTurn = mGame.Turn + MathUtil.RND.nextInt(Codes.Constants.JOB_DURATION)+720;
        	Codes.Cache.CONTACTS_TO_JOBS.put(mContactModel.TypeID,mJob);
        }
        
        ShopModel endShop = sc.GAME_SHOPS[mJob.ShopId_End];
        // Player's rank with the empire that is hostile in this job.
        Cursor r = mDbGameAdapter.readCharacterRank(mJob.HostileEmpireId);
    	RankModel HostileEmpireRank = new RankModel(r);
    	r.close();

    	// Player's rank with the empire of the zone holding the end shop's region.
    	r = mDbGameAdapter.readCharacterRank(rCat.GAME_REGIONS[sc.GAME_SHOPS[endShop.ID].RegionId].mZone);
    	RankModel TargetSectorEmpireRank = new RankModel(r);
    	r.close();
 
    	// When the target zone's empire is the hostile empire, the text shows one Rep; otherwise
    	// the format also takes the target empire's Rep. Both formats use JobType to pick the
    	// action word.
    	if(TargetSectorEmpireRank.EmpireId == HostileEmpireRank.EmpireId)
        {
        	((TextView) findViewById(R.id.txt_owner_name))
    				.setText(this.getString(R.string.job_offer_format_contact_single_empire,
    						"", 
    						this.getResources().getStringArray(R.array.contract_action_words)[mJob.JobType],
    						Codes.Empires.NAMES[rCat.GAME_REGIONS[sc.GAME_SHOPS[endShop.ID].RegionId].mZone],
    						Codes.Empires.NAMES[mJob.HostileEmpireId],
    					Codes.Empires.NAMES[mJob.EmpireId],
    					this.getString(mShopCatalog.GAME_CONTACTS[mJob.ContactId].NameRes),
    					HostileEmpireRank.Rep));
        } else {
    	
        	((TextView) findViewById(R.id.txt_owner_name))
				.setText(this.getString(R.string.job_offer_format_contact,
						"", 
						this.getResources().getStringArray(R.array.contract_action_words)[mJob.JobType],
						Codes.Empires.NAMES[rCat.GAME_REGIONS[sc.GAME_SHOPS[endShop.ID].RegionId].mZone],
						Codes.Empires.NAMES[mJob.HostileEmpireId],
					Codes.Empires.NAMES[mJob.EmpireId],
					this.getString(mShopCatalog.GAME_CONTACTS[mJob.ContactId].NameRes),
					HostileEmpireRank.Rep,
					TargetSectorEmpireRank.Rep));
        }
        
    	// ProfileRes 0 falls back to the portrait of the job's empire.
    	if(mJob.ProfileRes == 0) {
        	((ImageView) findViewById(R.id.choice_img))
        	.setImageBitmap(
        			mImageManager.getBitmap(this, Codes.Empires.PORTS[mJob.EmpireId] ));
    	} else {
        	((ImageView) findViewById(R.id.choice_img))
        	.setImageBitmap(
        			mImageManager.getBitmap(this, mJob.ProfileRes ));
    		
    	}

        LinearLayout container = (LinearLayout) findViewById(R.id.container1);
        // The container is cleared so that a repeated setupJob replaces the two choices instead of
        // adding more.
        container.removeAllViews();

        	LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
        	decorateBackground(
        			R.id.container1, 
        			R.drawable.metal_button, ll);
        	
        	((TextView) ll.findViewById(R.id.txt_choice)).setText(this.getString(R.string.show_job_offer));
        	((ImageButton) ll.findViewById(R.id.choice_img_button)).setImageBitmap(
        			mImageManager.getBitmap(this, R.drawable.button_sell));
        	((ImageButton) ll.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mBlockTouchEvents=true;
					
					// Record the turn this contact was used
					mDbGameAdapter.updateContact_Turn(mContactModel.TypeID, mGame.Turn);

					// Job_Offer gets the job id, the job object and its end shop. Request code 5
					// brings control back to onActivityResult, which closes this screen.
					Intent mI = new Intent(v.getContext(), Job_Offer.class);
					mI.putExtra("gjid", mJob.Id);
					mI.putExtra("jmod", mJob );
					mI.putExtra("sid", mJob.ShopId_End );
					KeepMusicOn = true;
					Job_Contact.this.startActivityForResult(mI,5);
				}
        });
       
        container.addView(ll);
        
        LinearLayout ll2 = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
        decorateBackground(
    			R.id.container1, 
    			R.drawable.metal_button, ll2);
        
        
        ((TextView) ll2.findViewById(R.id.txt_choice)).setText(this.getString(R.string.not_interested_street));
        ((ImageButton) ll2.findViewById(R.id.choice_img_button)).setImageBitmap(
    			mImageManager.getBitmap(this, R.drawable.button_buy));
        ((ImageButton) ll2.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mBlockTouchEvents=true;
				// 0 is RESULT_CANCELED, so the caller sees a declined offer.
				setResult(0);
				KeepMusicOn = true;
				finish();
		}
        });
       
        container.addView(ll2);

    	return true;
	}
	
	/**
	 * Opens Job_Offer with only the job id and asks for no result, so this screen stays open.
	 */
	public void view_job_offer(View v) {
		Intent mI = new Intent(v.getContext(), Job_Offer.class);
		mI.putExtra("gjid", mJob.Id);
		startActivity(mI);
	}

	/**
	 * Redraws the offer; a new job is drawn only if the cached one has expired, and the false
	 * return is ignored.
	 */
	public void next_job_offer(View v) {
		setupJob();
	}
	public void abort(View v) {
		setResult(RESULT_CANCELED);
		finish();
	}
	public void okgo(View v) {
		setResult(RESULT_OK);
		finish();
	}
	/**
	 * Any result from Job_Offer, a cancel included, closes this screen with RESULT_OK.
	 */
	@Override
	protected void onActivityResult(int requestCode,
			int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode,data);
		setResult(RESULT_OK);
		KeepMusicOn = true;
		finish();
	}
	
    @Override
    public boolean onKeyDown(int iKeyCode, KeyEvent mEvent)
    {
    	boolean iRet=true;
    	
    	// A single back press leaves with RESULT_OK and consumes the key; repeats and other keys
    	// go to the base class.
    	if (iKeyCode == KeyEvent.KEYCODE_BACK && mEvent.getRepeatCount() == 0)
    	{
    		setResult(RESULT_OK);
    		KeepMusicOn = true;
    		finish();
        } else {
        	iRet = super.onKeyDown(iKeyCode, mEvent);
        }
    	return iRet;
    }
}
