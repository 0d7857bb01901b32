/*
 * Runs one shop location as a screen: it reads a shop id from the launching intent, loads that
 * shop's catalog entry and, on every resume, rebuilds a list of choice buttons from the shop's
 * offer fields, jobs ending here, matching story blocks and player state. Most buttons open a
 * sub-screen with startActivityForResult; others change money, turns, heat, reputation or party
 * rows in the game database and rebuild the list. workJob resolves a job ending here, either in
 * place or by returning it to the caller with a result code, and onActivityResult forwards or
 * closes on sub-screen results. Fields such as mGame, mWorldState, mRank and mCharacter are
 * inherited.
 */
package com.syderia.games.cyberknights.act.screen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.screen.shop.BackRoom;
import com.syderia.games.cyberknights.act.screen.shop.Boss;
import com.syderia.games.cyberknights.act.screen.shop.Breeders_Team;
import com.syderia.games.cyberknights.act.screen.shop.Clinic;
import com.syderia.games.cyberknights.act.screen.shop.DataComm;
import com.syderia.games.cyberknights.act.screen.shop.Equipment;
import com.syderia.games.cyberknights.act.screen.shop.Hotel;
import com.syderia.games.cyberknights.act.screen.shop.Implants;
import com.syderia.games.cyberknights.act.screen.shop.Job_Shop;
import com.syderia.games.cyberknights.act.screen.shop.MatrixComm;
import com.syderia.games.cyberknights.act.screen.shop.Pawn;
import com.syderia.games.cyberknights.act.screen.shop.Safehouse;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.ComputerModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.TeamStateModel;
import com.syderia.games.cyberknights.model.block.trigger.ShopTrigger;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.cyberknights.utility.DateUtil;
import com.syderia.games.storyteller.model.DialogModel;
import com.syderia.games.storyteller.model.block.BlockModel;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;
import com.syderia.games.storyteller.utility.text.StyleableSpannableStringBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Screen for a single shop, built on ShopBaseScreen, which supplies the database adapter, the
 * image manager, the game, world and character models, the signal lock and the dialog and block
 * helpers used throughout. onCreate fixes which shop this is, onResume refreshes the shop's
 * faction rank and calls populateData, and the click handlers that populateData installs either
 * start sub-screens, change stored game state and rebuild, or call workJob.
 */
public class ShopScreen extends ShopBaseScreen {
	/**
	 * Shop id from the "sid" extra. Zero is both the default for a missing key and the value that
	 * makes onCreate close the screen. It is passed on as "sid" to every sub-screen and, in
	 * workJob, used as an index into ShopCatalog.GAME_SHOPS.
	 */
	int shopId = 0;

	/**
	 * Rank row for the shop's faction, re-read on every onResume. Its Rep is the reputation value
	 * handed to block preconditions, processBlock and processCitizen.
	 */
	private RankModel mShopRank;
	/**
	 * One-shot gate for the job-completion buttons, tested and cleared inside the signal lock. It
	 * starts true for each new screen instance and this class only ever clears it, so one instance
	 * can start workJob at most once from those buttons, even if two job buttons are tapped in
	 * quick succession.
	 */
	boolean jobReadyForWork = true;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base screen's setup runs first, so its fields are ready before this method uses the
        // intent, the catalog and the layout.
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView; Android refuses a feature
        // request once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.screen_shop);

        // The extras bundle is read directly, so the launching intent is expected to carry extras;
        // the shop id comes from the "sid" key.
        shopId = getIntent().getExtras().getInt("sid", 0);
        
        // With no shop id there is nothing to show. Calling finish inside onCreate makes Android
        // skip onStart and onResume, so onResume never runs with mShopModel unset.
        if (shopId == 0){
        	this.finish();
        } else {
	        // The catalog is consulted once per screen instance; the model is kept in mShopModel
	        // and its offer fields drive every widget in populateData.
	        ShopCatalog mShopCatalog = new ShopCatalog();
	        mShopModel = mShopCatalog.getShopModel(shopId);
	        // Fall back to a default faction when the shop has none.
	        int defaultFactionId = 1;
	        // Keeps FactionId non-zero so the faction rank lookup in onResume always has an id to
	        // query: a shop with FactionId 0 is treated as faction 1, while a shop with FactionId
	        // 4 keeps 4.
	        mShopModel.FactionId = (mShopModel.FactionId != 0) ? mShopModel.FactionId : defaultFactionId;
	        
	        // Header, flipper and container are set up once here; their content is filled later,
	        // on every resume, by populateData.
	        setupShopHeader();
	        setupViewFlipper();
		    setupPageContainer();
        }
    }
	
    @Override
	protected void onResume() {        
		// Runs on the first display and again whenever a sub-screen or dialog activity returns, so
		// everything below reflects changes made elsewhere.
		super.onResume();
		// Called before the adapter reads below, in the same order populateData and the click
		// handlers use: connect, then read.
		connectGame();
		// Reads the rank for the shop's faction, which onCreate made non-zero.
		Cursor r = mDbGameAdapter.readCharacterRank(mShopModel.FactionId);
		mShopRank = new RankModel(r);
		// The cursor is closed only after RankModel has read its values from it.
		r.close();
		// Shop images are decorated before the list is rebuilt, on every resume.
		decorateShopImages();
		populateData();
	}

	@Override
	public void populateData() {
		// Game states are reloaded on each rebuild because the block preconditions below are
		// evaluated against mStates.
		connectDatabase();
		mStates = CkGameDataManager.getGameStates(mDbGameAdapter);
        
        LayoutInflater lif = getLayoutInflater();
        // Clears the previous rows first; without this, every call would append a second copy of
        // every button.
        viewLayoutContainer.removeAllViews();
        
        // Handle any jobs that end at this location
        ArrayList<JobModel> jobs = new ArrayList<JobModel>();
    	// Reads every stored job whose end shop is this shop. The rows are copied into JobModel
    	// objects so they can be sorted before any widget is built.
    	Cursor startJob = mDbGameAdapter.readJobByShopEnd(mShopModel.ID);
    	// moveToFirst returns false on an empty result, so no completion buttons are added and the
    	// cursor is simply closed.
    	if (startJob.moveToFirst()){
    		while (startJob.isAfterLast() == false){
    			JobModel theJob = new JobModel(startJob);
    			jobs.add(theJob);
    			startJob.moveToNext();
    		}
    	}
    	startJob.close();
		// Orders the completions by LastTurn, smallest first: jobs with LastTurn 800, 500 and 650
		// appear as 500, 650, 800.
		Collections.sort(jobs, new TypeComparator());
    	// theJob is final because the click listener captures it; each button completes its own
    	// job.
    	for (final JobModel theJob : jobs){
			// Inflated with no parent; the row is attached to viewLayoutContainer once it is fully
			// set up.
			LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
			decorateBackground(R.id.container1, R.drawable.metal_button, ll);

			// Job type
			AbstractJobType completionJobType = JobFactory.getJobType(theJob.JobType);
			// Check job criteria. this is not done purely by type.
			if (completionJobType.jobReadyForWork(mDbGameAdapter, theJob) && theJob.JobAction != Codes.JobTypes.CONTRACT_ACTION_SAFEHOUSE){
				TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
				txt.setText(getString(completionJobType.getJobCompletionText()));
				
				ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
				// Text, icon and accessibility description all come from the job type, so every
				// job of one type shares the same completion label.
				img.setImageBitmap(mImageManager.getBitmap(this, completionJobType.getJobCompletionIcon()));
				img.setContentDescription(getString(completionJobType.getJobCompletionText()));
				img.setOnClickListener(new OnClickListener(){					
					@Override
					public void onClick(View arg0) {
						// Touch events are blocked and the tapped button disabled at once, so a
						// second tap on the same button does nothing while workJob runs.
						mBlockTouchEvents = true;
						arg0.setEnabled(false);
						// The lock and the flag together let only the first tap across all job
						// buttons reach workJob; later taps find jobReadyForWork false and stop.
						synchronized (signal){
							if (jobReadyForWork){
								jobReadyForWork = false;
								workJob(theJob);
							}
						}
					}});
				viewLayoutContainer.addView(ll);
			}
    	}
		// Items are loaded lazily after the job rows have been added and before the block rows.
		lazyLoadItems();
		
		// Check for shop blocks.
        Cursor blockCursor = mDbGameAdapter.readGameBlocksByRegion(mGame.RegionId);
        if (blockCursor.moveToFirst()){
            while (!blockCursor.isAfterLast()){
        		// Column 0 of the block row is the key into the preloaded block models;
        		// activeBlock is final so the click listener can capture it.
        		final BlockModel activeBlock = mBlocks.myBlockModels.get(blockCursor.getInt(0));
            	GameLogger.PerformLog(activeBlock.toString());
            	// The instanceof test comes before the cast, so blocks with other trigger kinds
            	// are skipped without a ClassCastException.
            	if (activeBlock.mTrigger instanceof ShopTrigger && ((ShopTrigger) activeBlock.mTrigger).id == this.mShopModel.ID){
            		// Eval block precondition.
            		boolean isOkayToInstantiate = activeBlock.mPrecondition.evalPreCond(mStates,
            														mGame, 
            														mGame.ItemsArray,
            														mShopRank.Rep, 
            														mDbGameAdapter);
            		// Display block.
                    if (isOkayToInstantiate){
                        LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
                        decorateBackground(R.id.container1, R.drawable.metal_button, ll);

                        TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
                        txt.setText(activeBlock.Name);
                        
                        ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
                        img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_face));
                        img.setContentDescription(activeBlock.Name);
                        img.setOnClickListener(new OnClickListener(){					
        					@Override
        					public void onClick(View arg0) {
        						GameLogger.PerformLog("ACTIVE BLOCK: "+activeBlock.toString());
        						// mShopRank is a field, so the reputation passed here is the value
        						// read at the last onResume, not at the time the list was built.
        						processBlock(mShopRank.Rep, activeBlock);
        					}});
                        viewLayoutContainer.addView(ll);
                    }
            	}
                // Advancing happens for every row, including skipped ones, so the loop ends once
                // the cursor is past the last row.
                blockCursor.moveToNext();
            }
        }
        blockCursor.close();

        // OfferNPC is an index into the citizen catalog; 0 means the shop offers no citizen.
        if (mShopModel.OfferNPC > 0){
	        LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
	        decorateBackground(R.id.container1, R.drawable.metal_button, ll);

	        TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
	        txt.setText(getString(citCat.WORLD_CITIZENS[mShopModel.OfferNPC].NameRes));
	        
	        ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
	        img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_face));
			img.setContentDescription(getString(citCat.WORLD_CITIZENS[mShopModel.OfferNPC].NameRes));
	        img.setOnClickListener(new OnClickListener(){					
				@Override
				public void onClick(View arg0) {
					GameLogger.PerformLog("NPC CITIZEN: "+mShopModel.OfferNPC);
					// Hands the citizen index and the shop-faction reputation to processCitizen,
					// which drives the conversation.
					processCitizen(mShopModel.OfferNPC, mShopRank.Rep);
				}});
	        viewLayoutContainer.addView(ll);
        }
        // OfferTip is a key into randCat.IDX_GROUP, which maps it to a list of random-dialog
        // indices; 0 means no tip.
        if (mShopModel.OfferTip > 0){
        	LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
        	ArrayList<Integer> theList = randCat.IDX_GROUP.get(mShopModel.OfferTip);

        	decorateBackground(R.id.container1, R.drawable.metal_button, ll);

        	// One dialog from the group is picked for the prompt each time the list is rebuilt.
        	// For a group [4, 9, 13], nextInt(3) returning 1 shows the prompt of dialog 9. The
        	// group needs at least one entry, because nextInt rejects a bound of 0.
        	String prompt = getString(randCat.RANDOM_DIALOGS[theList.get(MathUtil.RND.nextInt(theList.size()))].promptres);
        	TextView txt = (TextView) ll.findViewById(R.id.txt_choice);
        	txt.setText(prompt);
        	
        	
        	ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
        	img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_question_yellow));
        	img.setContentDescription(prompt);
        	img.setOnClickListener(new OnClickListener(){					
        		
        		@Override
        		public void onClick(View arg0) {
        			// The click passes the group key, not the index picked for the prompt, so
        			// processBlockRanzomizedDialog chooses the dialog itself.
        			processBlockRanzomizedDialog(mShopModel.OfferTip);
        		}});
        	viewLayoutContainer.addView(ll);
        }
        // The job board is offered only to a player who is not exhausted; the exhausted variant is
        // the else-if branch further down.
        if (mShopModel.OfferJob > 0 && !mWorldState.Exhausted){
        	// Number of jobs the player already holds, compared with the computer's job memory
        	// below.
        	long count = mDbGameAdapter.count_CharacterJobs();

        	// Check computer storage limits
        	Cursor computerCursor = mDbGameAdapter.readComputer();
        	// Reads the first computer row and builds the model from it; at least one computer row
        	// is expected to exist.
        	computerCursor.moveToFirst();
        	ComputerModel computer = new ComputerModel(computerCursor);
        	computerCursor.close();

        	// The board shows only while there is free memory. With Job_mem 5, a count of 4 shows
        	// the board; a count of 5 shows the disabled "cannot store" row.
        	if (computer.Job_mem > count){
	        	LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
	        	decorateBackground(R.id.container1, R.drawable.metal_button, ll);
		
	        	// The hub for the shop's OfferJob value supplies the button text.
	        	AbstractJobHub ajh = JobFactory.getJobHub(mShopModel.OfferJob);
	        	TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
	        	txt.setText(ajh.getHubButtonText());
	        	
	        	ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
	        	img.setContentDescription(ajh.getHubButtonText());
	        	img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_graph));
	        	img.setOnClickListener(new OnClickListener(){					
	        		
	        		@Override
	        		public void onClick(View arg0) {
	                    // The touch block covers only the start call: startActivityForResult
	                    // returns at once and the flag is cleared right after.
	                    mBlockTouchEvents = true;
	        			synchronized (signal){
		                    Intent mI = new Intent(arg0.getContext(), Job_Shop.class);
		                    // Job_Shop receives this shop's id and the Shop giver type; its result
		                    // comes back through onActivityResult.
		                    mI.putExtra("job_giver_id", shopId);
		                    mI.putExtra("job_giver_type", Codes.JobGiverType.Shop);
		                    // KeepMusicOn is set before every sub-screen launch in this file so
		                    // the music keeps playing across the change.
		                    KeepMusicOn = true;
		                    startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_JOB);
	        			}
	                    mBlockTouchEvents = false;
	                }});
	        	viewLayoutContainer.addView(ll);
        	} else {
        		// Full-memory variant: it uses the contact layout, whose background container has
        		// a different id, and a disabled button, so it only explains why no job can be
        		// taken.
        		LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_contact_widget_choice, null);

	        	final StyleableSpannableStringBuilder sssb = new StyleableSpannableStringBuilder();
	        	sssb.appendItalic("I cannot store any more jobs on my Computer.");
	        	TextView txt = (TextView) ll.findViewById(R.id.txt_choice);
    			txt.setText(sssb);
	        	
	        	ImageButton img = (ImageButton) ll.findViewById(R.id.choice_img_button);
    			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_graph));
    			img.setContentDescription(sssb.toString());
    			decorateBackground(R.id.linearLayout1, R.drawable.metal_button, ll);	        	
	        	img.setEnabled(false);
	        	viewLayoutContainer.addView(ll);
        	}
        } else if (mShopModel.OfferJob > 0 && mWorldState.Exhausted){
        	// Exhausted variant: a disabled job row with an explanation instead of the board.
        	LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);

        	decorateBackground(R.id.container1, R.drawable.metal_button, ll);
        	String prompt = getString(R.string.i_am_too_exhausted_for_work);
        	TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
        	txt.setText(prompt);
        	
        	ImageButton img = (ImageButton) ll.findViewById(R.id.choice_img_button);
        	img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_graph));
        	img.setContentDescription(prompt);
        	
        	ImageButton jobImg = (ImageButton) ll.findViewById(R.id.choice_img_button);
        	jobImg.setEnabled(false);

        	viewLayoutContainer.addView(ll);
        }
        // Cancellable jobs are listed only at shops that hand out jobs, and only for jobs whose
        // start shop is this shop.
        if (mShopModel.OfferJob > 0){
        	// Load quitable job here.
        	Cursor startedJobs = mDbGameAdapter.readJobByShopStart(this.shopId);

        	if (startedJobs.moveToFirst()){
        		while (startedJobs.isAfterLast() == false)
        		{
        			final JobModel quitJob = new JobModel(startedJobs);
        			// Only jobs with ContactId 0 get a cancel row here.
        			if (quitJob.ContactId == 0){
        	        	LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_contact_widget_choice, null);
        	        	
        	        	// The prompt combines the short action word chosen by JobType, the empire
        	        	// name chosen by EmpireId, and the time left, LastTurn minus the current
        	        	// turn, formatted by DateUtil. A job with LastTurn 1500 at turn 1200 is
        	        	// shown with 300 turns left.
        	        	String prompt = getString(R.string.job_cancel_format, getResources().getStringArray(R.array.contract_action_words_short)[quitJob.JobType],
        	        			Codes.Empires.NAMES[quitJob.EmpireId],
        	        			DateUtil.calculateGameDateSocial(quitJob.LastTurn-mGame.Turn));
        	        	
        	        	TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
        	        	txt.setText(prompt);

        	        	ImageButton img = (ImageButton) ll.findViewById(R.id.choice_img_button);
        	        	img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_graph));
        				img.setContentDescription(prompt);
        				decorateBackground(R.id.linearLayout1, R.drawable.metal_button, ll);	        	

        				img.setOnClickListener(new OnClickListener(){					
        	        		
        	        		@Override
        	        		public void onClick(final View arg0) {
        	                    mBlockTouchEvents = true;
        	                    // Disabled before the dialog opens so the row cannot open a second
        	                    // confirmation; the no and cancel handlers re-enable it.
        	                    arg0.setEnabled(false);

        	                	synchronized (signal){
        	                		// The dialog is built and shown inside the lock; the lock is
        	                		// released as soon as show() returns, not when the player
        	                		// answers.
        	                		AlertDialog.Builder ald = new AlertDialog.Builder(arg0.getContext());
        	                		ald.setIcon(android.R.drawable.ic_dialog_alert)
        	                			.setTitle(R.string.confirm_job_cancel_title)
        	                			.setMessage(R.string.confirm_job_cancel);

        	                		ald.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener(){
        	                			@Override
        	                			public void onClick(DialogInterface dialog, int which) {
        	                				// On confirmation the job row is deleted first, then
        	                				// the job type's cancelJob runs with the same job
        	                				// model for any type-specific clean-up.
        	                				mDbGameAdapter.deleteJob(quitJob.Id);
        	                				AbstractJobType mJobType = JobFactory.getJobType(quitJob.JobType);
        	                				mJobType.cancelJob(mDbGameAdapter, quitJob);

        	                				// Reduce reputation
        	                				Cursor r = mDbGameAdapter.readCharacterRank(quitJob.EmpireId);
        	                				mRank = new RankModel(r);
        	                				r.close();

        	                				// Loss is 1 to getRepLossOnCancel: with a value of 5,
        	                				// nextInt(5) gives 0 to 4 and the +1 makes it 1 to 5.
        	                				// That value must be positive, since nextInt rejects a
        	                				// bound of 0.
        	                				int repLost = MathUtil.RND.nextInt(mJobType.getRepLossOnCancel())+1;
        	                				mRank.Rep -= repLost;
        	                				// Alliance and Wanted are written back unchanged; only
        	                				// Rep differs.
        	                				mDbGameAdapter.updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
        	                				GameLogger.PerformLog("Reduced reputation for :"+quitJob.EmpireId);

        	                				Toaster.showBasicToast(ShopScreen.this, getString(R.string.job_cancel_warning, repLost), mPrefs);
        	                				mBlockTouchEvents = false;
        	                				// Rebuilding removes the cancelled job's row and shows
        	                				// the other changes.
        	                				populateData();
        	                			}								
        	                		}).setNegativeButton(R.string.no, new DialogInterface.OnClickListener(){
        	                			@Override
        	                			public void onClick(DialogInterface dialog, int which) {
        	                				// The touch block set when the row was tapped is
        	                				// released on every dialog outcome: yes, no and
        	                				// cancel.
        	                				mBlockTouchEvents = false;
        	                				// The button is re-enabled on "no" or when the dialog is
        	                				// cancelled. On "yes" the rebuild replaces the button anyway.
        	                				arg0.setEnabled(true);
        	                			}									
        	                		}).setOnCancelListener(new DialogInterface.OnCancelListener(){
        	                			@Override
        	                			public void onCancel(DialogInterface dialog) {
        	                				// Cancelling by the back key or by touching outside
        	                				// the dialog gets the same reset as "no".
        	                				mBlockTouchEvents = false;
        	                				arg0.setEnabled(true);
        	                			}
        	                		}).show();
        	                	}
        	                }});

        	        	viewLayoutContainer.addView(ll);
        			}

        			startedJobs.moveToNext();
        		}
        	}
        	startedJobs.close();
        }
        // Offer boss options.
        if (mShopModel.OfferBoss > 0){
        	if (mShopModel.OfferBoss == 1){
        		LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
        		decorateBackground(R.id.container1, R.drawable.metal_button, ll);
        		
        		String prompt = getString(R.string.i_am_here_to_see_the_boss);
        		TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
        		txt.setText(prompt);
        		
        		ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
        		img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_face));
        		img.setContentDescription(prompt);
        		img.setOnClickListener(new OnClickListener(){					
        			
        			@Override
        			public void onClick(View arg0) {
        				// The Boss screen gets the shop id; its result goes through
        				// onActivityResult like the other sub-screens.
        				Intent mI = new Intent(arg0.getContext(), Boss.class);
        				mI.putExtra("sid", shopId);
        				KeepMusicOn = true;
        				startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_BOSS);
        			}});
        		viewLayoutContainer.addView(ll);
			} else if (mShopModel.OfferBoss == 2){
				// Row 10 of Recruit_List gives the character id in slot 0, the profession id in
				// slot 1 and the base price in slot 2, which negotiateforItem adjusts at click
				// time.
				int data[] = CharacterCatalog.Recruit_List[10];
				final int hundCharacterId = data[0];
				final int hundProfessionId = data[1];
				
				 LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
			        decorateBackground(R.id.container1, R.drawable.metal_button, ll);

			        String prompt = getString(R.string.hund_for_hire);
			        TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
			        txt.setText(prompt);
			        
			        ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
			        img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_hund));
					img.setContentDescription(prompt);
					
					// data is reassigned below for the second dealer row, so each listener
					// captures its own final reference to its catalog row.
					final int[] hundData = data;
					img.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View arg0) {
							// Three gates in order: the player must be elite, the combat party
							// must be below maxPartySize, and the player must accept a price
							// adjusted by the character's negotiate skill.
							if (isElite()) {							
								if (mDbGameAdapter.count_CharactersForCombat() < maxPartySize()){
									// The price is worked out when the row is tapped, so a changed
									// negotiate skill or world state shows in the dialog.
									final int cost = mWorldState.negotiateforItem(hundData[2], 
																					mCharacter.negotiate);

									final String hundName = CharacterCatalog.Game_Characters[hundCharacterId].DisplayTitle;
									AlertDialog.Builder ald = new AlertDialog.Builder(arg0.getContext());
						      		ald.setIcon(android.R.drawable.ic_dialog_alert)
						      			.setTitle("Purchase Hund")
						      			.setMessage(getString(R.string.buy_drone_for_1_d, cost, hundName));
						      		
						      		ald.setPositiveButton("Yes", new DialogInterface.OnClickListener(){
										@Override
										public void onClick(DialogInterface dialog, int which) {
											// Money is checked again on confirmation, because the
											// dialog can stay open while other state changes.
											if (mGame.Money >= cost){
												// Money, time and the new character are stored in
												// that order; the gold and turn are updated in
												// memory and in the database together so both stay
												// in step.
												mGame.Money = mGame.Money - cost;
												connectDatabase();
												// Update gold.
												mDbGameAdapter.updateGameGold(mGame.Money);

												// Increase game Time. 
												mGame.Turn += 60;
												mDbGameAdapter.updateGameTurn(mGame.Turn);
												
												// Make the character. 
												String[] names = CharacterCatalog.Recruit_Names[10];
												// The name is picked at random from the recruit
												// names for the same row, 10.
												String charName = names[MathUtil.RND.nextInt(names.length)];

												// InsertCharacter returns the new row id; most
												// update calls below take it as an int, while
												// updateCharacterCombat takes the long.
												long rowId = CkGameDataManager.InsertCharacter(charName,
														hundCharacterId, mDbGameAdapter, 6, hundProfessionId);
												// Set time.
												mDbGameAdapter.updateCharacterLastTurn((int)rowId, mGame.Turn + (3600*2) + (MathUtil.RND.nextInt(mCharacter.negotiate+1)*200));
												// Set level and experience.
												int cp_earned = MathUtil.RND.nextInt(8);
												
												// Experience is a base of 10 to 24 minus a handicap
												// penalty of 0 to (GameHandicap+1)*3-1, never below
												// 6. With handicap 1 the penalty is 0 to 5: base 12
												// minus 5 gives 7, while base 10 minus 5 gives 5,
												// which is raised to 6.
												int exp = Math.max((MathUtil.RND.nextInt(15) + 10)-MathUtil.RND.nextInt((mWorldState.GameHandicap+1)*3), 6);
												mDbGameAdapter.updateCharacterExpAndLevel((int)rowId, cp_earned, exp);
												
												// Combat stats
												mDbGameAdapter.updateCharacterCombat(rowId, 7, 7);

												// Body and Str
												mDbGameAdapter.updateCharacter_Att_Body((int)rowId, 4);
												mDbGameAdapter.updateCharacter_Att_Str((int)rowId, 3);

												// Hund skills
												mDbGameAdapter.updateCharacter_Sk_Hack((int)rowId, 0);
												// Hacking, electronics, firearms and negotiation
												// start at 0; brawl, athletics, intimidate and
												// stealth are set below.
												mDbGameAdapter.updateCharacter_Sk_Elt((int)rowId, 0);
												mDbGameAdapter.updateCharacter_Sk_Fire((int)rowId, 0);
												mDbGameAdapter.updateCharacter_Sk_Nego((int)rowId, 0);
												
												mDbGameAdapter.updateCharacter_Sk_Brawl((int)rowId, 3);
												mDbGameAdapter.updateCharacter_Sk_Ath((int)rowId, 4);
												mDbGameAdapter.updateCharacter_Sk_Intim((int)rowId, 2);
												mDbGameAdapter.updateCharacter_Sk_Stl((int)rowId, 2);

												// Base equipment												
												mDbGameAdapter.updateCharacterArmor((int)rowId, 48);

												// The game is reconnected and the list rebuilt so
												// money, time and the larger party show at once.
												connectGame();
												populateData();
											} else {
												Toaster.showBasicToast(ShopScreen.this, getString(R.string.hund_for_hire_not_enough_credits), mPrefs);
											}
										}									
									}).setNegativeButton("No", null).show();						
						      	} else {
						      		// Party-full message: the profession name comes from the
						      		// professions array at the hund's profession index.
						      		String toast = getString(R.string.too_many_runners_for_efficient_command_type, 
						      				getResources().getStringArray(R.array.professions_list)[hundProfessionId]);
						      		
						      		// The speaker is the player's own character portrait. The text
						      		// goes in dynamicDiag1 with resource 0 because it is formatted
						      		// at run time; fixed texts elsewhere pass their string
						      		// resource as the third argument instead.
						      		DialogModel dialogModel = new DialogModel(0, 0, 0, 
						      				CharacterCatalog.Game_Characters[mCharacter.CharacterId].vProfileResId,
						      				0, 0, 0);
									dialogModel.dynamicDiag1 = toast;
						      		ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
									dm.add(dialogModel);					
						      		// processDialogList receives a one-entry list.
						      		processDialogList(dm, true);
						      	}							
							} else {
								// Non-elite players get the same one-line self-dialog with the
								// elite-only text.
								DialogModel dialogModel = new DialogModel(0, 0, 0, 
										CharacterCatalog.Game_Characters[mCharacter.CharacterId].vProfileResId,
										0, 0, 0);
								dialogModel.dynamicDiag1 = getString(R.string.hunds_elite_only);
					      		ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
								dm.add(dialogModel);					
					      		processDialogList(dm, true);
							}
						}
					});
					viewLayoutContainer.addView(ll);
				
					// Now Add Helhund
					data = CharacterCatalog.Recruit_List[12];
					final int helhundCharacterId = data[0];
					final int helhundProfessionId = data[1];
											
					LinearLayout hellhundWidget = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
					decorateBackground(R.id.container1, R.drawable.metal_button, hellhundWidget);
					
					String helhundPrompt = getString(R.string.hund_cyber_for_hire);
					TextView helhundTxt = (TextView) hellhundWidget.findViewById(R.id.txt_choice);    
					helhundTxt.setText(helhundPrompt);
					
					ImageButton helhundImg = (ImageButton) hellhundWidget.findViewById(R.id.choice_img_button);
					// This row sets no content description, unlike the other rows.
					helhundImg.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_hund));
					
					final int[] hellhundData = data;
					helhundImg.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View arg0) {
							// Same gates as the first dealer, plus a fourth: the team must have at
							// least one EvoRig implant.
							if (isElite()) {
								if (mDbGameAdapter.count_CharactersForCombat() < maxPartySize()){
									// Verify EvoRig
									TeamStateModel team = new TeamStateModel();
									team.init(mDbGameAdapter, isElite());
									if (team.getCyberEvoRig() > 0){							
										// Priced from slot 2 of row 12 and the character's
										// negotiate skill, worked out at tap time.
										final int cost = mWorldState.negotiateforItem(hellhundData[2],
																						mCharacter.negotiate);

										final String helhundName = CharacterCatalog.Game_Characters[helhundCharacterId].DisplayTitle;
										AlertDialog.Builder ald = new AlertDialog.Builder(arg0.getContext());
										ald.setIcon(android.R.drawable.ic_dialog_alert)
											.setTitle("Purchase Hellhund")
											.setMessage(getString(R.string.buy_drone_for_1_d, cost, helhundName));
										
										ald.setPositiveButton("Yes", new DialogInterface.OnClickListener(){
											@Override
											public void onClick(DialogInterface dialog, int which) {
												// Stores money, time and the new character in the
												// same order as the first dealer purchase.
												if (mGame.Money >= cost){
													mGame.Money = mGame.Money - cost;
													connectDatabase();
													// Update gold.
													mDbGameAdapter.updateGameGold(mGame.Money);

													// Increase game Time. 
													mGame.Turn += 60;
													mDbGameAdapter.updateGameTurn(mGame.Turn);
													
													// Make the character. 
													String[] names = CharacterCatalog.Recruit_Names[12];
													String charName = names[MathUtil.RND.nextInt(names.length)];
													
													long rowId = CkGameDataManager.InsertCharacter(charName,
															helhundCharacterId, mDbGameAdapter, 6, helhundProfessionId);
													
													// Set time.
													mDbGameAdapter.updateCharacterLastTurn((int)rowId, mGame.Turn + (3600*2) + (MathUtil.RND.nextInt(mCharacter.negotiate+1)*200));
													// Set level and experience.
													int cpEarned = 6 + MathUtil.RND.nextInt(8);

													// Base experience is 12 to 26, before the same
													// handicap penalty and floor of 6; with handicap 0
													// the penalty is 0 to 2.
													int exp = Math.max((MathUtil.RND.nextInt(15) + 12)-MathUtil.RND.nextInt((mWorldState.GameHandicap+1)*3), 6);
													mDbGameAdapter.updateCharacterExpAndLevel((int)rowId, cpEarned, exp);
													
													// Combat stats
													mDbGameAdapter.updateCharacterCombat(rowId, 7, 7);

													// Body and Str
													mDbGameAdapter.updateCharacter_Att_Body((int)rowId, 4);
													// Strength starts one point higher here than for the
													// first dealer's recruit.
													mDbGameAdapter.updateCharacter_Att_Str((int)rowId, 4);

													// Hellhound skills
													mDbGameAdapter.updateCharacter_Sk_Hack((int)rowId, 0);
													mDbGameAdapter.updateCharacter_Sk_Elt((int)rowId, 0);
													mDbGameAdapter.updateCharacter_Sk_Fire((int)rowId, 0);
													mDbGameAdapter.updateCharacter_Sk_Nego((int)rowId, 0);
													
													// Brawl and intimidate also start one point higher
													// than for the first dealer's recruit.
													mDbGameAdapter.updateCharacter_Sk_Brawl((int)rowId, 4);
													mDbGameAdapter.updateCharacter_Sk_Ath((int)rowId, 4);
													mDbGameAdapter.updateCharacter_Sk_Intim((int)rowId, 3);
													mDbGameAdapter.updateCharacter_Sk_Stl((int)rowId, 2);

													// Base equipment												
													mDbGameAdapter.updateCharacterArmor((int)rowId, 48);
													// Unlike the first purchase, this one also inserts
													// two implant rows for the new character.
													mDbGameAdapter.insertCharacterImplant((int)rowId, 94, 45);
													mDbGameAdapter.insertCharacterImplant((int)rowId, 95, 30);

													// Reconnect and rebuild so the lower money and the
													// larger party show at once.
													connectGame();
													populateData();
												} else {
													Toaster.showBasicToast(ShopScreen.this, getString(R.string.hund_for_hire_not_enough_credits), mPrefs);
												}
											}									
										}).setNegativeButton("No", null).show();
									} else {
										// Shown when the team has no EvoRig; no money changes and
										// no dialog opens.
										Toaster.showBasicToast(ShopScreen.this, "Only a Hunder with an EvoRig implant installed can control a Hellhund! I can't sell you this beast!", mPrefs);
									}
						      	} else {
						      		// Party-full message built the same way as for the first
						      		// dealer, with this row's profession.
						      		String toast = getString(R.string.too_many_runners_for_efficient_command_type, 
						      				getResources().getStringArray(R.array.professions_list)[helhundProfessionId]);
						      		
						      		DialogModel dialogModel = new DialogModel(0, 0, 0, 
						      				CharacterCatalog.Game_Characters[mCharacter.CharacterId].vProfileResId,
						      				0, 0, 0);
									dialogModel.dynamicDiag1 = toast;
						      		ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
									dm.add(dialogModel);					
						      		processDialogList(dm, true);
						      	}							
							} else {
								// Non-elite players get the elite-only message, as with the first
								// dealer.
								DialogModel dialogModel = new DialogModel(0, 0, 0, 
										CharacterCatalog.Game_Characters[mCharacter.CharacterId].vProfileResId,
										0, 0, 0);
								dialogModel.dynamicDiag1 = getString(R.string.hunds_elite_only);
					      		ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
								dm.add(dialogModel);					
					      		processDialogList(dm, true);
							}
						}
					});
					viewLayoutContainer.addView(hellhundWidget);
					
					// Kennel
			        LinearLayout kennelWidget = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
			        decorateBackground(R.id.container1, R.drawable.metal_button, kennelWidget);

			        String kennelPrompt = "I want to check your kennel for my hunds.";
			        TextView kennelTxt = (TextView) kennelWidget.findViewById(R.id.txt_choice);    
			        kennelTxt.setText(kennelPrompt);
			        
			        ImageButton kennelImg = (ImageButton) kennelWidget.findViewById(R.id.choice_img_button);
			        kennelImg.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_hund));
			        kennelImg.setOnClickListener(new OnClickListener(){					
						@Override
						public void onClick(View arg0) {
		                    Intent mI = new Intent(arg0.getContext(), Breeders_Team.class);
		                    // Breeders_Team receives 0 extra turns.
		                    mI.putExtra("matrix_extra_turns", 0);
		                    KeepMusicOn = true;
		                    startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_BREEDERS);
						}});
			        viewLayoutContainer.addView(kennelWidget);
        	}
        }
		
        // SellHotel is the hotel's tier and the price is tier times 25: tier 3 costs 75.
        if (mShopModel.SellHotel > 0){
        	LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
        	decorateBackground(R.id.container1, R.drawable.metal_button, ll);

        	// The price is formatted into the prompt as text.
        	String prompt = getString(R.string.i_need_a_room, Integer.toString(mShopModel.SellHotel * 25));
        	TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
        	txt.setText(prompt);
        	ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
        	img.setContentDescription(prompt);
        	img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_hotel));
        	img.setOnClickListener(new OnClickListener(){					
        		@Override
        		public void onClick(View arg0) {
        			// Reconnects before reading money so the check uses the stored amount.
        			connectGame();
        			if (mGame.Money >= mShopModel.SellHotel * 25){
        				// Paid stay: money is taken and saved, heat reduced and the team healed
        				// before time moves on.
        				mGame.Money = mGame.Money - (mShopModel.SellHotel * 25);
        				mDbGameAdapter.updateGameGold(mGame.Money);
	                
        				// Lower heat and heal.
        				reduceHeat();
        				doHotelHeal();
	                
        				// A stay costs 720 turns plus 0 to 59 more.
        				mGame.Turn += 720;
        				mGame.Turn += MathUtil.RND.nextInt(60);
        				mDbGameAdapter.updateGameTurn(mGame.Turn);
	                
        				// Reset random-ish stuff.
        				int bonus = (10 - mWorldState.HostilityIndex) * 50;
        				switch (mShopModel.SellHotel){		   
        				case 1: mDbGameAdapter.updateWorldState_Rest(mGame.Turn + bonus, mShopModel.ID); break;
        				case 2: mDbGameAdapter.updateWorldState_Rest(mGame.Turn + bonus + 180, mShopModel.ID); break;
        				case 3: mDbGameAdapter.updateWorldState_Rest(mGame.Turn + bonus + 300, mShopModel.ID); break;
        				case 4: mDbGameAdapter.updateWorldState_Rest(mGame.Turn + bonus + 420, mShopModel.ID); break;
        				// Case 5 has no body and falls through to default, so tier 5 and any
        				// unlisted tier share the 540 extra.
        				case 5: 
        				default: mDbGameAdapter.updateWorldState_Rest(mGame.Turn + bonus + 540, mShopModel.ID); break;
        				}
	                	
        				// Push is reset to 0 after every paid stay.
        				mDbGameAdapter.updateWorldState_Push(0);
	                	
        				// Clear caches
        				if (MathUtil.RND.nextBoolean())
        					Codes.Cache.CONTACTS_TO_JOBS.clear();
        				if (MathUtil.RND.nextBoolean())
        					Codes.Cache.SHOPS_TO_JOBS.clear();
	                	
        				// Reputation is reduced after the caches are cleared and before the Hotel
        				// screen opens.
        				reduceReputation();
	                	
        				// The Hotel screen opens after all state changes; when it returns
        				// RESULT_OK, onActivityResult saves and closes this screen.
        				Intent mI = new Intent(arg0.getContext(), Hotel.class);
        				mI.putExtra("sid", shopId);
        				KeepMusicOn = true;
        				startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_HOTEL);
        			} else if (mGame.Money < 25 && mShopModel.SellHotel == 1) {
        				mGame.Turn += 720;
        				mDbGameAdapter.updateGameTurn(mGame.Turn);
        				// Rest time is the new turn without the hostility bonus or tier extra that
        				// paid stays get.
        				mDbGameAdapter.updateWorldState_Rest(mGame.Turn, mShopModel.ID);
        				mDbGameAdapter.updateWorldState_Push(0);
                    
        				// Set before the dialog so the screen is flagged to exit after the owner's
        				// line.
        				blockScreenShouldExit = true;
                        
        				reduceHeat();
        				// Heat is written back explicitly after reduceHeat in this branch.
        				mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);

        				String crashOut = getString(R.string.i_will_let_you_crash_out_in_the_back_this_one_time_knight_it_is_not_kindness_you_owe_me);
        				ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
        				// The owner speaks the line; the text is passed through dynamicDiag1 with
        				// resource 0.
        				DialogModel crashDialog = new DialogModel(0, 0, 0, mShopModel.OwnerRes,	0, 0, 0);
        				crashDialog.dynamicDiag1 = crashOut;
        				dm.add(crashDialog);
        				processDialogList(dm, true);
        			} else {
        				ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
        				// Fixed text is passed as a string resource, with the owner's portrait.
        				dm.add(new DialogModel(0, 0, R.string.you_cannot_afford_this_hotel_chummer, mShopModel.OwnerRes, 0, 0, 0));	        			
        				processDialogList(dm, true);
        			}
        		}});
    	        	viewLayoutContainer.addView(ll);
        }
        // Clinic row: opens Clinic with the shop id and no checks.
        if (mShopModel.OfferClinic > 0){
        	LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
        	decorateBackground(R.id.container1, R.drawable.metal_button, ll);

        	TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
        	txt.setText(R.string.i_am_here_to_see_the_doctor_);
        	ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
        	img.setContentDescription(getString(R.string.i_am_here_to_see_the_doctor_));
        	img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_doctor));
        	img.setOnClickListener(new OnClickListener(){					
        		@Override
        		public void onClick(View arg0) {
        			Intent mI = new Intent(arg0.getContext(), Clinic.class);
        			mI.putExtra("sid", shopId);
                    KeepMusicOn = true;
        			startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_CLINIC);
        		}});
        	viewLayoutContainer.addView(ll);
        }
        // Weapons row: a regional weapon ban is checked first, then a ban for the faction in
        // mRank.EmpireId, and only if neither exists does the row open the weapon shop.
        if (mShopModel.SellGuns > 0){
	        LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
	        decorateBackground(R.id.container1, R.drawable.metal_button, ll);

	        TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
	        txt.setText(getString(R.string.i_am_looking_for_some_self_defense));
	        ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
	        img.setContentDescription(getString(R.string.i_am_looking_for_some_self_defense));
	        img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_gun_yen));
	        img.setOnClickListener(new OnClickListener(){					
				@Override
				public void onClick(View arg0) {
					Intent mI = new Intent(arg0.getContext(), Equipment.class);
					mI.putExtra("sid", shopId);
					mI.putExtra("iid", Codes.Items.ShopType.WEAPON_SHOP);
                    KeepMusicOn = true;
					startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_WEAPONS);
				}});
	        // Each branch below sets the listener the row ends up with; a regional ban takes
	        // precedence over a faction ban.
	        if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_WEAPON_BAN) > 0){
	        	img.setOnClickListener(new OnClickListener(){					
	        		@Override
	        		public void onClick(View arg0) {
	        			ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
	        			// The speaker is the shop owner, unless the owner portrait is the empty
	        			// placeholder; then the faction portrait for mRank.EmpireId is used
	        			// instead. The same rule recurs in the other ban and outage messages.
	        			dm.add(new DialogModel(0, 0, R.string.haven_t_you_heard_weapon_sales_are_currently_suspended_, 
	        					(mShopModel.OwnerRes == R.drawable.civ_portrait_empty) ? Codes.Empires.PORTS[mRank.EmpireId] : mShopModel.OwnerRes,	
	        							0, 0, 0));	        			
	        			processDialogList(dm, true);
	        		}});
	        } else if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_WEAPON_BAN) > 0){
	        	img.setOnClickListener(new OnClickListener(){					
	        		@Override
	        		public void onClick(View arg0) {
	        			ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
	        			dm.add(new DialogModel(0, 0, R.string.haven_t_you_heard_weapon_sales_are_currently_suspended_, 
	        					(mShopModel.OwnerRes == R.drawable.civ_portrait_empty) ? Codes.Empires.PORTS[mRank.EmpireId] : mShopModel.OwnerRes,	
	        							0, 0, 0));	        			
	        			processDialogList(dm, true);
	        		}});
	        } else {
	        	img.setOnClickListener(new OnClickListener(){					
					@Override
					public void onClick(View arg0) {
						Intent mI = new Intent(arg0.getContext(), Equipment.class);
						mI.putExtra("sid", shopId);
						// The "iid" extra tells Equipment which stock to show; armor and gear rows
						// pass their own shop types.
						mI.putExtra("iid", Codes.Items.ShopType.WEAPON_SHOP);
	                    KeepMusicOn = true;
						startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_WEAPONS);
					}});
	        }
	        viewLayoutContainer.addView(ll);
        }
        // Armor row: the same region-then-faction ban order as weapons, but each ban has its own
        // message.
        if (mShopModel.SellArmor > 0){
	        LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
	        decorateBackground(R.id.container1, R.drawable.metal_button, ll);
	        TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
	        txt.setText(getString(R.string.i_need_something_sturdy_to_keep_the_hard_rain_off));
	        ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
	        img.setContentDescription(getString(R.string.i_need_something_sturdy_to_keep_the_hard_rain_off));
	        img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_armor));
	        if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_ARMOR_BAN) > 0){
	        	img.setOnClickListener(new OnClickListener(){					
	        		@Override
	        		public void onClick(View arg0) {
	        			ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
	        			dm.add(new DialogModel(0, 0, R.string.sale_of_armor_have_been_suspended_temporarily_in_this_district_, 
	        					(mShopModel.OwnerRes == R.drawable.civ_portrait_empty) ? Codes.Empires.PORTS[mRank.EmpireId] : mShopModel.OwnerRes,	
	        							0, 0, 0));	        			
	        			processDialogList(dm, true);
	        		}});
	        } else if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_ARMOR_BAN) > 0){
	        	img.setOnClickListener(new OnClickListener(){					
	        		@Override
	        		public void onClick(View arg0) {
	        			ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
	        			dm.add(new DialogModel(0, 0, R.string.armor_stocks_are_exhausted_across_the_zone_sorry_, 
	        					(mShopModel.OwnerRes == R.drawable.civ_portrait_empty) ? Codes.Empires.PORTS[mRank.EmpireId] : mShopModel.OwnerRes,	
	        							0, 0, 0));	        			
	        			processDialogList(dm, true);
	        		}});
	        } else {
		        img.setOnClickListener(new OnClickListener(){					
					@Override
					public void onClick(View arg0) {
						Intent mI = new Intent(arg0.getContext(), Equipment.class);
						mI.putExtra("sid", shopId);
						mI.putExtra("iid", Codes.Items.ShopType.ARMOR_SHOP);
	                    KeepMusicOn = true;
						startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_ARMOR);
					}});
	        }
	        viewLayoutContainer.addView(ll);
        }
        if (mShopModel.SellEquip > 0){
	        LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
	        decorateBackground(R.id.container1, R.drawable.metal_button, ll);
	        TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
	        // SellEquip picks the prompt from a string array, so its value selects the wording and
	        // must be a valid index into that array.
	        txt.setText(getResources().getStringArray(R.array.i_am_looking_for_some_gear)[mShopModel.SellEquip]);
	        ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
	        img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_gear));
	        img.setContentDescription(getResources().getStringArray(R.array.i_am_looking_for_some_gear)[mShopModel.SellEquip]);
	        // Same region-then-faction check as the other sale rows, here with rumor type 2 for
	        // both lookups.
	        if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, 2) > 0){
	        	img.setOnClickListener(new OnClickListener(){					
	        		@Override
	        		public void onClick(View arg0) {
	        			ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
	        			dm.add(new DialogModel(0, 0, R.string.supplies_are_completely_exhausted_in_this_district_sorry_chummer, 
	        					(mShopModel.OwnerRes == R.drawable.civ_portrait_empty) ? Codes.Empires.PORTS[mRank.EmpireId] : mShopModel.OwnerRes,	
	        							0, 0, 0));	        			
	        			processDialogList(dm, true);
	        		}});
	        } else if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, 2) > 0){
	        	img.setOnClickListener(new OnClickListener(){					
	        		@Override
	        		public void onClick(View arg0) {
	        			ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
	        			dm.add(new DialogModel(0, 0, R.string.haven_t_you_heard_zone_wide_we_re_all_out_of_stock_of_everything_, 
	        					(mShopModel.OwnerRes == R.drawable.civ_portrait_empty) ? Codes.Empires.PORTS[mRank.EmpireId] : mShopModel.OwnerRes,	
	        							0, 0, 0));	        			
	        			processDialogList(dm, true);
	        		}});
	        } else {
	        	img.setOnClickListener(new OnClickListener(){					
					@Override
					public void onClick(View arg0) {
						Intent mI = new Intent(arg0.getContext(), Equipment.class);
						mI.putExtra("sid", shopId);
						// Gear stock is shown through the same Equipment screen with the gear shop
						// type.
						mI.putExtra("iid", Codes.Items.ShopType.GEAR_SHOP);
	                    KeepMusicOn = true;
						startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_EQUIP);
					}});
	        }
	        viewLayoutContainer.addView(ll);
        }
        // Implant row: the profession check happens at click time, so the row is shown to every
        // player.
        if (mShopModel.SellCyber > 0){
	        LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
	        decorateBackground(R.id.container1, R.drawable.metal_button, ll);
	        TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
	        txt.setText(getString(R.string.i_would_like_to_speak_to_someone_about_elective));
	        ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
	        img.setContentDescription(getString(R.string.i_would_like_to_speak_to_someone_about_elective));
	        img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_cyber));
	        img.setOnClickListener(new OnClickListener(){					
				@Override
				public void onClick(View arg0) {
					// Players of the MARK profession get a refusal toast and the Implants screen
					// is not opened.
					if (mCharacter.ProfessionId == Codes.CharacterProfessions.MARK)
					{
						Toaster.showBasicToast(ShopScreen.this, getString(R.string.mark_refuse_cyber), mPrefs);
					} else {
						Intent mI = new Intent(arg0.getContext(), Implants.class);
						mI.putExtra("sid", shopId);
                        KeepMusicOn = true;
						startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_CYBER);
					}
				}});
	        viewLayoutContainer.addView(ll);
        }
        // DataComm 2 is the phone variant, which charges per use; any other positive value is the
        // free net connection.
        if (mShopModel.DataComm > 0){
	        LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
	        decorateBackground(R.id.container1, R.drawable.metal_button, ll);
	        String prompt;
	        if (mShopModel.DataComm == 2){
	        	prompt = getString(R.string.use_phone);
	        } else {
	        	prompt = getString(R.string.i_d_like_to_use_your_net_connect);
	        }
	        TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
	        txt.setText(prompt);
	        ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
	        img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_phone_5yen));
	        img.setContentDescription(prompt);
	        // A regional matrix outage replaces both variants with a connection-error message; no
	        // faction check is made for this row.
	        if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_MATRIX_OUT) > 0){
	        	img.setOnClickListener(new OnClickListener(){					
	        		@Override
	        		public void onClick(View arg0) {
	        			ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
	        			dm.add(new DialogModel(0, 0, R.string._connection_error_, 
	        					(mShopModel.OwnerRes == R.drawable.civ_portrait_empty) ? Codes.Empires.PORTS[mRank.EmpireId] : mShopModel.OwnerRes,	
	        							0, 0, 0));	        			
	        			processDialogList(dm, true);
	        		}});
	        } else {
	        	img.setOnClickListener(new OnClickListener(){					
					@Override
					public void onClick(View arg0) {
						if (mShopModel.DataComm == 2){
							// The phone costs 10 minus the electronics skill, never below 0:
							// electronics 4 costs 6 and electronics 12 costs 0.
							int moneyDue = 10 - mCharacter.electronics;
							moneyDue = (moneyDue > 0) ? moneyDue : 0;
							
							if (mGame.Money >= moneyDue)
							{
								mGame.Money = mGame.Money - moneyDue;
								// The adapter is connected before the gold write.
								connectDatabase();
								mDbGameAdapter.updateGameGold(mGame.Money);
								Intent mI = new Intent(arg0.getContext(), DataComm.class);
								mI.putExtra("sid", shopId);
			                    KeepMusicOn = true;
								startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_DATACOMM);
							} else {
								// When money is short the phone screen is not opened and nothing
								// is charged.
								Toaster.showBasicToast(ShopScreen.this, "INSUFFICIENT FUNDS", mPrefs);
							}
						} else {
							Intent mI = new Intent(arg0.getContext(), DataComm.class);
							mI.putExtra("sid", shopId);
		                    KeepMusicOn = true;
							startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_DATACOMM);
						}
					}});
	        }
	        viewLayoutContainer.addView(ll);
        }
        // The dataport row appears only when the shop offers it and the character has a dataport
        // implant.
        if (mShopModel.MatrixComm > 0 && mCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_DATAPORT)){
	        LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
	        decorateBackground(R.id.container1, R.drawable.metal_button, ll);
	        TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
	        txt.setText(getString(R.string.connect_dataport));
	        ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
	        img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_comp));
	        img.setContentDescription(getString(R.string.connect_dataport));
	        // Blocked first by a regional matrix outage, then by a matrix lockdown for the faction
	        // in mRank.EmpireId; both show the same connection error.
	        if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_MATRIX_OUT) > 0){
	        	img.setOnClickListener(new OnClickListener(){					
	        		@Override
	        		public void onClick(View arg0) {
	        			ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
	        			dm.add(new DialogModel(0, 0, R.string._connection_error_, 
	        					(mShopModel.OwnerRes == R.drawable.civ_portrait_empty) ? Codes.Empires.PORTS[mRank.EmpireId] : mShopModel.OwnerRes,	
	        							0, 0, 0));	        			
	        			processDialogList(dm, true);
	        		}});
	        } else if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_MATRIX_LOCKDOWN) > 0){
	        	img.setOnClickListener(new OnClickListener(){					
	        		@Override
	        		public void onClick(View arg0) {
	        			ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
	        			dm.add(new DialogModel(0, 0, R.string._connection_error_, 
	        					(mShopModel.OwnerRes == R.drawable.civ_portrait_empty) ? Codes.Empires.PORTS[mRank.EmpireId] : mShopModel.OwnerRes,	
	        							0, 0, 0));	        			
	        			processDialogList(dm, true);
	        		}});
	        } else {
	        	img.setOnClickListener(new OnClickListener(){					
					@Override
					public void onClick(View arg0) {
						Intent mI = new Intent(arg0.getContext(), MatrixComm.class);
						mI.putExtra("sid", shopId);
	                    KeepMusicOn = true;
						startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_MATRIXCOMM);
					}});
	        }
	        viewLayoutContainer.addView(ll);
        }
        // Back room, for players who are not exhausted: the fee is 15, or 10 when negotiate is
        // above 7.
        if (mShopModel.OfferEntertain > 0 && !mWorldState.Exhausted){
        	int moneyDue = 15;
        	moneyDue = (mCharacter.negotiate > 7) ? moneyDue - 5 : moneyDue;
	        LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
	        decorateBackground(R.id.container1, R.drawable.metal_button, ll);
	        TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
	        // The fee is shown with a yen sign in both the label and the accessibility text.
	        txt.setText(getString(R.string.entertainment, "\u00a5"+moneyDue));
	        ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
	        img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_backroom));
	        img.setContentDescription(getString(R.string.entertainment, "\u00a5"+moneyDue));
	        img.setOnClickListener(new OnClickListener(){					
				@Override
				public void onClick(View arg0) {
					// The fee is worked out again at click time with the same rule, so the charge
					// matches the label while negotiate is unchanged.
					int moneyDue = 15;
			        moneyDue = (mCharacter.negotiate > 7) ? moneyDue - 5 : moneyDue;
			        connectDatabase();
					// Access needs reputation above 1 in mRank; a Rep of 1 or less gets the
					// regulars-only line.
					if (mRank.Rep > 1){
						if (mGame.Money >= moneyDue){
							mGame.Money = mGame.Money - moneyDue;
							mDbGameAdapter.updateGameGold(mGame.Money);
							
							// Heat drops by 0 to 2 and is kept at 0 or more: heat 1 with a roll of
							// 2 becomes 0, not -1.
							mWorldState.AbsoluteHeat = mWorldState.AbsoluteHeat - MathUtil.RND.nextInt(3);
							mWorldState.AbsoluteHeat = (mWorldState.AbsoluteHeat >= 0) ? mWorldState.AbsoluteHeat : 0;
							mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);

							// The character's current HP and MP are written back unchanged from
							// memory.
							mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
							
							// A visit costs 60 turns; on RESULT_OK from BackRoom, onActivityResult
							// saves and closes this screen.
							mGame.Turn += 60;
							mDbGameAdapter.updateGameTurn(mGame.Turn);
							
							Intent mI = new Intent(arg0.getContext(), BackRoom.class);
							mI.putExtra("sid", shopId);
							// BackRoom gets the shop's OfferEntertain value as its type.
							mI.putExtra("backroom_type_id", mShopModel.OfferEntertain);
		                    KeepMusicOn = true;
							startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_BACKROOM);
						} else {
							ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
							dm.add(new DialogModel(0, 0, R.string.you_do_not_have_enough_credits, mShopModel.OwnerRes, 0, 0, 0));					
							processDialogList(dm, true);
						}
					} else {	
						ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
						dm.add(new DialogModel(0, 0, R.string.regulars_only_increase_your_reputation_to_gain_access, mShopModel.OwnerRes, 0, 0, 0));	        			
						processDialogList(dm, true);
					}
				}});
	        viewLayoutContainer.addView(ll);
        } else if (mShopModel.OfferEntertain > 0 && mWorldState.Exhausted){
        	LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
	        decorateBackground(R.id.container1, R.drawable.metal_button, ll);
	        TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
	        txt.setText(getString(R.string.entertainment_exhausted));
	        ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
	        img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_backroom));
	        img.setContentDescription(getString(R.string.entertainment_exhausted));
	        img.setEnabled(false);
	        viewLayoutContainer.addView(ll);
        }
        // Bar row: a drink costs 10, or 7 when negotiate is above 6.
        if (mShopModel.OfferRefresh > 0){
        	int moneyDue = 10;
        	moneyDue = (mCharacter.negotiate > 6) ? moneyDue - 3 : moneyDue;
	        LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
	        decorateBackground(R.id.container1, R.drawable.metal_button, ll);
	        TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
	        txt.setText(getString(R.string.have_a_drink, "\u00a5"+moneyDue));
	        ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
	        img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_bar));
	        img.setContentDescription(getString(R.string.have_a_drink, "\u00a5"+moneyDue));
	        img.setOnClickListener(new OnClickListener(){					
				@Override
				public void onClick(View arg0) {
					// The fee is recomputed at click time with the same rule as the label.
					int moneyDue = 10;
		        	moneyDue = (mCharacter.negotiate > 6) ? moneyDue - 3 : moneyDue;
		        	
		        	connectDatabase();
					if (mGame.Money >= moneyDue){
						// A drink restores one point: MP first while MP is below 5, otherwise HP
						// while HP is below 3, otherwise nothing. With MP 5 and HP 2, HP becomes
						// 3.
						if (mCharacter.MP < 5){
							mCharacter.MP++;
							Toaster.showBasicToast(ShopScreen.this, "Restored +1 MP.", mPrefs);						
						} else if (mCharacter.HP < 3){
							Toaster.showBasicToast(ShopScreen.this, "Restored +1 HP.", mPrefs);
							mCharacter.HP++;
						}							
						// heatBurn is 0, -1 or -2; the toast shows it as a positive amount and
						// changeHeat applies it as a reduction.
						int heatBurn = MathUtil.RND.nextInt(3) * -1;
					    Toaster.showBasicToast(ShopScreen.this, 
					        getString(R.string.refreshment_toast, mCharacter.HP, mCharacter.MP, (heatBurn*-1)), 
					        mPrefs);
						
						// The charge, HP/MP, heat and the 30-turn cost are stored after the
						// toasts; the list is not rebuilt here.
						mGame.Money = mGame.Money - moneyDue;
						mDbGameAdapter.updateGameGold(mGame.Money);
						mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
						mWorldState.changeHeat(heatBurn);
						mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);
						mGame.Turn += 30;
						mDbGameAdapter.updateGameTurn(mGame.Turn);
					} else {
						ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
						dm.add(new DialogModel(0, 0, R.string.you_do_not_have_enough_credits, mShopModel.OwnerRes, 0, 0, 0));					
						processDialogList(dm, true);
					}
				}});
	        viewLayoutContainer.addView(ll);
        }
        // Pawn shop sales.
        if (mShopModel.OfferPawn > 0){
	        if (mDbGameAdapter.count_Weapons() > 0){
		        LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
		        decorateBackground(R.id.container1, R.drawable.metal_button, ll);
		        TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
		        txt.setText(R.string.i_have_some_a_weapon_i_would_like_to_sell_licensed_of_course);
		        ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
		        img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_pawn));
		        img.setContentDescription(getString(R.string.i_have_some_a_weapon_i_would_like_to_sell_licensed_of_course));
		        img.setOnClickListener(new OnClickListener(){					
					@Override
					public void onClick(View arg0) {
						Intent mI = new Intent(arg0.getContext(), Pawn.class);
						mI.putExtra("sid", shopId);
						// Pawn gets the same shop-type codes as Equipment to pick which kind of
						// item to buy from the player.
						mI.putExtra("iid", Codes.Items.ShopType.WEAPON_SHOP);
	                    KeepMusicOn = true;
						startActivityForResult(mI, 10);
					}});
		        viewLayoutContainer.addView(ll);
	        }
	        if (mDbGameAdapter.count_Armor() > 0){
		        LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
		        decorateBackground(R.id.container1, R.drawable.metal_button, ll);
		        TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
		        txt.setText(R.string.i_have_some_armor_i_would_like_to_sell_to_the_pawn_shop);
		        ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
		        img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_pawn));
		        img.setContentDescription(getString(R.string.i_have_some_armor_i_would_like_to_sell_to_the_pawn_shop));
		        img.setOnClickListener(new OnClickListener(){					
					@Override
					public void onClick(View arg0) {
						Intent mI = new Intent(arg0.getContext(), Pawn.class);
						mI.putExtra("sid", shopId);
						mI.putExtra("iid", Codes.Items.ShopType.ARMOR_SHOP);
	                    KeepMusicOn = true;
						startActivityForResult(mI, 10);
					}});
		        viewLayoutContainer.addView(ll);
	        }
	        if (mDbGameAdapter.count_Equipment() > 0){
	        	LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
		        decorateBackground(R.id.container1, R.drawable.metal_button, ll);
		        TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
		        txt.setText(R.string.i_have_some_gear_i_would_like_to_sell_);
		        ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
		        img.setContentDescription(getString(R.string.i_have_some_gear_i_would_like_to_sell_));
		        img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_pawn));
		        img.setOnClickListener(new OnClickListener(){					
					@Override
					public void onClick(View arg0) {
						Intent mI = new Intent(arg0.getContext(), Pawn.class);
						mI.putExtra("sid", shopId);
						mI.putExtra("iid", Codes.Items.ShopType.GEAR_SHOP);
	                    KeepMusicOn = true;
						startActivityForResult(mI, 10);
					}});
		        viewLayoutContainer.addView(ll);
	        }
        }
        // Safehouse Type, say something and grab the current state of the safehouse.
        if (mShopModel.OfferSafehouse > 0){
	        if (mDbGameAdapter.count_Safehouses(mShopModel.ID) > 0){
	        	LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
		        decorateBackground(R.id.container1, R.drawable.metal_button, ll);
		        TextView txt = (TextView) ll.findViewById(R.id.txt_choice);    
		        txt.setText(getString(R.string.safehouse));
		        ImageButton img = (ImageButton)ll.findViewById(R.id.choice_img_button);
		        img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_lock_hard));
		        img.setContentDescription(getString(R.string.safehouse));
		        img.setOnClickListener(new OnClickListener(){					
					@Override
					public void onClick(View arg0) {
						Intent mI = new Intent(arg0.getContext(), Safehouse.class);
						mI.putExtra("sid", shopId);
	                    KeepMusicOn = true;
						startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_SAFEHOUSE);
					}});
		        viewLayoutContainer.addView(ll);
	        }
        }
        // The leave row is appended last, so it ends up at the bottom of the list.
        LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
        decorateBackground(R.id.container1, R.drawable.metal_button, ll);

        final StyleableSpannableStringBuilder sssb = new StyleableSpannableStringBuilder();
        TextView txt = (TextView) ll.findViewById(R.id.txt_choice);
        // Shops with RegionId 0 show a farewell line; all others show "Leave Building".
        if (mShopModel.RegionId == 0){
        	sssb.appendItalic("Next time, chummer.");
    	} else {
       		sssb.appendItalic("Leave Building");
    	}		    
	    txt.setText(sssb);
	    
	    ImageButton img = (ImageButton) ll.findViewById(R.id.choice_img_button);
	    img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_city));
	    img.setContentDescription(sssb.toString());
	    img.setOnClickListener(new OnClickListener(){					
			@Override
			public void onClick(View arg0) {
				// Leaving goes through saveAndFinish, as do the hotel, back-room and code-8
				// results in onActivityResult.
				saveAndFinish();
			}});
	        
	    viewLayoutContainer.addView(ll);
	}	
	
	/*
	 * Here we are looking at a job, then procing several job outcomes.
	 */
	public void workJob(JobModel theJob){
		// Resolves a job whose end shop is this one. Reputation and heat are adjusted first for
		// every job type; then the job type picks one branch: complete it here and show a dialog,
		// or finish this screen with ENCOUNTER_REQUIRED or COMBAT_REQUIRED and the job under the
		// "jmod" extra so the caller runs the encounter.
		connectGame();
		
		// The hub for this shop's job offer is built and initialised with the adapter and elite
		// flag; the completion branches pass it to the job type.
		AbstractJobHub ajh = JobFactory.getJobHub(this.mShopModel.OfferJob);
		ajh.init(mDbGameAdapter, null, isElite());
		
		AbstractJobType mJobType = JobFactory.getJobType(theJob.JobType);
		
        // We should get friendly reputation with the empire.
        Cursor empireRankCursor = mDbGameAdapter.readCharacterRank(theJob.EmpireId);
		// Moves to the first row before RankModel reads the employer empire's rank.
		empireRankCursor.moveToFirst();
		RankModel jobEmpireFriendly = new RankModel(empireRankCursor);
		empireRankCursor.close();
		
		// Every attempt adds 1 reputation with the employer in memory; success bonuses are added
		// on top in the branches below.
		jobEmpireFriendly.Rep = jobEmpireFriendly.Rep + 1;
		
		// Additionally, we get bad reputation with a faction for hostile actions.
		if (theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_MESSAGE || theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_PICKUP || theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_THREAT
				|| theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ASSASSINATE || theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ASSASSINATETOSTEAL) {
			Cursor hostileRankCursor = mDbGameAdapter.readCharacterRank(theJob.HostileEmpireId);
			hostileRankCursor.moveToFirst();
			RankModel hostileRank = new RankModel(hostileRankCursor);
			hostileRankCursor.close();
			
			// REDUCE REPUTATION IN SMALL INCREMENTS.
			hostileRank.Rep = hostileRank.Rep - MathUtil.RND.nextInt(2);
			if (theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_THREAT || theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ASSASSINATE){
				hostileRank.Rep = hostileRank.Rep - MathUtil.RND.nextInt(2);
			}
			mDbGameAdapter.updateCharacterRank(hostileRank.Id, hostileRank.Rep, hostileRank.Alliance, hostileRank.Wanted);
		}
		
		// Heat rises by 0 or 1, then by 0 to 4 more for each active heat wave, one for the faction
		// in mRank.EmpireId and one for the region. For example, 1 + 3 + 2 adds 6 when both are
		// active.
		mWorldState.AbsoluteHeat = mWorldState.AbsoluteHeat + MathUtil.RND.nextInt(2);
		if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_HEAT_WAVE) > 0){
			mWorldState.AbsoluteHeat = mWorldState.AbsoluteHeat + MathUtil.RND.nextInt(5);
			Toaster.showBasicToast(this, getString(R.string.this_faction_is_experiencing_a_heat_wave_), mPrefs);
		} 			 
		if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_HEAT_WAVE) > 0){
			mWorldState.AbsoluteHeat = mWorldState.AbsoluteHeat + MathUtil.RND.nextInt(5);
			Toaster.showBasicToast(this, getString(R.string.this_region_is_experiencing_a_heat_wave_), mPrefs);
		} 			 
		// The job type's heat removal, scaled by HostilityIndex, is applied as a negative change
		// after the increases, and the total is saved once.
		mWorldState.changeHeat(mJobType.getHeatRemove(mWorldState.HostilityIndex)*-1);
		mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);
		
		// Team XP is granted for the attempt only when the job type allows it and the player is
		// not exhausted.
		if (mJobType.attemptGrantsXP() && !mWorldState.Exhausted){
			grantTeamXP();
		}
		// Some job types grant reputation just for the attempt.
		if (mJobType.getRepGainOnAttempt() > 0){
			// The attempt bonus is 0 to getRepGainOnAttempt minus 1: a value of 3 adds 0, 1 or 2.
			jobEmpireFriendly.Rep = jobEmpireFriendly.Rep + MathUtil.RND.nextInt(mJobType.getRepGainOnAttempt());
		}

		// Procs
		ArrayList<DialogModel> dm = new ArrayList<DialogModel> ();
		// Jobs completed right here.
		if (theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_MESSAGE
				|| theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_MESSAGE_FRIENDLY
				|| theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ESCORT
				|| theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ESCORT_AFTER_KIDNAP
				|| theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ESCORT_FRIENDLY
				|| theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_DELIVER
				|| theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_DELIVER_FRIENDLY
				|| theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_DELIVERAFTERPICKUP
				|| theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_SMUGGLE
				|| theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_SMUGGLEAFTERASSINATE){
			// In this context, empire rep is derived for success.
			jobEmpireFriendly.Rep = jobEmpireFriendly.Rep + MathUtil.RND.nextInt(mJobType.getRepGainOnSuccess());
			mDbGameAdapter.updateCharacterRank(jobEmpireFriendly.Id, jobEmpireFriendly.Rep, jobEmpireFriendly.Alliance, jobEmpireFriendly.Wanted);
			
			// The job type's workJob completes the job itself, given the hub, adapter, job and
			// game.
			mJobType.workJob(ajh, mDbGameAdapter, theJob, mGame);
			
			// The screen is marked to exit with an OK result before the completion dialog is
			// shown.
			blockScreenShouldExit = true;
			readyToFinishResult_OK();
			
			dm.add(new DialogModel(0, 0, mJobType.getJobCompletionToast(), 
					(mShopModel.OwnerRes == R.drawable.civ_portrait_empty) ? Codes.Empires.PORTS[theJob.EmpireId] : mShopModel.OwnerRes,	
							0, 0, 0));	        			
			processDialogList(dm, true);
		// -- Jobs handed back to the calling screen.
		} else if (theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_PLANT
				|| theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_DEAL
				|| theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_THREAT
				|| theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_SURVELLIANCE){		
			// Plant, deal, threat and surveillance jobs go back to the caller: the job travels in
			// the "jmod" extra and this screen closes at once with ENCOUNTER_REQUIRED.
			Intent handOffIntent = new Intent();
			handOffIntent.putExtra("jmod", theJob);
			setResult(Codes.Result.ENCOUNTER_REQUIRED, handOffIntent);
			finish();
		// -- Destroy job
		} else if (theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ASSASSINATE
				|| theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ASSASSINATETOSTEAL){
			// In this context, empire rep is more about faction competition.
			if (mDbGameAdapter.count_Conflicts(theJob.EmpireId, theJob.HostileEmpireId, Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR) > 0){
				jobEmpireFriendly.Rep = jobEmpireFriendly.Rep + MathUtil.RND.nextInt(3);
			}
			
			mDbGameAdapter.updateCharacterRank(jobEmpireFriendly.Id, jobEmpireFriendly.Rep, jobEmpireFriendly.Alliance, jobEmpireFriendly.Wanted);
			String toast = getString(R.string.toast_contract_destroy);
			Toaster.showBasicToast(this, toast, mPrefs);

			Intent destroyIntent = new Intent();
			destroyIntent.putExtra("jmod", theJob);
			// Assassination jobs finish this screen with COMBAT_REQUIRED and the job attached.
			setResult(Codes.Result.COMBAT_REQUIRED, destroyIntent);
			KeepMusicOn = true;
			finish();
		// -- Bounty job
		} else if (theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_CAPTURE){		
			// Capture jobs add the success bonus, plus 0 to 3 when the two empires are in an arms
			// race.
			jobEmpireFriendly.Rep = jobEmpireFriendly.Rep + MathUtil.RND.nextInt(mJobType.getRepGainOnSuccess());
			if (mDbGameAdapter.count_Conflicts(theJob.EmpireId, theJob.HostileEmpireId, Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE) > 0){
				jobEmpireFriendly.Rep = jobEmpireFriendly.Rep + MathUtil.RND.nextInt(4);
			}
			mDbGameAdapter.updateCharacterRank(jobEmpireFriendly.Id, jobEmpireFriendly.Rep, jobEmpireFriendly.Alliance, jobEmpireFriendly.Wanted);
			Intent bountyIntent = new Intent();
			bountyIntent.putExtra("jmod", theJob);
			String toast = getString(R.string.toast_contract_bounty);
			Toaster.showBasicToast(this, toast, mPrefs);
			
			setResult(Codes.Result.COMBAT_REQUIRED, bountyIntent);
			finish();
		// -- Data courier job
		} else if (theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_DATACOURIER){	
			// The job's Counter is the program id to deliver; a delete count above 0 means the
			// program was on the computer and the delivery succeeds.
			if (mDbGameAdapter.deleteComputerProgram(theJob.Counter) > 0){
				jobEmpireFriendly.Rep = jobEmpireFriendly.Rep + MathUtil.RND.nextInt(mJobType.getRepGainOnSuccess());
				mDbGameAdapter.updateCharacterRank(jobEmpireFriendly.Id, jobEmpireFriendly.Rep, jobEmpireFriendly.Alliance, jobEmpireFriendly.Wanted);
				
				mJobType.workJob(ajh, mDbGameAdapter, theJob, mGame);
				
				blockScreenShouldExit = true;
				readyToFinishResult_OK();

				dm.add(new DialogModel(0, 0, R.string.toast_contract_data_courier, 
						mShopModel.OwnerRes,	
								0, 0, 0));	        			
				processDialogList(dm, true);
			} else {
				// Without the program the job fails through the type's failJob, and the screen
				// still exits with an OK result after the failure line.
				mJobType.failJob(mDbGameAdapter, theJob, mGame);

				// Note: you are technically being sent to the exit state.
				blockScreenShouldExit = true;
				readyToFinishResult_OK();

				dm.add(new DialogModel(0, 0, R.string.the_file_is_corrupt_or_missing_you_have_failed, 
						(mShopModel.OwnerRes == R.drawable.civ_portrait_empty) ? Codes.Empires.PORTS[theJob.EmpireId] : mShopModel.OwnerRes,	
								0, 0, 0));	        			
				processDialogList(dm, true);
			}
		// -- Raid job
		} else if (theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_RAID){
			if (mDbGameAdapter.count_Conflicts(theJob.EmpireId, theJob.HostileEmpireId, Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR) > 0){
				jobEmpireFriendly.Rep = jobEmpireFriendly.Rep + MathUtil.RND.nextInt(3);
			}
			mDbGameAdapter.updateCharacterRank(jobEmpireFriendly.Id, jobEmpireFriendly.Rep, jobEmpireFriendly.Alliance, jobEmpireFriendly.Wanted);	
			String toast = getString(R.string.toast_contract_raid);
			Toaster.showBasicToast(this, toast, mPrefs);
			Intent raidIntent = new Intent();
			raidIntent.putExtra("jmod", theJob);
			
			setResult(Codes.Result.COMBAT_REQUIRED, raidIntent);
			KeepMusicOn = true;
			finish();
		// -- Capture and escort job
		} else if (theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_KIDNAP_AND_ESCORT){	
			jobEmpireFriendly.Rep = jobEmpireFriendly.Rep + MathUtil.RND.nextInt(mJobType.getRepGainOnSuccess());
			if (mDbGameAdapter.count_Conflicts(theJob.EmpireId, theJob.HostileEmpireId, Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE) > 0){
				jobEmpireFriendly.Rep = jobEmpireFriendly.Rep + MathUtil.RND.nextInt(4);
			}
			
			mDbGameAdapter.updateCharacterRank(jobEmpireFriendly.Id, jobEmpireFriendly.Rep, jobEmpireFriendly.Alliance, jobEmpireFriendly.Wanted);	
			Intent captureIntent = new Intent();
			captureIntent.putExtra("jmod", theJob);
			String toast = getString(R.string.toast_contract_capture_escort);
			Toaster.showBasicToast(this, toast, mPrefs);

			setResult(Codes.Result.COMBAT_REQUIRED, captureIntent);
			finish();					
		// -- Capture and escort job
		} else if (theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_CAPTURE_FOR_INTERROGATE){	
			jobEmpireFriendly.Rep = jobEmpireFriendly.Rep + MathUtil.RND.nextInt(mJobType.getRepGainOnSuccess());
			if (mDbGameAdapter.count_Conflicts(theJob.EmpireId, theJob.HostileEmpireId, Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE) > 0){
				jobEmpireFriendly.Rep = jobEmpireFriendly.Rep + MathUtil.RND.nextInt(4);
			}
			
			mDbGameAdapter.updateCharacterRank(jobEmpireFriendly.Id, jobEmpireFriendly.Rep, jobEmpireFriendly.Alliance, jobEmpireFriendly.Wanted);	
			Intent captureIntent = new Intent();
			captureIntent.putExtra("jmod", theJob);
			String toast = getString(R.string.toast_contract_capture_escort);
			Toaster.showBasicToast(this, toast, mPrefs);
			
			setResult(Codes.Result.COMBAT_REQUIRED, captureIntent);
			finish();					
		// -- Pickup job.
		} else if (theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_PICKUP) {
			// Pickup completes the pickup here and creates a delivery job that continues from this
			// shop.
			ShopCatalog sCat = new ShopCatalog();

			mJobType.workJob(ajh, mDbGameAdapter, theJob, mGame);

			// Follow-up job pays by distance and the runner's skills.
			double distance = MathUtil.calculate36grid(sCat.GAME_SHOPS[shopId].RegionId, sCat.GAME_SHOPS[theJob.ShopId_End].RegionId);
			// The follow-up pay is 42 per distance unit plus 27 per negotiate point plus 16 per
			// intimidate point. For example, distance 2, negotiate 3 and intimidate 1 give 84+81+16=181.
			int escortPayment = (int) ((42.0 * distance) + (mCharacter.negotiate * 27) + (mCharacter.intimidate * 16));
			
			// A job with no start shop is given shop 2 as its delivery target, so the new job and
			// the toast both index a catalog entry.
			theJob.ShopId_Start = (theJob.ShopId_Start == 0) ? 2 : theJob.ShopId_Start;
			// The follow-up delivery job keeps the employer, hostile empire and Counter, starts at
			// this shop and ends at the original start shop. Its pay is the old payment plus
			// escortPayment, and its deadline is the current turn plus 120 plus a random part
			// below JOB_DURATION_SHORT.
			mDbGameAdapter.createJob(theJob.EmpireId, theJob.HostileEmpireId, Codes.JobTypes.CONTRACT_TYPE_DELIVERAFTERPICKUP, 
					Codes.JobTypes.CONTRACT_ACTION_SHOP, (int) (theJob.Payment + escortPayment), theJob.Counter, 
					shopId, theJob.ShopId_Start,
					mGame.Turn + 120 + MathUtil.RND.nextInt(Codes.Constants.JOB_DURATION_SHORT), 0);
	
			// Add heat
			mWorldState.changeHeat(mJobType.getHeatAdd(mWorldState.HostilityIndex));
			mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);
			
	        blockScreenShouldExit = true;
	        readyToFinishResult_OK();
	        
	        // The toast names the delivery shop and its region, both looked up from the
	        // fallback-adjusted ShopId_Start.
	        String toast = getString(R.string.toast_contract_pickup, getString(sCat.GAME_SHOPS[theJob.ShopId_Start].NameRes),
	        		getString(rCat.GAME_REGIONS[sCat.GAME_SHOPS[theJob.ShopId_Start].RegionId].mNameRes));
	
	        DialogModel d = new DialogModel(0, 0, 0, 
					(mShopModel.OwnerRes == R.drawable.civ_portrait_empty) ? Codes.Empires.PORTS[theJob.EmpireId] : mShopModel.OwnerRes,	
							0, 0, 0);
	        d.dynamicDiag1 = toast;
	        dm.add(d);
	        processDialogList(dm, true);
	
		// -- Escort pickup job.
		} else if (theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_PICKUP_ESCORT) {					
			// Escort pickup works like pickup, but the follow-up is an escort job prepared by the
			// escort type's completeJobSetup before the row is created.
			ShopCatalog sCat = new ShopCatalog();

			mJobType.workJob(ajh, mDbGameAdapter, theJob, mGame);

			// Follow-up job pays by distance and the runner's skills.
			double distance = MathUtil.calculate36grid(sCat.GAME_SHOPS[shopId].RegionId, sCat.GAME_SHOPS[theJob.ShopId_End].RegionId);
			int escortPayment = (int) ((42.0 * distance) + (mCharacter.negotiate * 27) + (mCharacter.intimidate * 16));

			// Same fallback to shop 2 as for pickup, done before completeJobSetup and createJob
			// read the start shop.
			theJob.ShopId_Start = (theJob.ShopId_Start == 0) ? 2 : theJob.ShopId_Start;
			AbstractJobType escort = JobFactory.getJobType(Codes.JobTypes.CONTRACT_TYPE_ESCORT);

			// Add heat
			mWorldState.changeHeat(mJobType.getHeatAdd(mWorldState.HostilityIndex));
			mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);

			// The escort type's setup runs with the updated job before the escort row is created.
			escort.completeJobSetup(ajh, mDbGameAdapter, theJob, mGame);
			mDbGameAdapter.createJob(theJob.EmpireId, theJob.HostileEmpireId, Codes.JobTypes.CONTRACT_TYPE_ESCORT, 
					Codes.JobTypes.CONTRACT_ACTION_SHOP, (int) (theJob.Payment + escortPayment), theJob.Counter, 
					shopId, theJob.ShopId_Start,
					mGame.Turn + 120 + MathUtil.RND.nextInt(Codes.Constants.JOB_DURATION_SHORT), 0);

	        blockScreenShouldExit = true;
	        readyToFinishResult_OK();

	        String toast = getString(R.string.toast_contract_pickup_escort, getString(sCat.GAME_SHOPS[theJob.ShopId_Start].NameRes),
	        		getString(rCat.GAME_REGIONS[sCat.GAME_SHOPS[theJob.ShopId_Start].RegionId].mNameRes));

	        DialogModel d = new DialogModel(0, 0, 0, 
					(mShopModel.OwnerRes == R.drawable.civ_portrait_empty) ? Codes.Empires.PORTS[theJob.EmpireId] : mShopModel.OwnerRes,	
							0, 0, 0);
	        d.dynamicDiag1 = toast;
	        dm.add(d);
	        processDialogList(dm, true);
        }
		// The touch block is cleared at the end of every branch, including those that have already
		// called finish.
		mBlockTouchEvents = false;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Process data.
		if ((resultCode == Activity.RESULT_OK && requestCode == Codes.Request.ACTIVITY_SHOP_SCREEN_HOTEL) 
				|| (resultCode == Activity.RESULT_OK && requestCode == Codes.Request.ACTIVITY_SHOP_SCREEN_BACKROOM)){
			saveAndFinish();
		} else if (resultCode == 8 && (requestCode == Codes.Request.ACTIVITY_SHOP_SCREEN_DATACOMM || requestCode == Codes.Request.ACTIVITY_SHOP_SCREEN_SAFEHOUSE)){
            setResult(8);
            saveAndFinish();
		} else if (resultCode == Codes.Result.ENCOUNTER_REQUIRED){
			setResult(Codes.Result.ENCOUNTER_REQUIRED, data);
			finish();
		}
	}
	
	@SuppressWarnings("rawtypes")
	private class TypeComparator implements Comparator
	{
		@Override
		public int compare(Object o1, Object o2) {
			JobModel t1 = (JobModel) o1;
			JobModel t2 = (JobModel) o2;
			return (t1.LastTurn < t2.LastTurn ? -1 : (t1.LastTurn > t2.LastTurn ? 1 : 0));
		}
	}
}
