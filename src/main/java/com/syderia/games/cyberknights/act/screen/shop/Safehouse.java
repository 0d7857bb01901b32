/*
 * Shows a safehouse screen for the shop id passed in the "sid" extra. It reads that safehouse's
 * row into mSafehouse and builds a column of choices: rest, ready safehouse jobs, phone, Matrix
 * port, clinic, kennel and an upgrade entry. Each choice either writes game state through
 * mDbGameAdapter and opens another shop screen for a result, or shows a dialog. showUpdateOptions
 * swaps the column for buy or remove rows, and each change persists mSafehouse and calls
 * populateData to rebuild the main list. onActivityResult reloads game data and rebuilds, and
 * workJob applies heat, experience and reputation effects for a chosen job, closing the screen for
 * the two escort job types.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.screen.ShopBaseScreen;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.SafehouseModel;
import com.syderia.games.cyberknights.model.ShopModel;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.cyberknights.utility.DateUtil;
import com.syderia.games.storyteller.model.DialogModel;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Fields and helpers such as mGame, mDbGameAdapter, mShopModel, mWorldState, viewLayoutContainer,
 * signal and connectGame are not declared in this class, so they are inherited through
 * ShopBaseScreen and shared with it.
 */
public class Safehouse extends ShopBaseScreen {

    /**
     * Filled in onCreate from the safehouse cursor. Its has* flags decide which choices
     * populateData and showUpdateOptions build, and its updateCount caps purchases at three.
     */
    private SafehouseModel mSafehouse;

    final ShopCatalog shopCat = new ShopCatalog();

    /**
     * Read from the "sid" extra, where zero means no shop was given. The same value is forwarded
     * as "sid" to the hotel, data-comm, clinic and kennel screens.
     */
    int shopId = 0;

    /**
     * One-shot guard for job clicks. It is tested and cleared inside the signal lock, so workJob
     * runs at most once per screen instance even if several job buttons are tapped. Nothing in
     * this class sets it back to true.
     */
    boolean jobReadyForWork = true;

    /**
     * Setup the screen
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title window feature is requested before setContentView because Android rejects
        // window features once content has been set.
        super.onCreate(savedInstanceState);
        // -- title -----
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // -- page layout -----
        setContentView(R.layout.screen_shop_weapons);
        setupPageContainer();
        // -- pulling intent extras -----
        setupViewFlipper();
        Bundle extras = getIntent().getExtras();
        // Game data is connected here before populateData, which reads mGame.Turn, mGame.RegionId
        // and mDbGameAdapter. The same call is repeated in workJob and onActivityResult before
        // they touch game fields.
        connectGame();
        shopId = extras.getInt("sid", 0);
        // getInt falls back to 0 when "sid" is absent, so a missing id and an explicit zero both
        // close the screen without building anything.
        if (shopId == 0) {
            finish();
        } else {

            ShopCatalog mShopCatalog = new ShopCatalog();
            // mShopModel supplies the shop ID written by the rest action and the OfferJob value
            // used to pick the job hub in workJob.
            mShopModel = mShopCatalog.getShopModel(shopId);
            decorateChromeShopImages();
            Cursor c = mDbGameAdapter.readSafehouse(shopId);
            c.moveToFirst();
            if (!c.isAfterLast()) {
                // Each row replaces mSafehouse, so when the query returns several rows the last
                // one wins. Columns 1 and 2 are handed straight to the SafehouseModel constructor.
                while (!c.isAfterLast()) {
                    mSafehouse = new SafehouseModel(c.getInt(1), c.getInt(2));
                    c.moveToNext();
                }
            }

            // The cursor is closed before populateData, which opens and closes its own job cursor.
            c.close();
            populateData();
        }
    }

    // -----------------------------------
    //
    // Primary Methods/Functions
    //
    // -----------------------------------
    @Override
    protected void populateData() {
        // starting button section
        LinearLayout container = (LinearLayout) findViewById(R.id.container1);
        ScrollView view = (ScrollView) findViewById(R.id.page_container);
        LayoutInflater lif = getLayoutInflater();
        // Clearing the container first lets populateData run again after upgrades and returning
        // screens without stacking duplicate rows.
        container.removeAllViews();

        setupChromeShopHeader();

        // The rest choice always comes first. Its label switches to the luxury text when the
        // safehouse has a luxury pad.
        LinearLayout ll = (LinearLayout) lif.inflate(
                R.layout.screen_shop_widget_choice, null);
        decorateBackground(R.id.container1, R.drawable.metal_button, ll);
        if (mSafehouse.hasLuxuryPad)
            ((TextView) ll.findViewById(R.id.txt_choice))
                    .setText(getString(R.string.safehouse_rest_lux));
        else
            ((TextView) ll.findViewById(R.id.txt_choice))
                    .setText(getString(R.string.safehouse_rest));
        ImageButton img = (ImageButton) ll.findViewById(R.id.choice_img_button);
        img.setImageBitmap(mImageManager
                .getBitmap(this, R.drawable.button_hotel));
        img.setContentDescription(getString(R.string.safehouse_rest));
        img.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Handle the button click
                connectDatabase();
                // Healing is applied before the turn counter moves, then the rest, heat and
                // reputation effects follow before the hotel screen opens.
                doHotelHeal();
                // Add some downtime
                mGame.Turn = mGame.Turn + 720;
                // Every rest costs 720 turns, and the new turn is written to the database at once
                // so later writes in this handler see it.
                mDbGameAdapter.updateGameTurn(mGame.Turn);
                // Lower hostility gives a larger bonus. HostilityIndex 3 gives (10 - 3) * 50 =
                // 350, and an index above 10 makes the bonus negative.
                int bonus = (10 - mWorldState.HostilityIndex) * 50;
                if (mSafehouse.hasLuxuryPad) {
                    // Luxury adds 840 instead of 540. With Turn 10720 after the rest and a bonus
                    // of 350, the value written is 11910 with a luxury pad or 11610 without one.
                    mDbGameAdapter.updateWorldState_Rest(mGame.Turn + bonus
                            + 840, mShopModel.ID);
                } else {
                    mDbGameAdapter.updateWorldState_Rest(mGame.Turn + bonus
                            + 540, mShopModel.ID);
                }
                mDbGameAdapter.updateWorldState_Push(0);

                // Add some heat removal
                reduceHeat();

                // Add some reputation removal
                reduceReputation();

                // The hotel screen gets the same sid. As with every launch in this class,
                // KeepMusicOn is set just before the activity starts.
                Intent mI = new Intent(v.getContext(), Hotel.class);
                mI.putExtra("sid", shopId);
                KeepMusicOn = true;
                startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_HOTEL);
            }
        });
        container.addView(ll);


        // Jobs are collected first so they can be sorted before rows are built.
        ArrayList<JobModel> jobs = new ArrayList<>();
        // Add completion jobs
        Cursor startJob = mDbGameAdapter.readAllSafehouseJobs();
        // moveToFirst returns false on an empty result, so no job rows are added and the cursor is
        // still closed below.
        if (startJob.moveToFirst()) {
            while (!startJob.isAfterLast()) {
                jobs.add(new JobModel(startJob));
                startJob.moveToNext();
            }
        }
        startJob.close();
        // TypeComparator orders by LastTurn ascending, so the job whose shown remaining time
        // (LastTurn - Turn) is smallest is listed first.
        Collections.sort(jobs, new TypeComparator());
        for (final JobModel theJob : jobs) {
            LinearLayout ll2 = (LinearLayout) lif.inflate(
                    R.layout.screen_shop_widget_choice, null);
            decorateBackground(R.id.container1, R.drawable.metal_button, ll2);

            // The job type object is chosen from JobType. A row is added only when that type
            // reports the job ready and the job's action is CONTRACT_ACTION_SAFEHOUSE; other jobs
            // get no row.
            AbstractJobType completionJobType = JobFactory.getJobType(theJob.JobType);

            // Check job start criteria
            if (completionJobType.jobReadyForWork(mDbGameAdapter, theJob)) {
                // Requirements met, alter the text
                if (theJob.JobAction == Codes.JobTypes.CONTRACT_ACTION_SAFEHOUSE) {
                    ((TextView) ll2.findViewById(R.id.txt_choice))
                            .setText(getString(completionJobType
                                    .getJobCompletionText())
                                    + "(Expires in "
                                    + DateUtil.calculateGameDateSocial(theJob.LastTurn
                                    - mGame.Turn) + ")");
                    // The remaining time is LastTurn minus the current turn. For example, LastTurn
                    // 5000 at Turn 4200 passes 800 to calculateGameDateSocial for both the label
                    // and the content description.
                    ImageButton img2 = (ImageButton) ll2
                            .findViewById(R.id.choice_img_button);
                    img2.setImageBitmap(mImageManager.getBitmap(this, completionJobType.getJobCompletionIcon()));
                    img2.setContentDescription(getString(completionJobType.getJobCompletionText()) + " (Expires in "
                            + DateUtil.calculateGameDateSocial(theJob.LastTurn - mGame.Turn)
                            + ")");
                    img2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Touches are blocked and this button is disabled before taking the
                            // lock. workJob clears mBlockTouchEvents when it finishes.
                            mBlockTouchEvents = true;
                            v.setEnabled(false);
                            synchronized (signal) {
                                if (jobReadyForWork) {
                                    jobReadyForWork = false;
                                    workJob(theJob);
                                }
                            }
                        }
                    });
                    viewLayoutContainer.addView(ll2);
                }
            }
        }
        // The phone row appears only when the safehouse has a phone.
        if (mSafehouse.hasPhone) {
            ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice,
                    null);
            decorateBackground(R.id.container1, R.drawable.metal_button, ll);
            String prompt = getString(R.string.safehouse_phone);
            ((TextView) ll.findViewById(R.id.txt_choice))
                    .setText(prompt);

            img = (ImageButton) ll.findViewById(R.id.choice_img_button);
            img.setImageBitmap(mImageManager.getBitmap(this,
                    R.drawable.button_phone_5yen));
            img.setContentDescription(prompt);
            // The region outage check runs while the list is built, so a rumor that appears or
            // ends later is only seen on the next rebuild. During an outage the button shows a
            // connection error dialog instead of opening DataComm.
            if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_MATRIX_OUT) > 0) {
                img.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
                        dm.add(new DialogModel(0, 0,
                                R.string._connection_error_safehouse, -1, 1, 0,
                                0));

                        processDialogList(dm, true);
                    }
                });
            } else {
                img.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        // Handle the button click
                        Intent mI = new Intent(v.getContext(), DataComm.class);
                        mI.putExtra("sid", shopId);
                        KeepMusicOn = true;
                        startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_DATACOMM);
                    }
                });
            }
            container.addView(ll);
        }
        // The Matrix row is built whenever the safehouse has a Matrix line. It is only active with
        // a dataport implant, and otherwise shows a fixed message with the button disabled.
        if (mSafehouse.hasMatrix) {
            ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice,
                    null);
            decorateBackground(R.id.container1, R.drawable.metal_button, ll);

            ((TextView) ll.findViewById(R.id.txt_choice))
                    .setText(getString(R.string.connect_dataport));

            img = (ImageButton) ll.findViewById(R.id.choice_img_button);
            img.setImageBitmap(mImageManager
                    .getBitmap(this, R.drawable.button_comp));
            img.setContentDescription(getString(R.string.connect_dataport));
            // A dataport implant is required to connect
            if (mCharacter.mImplantTypes
                    .contains(Codes.ImplantTypes.IMPLANT_DATAPORT)) {
                // Blocking conditions are checked in order: a regional outage first, then a
                // lockdown rumor for the player's own empire (mRank.EmpireId). Either one gives
                // the same connection error dialog.
                if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_MATRIX_OUT) > 0) {
                    img.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
                            dm.add(new DialogModel(
                                    0,
                                    0,
                                    R.string._connection_error_safehouse,
                                    -1, 1, 0, 0));

                            processDialogList(dm, true);
                        }
                    });
                } else if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_MATRIX_LOCKDOWN) > 0) {
                    img.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
                            dm.add(new DialogModel(
                                    0,
                                    0,
                                    R.string._connection_error_safehouse,
                                    -1, 1, 0, 0));

                            processDialogList(dm, true);
                        }
                    });
                } else {

                    img.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            // Handle the button click
                            Intent mI = new Intent(v.getContext(),
                                    MatrixComm.class);
                            // The Matrix screen gets the sid of the first catalog shop in the
                            // current region with MatrixComm above zero, not the safehouse's own
                            // id. The search scans GAME_SHOPS in index order and skips null slots.
                            ShopModel sm = null;
                            ShopCatalog sc = new ShopCatalog();
                            for (int i = 0; i < sc.GAME_SHOPS.length; i++) {
                                if (sc.GAME_SHOPS[i] != null
                                        && sc.GAME_SHOPS[i].RegionId == mGame.RegionId
                                        && sc.GAME_SHOPS[i].MatrixComm > 0) {
                                    sm = sc.GAME_SHOPS[i];
                                    break;
                                }
                            }
                            mI.putExtra("sid", sm.ID);
                            // This launch passes 5 under "matrix_extra_turns", while the kennel
                            // launch passes 1 under the same key.
                            mI.putExtra("matrix_extra_turns", 5);
                            KeepMusicOn = true;
                            startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_MATRIXCOMM);
                        }
                    });
                }
            } else {
                ((TextView) ll.findViewById(R.id.txt_choice))
                        .setText("I can't connect to the Matrix without a Dataport.");
                // The row is still added, so the player sees why the connection is unavailable.
                img.setEnabled(false);
            }
            viewLayoutContainer.addView(ll);
        }

        // The clinic row opens Clinic with this safehouse's sid.
        if (mSafehouse.hasDoctor) {
            ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice,
                    null);
            decorateBackground(R.id.container1, R.drawable.metal_button, ll);

            ((TextView) ll.findViewById(R.id.txt_choice))
                    .setText(R.string.safehouse_clinic);

            ImageButton img2 = (ImageButton) ll
                    .findViewById(R.id.choice_img_button);
            img2.setContentDescription(getString(R.string.safehouse_clinic));
            img2.setImageBitmap(mImageManager.getBitmap(this,
                    R.drawable.button_doctor));
            img2.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    // Handle the button click
                    Intent mI = new Intent(v.getContext(), Clinic.class);
                    mI.putExtra("sid", shopId);
                    KeepMusicOn = true;
                    startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_CLINIC);
                }
            });
            viewLayoutContainer.addView(ll);
        }

        // The kennel row opens Breeders_Team with this safehouse's sid and 1 as
        // "matrix_extra_turns".
        if (mSafehouse.hasKennel) {
            ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice,
                    null);
            decorateBackground(R.id.container1, R.drawable.metal_button, ll);
            String prompt = "Time to visit the kennel.";
            ((TextView) ll.findViewById(R.id.txt_choice))
                    .setText(prompt);

            img = (ImageButton) ll.findViewById(R.id.choice_img_button);
            img.setImageBitmap(mImageManager.getBitmap(this,
                    R.drawable.button_hund));
            img.setContentDescription(prompt);

            img.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    // Handle the button click
                    Intent mI = new Intent(v.getContext(), Breeders_Team.class);
                    mI.putExtra("sid", shopId);
                    mI.putExtra("matrix_extra_turns", 1);
                    KeepMusicOn = true;
                    startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_BREEDERS);
                }
            });
            container.addView(ll);
        }

        // The improvement row is always added last. Its button replaces the whole list with the
        // upgrade choices from showUpdateOptions.
        ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice,
                null);
        decorateBackground(R.id.container1, R.drawable.metal_button, ll);
        String prompt = "With a little investment, I could make much better use of this safehouse. Time for some improvements.";
        ((TextView) ll.findViewById(R.id.txt_choice)).setText(prompt);

        img = (ImageButton) ll.findViewById(R.id.choice_img_button);
        img.setContentDescription(prompt);
        img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_gear));
        img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Handle the button click
                showUpdateOptions();
            }
        });
        viewLayoutContainer.addView(ll);
    }


    /**
     * Applies the side effects of working a safehouse job in a fixed order: reputation +1, random
     * heat gains, heat reduction and save, optional team XP, random reputation gain and save, then
     * for escort types it returns the job to the caller and closes.
     */
    public void workJob(JobModel theJob) {
        connectGame();

        // Get the hub job handler
        AbstractJobHub ajh = JobFactory.getJobHub(mShopModel.OfferJob);
        // The hub is picked by the shop's OfferJob value and initialised with the adapter, a null
        // second argument and the elite flag.
        ajh.init(mDbGameAdapter, null, isElite());

        AbstractJobType mJobType = JobFactory.getJobType(theJob.JobType);

        // Only the first row of the rank query for the job's empire is read. Its model collects
        // both reputation increases below before the single update.
        Cursor r1 = mDbGameAdapter.readCharacterRank(theJob.EmpireId);
        r1.moveToFirst();
        RankModel jobEmpireFriendly = new RankModel(r1);

        r1.close();


        // The +1 reputation and the later random gain are saved after the gain below.
        jobEmpireFriendly.Rep++;
        // nextInt(2) adds 0 or 1 heat on every job.
        mWorldState.AbsoluteHeat += MathUtil.RND.nextInt(2);

        // Apply the Heat wave
        if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId,
                Codes.FactionRumors.EVENT_TYPE_HEAT_WAVE) > 0) {
            // A faction heat wave on the player's empire adds 0 to 4 more heat and shows a toast.
            // The regional check below can add another 0 to 4, so the raw gain before reduction is
            // at most 9.
            mWorldState.AbsoluteHeat += MathUtil.RND.nextInt(5);
            Toaster.showBasicToast(this,
                    getString(R.string.this_faction_is_experiencing_a_heat_wave_),
                    mPrefs);
        }

        // Apply the Heat wave
        if (mDbGameAdapter.count_RegionRumor(mGame.RegionId,
                Codes.RegionRumors.EVENT_TYPE_HEAT_WAVE) > 0) {
            // The regional heat wave is checked separately from the faction one, so both can apply
            // on the same job.
            mWorldState.AbsoluteHeat += MathUtil.RND.nextInt(5);
            Toaster.showBasicToast(this,
                    getString(R.string.this_region_is_experiencing_a_heat_wave_),
                    mPrefs);
        }

        // Reduce the heat level
        mWorldState.changeHeat(mJobType.getHeatRemove(mWorldState.HostilityIndex) * -1);
        // The random gains are added to AbsoluteHeat directly, while the job's removal, which
        // depends on HostilityIndex, goes through changeHeat as a negative amount. Only the
        // resulting AbsoluteHeat is saved.
        mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);

        // Grant team XP
        if (mJobType.attemptGrantsXP() && !mWorldState.Exhausted) {
            // XP is granted only when the job type allows it on attempt and the world state is not
            // marked Exhausted.
            this.grantTeamXP();
        }

        // The guard is needed because nextInt throws on zero or a negative bound. With a gain of
        // 3, nextInt adds 0 to 2, so with the earlier +1 the total gain is 1 to 3.
        if (mJobType.getRepGainOnAttempt() > 0) {
            jobEmpireFriendly.Rep += MathUtil.RND
                    .nextInt(mJobType.getRepGainOnAttempt());
        }
        // This single write saves both reputation changes along with the rank's unchanged Alliance
        // and Wanted values.
        mDbGameAdapter.updateCharacterRank(jobEmpireFriendly.Id, jobEmpireFriendly.Rep, jobEmpireFriendly.Alliance, jobEmpireFriendly.Wanted);

        ArrayList<DialogModel> dm = new ArrayList<>();

        // ********** Complete the job **********
        if ((theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ESCORT_TO_INTERROGATE) ||
                (theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ESCORT_BODYGUARD)) {
            // For the two escort types the job is returned under "jmod" with ENCOUNTER_REQUIRED
            // and the screen finishes, leaving the caller to start the encounter.
            Intent mIntent3 = new Intent();
            mIntent3.putExtra("jmod", theJob);
            setResult(Codes.Result.ENCOUNTER_REQUIRED, mIntent3);
            finish();
        }

        // Touch blocking is lifted at the end, including on the escort path after finish has been
        // requested.
        mBlockTouchEvents = false;

    }


    /**
     * Replaces the main list with one row per upgrade: a buy row when it is absent, a remove row
     * when present. Prices are phone 2,500, Matrix 5,000, luxury pad 6,000, clinic 8,000 and
     * kennel 5,000, and Matrix, clinic and kennel also need elite status. Buying needs updateCount
     * below 3, while removing is free and uncapped, and every success calls populateData to go
     * back to the main list.
     */
    public void showUpdateOptions() {
        // starting button section
        LinearLayout container = (LinearLayout) findViewById(R.id.container1);
        ScrollView view = (ScrollView) findViewById(R.id.page_container);
        LayoutInflater lif = getLayoutInflater();
        container.removeAllViews();

        setupChromeShopHeader();

        LinearLayout ll;
        ImageButton img;
        String prompt;
        if (!mSafehouse.hasPhone) {

            ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice,
                    null);
            decorateBackground(R.id.container1, R.drawable.metal_button, ll);
            prompt = "For 2,500 credits, I could install a phone line here so that I can call my Contacts and Taxis from within the Safehouse.";
            ((TextView) ll.findViewById(R.id.txt_choice)).setText(prompt);

            img = (ImageButton) ll.findViewById(R.id.choice_img_button);
            img.setContentDescription(prompt);
            img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_phone_5yen));
            img.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    synchronized (this) {
                        // Checks run in order: the three-upgrade cap, then funds. Each failure
                        // shows its own toast and leaves money and safehouse unchanged.
                        if (mSafehouse.updateCount < 3) {
                            // Handle the button click
                            if (mGame.Money >= 2500) {

                                // Money is taken in memory and then persisted. For example, 3,000
                                // credits becomes 500 before updateGameGold.
                                mGame.Money -= 2500;
                                connectDatabase();
                                mDbGameAdapter.updateGameGold(mGame.Money);
                                // Only shopId and updateId are written back, so the saved state is
                                // whatever updateId holds after addPhone.
                                mSafehouse.addPhone();
                                mDbGameAdapter.updateSafeHouse(mSafehouse.shopId, mSafehouse.updateId);
                                Toaster.showBasicToast(Safehouse.this,
                                        "Installing phone ...", mPrefs);
                                // Rebuilding the main list both shows the new phone row and leaves
                                // the upgrade view.
                                populateData();
                            } else {
                                Toaster.showBasicToast(Safehouse.this,
                                        getString(R.string.safehouse_not_enough_funds), mPrefs);
                            }
                        } else {
                            Toaster.showBasicToast(Safehouse.this,
                                    getString(R.string.safehouse_too_many_updates),
                                    mPrefs);
                        }
                    }
                }
            });
            viewLayoutContainer.addView(ll);
        } else {
            ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice,
                    null);
            decorateBackground(R.id.container1, R.drawable.metal_button, ll);

            prompt = "I could remove my phone line to make space for other upgrades.";
            ((TextView) ll.findViewById(R.id.txt_choice)).setText(prompt);

            img = (ImageButton) ll.findViewById(R.id.choice_img_button);
            img.setContentDescription(prompt);
            img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_phone_5yen));
            img.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    synchronized (this) {
                        connectDatabase();
                        // Removal skips the cap and money checks and refunds nothing.
                        mSafehouse.removePhone();
                        mDbGameAdapter.updateSafeHouse(mSafehouse.shopId, mSafehouse.updateId);
                        Toaster.showBasicToast(Safehouse.this,
                                "Removing phone ...", mPrefs);
                        populateData();
                    }
                }
            });
            viewLayoutContainer.addView(ll);
        }

        if (!mSafehouse.hasMatrix) {

            ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice,
                    null);
            decorateBackground(R.id.container1, R.drawable.metal_button, ll);
            prompt = "For 5,000 credits, I could splice a wire to the Global Matrix from this Safehouse, so I can hack from my rig here.";
            ((TextView) ll.findViewById(R.id.txt_choice)).setText(prompt);

            img = (ImageButton) ll.findViewById(R.id.choice_img_button);
            img.setContentDescription(prompt);
            img.setImageBitmap(mImageManager
                    .getBitmap(this, R.drawable.button_comp));
            img.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    synchronized (this) {
                        // The cap is checked before elite status, so a capped non-elite player
                        // sees the too-many-updates message.
                        if (mSafehouse.updateCount < 3) {
                            // Handle the button click
                            if (isElite()) {
                                if (mGame.Money >= 5000) {
                                    // The 5,000 credits are taken in memory, then saved with
                                    // updateGameGold before the safehouse change.
                                    mGame.Money -= 5000;
                                    connectDatabase();
                                    mDbGameAdapter.updateGameGold(mGame.Money);
                                    mSafehouse.addMatrix();
                                    mDbGameAdapter.updateSafeHouse(mSafehouse.shopId, mSafehouse.updateId);
                                    Toaster.showBasicToast(
                                            Safehouse.this,
                                            "Installing Matrix Connection ...",
                                            mPrefs);
                                    populateData();
                                } else {
                                    Toaster.showBasicToast(Safehouse.this,
                                            getString(R.string.safehouse_not_enough_funds),
                                            mPrefs);
                                }

                            } else {
                                Toaster.showBasicToast(Safehouse.this,
                                        getString(R.string.safehouse_elite_required),
                                        mPrefs);
                            }
                        } else {

                            Toaster.showBasicToast(Safehouse.this,
                                    getString(R.string.safehouse_too_many_updates),
                                    mPrefs);
                        }
                    }
                }
            });
            viewLayoutContainer.addView(ll);
        } else {
            ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice,
                    null);
            decorateBackground(R.id.container1, R.drawable.metal_button, ll);

            prompt = "I could remove my Global Matrix connection to make space for other upgrades.";
            ((TextView) ll.findViewById(R.id.txt_choice)).setText(prompt);

            img = (ImageButton) ll.findViewById(R.id.choice_img_button);
            img.setContentDescription(prompt);
            img.setImageBitmap(mImageManager
                    .getBitmap(this, R.drawable.button_comp));
            img.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    synchronized (this) {
                        connectDatabase();
                        // Removing the Matrix line frees a slot, and the next rebuild drops the
                        // Matrix row from the main list.
                        mSafehouse.removeMatrix();
                        mDbGameAdapter.updateSafeHouse(mSafehouse.shopId, mSafehouse.updateId);
                        Toaster.showBasicToast(Safehouse.this,
                                "Removing Matrix Connection ...", mPrefs);
                        populateData();
                    }
                }
            });
            viewLayoutContainer.addView(ll);
        }

        if (!mSafehouse.hasLuxuryPad) {

            ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice,
                    null);
            decorateBackground(R.id.container1, R.drawable.metal_button, ll);
            prompt = "For 6,000 credits, I could upgrade this entire space. With luxury living and sleeping, I'd be better rested than at the best hotel.";
            ((TextView) ll.findViewById(R.id.txt_choice)).setText(prompt);

            img = (ImageButton) ll.findViewById(R.id.choice_img_button);
            img.setContentDescription(prompt);
            img.setImageBitmap(mImageManager
                    .getBitmap(this, R.drawable.button_hotel));
            img.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    synchronized (this) {
                        // The luxury pad has no elite requirement, only the cap and the 6,000
                        // credit price.
                        if (mSafehouse.updateCount < 3) {
                            // Handle the button click
                            if (mGame.Money >= 6000) {

                                mGame.Money -= 6000;
                                connectDatabase();
                                mDbGameAdapter.updateGameGold(mGame.Money);
                                // Once installed, the rest choice uses the luxury label and adds
                                // 840 instead of 540 to the rest value.
                                mSafehouse.addLuxuryPad();
                                mDbGameAdapter.updateSafeHouse(mSafehouse.shopId, mSafehouse.updateId);
                                Toaster.showBasicToast(
                                        Safehouse.this,
                                        "Installing Luxury Pad ...", mPrefs);
                                populateData();
                            } else {

                                Toaster.showBasicToast(Safehouse.this,
                                        getString(R.string.safehouse_not_enough_funds),
                                        mPrefs);
                            }

                        } else {
                            Toaster.showBasicToast(Safehouse.this,
                                    getString(R.string.safehouse_too_many_updates),
                                    mPrefs);
                        }
                    }
                }
            });
            viewLayoutContainer.addView(ll);
        } else {
            ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice,
                    null);
            decorateBackground(R.id.container1, R.drawable.metal_button, ll);

            prompt = "I could remove my Luxury Pad to make space for other upgrades.";
            ((TextView) ll.findViewById(R.id.txt_choice)).setText(prompt);

            img = (ImageButton) ll.findViewById(R.id.choice_img_button);
            img.setContentDescription(prompt);
            img.setImageBitmap(mImageManager
                    .getBitmap(this, R.drawable.button_hotel));
            img.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    synchronized (this) {
                        connectDatabase();
                        // Removal puts resting back on the 540 path.
                        mSafehouse.removeLuxuryPad();
                        mDbGameAdapter.updateSafeHouse(mSafehouse.shopId, mSafehouse.updateId);
                        Toaster.showBasicToast(Safehouse.this,
                                "Removing Luxury Pad ...", mPrefs);
                        populateData();
                    }
                }
            });
            viewLayoutContainer.addView(ll);
        }

        if (!mSafehouse.hasDoctor) {

            ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice,
                    null);
            decorateBackground(R.id.container1, R.drawable.metal_button, ll);
            prompt = "For 8,000 credits, I could install a personal medical clinic. This would function just like any other doctor's clinic and the medical healing would be half price.";
            ((TextView) ll.findViewById(R.id.txt_choice)).setText(prompt);

            img = (ImageButton) ll.findViewById(R.id.choice_img_button);
            img.setContentDescription(prompt);
            img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_doctor));
            img.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    synchronized (this) {
                        // The clinic checks the cap, then elite status, then the 8,000 credit
                        // price.
                        if (mSafehouse.updateCount < 3) {
                            // Handle the button click
                            if (isElite()) {
                                if (mGame.Money >= 8000) {

                                    mGame.Money -= 8000;
                                    connectDatabase();
                                    mDbGameAdapter.updateGameGold(mGame.Money);
                                    // After this, populateData adds the clinic row that opens
                                    // Clinic with this safehouse's sid.
                                    mSafehouse.addDoctor();
                                    mDbGameAdapter.updateSafeHouse(mSafehouse.shopId, mSafehouse.updateId);
                                    Toaster.showBasicToast(
                                            Safehouse.this,
                                            "Installing clinic ...", mPrefs);
                                    populateData();
                                } else {
                                    Toaster.showBasicToast(
                                            Safehouse.this,
                                            getString(R.string.safehouse_not_enough_funds),
                                            mPrefs);
                                }

                            } else {
                                Toaster.showBasicToast(Safehouse.this,
                                        getString(R.string.safehouse_elite_required),
                                        mPrefs);
                            }
                        } else {
                            Toaster.showBasicToast(Safehouse.this,
                                    getString(R.string.safehouse_too_many_updates),
                                    mPrefs);
                        }
                    }
                }
            });
            viewLayoutContainer.addView(ll);
        } else {
            ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice,
                    null);
            decorateBackground(R.id.container1, R.drawable.metal_button, ll);

            prompt = "I could remove my personal medical clinic to make space for other upgrades.";
            ((TextView) ll.findViewById(R.id.txt_choice)).setText(prompt);

            img = (ImageButton) ll.findViewById(R.id.choice_img_button);
            img.setContentDescription(prompt);
            img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_doctor));
            img.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    synchronized (this) {
                        connectDatabase();
                        // Removing the clinic removes its row from the main list on rebuild.
                        mSafehouse.removeDoctor();
                        mDbGameAdapter.updateSafeHouse(mSafehouse.shopId, mSafehouse.updateId);
                        Toaster.showBasicToast(Safehouse.this,
                                "Removing clinic ...", mPrefs);
                        populateData();
                    }
                }
            });
            viewLayoutContainer.addView(ll);
        }

        if (!mSafehouse.hasKennel) {

            ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice,
                    null);
            decorateBackground(R.id.container1, R.drawable.metal_button, ll);
            prompt = "For 5,000 credits, I could install a Hund kennel here.  This would allow me to store Hunds here and add them to my team without paying the fee at a breeders.";
            ((TextView) ll.findViewById(R.id.txt_choice)).setText(prompt);

            img = (ImageButton) ll.findViewById(R.id.choice_img_button);
            img.setContentDescription(prompt);
            img.setImageBitmap(mImageManager.getBitmap(this,
                    R.drawable.button_hund));
            img.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    synchronized (this) {
                        // The kennel follows the same order: cap, elite status, then 5,000
                        // credits.
                        if (mSafehouse.updateCount < 3) {
                            // Handle the button click
                            if (isElite()) {
                                if (mGame.Money >= 5000) {

                                    mGame.Money -= 5000;
                                    connectDatabase();
                                    mDbGameAdapter.updateGameGold(mGame.Money);
                                    // After this, populateData adds the kennel row that opens
                                    // Breeders_Team.
                                    mSafehouse.addKennel();
                                    mDbGameAdapter.updateSafeHouse(mSafehouse.shopId, mSafehouse.updateId);
                                    Toaster.showBasicToast(
                                            Safehouse.this,
                                            "Installing kennel ...", mPrefs);
                                    populateData();
                                } else {

                                    Toaster.showBasicToast(
                                            Safehouse.this,
                                            getString(R.string.safehouse_not_enough_funds),
                                            mPrefs);
                                }

                            } else {
                                Toaster.showBasicToast(Safehouse.this,
                                        getString(R.string.safehouse_elite_required),
                                        mPrefs);
                            }
                        } else {

                            Toaster.showBasicToast(Safehouse.this,
                                    getString(R.string.safehouse_too_many_updates),
                                    mPrefs);
                        }
                    }
                }
            });
            viewLayoutContainer.addView(ll);
        } else {
            ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice,
                    null);
            decorateBackground(R.id.container1, R.drawable.metal_button, ll);

            prompt = "I could remove my Hund Kennel to make space for other upgrades.";
            ((TextView) ll.findViewById(R.id.txt_choice)).setText(prompt);

            img = (ImageButton) ll.findViewById(R.id.choice_img_button);
            img.setContentDescription(prompt);
            img.setImageBitmap(mImageManager.getBitmap(this,
                    R.drawable.button_hund));
            img.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    synchronized (this) {
                        connectDatabase();
                        // Removing the kennel removes its row from the main list on rebuild.
                        mSafehouse.removeKennel();
                        mDbGameAdapter.updateSafeHouse(mSafehouse.shopId, mSafehouse.updateId);
                        Toaster.showBasicToast(Safehouse.this,
                                "Removing kennel ...", mPrefs);
                        populateData();
                    }
                }
            });
            viewLayoutContainer.addView(ll);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Preferences and game data are reloaded because the child screen may have changed them
        // before returning.
        super.onActivityResult(requestCode, resultCode, data);

        connectPreferences();
        connectGame();

        // A result of 8 is passed on to this screen's caller and the screen closes. Any other
        // result rebuilds the main list with fresh data.
        if (resultCode == 8) {
            setResult(8);
            finish();
        } else {
            populateData();
        }
    }

    // -----------------------------------
    // System methods/functions
    //
    //
    // -----------------------------------
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled (repeat count 0). It is consumed even when
        // stopBackButton blocks it, so the base handler never sees it.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            if (!stopBackButton) {
                KeepMusicOn = true;

                // Leaving by the back key reports RESULT_OK with no data.
                setResult(RESULT_OK);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // -----------------------------------
    // Private class Method/Functions
    //
    //
    // -----------------------------------
    private class TypeComparator implements Comparator<JobModel> {
        public TypeComparator() {
            super();
        }

        /**
         * LastTurn values are compared directly rather than subtracted, so very large or negative
         * turns cannot overflow. Equal values return 0, and Collections.sort is stable, so those
         * jobs keep their cursor order.
         */
        public int compare(JobModel a, JobModel b) {
            return ((a.LastTurn < b.LastTurn) ? -1 : ((a.LastTurn > b.LastTurn) ? 1
                    : 0));
        }
    }
}
