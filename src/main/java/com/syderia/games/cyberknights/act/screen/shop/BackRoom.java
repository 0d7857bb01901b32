/*
 * Runs the VIP back room: a list of patrons to meet plus paid actions that pass game time. Patrons
 * come from the catalog group for the player's faction, indexed in onCreate with the backroom
 * type. They live in the population map keyed by contact id; checkPatrons adds at most one per
 * call, and populateData rebuilds the whole list from the map after each change. Talking, drinks
 * and food each advance mGame.Turn, adjust heat and save both through mDbGameAdapter before
 * drawing patrons. Choosing a patron opens ContactScreen, and a child result of 8 closes this
 * screen with the same code.
 */
package com.syderia.games.cyberknights.act.screen.shop;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.screen.ContactScreen;
import com.syderia.games.cyberknights.act.screen.ShopBaseScreen;
import com.syderia.games.cyberknights.catalog.ContactCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.ContactModel;
import com.syderia.games.cyberknights.model.RumorFactionModel;
import com.syderia.games.cyberknights.model.RumorRegionModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class BackRoom extends ShopBaseScreen {
    /**
     * indexContacts must run on this catalog before checkPatrons, which reads its IDX_GROUP.
     */
    final ContactCatalog cc = new ContactCatalog();

    /**
     * Keyed by TypeID, so a contact is listed at most once. HashMap order is not fixed, so rows
     * may appear in any order.
     */
    protected final HashMap<Integer, ContactModel> population = new HashMap<Integer, ContactModel>();

    /**
     * Patrons whose ContractActionType equals this value are one-time visitors: tapping or
     * ignoring them removes them from population. Type 1 patrons stay.
     */
    private int backroomType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        connectGame();

        setContentView(R.layout.screen_shop_backroom);

        Bundle b = getIntent().getExtras();

        this.backroomType = b.getInt("backroom_type_id", 2);

        GameLogger.PerformErrorLog("BACKROOM VIP TYPE: " + backroomType);

        cc.indexContacts(this.backroomType);

        checkPatrons();

        populateData();
    }

    @Override
    protected void populateData() {
        this.decorateChromeShopImages();

        LinearLayout container = (LinearLayout) this.findViewById(R.id.container1);

        LayoutInflater lif = this.getLayoutInflater();

        TextView tx2 = (TextView) findViewById(R.id.txt_status_meter);
        // The exhaustion title is looked up in the exhausted_levels array at the index
        // formatExhaustionTitle returns for the current turn.
        tx2.setText(getString(R.string.backroom_status, mGame.Money, mWorldState.Heat, mWorldState.AbsoluteHeat, getResources().getStringArray(R.array.exhausted_levels)[mWorldState.formatExhaustionTitle(mGame.Turn)]));

        String[] time = calculateGameDate();

        TextView tx3 = (TextView) findViewById(R.id.txt_backroom_date);
        tx3.setText(time[0] + " " + time[1]);

        // Rows are cleared and rebuilt from population on every call, so a change to the map shows
        // only after populateData runs again.
        container.removeAllViews();

        for (final ContactModel cm : this.population.values()) {
            GameLogger.PerformLog(cm.toString());

            LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_backroom_choice, null);
            this.decorateBackground(R.id.container1, R.drawable.metal_button, ll);

            ((TextView) ll.findViewById(R.id.txt_choice)).setText(getString(R.string.backroom_4, this.getString(cm.NameRes), cm.getTitle() == null ? this.getString(cm.TitleRes) : cm.getTitle()));

            ((ImageView) ll.findViewById(R.id.imageView1)).setImageBitmap(mImageManager.getBitmap(this, cm.PortraitRes));

            ((Button) ll.findViewById(R.id.button1)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // A matching patron is dropped from the list once met. A contact record is
                    // inserted only when count_Countacts finds none for this TypeID, so repeat
                    // visits never duplicate it.
                    if (cm.ContractActionType == backroomType) {
                        population.remove(cm.TypeID);

                        if (mDbGameAdapter.count_Countacts(cm.TypeID) == 0) {
                            mDbGameAdapter.insertContact(cm.TypeID, 0, 0);
                        }
                    }

                    // ContactScreen receives the contact id as con_id. Its result comes back
                    // through onActivityResult, which redraws the list.
                    Intent mI = new Intent(v.getContext(), ContactScreen.class);
                    mI.putExtra("con_id", cm.TypeID);
                    KeepMusicOn = true;
                    startActivityForResult(mI, Codes.Request.ACTIVITY_SCREEN_CONTACT);
                }
            });

            // The ignore button works only for backroom-type patrons and is hidden for type 1. Any
            // other type keeps the button as inflated, with no listener set here.
            if (cm.ContractActionType == this.backroomType) {
                ((Button) ll.findViewById(R.id.button2)).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        AlertDialog.Builder ald = new AlertDialog.Builder(BackRoom.this);
                        ald.setIcon(android.R.drawable.ic_dialog_alert).setTitle("Confirm Ignore").setMessage("Ignore this Patron completely?");

                        ald.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming removes the patron and redraws at once; nothing is
                                // written to the database.
                                population.remove(cm.TypeID);
                                populateData();
                            }
                        }).setNegativeButton("No", null).show();
                    }
                });
            } else if (cm.ContractActionType == 1) {
                ((Button) ll.findViewById(R.id.button2)).setVisibility(View.GONE);
            }

            container.addView(ll);
        }
    }

    private boolean checkPatrons() {
        final ArrayList<Integer> patronIds = cc.IDX_GROUP.get(mRank.EmpireId);

        GameLogger.PerformErrorLog("BACKROOM VIP LIST: " + patronIds.size());

        // An empty room is first seeded, with no toast, with the first type 1 contact in the
        // group's order, if there is one.
        if (population.size() == 0) {
            for (int id : patronIds) {
                ContactModel cm = cc.GAME_CONTACTS[id];

                if (cm.ContractActionType == 1) {
                    population.remove(cm.TypeID);
                    population.put(cm.TypeID, cm);
                    break;
                }
            }
        }

        // Makes as many random draws, with replacement, as the group has ids, and adds the first
        // drawn contact not already present before returning true. Because draws can repeat, false
        // means every draw hit a present patron, not that all are present. With 4 ids and 3
        // present, each draw finds the new one with chance 1/4.
        for (int x = patronIds.size(); x > 0; x--) {
            ContactModel cm = cc.GAME_CONTACTS[patronIds.get(MathUtil.RND.nextInt(patronIds.size()))];
            if (population.containsKey(cm.TypeID)) continue;
            population.remove(cm.TypeID);
            population.put(cm.TypeID, cm);

            Toaster.showBasicToast(this, "New patron in VIP room: " + this.getString(R.string.backroom_4, this.getString(cm.NameRes), cm.getTitle() == null ? this.getString(cm.TitleRes) : cm.getTitle()), mPrefs);
            return true;
        }

        return false;
    }

    public void click_talk(View v) {
        v.setEnabled(false);

        // Talking adds 0 or 1 heat and costs 5 turns. The clicked view stays disabled after this
        // call.
        mWorldState.changeHeat(MathUtil.RND.nextInt(2));
        mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);

        mGame.Turn += 5;
        mDbGameAdapter.updateGameTurn(mGame.Turn);

        if (!checkPatrons()) {
            Toaster.showBasicToast(this, "The VIP room is full.", mPrefs);
        }

        // Half the time, a region rumor read with known flag 0 is set to 1. Otherwise, half of the
        // remaining time a faction rumor is, so the chances are 1/2, 1/4, and 1/4 for neither.
        // Only the first row each query returns is used.
        if (MathUtil.RND.nextBoolean()) {
            Cursor c = mDbGameAdapter.readRegionRumor_Known(0);
            if (c.moveToFirst()) {
                String[] readRegionRumorTitle_Known = getResources().getStringArray(R.array.rumor_region_title);
                RumorRegionModel rrm = new RumorRegionModel(c);
                mDbGameAdapter.updateRumorRegionKnown(rrm.Id, 1);
                Toaster.showBasicToast(this, "You hear about a Zone Rumor (" + readRegionRumorTitle_Known[rrm.Type] + ") and log it in your Computer.", mPrefs);
            }

            c.close();
        } else if (MathUtil.RND.nextBoolean()) {
            Cursor c = mDbGameAdapter.readFactionRumor_Known(0);
            if (c.moveToFirst()) {
                String[] readFactionRumorTitle_Known = getResources().getStringArray(R.array.rumor_faction_title);
                RumorFactionModel rfm = new RumorFactionModel(c);
                mDbGameAdapter.updateRumorFactionKnown(rfm.Id, 1);
                Toaster.showBasicToast(this, "You hear about a Faction Rumor (" + readFactionRumorTitle_Known[rfm.Type] + ") and log it in your Computer.", mPrefs);
            }

            c.close();
        }

        // A boom-room rumor in the current region gives one extra patron draw.
        if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_BOOM_ROOM) > 0) {
            checkPatrons();
        }

        populateData();
    }

    public void click_drinks(View v) {
        // The price is 10 less one per 5 negotiate, at least 1. Negotiate 12 gives 8; negotiate 50
        // or more gives 1.
        int moneyDue = 10;
        moneyDue -= mCharacter.negotiate / 5;
        if (moneyDue <= 0) moneyDue = 1;

        if (mGame.Money >= moneyDue) {
            if (MathUtil.RND.nextBoolean()) {
                mWorldState.changeHeat(MathUtil.RND.nextInt(3) * -1);
                mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);
            }

            mGame.Money -= moneyDue;

            // MP is restored first, up to 5, else HP up to 3. If both are already at those levels,
            // the drink restores nothing but is still paid.
            if (mCharacter.MP < 5) {
                mCharacter.MP++;
                Toaster.showBasicToast(this, "Restored +1 MP. ($" + moneyDue + ") " + getString(R.string.hp_1_d_mp_2_d, mCharacter.HP, mCharacter.MP), mPrefs);
            } else if (mCharacter.HP < 3) {
                mCharacter.HP++;
                Toaster.showBasicToast(this, "Restored +1 HP. ($" + moneyDue + ") " + getString(R.string.hp_1_d_mp_2_d, mCharacter.HP, mCharacter.MP), mPrefs);
            }

            mDbGameAdapter.updateGameGold(mGame.Money);
            mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);

            // Drinks take 10 turns and give one patron draw, or two in a boom-room region.
            mGame.Turn += 10;
            mDbGameAdapter.updateGameTurn(mGame.Turn);

            checkPatrons();

            if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_BOOM_ROOM) > 0) {
                checkPatrons();
            }
        } else {
            Toaster.showBasicToast(this, "You do not have enough Credits.", mPrefs);
        }

        populateData();

        // Re-enables the view with id button1 after every outcome, including a refused purchase.
        findViewById(R.id.button1).setEnabled(true);
    }

    public void click_food(View v) {
        // Uses the same pricing as drinks from a base of 40, so negotiate 10 gives 38. The same
        // figure is also the number of turns that pass, so better negotiation shortens the meal
        // too.
        int moneyDue = 40;
        moneyDue -= mCharacter.negotiate / 5;
        if (moneyDue <= 0) moneyDue = 1;

        if (mGame.Money >= moneyDue) {
            mGame.Money -= moneyDue;

            // Food restores one point per meal: MP up to 6, else HP up to 4.
            if (mCharacter.MP < 6) {
                mCharacter.MP++;
                Toaster.showBasicToast(this, "Restored +1 MP. ($" + moneyDue + ") " + getString(R.string.hp_1_d_mp_2_d, mCharacter.HP, mCharacter.MP), mPrefs);
            } else if (mCharacter.HP < 4) {
                mCharacter.HP++;
                Toaster.showBasicToast(this, "Restored +1 HP. ($" + moneyDue + ") " + getString(R.string.hp_1_d_mp_2_d, mCharacter.HP, mCharacter.MP), mPrefs);
            }

            mDbGameAdapter.updateGameGold(mGame.Money);

            // Heat always gets a chance to drop, by 0 or 1.
            mWorldState.changeHeat(MathUtil.RND.nextInt(2) * -1);
            mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);

            mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);

            mGame.Turn += moneyDue;
            mDbGameAdapter.updateGameTurn(mGame.Turn);

            // Two calls give up to two new patrons per meal, regardless of region rumors.
            checkPatrons();
            checkPatrons();

            // Unlike with drinks, button1 is re-enabled here only when the meal was bought.
            findViewById(R.id.button1).setEnabled(true);
        } else {
            Toaster.showBasicToast(this, "You do not have enough Credits.", mPrefs);
        }

        populateData();
    }

    public void click_team(View v) {
        Intent mI = new Intent(v.getContext(), BackRoom_Team.class);
        KeepMusicOn = true;
        startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_BACKROOM_TEAM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Preferences and game state are reconnected before populateData reads mGame and
        // mWorldState.
        connectPreferences();
        connectGame();

        // Result 8 is passed on to this screen's caller and the screen closes. Any other result,
        // including a cancel, only redraws the list.
        if (resultCode == 8) {
            setResult(8);
            finish();
        } else {
            populateData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;

        // The back key without repeat closes with RESULT_OK.
        if (keyCode == 4 && event.getRepeatCount() == 0) {
            KeepMusicOn = true;
            setResult(RESULT_OK);
            finish();
        } else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }
}
