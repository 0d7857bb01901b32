/*
 * Shows a contact's offer to buy the character's stored data on one faction, and carries out the
 * sale. onCreate looks up the contact from con_id and loads the rank row for the contact's BuyData
 * faction. It then prices that data through rumor surcharges and negotiation, and builds the two
 * choices with setupBuy. Accepting pays the player, clears that faction's stored paydata, lowers
 * reputation with the data's faction and raises it with the contact's own faction. Declining or
 * pressing back only closes the screen.
 */
package com.syderia.games.cyberknights.act.screen.contact;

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

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.ContactCatalog;
import com.syderia.games.cyberknights.model.ContactModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Paydata extends GameActivity {
    private int contactId;
    private ContactModel mContactModel;
    /**
     * Per-unit prices that are multiplied by mDataRank.Paydata. The contact rate applies unless
     * ContractActionType is 2, which uses the room rate. Both rates are final only after the
     * surcharges and negotiation in onCreate.
     */
    private int mp_cost_contact = 40, mp_cost_room = 30;
    private RankModel mDataRank;

    int shopId = 0;

    private ContactCatalog conCat = new ContactCatalog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.screen_contact);

        Bundle extras = getIntent().getExtras();
        connectGame();

        this.contactId = extras.getInt("con_id", 0);

        // A missing con_id defaults to 0, which closes the screen before any lookup. A nonzero id
        // indexes GAME_CONTACTS directly.
        if (this.contactId == 0) {
            finish();
        } else {
            ContactCatalog mShopCatalog = new ContactCatalog();
            mContactModel = mShopCatalog.GAME_CONTACTS[this.contactId];

            connectGame();

            // mDataRank is the rank row for the faction this contact buys data about. Its Paydata
            // is the quantity being sold, and its EmpireId drives the rumor check and the
            // reputation loss on sale.
            Cursor c = mDbGameAdapter.readCharacterRank(mContactModel.BuyData);
            mDataRank = new RankModel(c);
            c.close();

            // Example: a type 6 faction rumor on the data's faction raises 40/30 to 49/37. A type
            // 10 rumor in the current region adds 7 more to the room rate only, giving 44.
            if (mDbGameAdapter.count_FactionRumor(mDataRank.EmpireId, 6) > 0) {
                Toaster.showBasicToast(this, "Faction Data Target Rumor.", mPrefs);
                mp_cost_contact += 9;
                mp_cost_room += 7;
            }

            if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, 10) > 0) {
                mp_cost_room += 7;
            }

            // Negotiation is applied after the surcharges, so it works on the already raised
            // prices.
            mp_cost_contact = mWorldState.negotiateForJob(mp_cost_contact, mCharacter.negotiate);
            mp_cost_room = mWorldState.negotiateForJob(mp_cost_room, mCharacter.negotiate);

            setupBuy();
            decorateMatrixImages();

            ((TextView) findViewById(R.id.txt_shop_title)).setText(getString(mContactModel.NameRes));
            ((ImageView) findViewById(R.id.choice_img)).setImageBitmap(mImageManager.getBitmap(this, mContactModel.PortraitRes));

            // The quoted figure is Paydata times the chosen rate. The electronics bonus added at
            // payout is not part of it, so the credited sum can exceed the quote.
            if (mContactModel.ContractActionType == 2) {
                ((TextView) findViewById(R.id.txt_encounter)).setText(getString(R.string.those_files_are_worth_d_to_me_deal, mDataRank.Paydata * mp_cost_room));
            } else {
                ((TextView) findViewById(R.id.txt_encounter)).setText(getString(R.string.those_files_are_worth_d_to_me_deal, mDataRank.Paydata * mp_cost_contact));
            }
        }
    }

    private void setupBuy() {
        LayoutInflater lif = getLayoutInflater();
        LinearLayout container = (LinearLayout) this.findViewById(R.id.container1);
        container.removeAllViews();

        LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
        decorateBackground(R.id.container1, R.drawable.metal_button, ll);

        ((TextView) ll.findViewById(R.id.txt_choice)).setText(getString(R.string.show_job_offer));

        ((ImageButton) ll.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_sell));

        ((ImageButton) ll.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                connectGame();

                // The stored paydata for this faction is zeroed first. The payout and reputation
                // changes below still use mDataRank.Paydata as read in onCreate.
                mDbGameAdapter.updateCharacterPaydata(mDataRank.EmpireId, 0);

                if (mContactModel.ContractActionType == 2) {
                    mGame.Money += (mDataRank.Paydata * mp_cost_room) + mCharacter.electronics;
                } else {
                    mGame.Money += (mDataRank.Paydata * mp_cost_contact) + mCharacter.electronics;
                }

                mDbGameAdapter.updateGameGold(mGame.Money);
                mDbGameAdapter.updateContact_Turn(mContactModel.TypeID, mGame.Turn);

                KeepMusicOn = true;

                // The data faction's rank is read afresh rather than reusing mDataRank, so the
                // update writes back the current Alliance and Wanted values with only Rep changed.
                Cursor rankCursor = mDbGameAdapter.readCharacterRank(mDataRank.EmpireId);
                RankModel hurtRep = new RankModel(rankCursor);
                int pData = mDataRank.Paydata / 4;
                // The loss is a random value from Paydata/4 to Paydata inclusive. With Paydata 10,
                // pData is 2 and nextInt(9)+2 gives 2 to 10. With Paydata 0 the bound is 1 and the
                // change is 0.
                hurtRep.Rep -= (MathUtil.RND.nextInt(mDataRank.Paydata - pData + 1) + pData);
                rankCursor.close();

                mDbGameAdapter.updateCharacterRank(hurtRep.Id, hurtRep.Rep, hurtRep.Alliance, hurtRep.Wanted);

                // The gain toward the contact's own faction is drawn separately, so it usually
                // differs from the loss above.
                rankCursor = mDbGameAdapter.readCharacterRank(mContactModel.EmpireId);
                RankModel helpRep = new RankModel(rankCursor);
                pData = mDataRank.Paydata / 4;
                helpRep.Rep += (MathUtil.RND.nextInt(mDataRank.Paydata - pData + 1) + pData);
                rankCursor.close();

                mDbGameAdapter.updateCharacterRank(helpRep.Id, helpRep.Rep, helpRep.Alliance, helpRep.Wanted);

                setResult(RESULT_OK);
                finish();

                KeepMusicOn = true;
            }
        });

        container.addView(ll);

        ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
        decorateBackground(R.id.container1, R.drawable.metal_button, ll);

        ((TextView) ll.findViewById(R.id.txt_choice)).setText(getString(R.string.not_interested_street));

        ((ImageButton) ll.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_buy));

        ((ImageButton) ll.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Declining writes nothing to the database.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        container.addView(ll);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;

        // The back key without repeat closes with RESULT_OK but, unlike accepting, applies no
        // payout or reputation change.
        if (keyCode == 4 && event.getRepeatCount() == 0) {
            this.setResult(RESULT_OK);
            KeepMusicOn = true;
            finish();
        } else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }
}
