/*
 * Presents a boss's menu inside a shop screen, with up to three deals that spend credits and game
 * turns: hiring a mercenary, buying a pardon, and paying to remove a tail. onCreate reads the shop
 * id from the launching intent, loads its shop model, then calls populateData, which inflates one
 * choice row per available offer into viewLayoutContainer. Each row's button opens a confirmation
 * dialog whose Yes handler checks money again, writes gold, turn and character changes through
 * mDbGameAdapter, and closes the screen with saveAndFinish. The inherited mRank, mCharacter and
 * mGame objects decide which rows appear and set the prices, and they are changed in memory before
 * the new values are written.
 */
package com.syderia.games.cyberknights.act.screen.shop;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.screen.ShopBaseScreen;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Boss extends ShopBaseScreen {

    /**
     * Shop id taken from the "sid" intent extra; 0 means none was given, and the screen then
     * closes at once.
     */
    int shopId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Game state is connected before the layout is built because populateData reads mRank,
        // mCharacter and mGame.
        connectGame();

        setContentView(R.layout.screen_shop_weapons);
        setupViewFlipper();

        Bundle extras = getIntent().getExtras();
        shopId = extras.getInt("sid", 0);

        // Without a shop id there is no shop model to decorate, so the activity finishes without
        // building any rows.
        if (shopId == 0) {
            finish();
        } else {
            ShopCatalog mShopCatalog = new ShopCatalog();
            mShopModel = mShopCatalog.getShopModel(shopId);

            decorateChromeShopImages();
            populateData();
        }
    }

    @Override
    protected void populateData() {
        LayoutInflater lif = getLayoutInflater();

        // Header
        setupChromeShopHeader();

        // First row, always added: hire a mercenary. Its label comes from a string array indexed
        // by the player's EmpireId, so the array needs an entry for every empire id in use.
        LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
        this.decorateBackground(R.id.container1, R.drawable.metal_button, ll);

        TextView txt_choice = (TextView) ll.findViewById(R.id.txt_choice);
        txt_choice.setText(this.getResources().getStringArray(R.array.temp_recruit_for_hire)[mRank.EmpireId]);

        ImageButton img = (ImageButton) ll.findViewById(R.id.choice_img_button);
        img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_sell));
        img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The day rate falls linearly with intimidate, using integer division, and never
                // drops below zero. For example, intimidate 10 gives 150 - 1500/50 = 120, and
                // intimidate 50 or more gives 0. The price is fixed when the button is tapped,
                // before the dialog appears.
                final int moneyDue = Math.max(0, 150 - ((150 * mCharacter.intimidate) / 50));

                // A reputation of zero or less refuses hiring. This covers every case in which the
                // pardon row below is shown.
                if (mRank.Rep < 1) {
                    Toaster.showBasicToast((Boss.this), Boss.this.getResources().getStringArray(R.array.temp_recruit_not_for_hire)[mRank.EmpireId], mPrefs);
                    return;
                }

                // Hiring is offered only while the combat party is below the small-party limit;
                // otherwise a toast says no help is needed.
                if (mDbGameAdapter.count_CharactersForCombat() < maxSmallPartySize()) {

                    AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());

                    ald.setIcon(android.R.drawable.ic_dialog_alert).setTitle("Hire Mercenary?").setMessage(
                            String.format("Spend %1$d for the mercenary day rate?", moneyDue));

                    ald.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {

                            // Money is checked again on confirm because the dialog only displays
                            // the price; if the player is short, nothing is deducted or written.
                            if (mGame.Money >= moneyDue) {
                                mGame.Money -= moneyDue;
                                // The database connection is reopened before the gold and turn
                                // writes, and a hire advances the game by 30 turns.
                                connectDatabase();
                                mDbGameAdapter.updateGameGold(mGame.Money);
                                mGame.Turn += 30;
                                mDbGameAdapter.updateGameTurn(mGame.Turn);
                                // A coin flip picks the recruit: a Ganger whose fire skill is set
                                // below, or a Trogger whose brawl skill is set instead.
                                if (MathUtil.RND.nextBoolean()) {
                                    long id = CkGameDataManager.InsertCharacter("Ganger", 5, mDbGameAdapter, 5, 2);
                                    // A matching faction rumor for this empire, or failing that a
                                    // matching region rumor, gives the recruit skill 4 with
                                    // experience and level 5. Otherwise the recruit gets skill 3
                                    // at experience and level 1. Both rumor branches apply the
                                    // same upgrade, so at most one of them runs.
                                    if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, 9) > 0) {
                                        Toaster.showBasicToast((Boss.this), "Superior Personnel.", mPrefs);
                                        mDbGameAdapter.updateCharacter_Sk_Fire((int) id, 4);
                                        mDbGameAdapter.updateCharacterExpAndLevel((int) id, 5, 5);
                                    } else if (mDbGameAdapter.count_RegionRumor(mRank.EmpireId, 9) > 0) {
                                        Toaster.showBasicToast((Boss.this), "Superior Personnel.", mPrefs);
                                        mDbGameAdapter.updateCharacter_Sk_Fire((int) id, 4);
                                        mDbGameAdapter.updateCharacterExpAndLevel((int) id, 5, 5);
                                    } else {
                                        mDbGameAdapter.updateCharacter_Sk_Fire((int) id, 3);
                                        mDbGameAdapter.updateCharacterExpAndLevel((int) id, 1, 1);
                                    }
                                    Toaster.showBasicToast((Boss.this), getResources().getStringArray(R.array.temp_recruit_hired)[mRank.EmpireId], mPrefs);
                                } else {
                                    long id = CkGameDataManager.InsertCharacter("Trogger", 6, mDbGameAdapter, 5, 3);
                                    if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, 9) > 0) {
                                        Toaster.showBasicToast((Boss.this), "Superior Personnel.", mPrefs);
                                        mDbGameAdapter.updateCharacter_Sk_Brawl((int) id, 4);
                                        mDbGameAdapter.updateCharacterExpAndLevel((int) id, 5, 5);
                                    } else if (mDbGameAdapter.count_RegionRumor(mRank.EmpireId, 9) > 0) {
                                        Toaster.showBasicToast((Boss.this), "Superior Personnel.", mPrefs);
                                        mDbGameAdapter.updateCharacter_Sk_Brawl((int) id, 4);
                                        mDbGameAdapter.updateCharacterExpAndLevel((int) id, 5, 5);
                                    } else {
                                        mDbGameAdapter.updateCharacter_Sk_Brawl((int) id, 3);
                                        mDbGameAdapter.updateCharacterExpAndLevel((int) id, 1, 1);
                                    }
                                    Toaster.showBasicToast((Boss.this), getResources().getStringArray(R.array.temp_recruit_hired)[mRank.EmpireId], mPrefs);
                                }
                                // Only a paid hire closes the screen; a refusal or a shortfall
                                // leaves the menu open.
                                saveAndFinish();

                            } else {
                                Toaster.showBasicToast((Boss.this), getString(R.string.you_don_t_have_the_credits_to_retain_one_of_my_boys_chummer), mPrefs);
                            }
                        }
                    });
                    ald.setNegativeButton("No", null);

                    ald.show();
                } else
                    Toaster.showBasicToast((Boss.this), getString(R.string.you_look_well_enough_protected_that_you_don_t_need_our_help), mPrefs);
            }
        });
        viewLayoutContainer.addView(ll);
        // Second row, added only when reputation is negative: buy a truce that resets reputation
        // to zero.
        if (mRank.Rep < 0) {
            ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
            this.decorateBackground(R.id.container1, R.drawable.metal_button, ll);

            txt_choice = (TextView) ll.findViewById(R.id.txt_choice);
            txt_choice.setText("I am here to make things right between us. I hear you are the one to see about a truce.");

            img = (ImageButton) ll.findViewById(R.id.choice_img_button);
            img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_sell));
            img.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // At -15 or lower the boss refuses outright, so a pardon can be bought only
                    // with reputation from -1 to -14.
                    if (mRank.Rep <= -15) {
                        Toaster.showBasicToast((Boss.this), Boss.this.getResources().getStringArray(R.array.pardon_rejected)[mRank.EmpireId], mPrefs);
                        return;
                    }

                    AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
                    // The price grows with the square of reputation and is scaled by negotiate in
                    // whole steps of 50, because of integer division. For example, reputation -5
                    // with negotiate 100 gives 25 * 10 * 2 = 500.
                    final int moneyDue = (mRank.Rep * mRank.Rep * 10) * (mCharacter.negotiate / 50);
                    ald.setIcon(android.R.drawable.ic_dialog_alert).setTitle("Purchase Pardon?").setMessage(
                            String.format("Spend %1$d for the pardon?", moneyDue));

                    ald.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {

                            if (mGame.Money >= moneyDue) {
                                mGame.Money -= moneyDue;
                                connectDatabase();
                                mDbGameAdapter.updateGameGold(mGame.Money);
                                // A pardon advances the game by 120 turns.
                                mGame.Turn += 120;
                                mDbGameAdapter.updateGameTurn(mGame.Turn);

                                mRank.Rep = 0;
                                // Writes the reset reputation together with the current Alliance
                                // and Wanted values, which this handler leaves unchanged.
                                mDbGameAdapter.updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);

                                saveAndFinish();

                            } else {
                                Toaster.showBasicToast((Boss.this), getString(R.string.you_don_t_have_enough_credits_to_make_peace_with_us_chummer), mPrefs);
                            }
                        }
                    });
                    ald.setNegativeButton("No", null);

                    ald.show();

                }
            });
            viewLayoutContainer.addView(ll);
        }
        // Third row, added when the player is being followed and reputation is above -6: bribe the
        // boss to drop the tail. With reputation from -5 to -1, this row appears alongside the
        // pardon row.
        if ((mRank.Followed > 0) && (mRank.Rep > -6)) {
            ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
            this.decorateBackground(R.id.container1, R.drawable.metal_button, ll);

            txt_choice = (TextView) ll.findViewById(R.id.txt_choice);
            txt_choice.setText("I need room to operate in your territory. Can I get a little bit of privacy?");

            img = (ImageButton) ll.findViewById(R.id.choice_img_button);
            img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_sell));
            img.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
                    // Same falloff as the hire price but starting from 100: intimidate 25 gives
                    // 100 - 2500/50 = 50, and intimidate 50 or more makes the bribe free.
                    final int moneyDue = Math.max(0, 100 - ((100 * mCharacter.intimidate) / 50));
                    ald.setIcon(android.R.drawable.ic_dialog_alert).setTitle("Remove Tail?").setMessage(
                            String.format("Spend %1$d for the bribe?", moneyDue));

                    ald.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {

                            if (mGame.Money >= moneyDue) {
                                mGame.Money -= moneyDue;
                                connectDatabase();
                                mDbGameAdapter.updateGameGold(mGame.Money);
                                mGame.Turn += 120;
                                mDbGameAdapter.updateGameTurn(mGame.Turn);

                                // Only the stored Followed value is set to 0; mRank.Followed in
                                // memory is not changed here.
                                mDbGameAdapter.updateCharacterFollowed(mRank.Id, 0);

                                saveAndFinish();

                            } else {
                                Toaster.showBasicToast((Boss.this), getString(R.string.you_don_t_have_enough_credits_to_make_peace_with_us_chummer), mPrefs);
                            }
                        }
                    });
                    ald.setNegativeButton("No", null);

                    ald.show();
                }
            });
            viewLayoutContainer.addView(ll);
        }
    }

    /**
     * Back without key repeat sets KeepMusicOn, returns RESULT_OK and finishes. Other keys, and
     * repeated Back events, go to the base handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Back Button pushed
            KeepMusicOn = true;
            setResult(RESULT_OK);
            finish();
            handled = true;
        }
        if (!handled) {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

}
