/*
 * Activity that lists the jobs a shop or contact offers, shows one job in detail, and lets the
 * player negotiate, accept or decline it. onCreate reads the giver id and type from the intent
 * extras, then displayJobList loads the giver, tops up that giver's JobGiverCache through
 * createJob (which prices each job in initPriceCalc), and draws one choice per cached job. Tapping
 * a choice sets mJob and calls displaySingleJob, which fills the detail panels and then
 * bindButtons. Accepting checks the job's requirements, saves the job, raises heat, removes it
 * from the cache and finishes with RESULT_OK. onResume redraws the list unless the screen is
 * coming back from the world minimap.
 */
package com.syderia.games.cyberknights.act.screen.shop;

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
import com.syderia.games.cyberknights.act.HelpIAP;
import com.syderia.games.cyberknights.act.map.WorldMiniMap;
import com.syderia.games.cyberknights.act.screen.ShopBaseScreen;
import com.syderia.games.cyberknights.catalog.ContactCatalog;
import com.syderia.games.cyberknights.catalog.MatrixHostCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.ContactModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.MatrixHostModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.ShopModel;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.cyberknights.model.job.JobGiverCache;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.cyberknights.utility.DateUtil;
import com.syderia.games.storyteller.model.DialogModel;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;
import java.util.Map;

/**
 * mJob is shared working state. createJob sets it only while pricing and clears it afterwards, the
 * list click sets it to the chosen job, and the detail view, buttons and minimap all read it.
 */
public class Job_Shop extends ShopBaseScreen {
  
	// Job giver passed in by the calling activity.
	public int jobGiverId = 0;
	/**
	 * Replaced in onCreate by the "job_giver_type" extra, which defaults to 0, so this initial
	 * value is not what the screen runs with.
	 */
	public int jobGiverType = 2;

	// Working area
	private JobModel mJob;
	/**
	 * Set only when a job has a start shop (ShopId_Start > 0). Otherwise it keeps the value from
	 * the previously priced job, but it is only read inside that same branch.
	 */
	private double distance;
	/**
	 * Only one of mShopModel and mContactModel is loaded in displayJobList, chosen by
	 * jobGiverType. Both are passed to generateJob, and noJobsFail picks the portrait from
	 * whichever matches the giver type.
	 */
	private ShopModel mShopModel = null;
	private ContactModel mContactModel = null;
	private final ShopCatalog mShopCatalog = new ShopCatalog();
	private final ContactCatalog mContactCatalog = new ContactCatalog();
	/**
	 * Used by the list view to name matrix hosts. displaySingleJob builds its own
	 * MatrixHostCatalog instances.
	 */
	final MatrixHostCatalog hostCatalog = new MatrixHostCatalog();
	
	/**
	 * Chosen in displayJobList from the giver's OfferJob value and used afterwards for generation,
	 * negotiation limits, character and team checks, and completeJobSetup.
	 */
	private AbstractJobHub jobHub;
	/**
	 * Reassigned by createJob for every generated job and again by displaySingleJob. The accept
	 * handler relies on the value set by displaySingleJob for the selected job.
	 */
	private AbstractJobType jobType;
	private int jobHubType = 0;
	private int giverEmpire = 0;
	private RankModel giverRank;
	/**
	 * One-shot guards for the negotiate and accept handlers. Each is set to false on first use,
	 * and nothing in this class sets either back to true.
	 */
	boolean mOkNego = true;
	boolean mOkJob = true;
	/**
	 * Per-empire rank slots indexed by empire id, allocated in onCreate with 11 entries, so
	 * getRank needs a key from 0 to 10.
	 */
	private RankModel[] ranks = null;
	
	@Override
	protected void onResume() {
		super.onResume();
		// Cleared by onActivityResult after the minimap, so returning from the map keeps the
		// single-job view instead of redrawing the list.
		if (onResumeDisplayList) {
			displayJobList();			
		}
		// Re-armed so that any later resume redraws the list again.
		onResumeDisplayList = true;
	}
	
	private boolean onResumeDisplayList = true; 
	
	public void go_minimap(View v) {
		// Does nothing until a job is selected. It also does nothing when the job's end shop lies
		// in a region id above 36, the range the 36-grid distance math in initPriceCalc also uses.
		if (mJob != null && mShopCatalog.GAME_SHOPS[mJob.ShopId_End].RegionId <=36) {
		Intent mi = new Intent(this, WorldMiniMap.class);
		mi.putExtra("jobRegionid", mShopCatalog.GAME_SHOPS[mJob.ShopId_End].RegionId );
		// Set before starting a child activity, as at every screen transition in this class.
		KeepMusicOn = true;
		// The result comes back in onActivityResult, which uses this request code to keep the
		// detail view.
		startActivityForResult(mi, Codes.Request.ACTIVITY_WORLDMAP);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.screen_shop_job);

			// Must run before the status line below reads mGame and mWorldState.
			connectGame();
			
			setupPageContainer();

			// Get Shop or Contact that offers jobs here.
			final Bundle extras = getIntent().getExtras();
			jobGiverId = extras.getInt("job_giver_id", 0);
			jobGiverType = extras.getInt("job_giver_type", 0);
			// A missing or zero id or type leaves no giver to load, so the screen closes before
			// anything reads the catalogs.
			if (jobGiverId == 0 || jobGiverType == 0) {
				finish();
				return;
			}
			
			// Eleven slots, so empire ids 0 to 10 fit; see getRank.
			ranks = new RankModel[11];
			
			decorateChromeShopImages();
			decorateShopImages();
			
			// Display current accumulated game status
			TextView tx2 = (TextView) findViewById(R.id.txt_status_meter);
			tx2.setText((getString(R.string.backroom_status,
					mGame.Money, mWorldState.Heat,
					mWorldState.AbsoluteHeat,
					getResources().getStringArray(R.array.exhausted_levels)[mWorldState
							.formatExhaustionTitle(mGame.Turn)])));
			// Display the in-world date
			String[] time = calculateGameDate();
			TextView tx3 = (TextView) findViewById(R.id.txt_backroom_date);
			tx3.setText(time[0] + " " + time[1]);	
				
			
			displayJobList();
		}
	
	
	/**
	 * Rebuilds the list view from scratch: it loads the giver and its empire rank, sets up the job
	 * hub, refills the giver's job cache, hides the single-job panels, and inflates one clickable
	 * row per cached job.
	 */
	private void displayJobList() {
		
		((ImageButton) findViewById(R.id.navimap_zoomin)).setVisibility(View.GONE);
			
		// Load the job giver's data.
		if (jobGiverType == Codes.JobGiverType.Contact) {
			// Contacts are indexed directly by id, while shops go through getShopModel. Either way
			// the giver supplies the hub type, the empire and the portrait.
			mContactModel = mContactCatalog.GAME_CONTACTS[jobGiverId];
			jobHubType = mContactModel.OfferJob;
			giverEmpire = mContactModel.EmpireId;
			
			((ImageView) findViewById(R.id.choice_img)).setImageBitmap(mImageManager
					.getBitmap(this, mContactModel.PortraitRes));

		} else {
			mShopModel = mShopCatalog.getShopModel(jobGiverId);
			jobHubType = mShopModel.OfferJob;
			giverEmpire = mShopModel.FactionId;
			
			((ImageView) findViewById(R.id.choice_img)).setImageBitmap(mImageManager
					.getBitmap(this, mShopModel.OwnerRes));

		}
		
		Cursor d = mDbGameAdapter.readCharacterRank(giverEmpire);
		giverRank = new RankModel(d);
		// The cursor is closed as soon as RankModel has read it.
		d.close();
		d = null;
		 
	
        jobHub = JobFactory.getJobHub(jobHubType);
        // The elite flag given to the hub here can differ from a job type's own isElite, which the
        // row badge and click handler check separately.
        jobHub.init(mDbGameAdapter, null, isElite());
        jobHub.setConnectorRank(giverRank);
		
		LinearLayout container = (LinearLayout) findViewById(R.id.container1);
		// Clearing first keeps repeated redraws, from onResume or after onCreate, from stacking
		// duplicate rows.
		container.removeAllViews();
		

        LinearLayout jobShortContainer;
        JobModel jm;
        RankModel enemyRank;
        int hostileRep;
    
        // The cache is keyed by giver id and type, so jobs persist between visits until accepted
        // or changed by rollJobs.
        JobGiverCache jgc = JobFactory.getJobGiver(jobGiverId, jobGiverType);
        
        // Refresh the giver's jobs for the current turn.
        jgc.rollJobs(mGame.Turn);

        // Keeps generating until the count goes above getMaxJobs() or createJob returns null. For
        // example, with a maximum of 3 and 1 cached job, jobs are added until the count reaches 4.
        while (jgc.getJobCount() <= jgc.getMaxJobs()) {
        	jm = createJob();
        	if (jm == null)
        		break;
        	jgc.addJob(jm);
        }
        // Writes the refilled cache back so the accept handler's getJobGiver sees the same jobs.
        JobFactory.setJobGiver(jgc);
        
        ((TextView) findViewById(R.id.txt_shop_title)).
        setText(jobHub.getHubDesc(Codes.Empires.NAMES[giverRank.EmpireId]) + "(Rep "+ giverRank.Rep + ")");
		((TextView) findViewById(R.id.txt_shop_title)).setVisibility(View.VISIBLE);

		((TextView) findViewById(R.id.job_level_wrapper_txt)).
        setText(jobHub.getKnightLevelDesc());
		(( LinearLayout ) findViewById(R.id.job_level_wrapper)).setVisibility(View.VISIBLE);
        
			
		(( LinearLayout ) findViewById(R.id.job_price_bonus_wrapper)).setVisibility(View.GONE);
		(( LinearLayout ) findViewById(R.id.job_target_bonus_wrapper)).setVisibility(View.GONE);
		(( LinearLayout ) findViewById(R.id.job_clock_bonus_wrapper)).setVisibility(View.GONE);
		(( LinearLayout ) findViewById(R.id.job_info_wrapper)).setVisibility(View.GONE);
		(( LinearLayout ) findViewById(R.id.job_rumor_bonus_wrapper)).setVisibility(View.GONE);
		(( LinearLayout ) findViewById(R.id.job_profession_bonus_wrapper)).setVisibility(View.GONE);
	        
        // With no jobs, the giver's apology dialog is shown and the screen exits after it.
        if (jgc.getJobCount() == 0)
        	noJobsFail();
        else {
        	LayoutInflater lif = getLayoutInflater();
	        for (Map.Entry<Integer, JobModel> jm2: jgc.getJobList().entrySet()) {
	            // Looked up per row so each offer can show the hostile empire's reputation.
	            enemyRank = getRank(jm2.getValue().HostileEmpireId);
	            hostileRep = enemyRank.Rep;
	             
	            // Code to provide a shortlist of what missions you're being offered
	            // Inflate the basic layout for a single list element and bind it to the list.
	            final AbstractJobType ajt = JobFactory.getJobType(jm2.getValue().JobType);
		        jobShortContainer = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
				// Decorate the box with the metal button border
				decorateBackground(R.id.container2, R.drawable.metal_button, jobShortContainer);
		        // And set up the graphic for the job.
		        ((ImageButton)jobShortContainer.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager
				.getBitmap(this, ajt.getJobCompletionIcon()));
		        // The badge marks jobs the player cannot take yet. Taking them still requires
		        // passing the check in onClick.
		        if (ajt.isElite() && !isElite())
					((ImageView)jobShortContainer.findViewById(R.id.elite_only_image)).setVisibility(View.VISIBLE);

		        
		        // For matrix jobs, ShopId_End indexes MATRIX_HOSTS rather than GAME_SHOPS, so the
		        // host name replaces the region name.
		        if (jm2.getValue().JobAction == Codes.JobTypes.CONTRACT_ACTION_MATRIX) { //Matrix job
			        MatrixHostModel endHost = hostCatalog.MATRIX_HOSTS[jm2.getValue().ShopId_End];
		        	((TextView) jobShortContainer.findViewById(R.id.txt_choice)).setText("I am offering " + jm2.getValue().Payment +
		        			" credits for " + getResources().getStringArray(R.array.contract_action_jobdesc)[jm2.getValue().JobType]
		                  + " \"" + getString(endHost.NameRes) + "\" working against the " + Codes.Empires.NAMES[jm2.getValue().HostileEmpireId]
		                  + " organization (" + hostileRep + " Rep).");
		        } else {
		        	// Safehouse jobs have no fixed destination, so no place name is added.
		        	if (jm2.getValue().JobAction == Codes.JobTypes.CONTRACT_ACTION_SAFEHOUSE) {
		        		((TextView) jobShortContainer.findViewById(R.id.txt_choice)).setText("I am offering " + jm2.getValue().Payment +
			        			" credits for " + getResources().getStringArray(R.array.contract_action_jobdesc)[jm2.getValue().JobType]
			                  + " working against the " + Codes.Empires.NAMES[jm2.getValue().HostileEmpireId]
			                  + " organization (" + hostileRep + " Rep).");
		        	} else {
		        	((TextView) jobShortContainer.findViewById(R.id.txt_choice)).setText("I am offering " + jm2.getValue().Payment +
		        			" credits for " + getResources().getStringArray(R.array.contract_action_jobdesc)[jm2.getValue().JobType]
		                  + " " + getString(rCat.GAME_REGIONS[mShopCatalog.GAME_SHOPS[jm2.getValue().ShopId_End].RegionId].mNameRes) 
		                  + " working against the " + Codes.Empires.NAMES[jm2.getValue().HostileEmpireId]
		                  + " organization (" + hostileRep + " Rep).");
		        	}
		        }

			    ((ImageButton) jobShortContainer.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// Touches are blocked and the button is disabled before the
							// synchronized section, so a fast double tap cannot open the job
							// twice.
							mBlockTouchEvents = true;
							v.setEnabled(false);
							synchronized (signal) {
								// Check that you have the required upgrades
								if ( ajt.isElite()&& !isElite()) {
									Toaster.showBasicToast(Job_Shop.this, "This advanced job type requires Elite.", mPrefs);
									
									Intent mI = new Intent(v.getContext(), HelpIAP.class);
									KeepMusicOn = true;
									startActivityForResult(mI, 0);
									} else {
							
						    // Captures the tapped entry's job as the selection that
						    // displaySingleJob and bindButtons work on.
						    mJob = jm2.getValue();	
							displaySingleJob();
							mBlockTouchEvents = false;
									}
							}
						}
					});
			    
				container.addView(jobShortContainer);
	        }
        }
	      	        
	}
	
	
	/**
	 * Returns the cached rank for an empire if its slot is filled, otherwise reads it from the
	 * database and closes the cursor. The key must be within the 11 slots.
	 */
	private RankModel getRank(int key) {
		RankModel model;
		if (ranks[key] == null) {
			Cursor r = mDbGameAdapter.readCharacterRank(key);
            model = new RankModel(r);
            r.close();
		} else {
			model = ranks[key];
		}
		return model;
	}

	
	/**
	 * Generates one job through the hub and prices it. It returns null when the hub produces
	 * nothing, which ends the fill loop in displayJobList.
	 */
	public JobModel createJob() {

		JobModel generated = jobHub.generateJob(this, mShopModel, mContactModel, giverRank, mGame);
		if (generated == null)
			return null;
		mJob = generated;
		// The world-state discount scales the base payment before any distance, risk or bonus is
		// added. The int cast truncates the result.
		mJob.Payment = (int) (mJob.Payment * mWorldState.getJobDiscount());

		// Realize the job and calc price for it.
		jobType = JobFactory.getJobType(mJob.JobType);
		mJob = jobType.initJob(mJob);
		
		// initPriceCalc works on the mJob field, which is why the generated job is assigned to
		// mJob first.
		initPriceCalc(); // setup to display prices.
		// Resets the hub after each job so the next generateJob call in the fill loop starts
		// fresh.
		jobHub.reset();
		JobModel job = mJob;
        // Cleared so the list view has no selected job; go_minimap checks for this.
        mJob = null;

        return job;
	}
	
	private void noJobsFail() {
		boolean Success = true;
		int faceRes;
		KeepMusicOn = true;
		// These two calls set up the screen to close with RESULT_OK once the dialog below has been
		// processed.
		blockScreenShouldExit = true;
		readyToFinishResult_OK();

		if (page_container==null) GameLogger.PerformErrorLog("** Failure, Page Container not initialized **");
	
		ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
		
	// Uses the portrait of whichever model matches the giver type. The other model may be null.
	if (jobGiverType == Codes.JobGiverType.Contact) faceRes=mContactModel.PortraitRes; else faceRes=mShopModel.OwnerRes;
	dm.add(new DialogModel(0,0,R.string.sorry_knight_no_jobs_here_until_you_increase_your_reputation,faceRes,0,0,0));
		
	processDialogList(dm, Success);
	}

	/**
	 * Adjusts mJob.Payment in a fixed order, where each step works on the running total. Example:
	 * a payment of 1000 with distance 2 gives 1000 + 82 = 1082. A DangerLevel of 35 gives 0.5,
	 * which is clamped up to 0.65, so the payment becomes 703 after int truncation. A preferred
	 * job then adds 70 to reach 773. Any rumor bonuses are taken from that total.
	 */
	private void initPriceCalc() {

		// Calculate distance between jump off and drop off for
		// pricing
		if (mJob.ShopId_Start > 0) {
			// Distance between the start and end shops' regions on the 36-region grid, paid at 41
			// credits per unit.
			distance = MathUtil.calculate36grid(
					mShopCatalog.GAME_SHOPS[mJob.ShopId_Start].RegionId,
					mShopCatalog.GAME_SHOPS[mJob.ShopId_End].RegionId);
			mJob.Payment += (41 * distance);
		}

		// Calculate security modifier
		float risk = Math.min(Math.max(rCat.REGION_METADATA[mShopCatalog.GAME_SHOPS[mJob.ShopId_End].RegionId].DangerLevel
				/ (float) 70, 0.65F), 2F);
		mJob.Payment *= risk;

		// Increase price for Jobs in fields connector thinks you're best at
		if (jobType.isPreferredJob(jobHub.getCharacters())) {
			int increase = (int) (mJob.Payment * 0.1f);
			mJob.Payment += increase;
		}			
		
		// Check for bonuses from rumors
		
		if (mDbGameAdapter.count_FactionRumor(mJob.EmpireId, 7) >0) {
			int credBonus =(int) (mJob.Payment * 0.35 * mWorldState.getJobDiscount());
			mJob.rumor_bonus +="Our Connectors are coordinating some big efforts and Cyber Knights are in high demand.  I have added an extra "+credBonus
					+" credits to my offer to get it done. ";
			mJob.Payment += credBonus;
		}
		// A high-paying-jobs rumor in the destination region adds 60% of the current payment,
		// times the discount.
		if (mDbGameAdapter.count_RegionRumor(mShopCatalog.GAME_SHOPS[mJob.ShopId_End].RegionId, Codes.RegionRumors.EVENT_TYPE_HIGH_PAYING_JOBS) >0) {
			int credBonus =(int) (mJob.Payment * 0.60 * mWorldState.getJobDiscount());
			mJob.rumor_bonus +="The region we are sending you to is red hot right now.  This is a critical mission, Knight.  I have added an extra "
					+credBonus+" credits to my offer for your risk. ";
			mJob.Payment += credBonus;
		}
		// A priority-target rumor against the hostile empire adds 35% of the current payment,
		// times the discount.
		if (mDbGameAdapter.count_FactionRumor(mJob.HostileEmpireId, Codes.FactionRumors.EVENT_TYPE_PRIORITY_TARGET)>0) {
			int credBonus =(int) (mJob.Payment * 0.35 * mWorldState.getJobDiscount());
			mJob.rumor_bonus +="Our Connectors are coordinating some big efforts against this target and Cyber Knights are in high demand"+
			".  I have added an extra "+credBonus+	" credits to my offer to get it done right.";
			mJob.Payment += credBonus;
		}
		// The data file size is the largest tier (200, 100, 50, 40 or 20) that both Store_Free and
		// Cyber_Memory reach, with payment multipliers of 1.5, 1.2, 1.0, 0.9 and 0.8. Example: 120
		// free and 80 memory gives the 50 tier at 1.0x. Below 20, neither payment nor end_string
		// changes.
		if (mJob.JobType == Codes.JobTypes.CONTRACT_TYPE_DATACOURIER) {
			// Loads mComputer before its storage fields are read.
			lazyLoadComputer();
			if (mComputer.Store_Free>=200 && mComputer.Cyber_Memory >=200) {
				mJob.Payment *= 1.5;
				mJob.end_string =" The connector has a 200MP file that needs safe transport to an Endpoint. I have "+mComputer.Store_Free+"MP free.\n";
			} else if (mComputer.Store_Free>=100 && mComputer.Cyber_Memory >=100) {
				mJob.Payment *= 1.2;
				mJob.end_string =" The connector has a 100MP file that needs safe transport to an Endpoint. I have "+mComputer.Store_Free+"MP free.\n";
			} else if (mComputer.Store_Free>=50 && mComputer.Cyber_Memory >=50) {
				mJob.end_string =" The connector has a 50MP file that needs safe transport to an Endpoint. I have "+mComputer.Store_Free+"MP free.\n";
			} else if (mComputer.Store_Free>=40 && mComputer.Cyber_Memory >=40) {
				mJob.Payment *= 0.9;
				mJob.end_string =" The connector has a 40MP file that needs safe transport to an Endpoint. I have "+mComputer.Store_Free+"MP free.\n";
			} else if (mComputer.Store_Free>=20 && mComputer.Cyber_Memory >=20) {
				mJob.Payment *= 0.8;
				mJob.end_string =" The connector has a 20MP file that needs safe transport to an Endpoint. I have "+mComputer.Store_Free+"MP free.\n";
			}
		}
		
	}

	/**
	 * Switches the screen to the detail view of mJob. It fills the offer text, payment, bonuses,
	 * deadline and target panels, then replaces the list rows with the action buttons.
	 */
	private void displaySingleJob() {
		
		((ImageButton) findViewById(R.id.navimap_zoomin)).setVisibility(View.VISIBLE);
		((LinearLayout) findViewById(R.id.job_level_wrapper)).setVisibility(View.GONE);
		
		// Mission detailed description
		Cursor r;
		ShopModel endShop = mShopCatalog.GAME_SHOPS[mJob.ShopId_End];

		// Load Job specific data.
		jobType = JobFactory.getJobType(mJob.JobType);

		// Hostile Rank
		r = mDbGameAdapter.readCharacterRank(mJob.HostileEmpireId);
		RankModel HostileEmpireRank = new RankModel(r);
		r.close();

		// Get Destination Rank for flavor text
		r = mDbGameAdapter
				.readCharacterRank(rCat.GAME_REGIONS[mShopCatalog.GAME_SHOPS[endShop.ID].RegionId].mZone);
		RankModel TargetSectorEmpireRank = new RankModel(r);
		r.close();

		// Display the payment
		((TextView) findViewById(R.id.job_price_bonus)).setText("You'll be paid "
				+ mJob.Payment + " when you successfully complete this job.");
		(( LinearLayout ) findViewById(R.id.job_price_bonus_wrapper)).setVisibility(View.VISIBLE);
	
		// The offer sentence is chosen by job action: matrix host, safehouse, or a shop
		// destination. Each is followed by any end_string set by initPriceCalc.
		if (mJob.JobAction == Codes.JobTypes.CONTRACT_ACTION_MATRIX) { // Matrix job
			 MatrixHostCatalog hc = new MatrixHostCatalog();
			 MatrixHostModel endHost = hc.MATRIX_HOSTS[mJob.ShopId_End];
			 ((TextView) findViewById(R.id.job_offer_text))
			 		.setText(getString(
							R.string.job_offer_format_matrix_single_empire,
							getResources().getStringArray(R.array.contract_action_words)[mJob.JobType],
							getString(endHost.DescRes),
							Codes.Empires.NAMES[mJob.HostileEmpireId],
							HostileEmpireRank.Rep) + mJob.end_string);
		} else {
			if	(mJob.JobAction == Codes.JobTypes.CONTRACT_ACTION_SAFEHOUSE) {
				 
				 ((TextView) findViewById(R.id.job_offer_text))
				 		.setText(getString(
								R.string.job_offer_format_contact_safehouse,
								getResources().getStringArray(R.array.contract_action_words)[mJob.JobType],
								Codes.Empires.NAMES[mJob.HostileEmpireId],
								HostileEmpireRank.Rep) + mJob.end_string);
				 
			} else {
			// When the destination zone belongs to the hostile empire, one Rep is shown. Otherwise
			// the format also includes the zone owner's Rep.
			if (TargetSectorEmpireRank.EmpireId == HostileEmpireRank.EmpireId) {
				((TextView) findViewById(R.id.job_offer_text))
						.setText(getString(
								R.string.job_offer_format_single_empire,
								getResources().getStringArray(R.array.contract_action_words)[mJob.JobType],
								Codes.Empires.NAMES[rCat.GAME_REGIONS[mShopCatalog.GAME_SHOPS[endShop.ID].RegionId].mZone],
								Codes.Empires.NAMES[mJob.HostileEmpireId],
								HostileEmpireRank.Rep) + mJob.end_string);
			} else {
				((TextView) findViewById(R.id.job_offer_text))
						.setText(getString(R.string.job_offer_format,
								getResources().getStringArray(R.array.contract_action_words)[mJob.JobType],
							Codes.Empires.NAMES[rCat.GAME_REGIONS[mShopCatalog.GAME_SHOPS[endShop.ID].RegionId].mZone],
							Codes.Empires.NAMES[mJob.HostileEmpireId],
							HostileEmpireRank.Rep, TargetSectorEmpireRank.Rep)+ mJob.end_string);
			}
			}
		}

		// Tell em if you're good at this
		if (jobType.isPreferredJob(jobHub.getCharacters())) {
			// Computed as 10% of the payment as it stands now, after all pricing steps and any
			// negotiation.
			int increase = (int) (mJob.Payment * 0.1f);
			((TextView) findViewById(R.id.job_profession_bonus))
			.setText(getString(
					R.string.job_offer_prefered, jobType.getPreferredDesc(), increase));			
			(( LinearLayout ) findViewById(R.id.job_profession_bonus_wrapper)).setVisibility(View.VISIBLE);
		}
		
		// Display the Rumor Bonus text as necessary
		if (!mJob.rumor_bonus.equals("")) {
			((TextView) findViewById(R.id.job_rumor_bonus)).setText(mJob.rumor_bonus);
			(( LinearLayout ) findViewById(R.id.job_rumor_bonus_wrapper)).setVisibility(View.VISIBLE);
		}
		
		// Display the conflict status including this as needed
		if (mJob.currentConflictType!=0) {
			(( LinearLayout ) findViewById(R.id.job_rumor_bonus_wrapper)).setVisibility(View.VISIBLE);
			String[] readConflicts = getResources().getStringArray(R.array.conflict_desc_title);
			((TextView) findViewById(R.id.job_rumor_bonus)).
					setText("There is a "
							+ readConflicts[mJob.currentConflictType] + 
							" on between "+ Codes.Empires.NAMES[mJob.EmpireId] +
							" and "+ Codes.Empires.NAMES[mJob.HostileEmpireId] +
							" that is driving this job.");
		}
		
	
		if (jobType.getJobInfo(mJob).length() != 0) {		
		((TextView) findViewById(R.id.job_info)).setText(jobType.getJobInfo(mJob));
		(( LinearLayout ) findViewById(R.id.job_info_wrapper)).setVisibility(View.VISIBLE);

		}

		((TextView) findViewById(R.id.txt_shop_title)).
		setText(
				getResources()
				.getStringArray(R.array.contract_action_words_official)[mJob.JobType]
				 + " - working against " + Codes.Empires.NAMES[mJob.HostileEmpireId] + " (Rep "+HostileEmpireRank.Rep+")");
		((TextView) findViewById(R.id.txt_shop_title))
				.setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.job_clock_bonus))
				.setText("My employer needs this job completed within "
						+ DateUtil.calculateGameDateSocial(mJob.LastTurn
								- mGame.Turn) + ".");
		(( LinearLayout ) findViewById(R.id.job_clock_bonus_wrapper)).setVisibility(View.VISIBLE);
	
		// The target line is chosen by action. Actions other than shop, matrix, region and
		// safehouse leave whatever text the panel already had, although the panel is still made
		// visible.
		if (mJob.JobAction == Codes.JobTypes.CONTRACT_ACTION_SHOP) {
		((TextView) findViewById(R.id.job_target_bonus)).setText(getString(
		R.string.job_shortdesc_format_contact_shop,
		getString(mShopCatalog.GAME_SHOPS[mJob.ShopId_End].NameRes),
 		getString(rCat.GAME_REGIONS[mShopCatalog.GAME_SHOPS[mJob.ShopId_End].RegionId].mNameRes),
		Codes.Empires.NAMES[rCat.GAME_REGIONS[mShopCatalog.GAME_SHOPS[mJob.ShopId_End].RegionId].mZone],
		TargetSectorEmpireRank.Rep));
		} else {
		if	(mJob.JobAction == Codes.JobTypes.CONTRACT_ACTION_MATRIX) {
		     MatrixHostCatalog mhc = new MatrixHostCatalog();
		     MatrixHostModel endHost = mhc.MATRIX_HOSTS[mJob.ShopId_End];
		    ((TextView) findViewById(R.id.job_target_bonus)).setText(getString(
		    	R.string.job_shortdesc_format_contact_shop_host,
		        getString(mhc.MATRIX_HOSTS[mJob.ShopId_End].NameRes),
		        getString(endHost.DescRes),
		            Codes.Empires.NAMES[mhc.MATRIX_HOSTS[mJob.ShopId_End].EmpireId])
		  );
		} else {
			if	(mJob.JobAction == Codes.JobTypes.CONTRACT_ACTION_REGION) {
				((TextView) findViewById(R.id.job_target_bonus)).setText(
					getString(
			        		R.string.job_shortdesc_format_contact_shop_region, 
			        		getString(mShopCatalog.GAME_SHOPS[mJob.ShopId_End].NameRes),
				      		getString(rCat.GAME_REGIONS[mShopCatalog.GAME_SHOPS[mJob.ShopId_End].RegionId].mNameRes),
					        Codes.Empires.NAMES[rCat.GAME_REGIONS[mShopCatalog.GAME_SHOPS[mJob.ShopId_End].RegionId].mZone]));	
			} else {
				if	(mJob.JobAction == Codes.JobTypes.CONTRACT_ACTION_SAFEHOUSE) 				
				((TextView) findViewById(R.id.job_target_bonus)).setText("You will need to complete this job at one of your own Safehouses.");
			}
		}
    }
		(( LinearLayout ) findViewById(R.id.job_target_bonus_wrapper)).setVisibility(View.VISIBLE);
		
		// Must run last, after mJob and jobType are set, because the buttons' handlers read both.
		bindButtons();
		
	}


	/**
	 * Replaces the list rows with up to three choices: negotiate (only while the job has not been
	 * negotiated), accept and decline.
	 */
	private void bindButtons() {

		// Inflate the job action buttons and bind them to the list.
		LinearLayout container = (LinearLayout) findViewById(R.id.container1);
		container.removeAllViews();
		LayoutInflater lif = getLayoutInflater();

		LinearLayout ll2;
		ll2 = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
		// Decorate the box with the metal button border
		decorateBackground(R.id.container1, R.drawable.metal_button, ll2);
		((ImageButton)ll2.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_question_glowing));
		((TextView) ll2.findViewById(R.id.txt_choice)).setText("Negotiate Price");
		// Once a job has been negotiated, the negotiate row is not added to the container at all.
		if (!mJob.hasNeogiated) {
		final LinearLayout layout1 = ll2;

		((ImageButton)ll2.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mBlockTouchEvents = true;
				v.setEnabled(false);
				// The row hides itself at once, so negotiation can be tried only one time.
				layout1.setVisibility(View.GONE);
				synchronized (signal) {
					if (mOkNego) {
						mOkNego = false;
						
						// Calibrate price for the region.
						mJob.Payment += rCat.REGION_METADATA[mShopCatalog.GAME_SHOPS[mJob.ShopId_End].RegionId].SecurityLevel;
						mJob.Payment = mWorldState.negotiateForJob(
								mJob.Payment, jobHub.getMaxNegotiation());
						mJob.hasNeogiated = true;
						
						((TextView) findViewById(R.id.job_price_bonus)).setText("You've convinced me - I'm willing to pay " + mJob.Payment
								+ " for this one.");
						
					}
				}
				mBlockTouchEvents = false;
			}		
		});
		
		container.addView(ll2);
		}
		
		// Accept Mission
		ll2 = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
		// Decorate the box with the metal button border
		decorateBackground(R.id.container1, R.drawable.metal_button, ll2);
		((TextView) ll2.findViewById(R.id.txt_choice)).setText(getString(R.string.show_job_offer));
		((ImageButton)ll2.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_sell));
		((ImageButton)ll2.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Disabled immediately so one accept cannot be processed twice. mOkJob guards the
				// same thing inside the lock.
				v.setEnabled(false);
				mBlockTouchEvents = true;
				synchronized (signal) {
					if (mOkJob) {
						mOkJob = false;

					// Ensure that you can't take some advanced jobs without the necessary upgrades.
						connectGame();
						
						// The requirement checks are tried in turn: escorts need a team small
						// enough to escort, matrix and data-courier jobs need a dataport, and
						// safehouse jobs need at least one safehouse.
						if (mJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ESCORT
								|| mJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ESCORT_FRIENDLY) {
							if (!jobHub.getTeamModel().canEscort()) {
								
								 // On each failed requirement, the giver explains in a dialog, and
								 // the screen exits with RESULT_OK afterwards without saving the
								 // job.
								 blockScreenShouldExit = true;
								readyToFinishResult_OK();
								ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
								dm.add(new DialogModel(0,0,R.string.i_am_afraid_your_team_is_too_large,mJob.ProfileRes,0,0,0));
								processDialogList(dm, true);
								
								mBlockTouchEvents = false;
								return;
								}
							
						} else {
							if (mJob.JobType == Codes.JobTypes.CONTRACT_TYPE_MATRIX) {
								if (!mCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_DATAPORT)) {
									
									 blockScreenShouldExit = true;
									readyToFinishResult_OK();
									ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
									dm.add(new DialogModel(0,0,R.string.i_am_afraid_you_don_t_have_the_necessary_dataport_chummer,mJob.ProfileRes,0,0,0));
									processDialogList(dm, true);
									
									mBlockTouchEvents = false;
									return;

								}
							} else {
									if (jobType.getRequiresSafehouse()) {
										if	(mDbGameAdapter.count_Safehouses() < 1) {
											blockScreenShouldExit = true;
											readyToFinishResult_OK();
											ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
											dm.add(new DialogModel(0,0,R.string.i_am_afraid_you_don_t_have_the_necessary_safehouse,mJob.ProfileRes,0,0,0));
											processDialogList(dm, true);
										
											mBlockTouchEvents = false;
											return;
										}
									} else {
									// Data couriers also need a data file. Its size tier is picked
									// again from the current computer state, using the same
									// thresholds as in initPriceCalc.
									if (mJob.JobType == Codes.JobTypes.CONTRACT_TYPE_DATACOURIER) {
										if (!mCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_DATAPORT)) {											
											blockScreenShouldExit = true;
											readyToFinishResult_OK();
											ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
											dm.add(new DialogModel(0,0,R.string.i_am_afraid_you_don_t_have_the_necessary_hardware_chummer,mJob.ProfileRes,0,0,0));
											processDialogList(dm, true);
													
											mBlockTouchEvents = false;
											return;
										}
										lazyLoadComputer();
										if (mComputer.Store_Free>=200 && mComputer.Cyber_Memory >=200) {
											// The value returned from inserting the file program
											// is kept in Counter, which is saved with the job
											// below.
											mJob.Counter = (int) mDbGameAdapter.insertComputerProgram(1, 1, 0, 200);
										} else if (mComputer.Store_Free>=100 && mComputer.Cyber_Memory >=100) {
											mJob.Counter = (int) mDbGameAdapter.insertComputerProgram(1, 1, 0, 100);
										} else if (mComputer.Store_Free>=50 && mComputer.Cyber_Memory >=50) {
											mJob.Counter = (int) mDbGameAdapter.insertComputerProgram(1, 1, 0, 50);
										} else if (mComputer.Store_Free>=40 && mComputer.Cyber_Memory >=40) {
											mJob.Counter = (int) mDbGameAdapter.insertComputerProgram(1, 1, 0, 40);
										} else if (mComputer.Store_Free>=20 && mComputer.Cyber_Memory >=20) {
											mJob.Counter = (int) mDbGameAdapter.insertComputerProgram(1, 1, 0, 20);
										} else {
											blockScreenShouldExit = true;
											readyToFinishResult_OK();
											ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
											dm.add(new DialogModel(0,0,R.string.i_am_afraid_you_don_t_have_the_necessary_hardware_chummer,mJob.ProfileRes,0,0,0));
											processDialogList(dm, true);
											
											mBlockTouchEvents = false;
											return;
										}
									}
								}
							}
						}
					
						// Lets the job type make final changes before the job is stored. The
						// returned model replaces mJob.
						mJob = jobType.completeJobSetup(jobHub,
								mDbGameAdapter, mJob, mGame);// Allows specialized changes to the Job prior to storing in the database.

						// Increase Heat for the Game based on the job
						mWorldState.changeHeat(jobType.getHeatAdd(mWorldState.HostilityIndex));
						mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);

						// Save Job
						mDbGameAdapter.createJob(mJob.EmpireId, mJob.HostileEmpireId, mJob.JobType,
								mJob.JobAction, mJob.Payment, mJob.Counter,
								mJob.ShopId_Start, mJob.ShopId_End, mJob.LastTurn,
								mJob.ContactId);

						JobGiverCache jgc = JobFactory.getJobGiver(jobGiverId, jobGiverType);
						// Removes the accepted job from the giver's cache so it is not offered
						// again.
						jgc.deleteJob(mJob);
						
						setResult(RESULT_OK);
						KeepMusicOn = true;
						finish();
						}
					}
			}
		});
		container.addView(ll2);		
		
		// Not Interested
		ll2 = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
		// Decorate the box with the metal button border
		decorateBackground(R.id.container1, R.drawable.metal_button, ll2);
		((TextView) ll2.findViewById(R.id.txt_choice)).setText(getString(R.string.not_interested_street));
		((ImageButton)ll2.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {
			// Declining leaves the job in the giver's cache and returns RESULT_CANCELED.
			public void onClick(View v) {
				mBlockTouchEvents = true;			
					setResult(RESULT_CANCELED);
					KeepMusicOn = true;
					finish();
			}
		});
		((ImageButton)ll2.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_buy));
		container.addView(ll2);
		
	}
	
	// Cause the user to not take the job
	public void abort(View v) {
		setResult(RESULT_CANCELED);
		finish();
	}

	// Cause the activity to exit with a success code.
	public void okgo(View v) {
		setResult(RESULT_OK);
		finish();
	}
	
  /**
   * Every return reports RESULT_OK. Coming back from the minimap keeps this screen on the detail
   * view, and any other return, such as from HelpIAP, closes the screen.
   */
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	  super.onActivityResult(requestCode, resultCode, data);
	  setResult(RESULT_OK);	  
	  // Returning from the minimap keeps the single job view
	  if (requestCode == Codes.Request.ACTIVITY_WORLDMAP) onResumeDisplayList = false;
		else finish();
	  	  		  	  
	  }	  
 
	public boolean onKeyDown (int keyCode, KeyEvent event) {
		boolean val = true;
		// Only the first back press is handled, since repeats report a repeat count above zero. It
		// closes the screen with RESULT_OK rather than canceling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			setResult(RESULT_OK);
			KeepMusicOn = true;
			finish();
		} else {
				val = super.onKeyDown(keyCode, event);
			}
		return val;
	}
	
}
