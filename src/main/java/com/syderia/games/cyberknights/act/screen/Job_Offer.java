/*
 * Prices a job offer handed in through the intent extras and shows it with choices to negotiate
 * once, accept or decline. onCreate adds a distance bonus and scales the pay by the destination's
 * danger, then builds the rank, the description and the buttons. The same JobModel is changed in
 * place by every step, so each later bonus works on the amount left by earlier ones, and each run
 * of populateData adds the profession bonus to the current payment. Accepting checks required
 * implants, adjusts data courier pay against free storage, writes the job to the database, drops
 * the offer from the cache and finishes with RESULT_OK.
 */
package com.syderia.games.cyberknights.act.screen;

import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.ComputerCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.ComputerModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.cyberknights.utility.DateUtil;
import com.syderia.games.storyteller.model.DialogModel;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;
import com.syderia.games.storyteller.utility.text.StyleableSpannableStringBuilder;

import java.util.ArrayList;

/**
 * Screen that presents a job offer and lets the player negotiate, accept or decline it.
 */
public class Job_Offer extends BlockScreenBase {

	/**
	 * Read from the "sid" extra and only checked for zero; the pricing and text read the shop from
	 * mJobModel.ShopId_End.
	 */
	private int      		 	endShopId;
	private int      		 	jobId;
	private JobModel   		 	mJobModel;
	private RankModel		 	mJobRank;
	private ShopCatalog     	sCat = new ShopCatalog();
	private double 				distance;
	/**
	 * Once true, bindButtons leaves out the negotiate button.
	 */
	private boolean 			negoDone = false;
	/**
	 * One-shot guards, each tested and cleared under the signal lock, so a second tap cannot apply
	 * negotiation or create the job twice.
	 */
	boolean mOkNego = true;
	boolean mOkJob = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);        
		setContentView(R.layout.screen_shop_job);

		Bundle extras = getIntent().getExtras();
		jobId = extras.getInt("gjid", 0);
		endShopId = extras.getInt("sid", 0);
		mJobModel = (JobModel)extras.getSerializable("jmod");

		// If any extra is missing, the screen logs and finishes before any view is set up.
		if (jobId == 0 || endShopId == 0  || mJobModel == null) 
		{
			GameLogger.PerformErrorLog(String.format("Invalid Shop ID in Contract_Attempt %d, %d %s", jobId, endShopId, mJobModel));
			finish();
		} 
		else {
			if(mJobModel.ShopId_Start > 0)
			{
				// Only jobs with a start shop get the distance bonus of 41 per unit: a distance of
				// 3 adds 123.
				distance = MathUtil.calculate36grid(sCat.GAME_SHOPS[mJobModel.ShopId_Start].RegionId, sCat.GAME_SHOPS[mJobModel.ShopId_End].RegionId);
				mJobModel.Payment += (int)(41 * distance);
			}
			
			// Scale the payment by the danger level of the destination region
			float risk = rCat.REGION_METADATA[sCat.GAME_SHOPS[mJobModel.ShopId_End].RegionId].DangerLevel / (float)70;
        	GameLogger.PerformLog("dang: " + rCat.REGION_METADATA[sCat.GAME_SHOPS[mJobModel.ShopId_End].RegionId].DangerLevel);
        	GameLogger.PerformLog("ris:" + risk);
        	GameLogger.PerformLog("pay: " + mJobModel.Payment);
			mJobModel.Payment = (int) (mJobModel.Payment * risk);
        	GameLogger.PerformLog("comb:" + mJobModel.Payment);
			
			connectGame();
			setupPageContainer();	
			populateRank();
			populateData();
			bindButtons();
			decorateShopImages();
		}

	}

	/**
	 * Loads the character's rank for the zone of the current region; with no stored row, a zeroed
	 * RankModel for that zone is used instead.
	 */
	private void populateRank()
	{
		RegionModel rm = rCat.GAME_REGIONS[mGame.RegionId];    	
		Cursor c = mDbGameAdapter.readCharacterRank(rm.mZone);    	
		if (!c.isAfterLast())
			mJobRank = new RankModel(c);
		else
		{
			mJobRank = new RankModel(rm.mZone, 0, 0, 0,0,0,0,0);
		}
		
		// Closed on both branches, once the RankModel has been built from it.
		c.close();
	}

	protected void populateData() {
		StyleableSpannableStringBuilder desc = new StyleableSpannableStringBuilder();
		
		Cursor d = mDbGameAdapter.readCharacterRank(mJobModel.HostileEmpireId);    	
		new RankModel(d);
		d.close();

		// Bonus payment when the job type suits the character's profession
		String cha = "";
		// A profession matching its preferred job type earns 10% extra, or 20% for FACE on threat
		// or deal jobs: a payment of 500 gains 50 and becomes 550, and the 50 is shown in the
		// bonus note.
		if(mCharacter.ProfessionId == Codes.CharacterProfessions.HACKER && mJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_DATACOURIER)
		{
			int cen = (int) (mJobModel.Payment * 0.1f);
			mJobModel.Payment += cen;
			cha = " " + getString(R.string.job_offer_prefered, cen);
		}
		else if(mCharacter.ProfessionId == Codes.CharacterProfessions.SNIPER && mJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_ASSASSINATE)
		{
			int cen = (int) (mJobModel.Payment * 0.1f);
			mJobModel.Payment += cen;
			cha = " " + getString(R.string.job_offer_prefered, cen);
		}
		else if(mCharacter.ProfessionId == Codes.CharacterProfessions.GUNSLINGER && mJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_ASSASSINATE)
		{
			int cen = (int) (mJobModel.Payment * 0.1f);
			mJobModel.Payment += cen;
			cha = " " + getString(R.string.job_offer_prefered, cen);
		}
		else if(mCharacter.ProfessionId == Codes.CharacterProfessions.CYBERSWORD && mJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_CAPTURE)
		{
			int cen = (int) (mJobModel.Payment * 0.1f);
			mJobModel.Payment += cen;
			cha = " " + getString(R.string.job_offer_prefered, cen);
		}
		else if(mCharacter.ProfessionId == Codes.CharacterProfessions.AGENT && mJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_DATACOURIER)
		{
			int cen = (int) (mJobModel.Payment * 0.1f);
			mJobModel.Payment += cen;
			cha = " " + getString(R.string.job_offer_prefered, cen);
		}
		else if(mCharacter.ProfessionId == Codes.CharacterProfessions.FACE && (mJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_THREAT || mJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_DEAL))
		{
			int cen = (int) (mJobModel.Payment * 0.2f);
			mJobModel.Payment += cen;
			cha = " " + getString(R.string.job_offer_prefered, cen);
		}
		
		// Picks one of three text templates by JobAction, each filled with the payment, the
		// deadline date, the end shop name and the turns left; if JobAction matches none of them,
		// only the bonus note appears.
		if(mJobModel.JobAction == Codes.JobTypes.CONTRACT_ACTION_SHOP)
			desc.append(getString(R.string.job_desc_format_contact_shop, Integer.toString(mJobModel.Payment), calculateDateString(mJobModel.LastTurn), getString(sCat.GAME_SHOPS[mJobModel.ShopId_End].NameRes), DateUtil.calculateGameDateSocial(mJobModel.LastTurn - mGame.Turn)));
		else if (mJobModel.JobAction == Codes.JobTypes.CONTRACT_ACTION_MATRIX)
			desc.append(getString(R.string.job_desc_format_contact_shop_host, Integer.toString(mJobModel.Payment), calculateDateString(mJobModel.LastTurn), getString(sCat.GAME_SHOPS[mJobModel.ShopId_End].NameRes), DateUtil.calculateGameDateSocial(mJobModel.LastTurn - mGame.Turn)));
		else if (mJobModel.JobAction == Codes.JobTypes.CONTRACT_ACTION_REGION)
			desc.append(getString(R.string.job_desc_format_contact_shop_region, Integer.toString(mJobModel.Payment), calculateDateString(mJobModel.LastTurn), getString(sCat.GAME_SHOPS[mJobModel.ShopId_End].NameRes), DateUtil.calculateGameDateSocial(mJobModel.LastTurn - mGame.Turn)));

		desc.appendBold(cha);

		((TextView)findViewById(R.id.txt_owner_name)).setText(desc);

		// Without a profile picture, the portrait of the job's empire is shown.
		if(mJobModel.ProfileRes == 0)
			((ImageView)findViewById(R.id.choice_img)).setImageBitmap(mImageManager.getBitmap(this, Codes.Empires.PORTS[mJobModel.EmpireId]));
		else
			((ImageView)findViewById(R.id.choice_img)).setImageBitmap(mImageManager.getBitmap(this, mJobModel.ProfileRes));
	}


	/**
	 * Clears and refills the container, so it can run again after negotiation to rebuild the
	 * choices.
	 */
	private void bindButtons()
	{
		LinearLayout container = (LinearLayout)findViewById(R.id.container1);
		container.removeAllViews();
		LayoutInflater lif = getLayoutInflater();
		if(!negoDone)
		{
			LinearLayout ll2 = (LinearLayout)lif.inflate(R.layout.screen_shop_widget_choice, null);
			decorateBackground(R.id.container1, R.drawable.metal_button, ll2);

			((ImageButton)ll2.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_question_glowing));
			((TextView)ll2.findViewById(R.id.txt_choice)).setText("Negotiate Price");
			((ImageButton)ll2.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Touches are blocked and the button disabled before taking the lock, so fast
					// repeat taps are ignored.
					mBlockTouchEvents = true;
					v.setEnabled(false);
					synchronized(signal) {
						if(mOkNego) 
						{							
							mOkNego = false;
							
							// Security level is added before the multiplier, so it is scaled too:
							// 500 plus security 20 is 520, and a factor of 1.5 makes 780. The int
							// field keeps only the truncated product, as compound assignment casts
							// back.
							mJobModel.Payment += rCat.REGION_METADATA[sCat.GAME_SHOPS[mJobModel.ShopId_End].RegionId].SecurityLevel;
							
							float nego = 1 + (mCharacter.negotiate / 24);
							mJobModel.Payment *= nego;
														
							// Each rumour bonus is checked on its own, so several can add up, each
							// with its own toast.
							if(mDbGameAdapter.count_FactionRumor(mJobModel.EmpireId, 7) > 0)
							{
								Toaster.showBasicToast(Job_Offer.this, "[High Paying Jobs Bonus.]", mPrefs);
								mJobModel.Payment += mCharacter.intimidate * 5;
							}
	
							if(mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_HIGH_PAYING_JOBS) > 0)
							{
								Toaster.showBasicToast(Job_Offer.this, "[High Paying Jobs Bonus.]", mPrefs);
								mJobModel.Payment += mCharacter.negotiate * 5;
							}
							
							if(mDbGameAdapter.count_FactionRumor(mJobModel.EmpireId, Codes.FactionRumors.EVENT_TYPE_PRIORITY_TARGET) > 0)
							{
								Toaster.showBasicToast(Job_Offer.this, "[Target is a Priority Bonus.]", mPrefs);
								mJobModel.Payment += mCharacter.intimidate * 5;
							}
	
							// Rebuilding after the flag is set refreshes the description with the
							// new payment and removes the negotiate button.
							negoDone = true;
							populateData();
							bindButtons();
						}
					}
					mBlockTouchEvents = false;	   
					
				}
			});
			container.addView(ll2);
		}

		LinearLayout ll = (LinearLayout)lif.inflate(R.layout.screen_shop_widget_choice, null);
		decorateBackground(R.id.container1, R.drawable.metal_button, ll);
		((TextView)ll.findViewById(R.id.txt_choice)).setText("Accept Contract");
		((ImageButton)ll.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_sell));
		((ImageButton)ll.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				v.setEnabled(false);
				mBlockTouchEvents = true;
				synchronized(signal) {
					if(mOkJob) 
					{
						mOkJob = false;
						// Runs again before the implant checks read mCharacter.
						connectGame();
						// Some job types require a specific implant
						if(mJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_DATACOURIER)
						{
							if(!mCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_HEADMEM))
							{
								// Without the needed implant, the screen is set to exit after the
								// dialog; returning leaves mOkJob false, so accept cannot be tried
								// again.
								blockScreenShouldExit = true;
								readyToFinishResult_OK();
								ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
								dm.add(new DialogModel(0, 0, R.string.i_am_afraid_you_don_t_have_the_necessary_hardware_chummer, mJobModel.ProfileRes, 0, 0, 0));
								processDialogList(dm, true);
								return;
							}
						}
						else if(mJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_MATRIX)
						{
							if(!mCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_DATAPORT))
							{
								blockScreenShouldExit = true;
								readyToFinishResult_OK();
								ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
								dm.add(new DialogModel(0, 0, R.string.i_am_afraid_you_don_t_have_the_necessary_hardware_chummer, mJobModel.ProfileRes, 0, 0, 0));
								processDialogList(dm, true);
								return;							
							}
						}
						
					
						// Free storage is what the computer reports minus stored paydata and
						// programs. The first matching tier wins: free 30 and implant rating 25
						// halves the pay and reserves a 20-unit program whose row id goes into
						// Counter. If no tier matches, pay and Counter stay unchanged.
						if(mJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_DATACOURIER)
						{				
							ComputerCatalog compCata = new ComputerCatalog();
							Cursor c = mDbGameAdapter.readComputer();					
							if (c.moveToFirst())
							{
								ComputerModel cModel = compCata.GAME_COMPUTERS[c.getInt(1)];
								cModel.packData(c);
								cModel.Store_Free = (int)(cModel.Store_Free - (mDbGameAdapter.sum_Paydata() +
										mDbGameAdapter.sum_Programs()));

								if(cModel.Store_Free >= 20 && mCharacter.mImplantList.get(Codes.ImplantTypes.IMPLANT_HEADMEM).Rating >= 20)
								{
									mJobModel.Payment = (int) (mJobModel.Payment * 0.5);
									mJobModel.Counter =  (int) mDbGameAdapter.insertComputerProgram(1, 1, 0, 20);
								}
								else if(cModel.Store_Free >= 40 && mCharacter.mImplantList.get(Codes.ImplantTypes.IMPLANT_HEADMEM).Rating >= 40)
								{
									mJobModel.Payment = (int) (mJobModel.Payment * 0.8);
									mJobModel.Counter =  (int) mDbGameAdapter.insertComputerProgram(1, 1, 0, 40);
								}
								else if(cModel.Store_Free >= 50 && mCharacter.mImplantList.get(Codes.ImplantTypes.IMPLANT_HEADMEM).Rating >= 50)
								{
									mJobModel.Counter =  (int) mDbGameAdapter.insertComputerProgram(1, 1, 0, 50);
								}
								else if(cModel.Store_Free >= 100 && mCharacter.mImplantList.get(Codes.ImplantTypes.IMPLANT_HEADMEM).Rating >= 100)
								{
									mJobModel.Payment = (int) (mJobModel.Payment * 1.8);
									mJobModel.Counter =  (int) mDbGameAdapter.insertComputerProgram(1, 1, 0, 100);
								}
								else if(cModel.Store_Free >= 200 && mCharacter.mImplantList.get(Codes.ImplantTypes.IMPLANT_HEADMEM).Rating >= 200)
								{
									mJobModel.Payment = (int) (mJobModel.Payment * 2.6);
									mJobModel.Counter =  (int) mDbGameAdapter.insertComputerProgram(1, 1, 0, 200);
								}
								
								// Applies whenever a computer row exists, even when no storage
								// tier matched.
								if(mDbGameAdapter.count_Conflicts(mJobModel.EmpireId, Codes.ConflictTypes.CONFLICT_TYPE_NET_WAR) > 0)
								{
									mJobModel.Payment = (int) (mJobModel.Payment * 1.5);
									Toaster.showBasicToast(Job_Offer.this, "[Net War Conflict Bonus.]", mPrefs);
								}
							}
							c.close();
						}
						
						
						// Stores the final payment and Counter, so every adjustment has to happen
						// before this call.
						mDbGameAdapter.createJob(mJobModel.EmpireId, mJobModel.HostileEmpireId, mJobModel.JobType, mJobModel.JobAction, mJobModel.Payment, mJobModel.Counter,
								mJobModel.ShopId_Start, mJobModel.ShopId_End, mJobModel.LastTurn, mJobModel.ContactId);
						// Delivery jobs also add a game item to the player's inventory.
						if(mJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_DELIVER)
						{
							mDbGameAdapter.insertGameItem(4);
						}
						
						// Removes the offer from the cache it came from, keyed by contact when one
						// is set, otherwise by start shop.
						if(mJobModel.ContactId > 0)
							Codes.Cache.CONTACTS_TO_JOBS.remove(Integer.valueOf(mJobModel.ContactId));
						else
							Codes.Cache.SHOPS_TO_JOBS.remove(Integer.valueOf(mJobModel.ShopId_Start));

						setResult(RESULT_OK);
						KeepMusicOn = true;
						finish();				
					}
				}
			}
		});
		container.addView(ll);    	

		ll = (LinearLayout)lif.inflate(R.layout.screen_shop_widget_choice, null);
		decorateBackground(R.id.container1, R.drawable.metal_button, ll);
		((TextView)ll.findViewById(R.id.txt_choice)).setText(getString(R.string.not_interested_street));
		((ImageButton)ll.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Declining is the only path that returns RESULT_CANCELED.
				setResult(RESULT_CANCELED);
				KeepMusicOn = true;
				finish();
			}
		});
		((ImageButton)ll.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_buy));
		container.addView(ll);    	
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			// Back reports RESULT_OK through saveAndFinish, unlike declining.
			saveAndFinish();
			KeepMusicOn = true;
			return true;
		}
		else{
			return super.onKeyDown(keyCode, event);			
		}
	}

	public void saveAndFinish()
	{
		setResult(RESULT_OK);
		finish();
		KeepMusicOn = true;
	}

}
