/*
 * Shows one contact's conversation screen, with choices built from the contact's catalog entry,
 * its saved database state and the player's standing with the contact's faction. onCreate loads
 * the contact and that faction's rank once, and onResume calls populateData, which clears the
 * choice container and rebuilds every row from scratch. Most click handlers run checkStatusValues
 * first, which tests cooldown, reputation bounds, heat and wanted status, in that order. Actions
 * that change game state, or return from a child screen, call populateData again so the rows match
 * the new state. The shared fields mContactModel, mContactRank and contactId must be set before
 * any row is built.
 */
package com.syderia.games.cyberknights.act.screen;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.syderia.games.cyberknights.act.screen.contact.Paydata;
import com.syderia.games.cyberknights.act.screen.contact.Taxi;
import com.syderia.games.cyberknights.act.screen.shop.Job_Shop;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.ContactCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.ComputerModel;
import com.syderia.games.cyberknights.model.ContactModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.block.trigger.ContactTrigger;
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

/**
 * Activity for a single contact; contactId, mContactModel and mContactRank are filled in onCreate
 * and read by every row builder and status check afterward.
 */
public class ContactScreen extends BlockScreenBase {

	/**
	 * Holds the choice rows; populateData empties it and adds rows to it, so row order on screen
	 * follows the order of the blocks in populateData.
	 */
	protected LinearLayout viewFlipper;

	/**
	 * Catalog entry for this contact, overlaid with its saved row from the database when one
	 * exists.
	 */
	private ContactModel mContactModel;
	/**
	 * Rank of the contact's own faction (EmpireId); its Rep drives block preconditions, recruiting
	 * and the reputation checks.
	 */
	private RankModel mContactRank;
	
	/**
	 * Index into ContactCatalog.GAME_CONTACTS taken from the "con_id" extra; 0 means no contact,
	 * and the same value is handed on to the Taxi and Paydata screens.
	 */
	int contactId = 0;

	/**
	 * Must run after setContentView, because it looks up the container in the inflated layout.
	 */
	public void setupViewFlipper() {
		viewFlipper = (LinearLayout) this.findViewById(R.id.container1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.screen_contact);
		setupViewFlipper();

		Bundle extras = getIntent().getExtras();
		
		connectGame();
		decorateMatrixImages();
		setupPageContainer();

		// A missing "con_id" extra defaults to 0, which closes the screen instead of loading a
		// contact.
		contactId = extras.getInt("con_id", 0);
		if (contactId == 0) {
			// not valid? Bugout
			finish();
		} else {
			// contact is valid... load it and its faction rank

			ContactCatalog mContactCatalog = new ContactCatalog();
			// The catalog gives the static entry; populateData on the cursor overlays saved values
			// only when the contact has a stored row, otherwise the catalog defaults stay.
			mContactModel = mContactCatalog.GAME_CONTACTS[contactId];
			Cursor c = mDbGameAdapter.readContact(mContactModel.TypeID);
			if (c.moveToFirst()) {
				mContactModel.populateData(c);
			}
			c.close();

			// The rank read is keyed by the contact's faction, not by the contact, so contacts of
			// the same faction share one rank row.
			Cursor d = mDbGameAdapter
					.readCharacterRank(mContactModel.EmpireId);
			mContactRank = new RankModel(d);
			d.close();

			GameLogger.PerformLog(mContactModel.toString());

			((TextView) findViewById(R.id.txt_shop_title))
					.setText(getString(mContactModel.NameRes));
			((TextView) findViewById(R.id.txt_encounter))
					.setText(getString(mContactModel.PromptRes));
			((ImageView) findViewById(R.id.choice_img)).setImageBitmap(mImageManager
					.getBitmap(this, mContactModel.PortraitRes));
		}
	}

	protected void onResume() {
		super.onResume();
		populateData();
	}

	/**
	 * Method to populate the screen with the contact's choices
	 */
	public void populateData() {
		
		LayoutInflater lif = getLayoutInflater();
		// Clearing first keeps repeated calls from the click handlers and onResume from stacking
		// duplicate rows.
		viewFlipper.removeAllViews();

		int i = (int)mDbGameAdapter.count_Wanted();

		Cursor b = mDbGameAdapter.readGameBlocksByRegion(0);
		if (b.moveToFirst()) {

			// Column 0 of each block row is used as the index into the loaded block models.
			while (!b.isAfterLast()) {
				final BlockModel activeBlock = (BlockModel) mBlocks.myBlockModels
						.get(b.getInt(0));
				GameLogger.PerformLog(activeBlock.toString());

				// A block appears only when its trigger is a contact trigger for this contact's
				// TypeID and its precondition passes with the faction's current reputation.
				if (activeBlock.mTrigger instanceof ContactTrigger) {
					if (activeBlock.mTrigger.id == mContactModel.TypeID) {
						if (activeBlock.mPrecondition.evalPreCond(mStates,
								mGame, mGame.ItemsArray, mContactRank.Rep, mDbGameAdapter)) {

							LinearLayout ll = (LinearLayout) lif.inflate(
									R.layout.screen_shop_widget_choice, null);
							decorateBackground(R.id.container1,
									R.drawable.metal_button, ll);
							
							TextView choiceText = ((TextView) ll
									.findViewById(R.id.txt_choice));
							choiceText.setText(activeBlock.Name);
							
							ImageButton img = ((ImageButton) ll
									.findViewById(R.id.choice_img_button));
							img.setImageBitmap(mImageManager.getBitmap(this,
									R.drawable.button_face));							

							// activeBlock is final so the listener captures this loop iteration's
							// block; after processing, the list is rebuilt because the block may
							// have changed what is shown.
							img.setOnClickListener(
                                new View.OnClickListener() {
                                     public void onClick(View v) {
                                         GameLogger.PerformLog("ACTIVE BLOCK: " +
                                         activeBlock.toString());
                                         processBlock(mContactRank.Rep,
                                         activeBlock);
                                         populateData();
                                     } 
                                 });
							viewFlipper.addView(ll);
						}
					}
				}
				b.moveToNext();
			}
		}
		b.close();

		// Taxi row, only for contacts with HasTaxi equal to 1.
		if (mContactModel.HasTaxi == 1) {
			LinearLayout ll = (LinearLayout) lif.inflate(
					R.layout.screen_contact_widget_choice, null);
			decorateBackground(R.id.linearLayout1, R.drawable.metal_button, ll);
			((TextView) ll.findViewById(R.id.txt_choice))
					.setText(R.string.i_need_a_ride);
			
			ImageButton imageButton = ((ImageButton) ll
					.findViewById(R.id.choice_img_button));
			imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_taxi));
			imageButton.setOnClickListener(
                new View.OnClickListener() {
                     public void onClick(View v) {
                    	 // The refusals are tested in order and only the first that applies is
                    	 // shown: region lockdown rumor, faction lockdown rumor for mRank's
                    	 // faction, regions 41 and 42, then any active escort-type job.
                    	 if (checkStatusValues()){
                    	     connectDatabase();
                    	     if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_TAXI_LOCKDOWN) > 0){
                    		     ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
	                             dm.add(new DialogModel(
                    				0, 0,
                    				R.string.that_whole_zone_is_locked_down_chummer_no_taxi_in_or_out_,
                    				mContactModel.PortraitRes, 0, 0, 0));
	                             processDialogList(dm, true);
                    	     } else           	                                          
                    	     if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_TAXI_LOCKDOWN) > 0){
	                    		ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
		                        dm.add(new DialogModel(
	                    				0, 0,
	                    				R.string.that_whole_faction_is_locked_down_chummer_no_taxi_in_or_out_,
	                    				mContactModel.PortraitRes, 0, 0, 0));
		                        processDialogList(dm, true);
                    	     } else
                    	     if ((mGame.RegionId == 41) || (mGame.RegionId == 42)){
                    		     ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
                    		     dm.add(new DialogModel(
                    				0, 0,
                    				R.string.taxi_no_run_islands,
                    				mContactModel.PortraitRes, 0, 0, 0));
                    		     processDialogList(dm, true);
	                         } else
	                        	 
	                     	  // no pickup while any of these job types is active
	                     	  if      (mDbGameAdapter.count_CharacterJobs(Codes.JobTypes.CONTRACT_TYPE_ESCORT) == 0
	                     	        && mDbGameAdapter.count_CharacterJobs(Codes.JobTypes.CONTRACT_TYPE_ESCORT_FRIENDLY) == 0
	                     	        && mDbGameAdapter.count_CharacterJobs(Codes.JobTypes.CONTRACT_TYPE_ESCORT_AFTER_KIDNAP) == 0
	                     	        && mDbGameAdapter.count_CharacterJobs(Codes.JobTypes.CONTRACT_TYPE_ESCORT_TO_INTERROGATE) == 0
	                     	        && mDbGameAdapter.count_CharacterJobs(Codes.JobTypes.CONTRACT_TYPE_ESCORT_BODYGUARD) == 0)
	                         {
	 	                         Intent mI = new Intent(v.getContext(),
	 	                        	 Taxi.class);
	                             // The Taxi screen gets the same contact id; if it answers
	                             // TAXI_REQUIRED, onActivityResult closes this screen too.
	                             mI.putExtra("con_id", contactId);
	                            	KeepMusicOn = true;
	 	                        startActivityForResult(mI, Codes.Request.ACTIVITY_SCREEN_CONTACT_TAXI);
	                         }
                    		 else{

                        		 ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
	                        	 dm.add(new DialogModel(
	                     				0, 0,
	                				    R.string.your_current_job_makes_it_impossible_for_me_to_pick_you_up,
	                				    mContactModel.PortraitRes, 0, 0, 0));
	                         	 processDialogList(dm, true);
                    		 }                   		 
                         } 
                     }
                 });
			viewFlipper.addView(ll);
		}

		// Tip row: OfferTip picks a group of random dialogs, and one member of the group is drawn
		// at random for the prompt each time the list is rebuilt.
		if (mContactModel.OfferTip != 0) {
			LinearLayout ll = (LinearLayout) lif.inflate(
					R.layout.screen_contact_widget_choice, null);			

			ArrayList<Integer> theList = randCat.IDX_GROUP.get(mContactModel.OfferTip);
			((TextView) ll.findViewById(R.id.txt_choice))
					.setText(getString(randCat.RANDOM_DIALOGS[theList
							.get(MathUtil.RND.nextInt(theList.size()))].promptres));
			ImageButton imageButton = ((ImageButton) ll
					.findViewById(R.id.choice_img_button));
			imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_question_yellow));
			decorateBackground(R.id.linearLayout1, R.drawable.metal_button, ll);
			imageButton.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                    	 processBlockRanzomizedDialog(mContactModel.OfferTip);
                     }
                 });
			viewFlipper.addView(ll);
		}

		// Citizen row: OfferNPC indexes the world citizen catalog both for the label and for
		// processCitizen.
		if (mContactModel.OfferNPC != 0) {
			LinearLayout ll = (LinearLayout) lif.inflate(
					R.layout.screen_contact_widget_choice, null);
			((TextView) ll.findViewById(R.id.txt_choice))
					.setText(getString(citCat.WORLD_CITIZENS[mContactModel.OfferNPC].NameRes));

			ImageButton imageButton = ((ImageButton) ll
					.findViewById(R.id.choice_img_button));
			imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_face));
			decorateBackground(R.id.linearLayout1, R.drawable.metal_button, ll);		
			imageButton.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            GameLogger.PerformLog("TEST: " +
                            mContactModel.OfferNPC);
                            processCitizen(mContactModel.OfferNPC, mContactRank.Rep);
                        } 
                    });
	                viewFlipper.addView(ll);
		}
		
		// BuyData is used as a faction id, both for the rank read and for the faction name in the
		// prompt.
		if (mContactModel.BuyData != 0) {
			Cursor c = mDbGameAdapter.readCharacterRank(mContactModel.BuyData);
			RankModel mDataRank = new RankModel(c);
			c.close();

			// With Paydata above 0 the row opens the Paydata screen; otherwise a disabled row
			// shows the faction's entry from paydata_you_have_none.
			if (mDataRank.Paydata > 0){

				LinearLayout ll = (LinearLayout) lif.inflate(
						R.layout.screen_contact_widget_choice, null);
				((TextView) ll.findViewById(R.id.txt_choice))
						.setText(getString(R.string.i_have_some_data_you_may_be_interested_in,
								Codes.Empires.NAMES[mContactModel.BuyData]));

				ImageButton imageButton = ((ImageButton) ll
						.findViewById(R.id.choice_img_button));
				imageButton.setImageBitmap(mImageManager.getBitmap(this,
						R.drawable.button_sell));
				decorateBackground(R.id.linearLayout1, R.drawable.metal_button,
						ll);
				imageButton.setOnClickListener(
                        new View.OnClickListener() {
                            public void onClick(View v) {
                                if (checkStatusValues()){
                                    Intent mI = new Intent(v.getContext(),
                                    Paydata.class);
                                    mI.putExtra("con_id", contactId);
                                    KeepMusicOn = true;
                                    startActivityForResult(mI, Codes.Request.ACTIVITY_SCREEN_CONTACT_DATA);
                                }
                            } 
                    });
				viewFlipper.addView(ll);

			} else {

				LinearLayout ll = (LinearLayout) lif.inflate(
						R.layout.screen_contact_widget_choice, null);
				((TextView) ll.findViewById(R.id.txt_choice))
						.setText(getResources().getStringArray(
								R.array.paydata_you_have_none)[mContactModel.BuyData]);

				ImageButton imageButton = ((ImageButton) ll
						.findViewById(R.id.choice_img_button));
				imageButton.setImageBitmap(mImageManager.getBitmap(this,
						R.drawable.button_sell));
				decorateBackground(R.id.linearLayout1, R.drawable.metal_button,
						ll);
				imageButton.setEnabled(false);
				viewFlipper.addView(ll);
			}
		}
		
		// Job rows appear only when the contact offers jobs and the world is not exhausted; the
		// exhausted case is handled by the else-if after this block.
		if (mContactModel.OfferJob > 0 && mWorldState.Exhausted == false) {
			long count = mDbGameAdapter.count_CharacterJobs();
			Cursor c = mDbGameAdapter.readComputer();			
			c.moveToFirst();
			ComputerModel cm = new ComputerModel(c);
			c.close();

			// The job hub opens only while stored jobs are below the computer's Job_mem; for
			// example Job_mem 3 with 3 jobs already stored gives the disabled "cannot store" row.
			if (cm.Job_mem > count){
				AbstractJobHub ajh = JobFactory.getJobHub(mContactModel.OfferJob);
				LinearLayout ll = (LinearLayout) lif.inflate(
						R.layout.screen_contact_widget_choice, null);
				((TextView) ll.findViewById(R.id.txt_choice))
						.setText(ajh.getHubButtonText());

				ImageButton imageButton = ((ImageButton) ll
						.findViewById(R.id.choice_img_button));
				imageButton.setContentDescription(ajh.getHubButtonText());
				imageButton.setImageBitmap(mImageManager.getBitmap(this,
						R.drawable.button_graph));
				decorateBackground(R.id.linearLayout1, R.drawable.metal_button, ll);		
				imageButton.setOnClickListener(
                        new View.OnClickListener() {
                            public void onClick(View v) {
                            	if (checkStatusValues()){
                            		// Touch events are blocked around starting the job screen and
                            		// released right after startActivityForResult returns.
                            		mBlockTouchEvents = true;
                                	synchronized (signal)  {	                                	  
                            		    Intent mI = new Intent(v.getContext(),
                              		    Job_Shop.class);
                            		    // The job screen is told who is offering work through the
                            		    // giver id and the giver type, here the contact type.
                            		    mI.putExtra("job_giver_id",
                                        mContactModel.TypeID);
                            		    mI.putExtra("job_giver_type", Codes.JobGiverType.Contact);
                            		    KeepMusicOn = true;
                            		    startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_JOB);
                            	    }
    							  mBlockTouchEvents = false;
                            	}
                            } 
                        });
					
				viewFlipper.addView(ll);
		    } else {
				LinearLayout ll = (LinearLayout) lif.inflate(
						R.layout.screen_contact_widget_choice, null);
		    	StyleableSpannableStringBuilder sssb = new StyleableSpannableStringBuilder();                        

		        sssb.appendItalic("I cannot store any more jobs on my Computer.");
					((TextView) ll.findViewById(R.id.txt_choice))
					.setText(sssb);

				ImageButton imageButton = ((ImageButton) ll
					.findViewById(R.id.choice_img_button));
				imageButton.setImageBitmap(mImageManager.getBitmap(this,
							R.drawable.button_graph));
				imageButton.setContentDescription(sssb.toString());					
				decorateBackground(R.id.linearLayout1, R.drawable.metal_button, ll);					
				imageButton.setEnabled(false);
				viewFlipper.addView(ll);
		    }

			// Check to see if any jobs who originated at this location are
			// present
			Cursor d = mDbGameAdapter.readJobByContactStart(contactId);
			if (d.moveToFirst()) {
				while (!d.isAfterLast()) {
					final JobModel quitJob = new JobModel(d);
					LinearLayout ll = (LinearLayout) lif.inflate(
							R.layout.screen_contact_widget_choice, null);

					// Construct job cancel button
					String prompt = getString(R.string.job_cancel_format,
							getResources().getStringArray(
									R.array.contract_action_words_short)
									[quitJob.JobType],
							Codes.Empires.NAMES[quitJob.EmpireId],
							DateUtil.calculateGameDateSocial(quitJob.LastTurn
									- mGame.Turn));

					((TextView) ll.findViewById(R.id.txt_choice))
							.setText(prompt);

					ImageButton imageButton = ((ImageButton) ll
							.findViewById(R.id.choice_img_button));
					imageButton
							.setImageBitmap(mImageManager.getBitmap(this,
									R.drawable.button_graph));
					imageButton.setContentDescription(prompt);
					decorateBackground(R.id.linearLayout1,
							R.drawable.metal_button, ll);
					imageButton.setOnClickListener(
                        new View.OnClickListener() {
                            // v is final so the dialog listeners can re-enable this same button.
                            public void onClick(final View v) {
                            	mBlockTouchEvents = true;
                            	// The button stays disabled while the confirm dialog is open. No or
                            	// dismissing the dialog re-enables it; Yes rebuilds the whole list.
                            	v.setEnabled(false);
                            	synchronized (signal)  {
                          		    AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
                          		    ald.setIcon(android.R.drawable.ic_dialog_alert)
                          		    .setTitle(R.string.confirm_job_cancel_title)
                          		    .setMessage(R.string.confirm_job_cancel);
      						
                          		    ald.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            		    @Override
                            		    public void onClick(DialogInterface dialog, int which) {
                            			    // Job ID deleted from the database
                            			    // Empire gets their rep reduced some small amount
                            			    // job details get spooled to the log
                            			    mDbGameAdapter.deleteJob(quitJob.Id);

                            			    // job type specific cancel handling
                            			    AbstractJobType mJobType = JobFactory.getJobType( quitJob.JobType);
                            			    mJobType.cancelJob(mDbGameAdapter, quitJob);

                            			    // mRank is reloaded for the job's faction, so later
                            			    // code reading mRank sees that faction's rank, not the
                            			    // one it held before.
                            			    Cursor r = mDbGameAdapter.readCharacterRank(quitJob.EmpireId);
                              		        mRank = new RankModel(r);
                              		        r.close();

                              		        // Loss is uniform from 1 to getRepLossOnCancel(); for
                              		        // example a limit of 5 costs between 1 and 5
                              		        // reputation.
                              		        int repLost = MathUtil.RND.nextInt(mJobType.getRepLossOnCancel()) + 1;

                              		        mRank.Rep -= repLost;

                              		        // The reduced Rep is written back together with the
                              		        // unchanged Alliance and Wanted values.
                              		        mDbGameAdapter.updateCharacterRank(
                                  					mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
                              		        GameLogger.PerformLog(
                              		    	    "Reduced reputation for :" + quitJob.EmpireId);

                              		        Toaster.showBasicToast(ContactScreen.this,
                              		    		    getString(R.string.job_cancel_warning,repLost), mPrefs);
                            			    mBlockTouchEvents = false;
                              		        // Rebuilding the list removes the row of the job just
                              		        // deleted.
                              		        populateData();
                            		    }
                          		    });
                          		    ald.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            	    	@Override
                            		    public void onClick(DialogInterface dialog, int which) {
								            mBlockTouchEvents = false;
                            		        v.setEnabled(true);
                            		    }
                          		    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                            		    @Override
                            		    public void onCancel(DialogInterface dialog) {
                            		        mBlockTouchEvents = false;
                            		        v.setEnabled(true);
                            		    }
                          		    }).show();
                            	}
                            } 
                        });
								
					viewFlipper.addView(ll);

					// Final step - move to cursor position
					d.moveToNext();
				}

			}

			// close the job cursor
			d.close();

		} else if (mContactModel.OfferJob > 0 && mWorldState.Exhausted){
			LinearLayout ll = (LinearLayout) this.getLayoutInflater().inflate(
					R.layout.screen_shop_widget_choice, null);
			decorateBackground(R.id.container1, R.drawable.metal_button, ll);
			((TextView) ll.findViewById(R.id.txt_choice)).setText(getString(R.string.i_am_too_exhausted_for_work));
				ImageButton img = ((ImageButton) ll
						.findViewById(R.id.choice_img_button));
			img.setImageBitmap(mImageManager.getBitmap(this,
					R.drawable.button_graph));
			img.setContentDescription(getString(R.string.i_am_too_exhausted_for_work));
			((ImageButton) ll
					.findViewById(R.id.choice_img_button)).setEnabled(false);	
				viewFlipper.addView(ll);
		 }
		
		
		// Recruit row: OfferTeam indexes both Recruit_List and Recruit_Names.
		if (mContactModel.OfferTeam > 0) {
			LinearLayout ll = (LinearLayout) this.getLayoutInflater().inflate(
					R.layout.screen_shop_widget_choice, null);
			decorateBackground(R.id.container1, R.drawable.metal_button, ll);

			// Each Recruit_List row holds the character id at 0, the profession at 1 and the base
			// price at 2, which is negotiated at click time.
			final int data[] = CharacterCatalog.Recruit_List[mContactModel.OfferTeam];
			final int characterID = data[0];
			final int professionID = data[1];
			String prompt ="";

			// Drones and hunds get fixed prompts; any other profession uses the runner prompt for
			// the contact's faction.
			if (professionID == Codes.CharacterProfessions.DRONE){
				prompt = getString(R.string.recruit_drone);
			} else if (professionID == Codes.CharacterProfessions.HUND){
				prompt = getString(R.string.recruit_hund);
			} else {
				prompt = getResources().getStringArray(R.array.runner_recruit_for_hire)
						[mContactRank.EmpireId];
			}

			((TextView) ll.findViewById(R.id.txt_choice)).setText(prompt);

			ImageButton img = ((ImageButton) ll
					.findViewById(R.id.choice_img_button));
			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_sell));

			img.setContentDescription(prompt);

			img.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                    	 if (checkStatusValues()){                    	 
                    	     // A faction reputation below 1 refuses hiring with a toast; otherwise
                    	     // the party must be below maxPartySize before any price is offered.
                    	     if (mContactRank.Rep < 1){
                    	         Toaster.showBasicToast(ContactScreen.this,
                    	             getResources().getStringArray(R.array.runner_recruit_not_for_hire)
                    	             [mContactRank.EmpireId], mPrefs);
                    	     } else
                             if (mDbGameAdapter.count_CharactersForCombat() < maxPartySize()){
					    	     // Price is negotiated from the base price and the player's
					    	     // negotiate skill when the button is clicked, so it can change
					    	     // between clicks.
					    	     final int cost = mWorldState.negotiateforItem(data[2],mCharacter.negotiate);
							     AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
							     // Profession 9 gets the "Purchase Drone" dialog and 8 the
							     // "Purchase Hund" dialog; both use the same buy_drone message
							     // format, and all others get the runner wording.
							     if (professionID == 9){
								     ald.setIcon(android.R.drawable.ic_dialog_alert)
								     .setTitle("Purchase Drone")
								     .setMessage(getString(R.string.buy_drone_for_1_d, cost, 
										        CharacterCatalog.Game_Characters[characterID].DisplayTitle ));
							     } else
                                 if (professionID == 8){
								     ald.setIcon(android.R.drawable.ic_dialog_alert)
										     .setTitle("Purchase Hund")
										     .setMessage(getString(R.string.buy_drone_for_1_d, cost, 
												CharacterCatalog.Game_Characters[characterID].DisplayTitle ));
							     } else{
								     ald.setIcon(android.R.drawable.ic_dialog_alert)
								     .setTitle("Hire Runner")
								     .setMessage(getString(R.string.hire_2_s_runner_for_1_d_, cost, 
		                     			CharacterCatalog.Game_Characters[characterID].DisplayTitle ));  
        						 }
							     ald.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
								     @Override
									 public void onClick(DialogInterface dialog,int which) {
										 // if player doesn't have money, tell them so
										 if (mGame.Money >= cost) {
										     mGame.Money = mGame.Money - cost;
										     connectDatabase();
                                             mDbGameAdapter.updateGameGold(mGame.Money);
                                             // Hiring costs 30 turns in addition to the price, and
                                             // both are saved at once.
                                             mGame.Turn += 30;
                                             mDbGameAdapter.updateGameTurn(mGame.Turn);

                                             // pick a random name for the recruit
                                             String names[] = CharacterCatalog.Recruit_Names[mContactModel.OfferTeam];
                                             // Name is drawn at random from the names listed for
                                             // this recruit entry.
                                             String charName = names[MathUtil.RND.nextInt(names.length)];

                                             long id2 = CkGameDataManager.InsertCharacter(charName, characterID,
										    mDbGameAdapter, 3, professionID);

                                             // final step of character generation: experience
                                            int skill = 3;
                    						// Base experience is 21 to 35 minus a handicap roll
                    						// below (GameHandicap + 1) * 3; with handicap 0 that
                    						// gives 19 to 35.
                    						int exp = MathUtil.RND.nextInt(15) + 21 - MathUtil.RND.nextInt((mWorldState.GameHandicap + 1) * 3);
						
					             		    // Sets the recruit's last turn 7200 turns ahead plus
					             		    // 200 per negotiate roll; with negotiate 2 that adds
					             		    // 7200, 7400 or 7600.
					             		    mDbGameAdapter.updateCharacterLastTurn((int)id2,
									    		mGame.Turn + 7200 + MathUtil.RND.nextInt(mCharacter.negotiate + 1) * 200);
						
					             		    // Skill starts at 3; only professions other than 9 and
					             		    // 8 can get the rumor bonuses, and both rumor checks
					             		    // use type 9.
					             		    if (professionID != 9 && professionID != 8){
							    		        if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, 9) > 0) {
									    		skill++;
									    		// The region bonus replaces skill with 4 plus a roll
									    		// up to negotiate, capped at 7; with negotiate 2
									    		// that gives 4, 5 or 6, and exp gains 8.
									    		skill = Math.min(MathUtil.RND.nextInt(mCharacter.negotiate + 1) + 4, 7);
									    	    exp += 8;
									    	    Toaster.showBasicToast(ContactScreen.this,
										   		"[Superior Region Personnel.]", mPrefs);
							    		        }
							
							    		        if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, 9) > 0) {
								    			skill++;
								    			// The faction bonus adds 1 plus a roll up to
								    			// negotiate, capped at 7; for example skill 5 with
								    			// negotiate 2 becomes 6, 7 or 7. Exp gains another
								    			// 8.
								    			skill = Math.min(skill + MathUtil.RND.nextInt(mCharacter.negotiate + 1), 7);
									    		exp += 8;
									    		Toaster.showBasicToast(ContactScreen.this,
                                                "[Superior Faction Personnel.]", mPrefs);
							    		        }
						                    }

					             		    // Final experience is drawn uniformly below the
					             		    // accumulated value, so base 30 with both bonuses (46)
					             		    // gives 0 to 45; the same value is passed as both exp
					             		    // and level arguments.
					             		    exp = MathUtil.RND.nextInt(exp);
					             		    mDbGameAdapter.updateCharacterExpAndLevel((int)id2, exp, exp);
											
					             		    // Update primary combat rolls and skills
					             		    mDbGameAdapter.updateCharacterCombat(id2,8,7);

					             		    // Update the primary skill for the profession
					             		    switch(professionID){
					             		    case 0:
						                        mDbGameAdapter.updateCharacter_Sk_Hack((int)id2, skill);
											    // and give them an implant as well
						                        mDbGameAdapter.insertCharacterImplant((int)id2, 1, 15);
						                        break;
					             		    case 3:
					             			    mDbGameAdapter.updateCharacter_Sk_Brawl((int)id2, skill);
						                        break;
					             		    case 4:
						                        mDbGameAdapter.updateCharacter_Sk_Elt((int)id2, skill);
						                        break;
					             		    case 5:
					             			    mDbGameAdapter.updateCharacter_Sk_Nego((int)id2, skill);
						                        break;
					             		    default:
					             			    mDbGameAdapter.updateCharacter_Sk_Fire((int)id2, skill);
						                        break;
					             		    }

                                            // The game is reloaded before the rebuild so the new
                                            // money and turn values are what later checks read.
                                            connectGame();
                                            populateData();											
										} else {
											Toaster.showBasicToast(ContactScreen.this, 
											    getString(R.string.you_are_short_a_few_credits_to_fund_the_runner_s_way_into_the_zone_chummer),mPrefs);
						 	    }
					             }
							 }).setNegativeButton("No", null).show();
        				     
					    } else {
					        // When the party is full, the message wording depends on isElite, and
					        // it is shown with the player character's portrait.
					        if (isElite()){
                            	final String toast = getString(R.string.too_many_runners_for_efficient_command_type,
                            			getResources().getStringArray(R.array.professions_list)[professionID]);
                             	DialogModel dialogModel = new DialogModel(0,
                     				0, 0, CharacterCatalog.Game_Characters[mCharacter.CharacterId].vProfileResId,
                     				0, 0, 0);
                             	dialogModel.dynamicDiag1 = toast;
                                ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
                             	dm.add(dialogModel);
                             	processDialogList(dm, true);
					        } else {
					    	    final String toast = getString(R.string.too_many_runners_for_efficient_command_free_type,
					    			getResources().getStringArray(R.array.professions_list)[professionID]);
		                        DialogModel dialogModel = new DialogModel(0,
		                     		    0, 0, CharacterCatalog.Game_Characters[mCharacter.CharacterId].vProfileResId,
		                  	        0, 0, 0);
		                        dialogModel.dynamicDiag1 = toast;
		                        ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
		                        dm.add(dialogModel);
		                        processDialogList(dm, true);
					    	 }
					    }
                                  
					 }
					
            	     }
			  });
			 viewFlipper.addView(ll);
		 }
		
		// Shop row opens ShopScreen with OfferShop passed as "sid".
		if (mContactModel.OfferShop != 0) {
			LinearLayout ll = (LinearLayout) lif.inflate(
					R.layout.screen_contact_widget_choice, null);
			((TextView) ll.findViewById(R.id.txt_choice))
					.setText("Let's make a deal, chummer.");

			ImageButton imageButton = ((ImageButton) ll
					.findViewById(R.id.choice_img_button));
			imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_buy));
			decorateBackground(R.id.linearLayout1, R.drawable.metal_button, ll);			
			imageButton.setOnClickListener(
                  new View.OnClickListener() {
                      public void onClick(View v) {
                    	  if (checkStatusValues()){
                    		  GameLogger.PerformLog("TEST: " + mContactModel.OfferNPC);	
                    	      GameLogger.PerformLog(" *** SHOP : BLOCK ACTIVITY VALID");
                              Intent mI = new Intent(ContactScreen.this,
                                     ShopScreen.class);  
                              mI.putExtra("sid", mContactModel.OfferShop);
                              startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN);   
                    	      KeepMusicOn = true;                    
						}
				         } 
                  });
			viewFlipper.addView(ll);
		}
		
		// The leave row is added last, after all optional rows; it needs no status check and
		// simply closes the screen.
		LinearLayout ll = (LinearLayout) this.getLayoutInflater().inflate(
				R.layout.screen_shop_widget_choice, null);
		decorateBackground(R.id.container1, R.drawable.metal_button, ll);

		StyleableSpannableStringBuilder sssb = new StyleableSpannableStringBuilder();
		// ContractActionType 0 gives the remote-call wording; any other value gives the in-person
		// farewell.
		if (mContactModel.ContractActionType == 0)
		sssb.appendItalic("Disconnect V-Comm");
		else
		sssb.appendItalic("Later, Chummer.");
		((TextView) ll.findViewById(R.id.txt_choice)).setText(sssb);
			ImageButton img = ((ImageButton) ll
				.findViewById(R.id.choice_img_button));
		img.setImageBitmap(mImageManager.getBitmap(this,
				R.drawable.button_city));
		img.setContentDescription(sssb.toString());					
		img.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                    	 finish();
                         KeepMusicOn = true;
                    } 
                });
		viewFlipper.addView(ll);
	}
	
	/**
	 * Heat passes when the contact sets no limit (maxHeat 0) or Heat stays below maxHeat plus 10
	 * minus HostilityIndex; for example maxHeat 20 and HostilityIndex 4 allow Heat up to 25. A
	 * negative maxHeat always fails.
	 */
	protected boolean isHeatOK(){
		
		if ((mContactModel.maxHeat == 0) ||
			((mContactModel.maxHeat > 0) && (mWorldState.Heat < (mContactModel.maxHeat + (10 - mWorldState.HostilityIndex)))))
		{
			return true;
		} else{
			return false;
		}
	}

	/**
	 * notWanted 0 ignores wanted status and 1 needs the faction rank's Wanted at 0; any other
	 * value fails.
	 */
	protected boolean isWantedOK(){
		if ((mContactModel.notWanted == 0) ||
			((mContactModel.notWanted == 1) && (mContactRank.Wanted == 0)))
		{
			return true;
		} else{
			return false;
		}
	}
	
    /**
     * A minimum of 0 turns the check off; a positive minimum passes when Rep is at least that
     * value, so minimum 10 accepts Rep 10. A negative minimum always fails.
     */
    protected boolean isReputationMinOK(){

		if ((mContactModel.ReputationMinimum == 0) ||
			((mContactModel.ReputationMinimum > 0) && (mContactModel.ReputationMinimum <= mContactRank.Rep)))
		{
			return true;
		} else{
			return false;
		}
	}
    
    /**
     * A maximum of 0 turns the check off; a positive maximum needs Rep strictly below it, so
     * maximum 50 rejects Rep 50.
     */
    protected boolean isReputationMaxOK(){

		if ((mContactModel.ReputationMaximum == 0) ||
			((mContactModel.ReputationMaximum > 0) && (mContactModel.ReputationMaximum > mContactRank.Rep)))
		{
			return true;
		} else{
		     return false;
		}
	}
	
	/**
	 * Passes with no cooldown, a contact never used, or a turn strictly past LastTurnUsed plus
	 * CoolDownTurns; for example cooldown 100 used at turn 500 is still busy at turn 600 and free
	 * at 601.
	 */
	protected boolean isCooldownOK(){
		
		if ((mContactModel.CoolDownTurns == 0) ||
           (mContactModel.LastTurnUsed == 0) ||
           (mGame.Turn > (mContactModel.CoolDownTurns + mContactModel.LastTurnUsed)))
		{
			return true;
		} else{
			return false;
            }
	}

	/**
	 * Public with a View argument, the shape of a layout onClick handler; it closes with
	 * RESULT_CANCELED.
	 */
	public void abort(View v) {
		setResult(RESULT_CANCELED);
        KeepMusicOn = true;
		finish();
	}
	
	/**
	 * Same shape as abort, but the caller gets RESULT_OK.
	 */
	public void okgo(View v) {
		setResult(RESULT_OK);
        KeepMusicOn = true;
		finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);		
		// A taxi screen answering TAXI_REQUIRED closes this screen with the same result, passing
		// the request up to whoever opened the contact.
		if ((resultCode == Codes.Result.TAXI_REQUIRED) && (requestCode == Codes.Request.ACTIVITY_SCREEN_CONTACT_TAXI)) {
			setResult(Codes.Result.TAXI_REQUIRED);
            KeepMusicOn = true;
			finish();
		} else if ((requestCode == Codes.Request.ACTIVITY_SHOP_SCREEN_JOB)
			|| (requestCode == Codes.Request.ACTIVITY_SCREEN_CONTACT_DATA)){
            //if called from a meet screen/pay dialog
		    connectGame();			
		    populateData();
		} else {
		    connectGame();			
		    populateData();
		}
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		// Only the first back press is handled here; repeats and other keys go to the base class.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
			&& (event.getRepeatCount() == 0)) {
			// While stopBackButton is set, back is consumed and the screen stays open.
			if (stopBackButton) {
				handled = true;
			} else {
				KeepMusicOn = true;
				setResult(RESULT_OK);
				finish();
				handled = true;
			}
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
	
	/**
	 * Gate for contact actions: the first failing check, in the order cooldown, minimum
	 * reputation, maximum reputation, heat, wanted, shows one refusal and returns false. Cooldown
	 * uses BusyDialogId and the others rejectDialogId when nonzero; otherwise a fixed line is
	 * spoken with the contact's portrait.
	 */
	protected boolean checkStatusValues(){
	    if (!isCooldownOK()) {
		    GameLogger.PerformLog("TURN: " + mGame.Turn +
		        " Last Turn Used: " + mContactModel.LastTurnUsed +
			    " CD Interval: " + mContactModel.CoolDownTurns);
		    
		    if (mContactModel.BusyDialogId != 0){
		        processBlockRanzomizedDialog(mContactModel.BusyDialogId);
		    } else {
		    	ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
		    	dm.add(new DialogModel(
	    				0, 0,
	    				R.string.i_am_too_busy_right_now,
	    				mContactModel.PortraitRes, 0, 0, 0));
	    		processDialogList(dm, true);
		    }
	    } else 
	    if (!isReputationMinOK()) {            	 
		    if (mContactModel.rejectDialogId != 0){
	    		processBlockRanzomizedDialog(mContactModel.rejectDialogId);
		    } else {
		    	ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
		    	dm.add(new DialogModel(
	    				0, 0,
	    				R.string.increase_your_reputation_before_you_try_to_deal_with_me,
	    				mContactModel.PortraitRes, 0, 0, 0));
	    		processDialogList(dm, true);
		    }
	    } else
	    if (!isReputationMaxOK()) {            	 
		    if (mContactModel.rejectDialogId != 0){
	    		processBlockRanzomizedDialog(mContactModel.rejectDialogId);
		    } else {
		    	ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
		    	dm.add(new DialogModel(
	    				0, 0,
	    				R.string.you_are_too_well_know_for_me_to_deal_with_you,
	    				mContactModel.PortraitRes, 0, 0, 0));
	    		processDialogList(dm, true);
		    }
	    } else
	    if (!isHeatOK()) {            	 
		    if (mContactModel.rejectDialogId != 0){
	    		processBlockRanzomizedDialog(mContactModel.rejectDialogId);
		    } else {
		    	ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
		    	dm.add(new DialogModel(
	    				0, 0,
	    				R.string.lower_your_heat_before_i_can_deal_with_you,
	    				mContactModel.PortraitRes, 0, 0, 0));
	    		processDialogList(dm, true);
		    }	
	    } else
	    if (!isWantedOK()) {            	 
		    if (mContactModel.rejectDialogId != 0){
	    		processBlockRanzomizedDialog(mContactModel.rejectDialogId);
		    } else {
		    	ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
		    	dm.add(new DialogModel(
	    				0, 0,
	    				R.string.resolve_your_problems_with_the_system_before_i_can_deal_with_you_,
	    				mContactModel.PortraitRes, 0, 0, 0));
	    		processDialogList(dm, true);
		    }	
	    } else{ return true; }
	    return false;
	}
	}
