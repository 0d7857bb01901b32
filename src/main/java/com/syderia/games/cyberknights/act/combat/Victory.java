/*
 * Runs the after-battle screen: onCreate grants team experience, lowers reputation with the
 * hostile faction, rolls for dropped gear and lists each party member's status. Gear indices
 * arrive as Intent extras, with -1 meaning none. Reputation changes are written to the rank record
 * at once, while Heat builds up in mWorldState and is written only in saveAndFinish. Optional
 * buttons let the player search, take ammo or intimidate bystanders before leaving. The open exit
 * costs Heat and reputation, and the stealth exit costs nothing. onCreate must load mRank before
 * populateData and the click handlers use it.
 */
package com.syderia.games.cyberknights.act.combat;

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

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.ArmorCatalog;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.ItemCatalog;
import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.catalog.WeaponCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.ItemModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;

/**
 * Class for rewarding the hero with loot and XP.
 * 
 */
public class Victory extends GameActivity {

    /**
     * Supplies the per-region loot group and zone data that click_search reads.
     */
    RegionCatalog rCat = new RegionCatalog();


    /**
     * Master item list; onCreate calls indexItems before any click handler reads IDX_GROUP or
     * GAME_ITEMS.
     */
    ItemCatalog iCat = new ItemCatalog();

    protected LinearLayout viewFlipper;
    /**
     * Experience result per party member from grantTeamXP. It stays null when the world state is
     * exhausted, and populateData shows that as no gain.
     */
    protected ArrayList<Integer> xpGains = null;

    /**
     * Amount passed to grantTeamXP; onCreate raises it from the default of 1 according to Level
     * plus Exp.
     */
    private int xpCount = 1;
    /**
     * Loot keys default to -1 when absent, and populateData rolls only values above zero.
     */
    private int lootWeapon = -1;
    private int lootWeapon2 = -1;
    private int lootArmor = -1;

    /**
     * Set once any loot roll succeeds; it decides whether the loot row is shown and the string
     * trimmed.
     */
    private boolean lootedSuccess = false;
    /**
     * Grows by one name plus a trailing comma and space for each recovered item.
     */
    private String lootedString = "You recovered: ";

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int theId;
        
        Bundle extras = getIntent().getExtras(); 
        // Id of the rank record whose reputation is updated below.
        theId = extras.getInt("empid");
        lootWeapon = extras.getInt("loot_weapon1",-1);
        lootWeapon2 = extras.getInt("loot_weapon2",-1);
        lootArmor = extras.getInt("loot_armor",-1);

        GameLogger.PerformErrorLog("RECEIVED LOOT KEYS IN VICTORY " + lootWeapon);

        setContentView(R.layout.act_combat_victory);
        // connectGame runs again after the main character is made active, so what it loads
        // reflects that update.
        connectGame();
        mDbGameAdapter.updateGameActiveCharacter(Codes.ID_OF_MAIN_CHAR);
        connectGame();

        // Tiers by Level plus Exp: above 300 gives 2 or 3 at even odds, above 150 gives 2, above
        // 60 gives 1 or 2, otherwise 1. E.g. Level 4 and Exp 70 sum to 74, giving 1 or 2.
        if (mCharacter.Level+mCharacter.Exp > 300){
            xpCount=2;
            if (MathUtil.RND.nextBoolean()){
                xpCount=3;
            } 
        }
        else if (mCharacter.Level+mCharacter.Exp > 150){
            xpCount=2;
         }
        else if (mCharacter.Level+mCharacter.Exp > 60){
           if (MathUtil.RND.nextBoolean()){
               xpCount=2;
           }
        }
        
        
        // When exhausted, no XP is granted and xpGains stays null.
        if (!mWorldState.Exhausted) {
            xpGains = grantTeamXP(xpCount);
  
        }
        
        // Target the reputation/wanted/Heat/rumor system.
        Cursor r = mDbGameAdapter.readCharacterRank(theId);
        // mRank is loaded here because populateData and every click handler read and write it.
        mRank = new RankModel(r);
        r.close();

        // After a victory, reputation with the hostile faction drops by 0-3.
        mRank.Rep = mRank.Rep - MathUtil.RND.nextInt(4);
        // The lowered reputation is stored right away, whichever exit the player later takes.
        mDbGameAdapter.updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);

        // Make sure master item list is ready to query
        iCat.indexItems();
        // The region id picks an index into the background table, and this lookup runs even when
        // the background is disabled.
        int key = Codes.Drawables.DRAWABLE_REGION_IDX[mGame.RegionId];
        // Apply the current region background unless disabled in the preferences.
        if (!mPrefs.getBoolean("disable_background", false)) {
            decorateBackground(R.id.view_root, Codes.Drawables.BACKGROUNDS[key]);
        }

        // viewFlipper must be bound before populateData clears and fills it.
        setupViewFlipper();

        populateData();
    }

    /**
     * Walks through data and displays it on the screen.
     * 
     */
    public void populateData() {
        LayoutInflater lif = getLayoutInflater();
        // Cleared first so a second call does not stack duplicate rows.
        viewFlipper.removeAllViews();
        
        // Image for the loot row. Each stored item overwrites it, so with several items the last
        // one wins, armor after weapons.
        int drawable =-1;

        WeaponCatalog wc = new WeaponCatalog();
        ArmorCatalog ac = new ArmorCatalog();
 

        // Each piece of loot has an even chance to be recovered and raises Heat.
        if (lootWeapon > 0){
            // nextInt(100) yields 0 to 99, so only rolls of 51 to 99 recover the item, 49 chances
            // in 100.
            if (MathUtil.RND.nextInt(100) > 50){
               lootedSuccess = true;
               // Each recovered piece adds 3 Heat in memory only. The rank write below stores
               // mRank's current values, and Heat itself is saved later in saveAndFinish.
               mWorldState.AbsoluteHeat += 3;
               mDbGameAdapter.updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
                // A weapon with SaleType -1 still sets lootedSuccess and adds Heat but is neither
                // stored nor named.
                if (wc.GAME_WEAPONS.get(lootWeapon).SaleType != -1){
                    mDbGameAdapter.insertGameWeapon(lootWeapon);
                    lootedString += getString(wc.GAME_WEAPONS.get(lootWeapon).NameRes) + ", ";
                    drawable = wc.GAME_WEAPONS.get(lootWeapon).Res;
                }
            }
        }
        if (lootWeapon2 > 0){
            if (MathUtil.RND.nextInt(100) > 50){
               lootedSuccess = true;
               mWorldState.AbsoluteHeat += 3;
               mDbGameAdapter.updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
               if (wc.GAME_WEAPONS.get(lootWeapon2).SaleType != -1){
                   mDbGameAdapter.insertGameWeapon(lootWeapon2);
                   lootedString += getString(wc.GAME_WEAPONS.get(lootWeapon2).NameRes) + ", ";
                   drawable = wc.GAME_WEAPONS.get(lootWeapon2).Res;
               }
            }
        }
        // Armor is indexed straight from the array with no SaleType check, so each successful roll
        // stores and names it.
        if (lootArmor > 0){
            if (MathUtil.RND.nextInt(100) > 50){
               lootedSuccess = true;
               mWorldState.AbsoluteHeat += 3;
               mDbGameAdapter.updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
               mDbGameAdapter.insertGameArmor(lootArmor);
               lootedString += getString(ac.GAME_ARMORS[lootArmor].NameRes) + ", ";
               drawable = ac.GAME_ARMORS[lootArmor].Res;
            }
        }
        GameLogger.PerformErrorLog("ROLLED LOOT CHANCE " + lootedString);
        if (lootedSuccess){
            // Cuts the two characters of the last ", " and closes the sentence: "You recovered: A,
            // B, " becomes "You recovered: A, B from the deceased.".
            lootedString = lootedString.substring(0, lootedString.length()-2) + " from the deceased.";
            LinearLayout ll = (LinearLayout) lif.inflate(R.layout.status_characters_widget, null);
            ((ImageView) ll.findViewById(R.id.map_status_img_btn)).setImageBitmap(mImageManager.getBitmap(this, drawable));
            ((TextView) ll.findViewById(R.id.TextView01)).setText(lootedString);
            ((TextView) ll.findViewById(R.id.txt_character_status)).setText("");
            ((TextView) ll.findViewById(R.id.TextView04)).setText("");
            viewFlipper.addView(ll);
        }

        // count indexes xpGains by row position, so that list must follow the same order as these
        // rows and be at least as long.
        Cursor d = mDbGameAdapter.readGameCharacterStatsForCombat();

        int count = 0;
        if (d.moveToFirst()) {
            while (!d.isAfterLast()) {
                GameCharacterModel mCharacterInner = new GameCharacterModel(d);
                Cursor i = mDbGameAdapter.readCharacterImplants(mCharacterInner.Id);
                // Implants are applied before display so the ImplantDV shown below includes them.
                mCharacterInner.applyImplants(i,null);
                i.close();
                // Each row's title pairs the name with the professions_list entry at ProfessionId,
                // and its portrait is the catalog entry's HudResId.
                LinearLayout ll = (LinearLayout) lif.inflate(R.layout.status_characters_widget, null);

                GameLogger.PerformLog(mCharacterInner.toString());
                ((ImageView) ll.findViewById(R.id.map_status_img_btn)).setImageBitmap(mImageManager.getBitmap(this,
                        CharacterCatalog.Game_Characters[mCharacterInner.CharacterId].HudResId));

                ((TextView) ll.findViewById(R.id.TextView01)).setText(mCharacterInner.DisplayName + " - "
                                                                      + getResources()
                                                                              .getStringArray(R.array.professions_list)[mCharacterInner.ProfessionId]);
                ((TextView) ll.findViewById(R.id.txt_character_status)).setText(
                                                                                getString(R.string.status_chars_col,
                                                                                          mCharacterInner.formatImplantDvTitle(),
                                                                                          "HP",
                                                                                          "MP",
                                                                                          mCharacterInner.ImplantDV,
                                                                                          mCharacterInner.HP,
                                                                                          mCharacterInner.MP));

                // A positive entry shows the gain text; zero or less reports no gain.
                if (xpGains == null) {
                    ((TextView) ll.findViewById(R.id.TextView04)).setText("Exhausted - no Experience gain.");
                }
                else if (xpGains.get(count) > 0) {
                    ((TextView) ll.findViewById(R.id.TextView04)).setText("Gained +1 XP");
                }
                else {
                    ((TextView) ll.findViewById(R.id.TextView04)).setText("No Experience gained.");
                }
                count++;
                viewFlipper.addView(ll);
                // The cursor advances last, and the loop ends once it moves past the final row.
                d.moveToNext();
            }
        }
        // Runs even when moveToFirst found no rows and the loop was skipped.
        d.close();
    }

    /**
     * Associates the viewFlipper object with the screen view.
     * 
     */
    public void setupViewFlipper() {
        viewFlipper = (LinearLayout) findViewById(R.id.container2);
    }

    /**
     * What to do when the user presses a key. Some keys are overridden here.
     * 
     *
     * @param keyCode key code
     * @param event KeyEvent
     *
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            saveAndFinish();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Chance/stumble upon an ammo stash.
     * @param v View
     *
     */
    @SuppressWarnings("unused")
    public void click_ammo(View v) {
        // The button disables itself and button2 first. A coin flip afterwards may re-enable only
        // this button, so taps can continue until a flip fails.
        v.setEnabled(false);
        ((Button) findViewById(R.id.button2)).setEnabled(false);

        // The same fixed catalog entry is granted on every tap.
        ItemModel mItem = iCat.GAME_ITEMS[131];
        GameLogger.PerformLog("insert item: " + mItem.Name);
        mDbGameAdapter.insertGameItem(mItem.ID);
        Toaster.showBasicToast(this, "Found " + getString(mItem.Name), mPrefs);
        if (MathUtil.RND.nextBoolean()) {
            v.setEnabled(true);
        }
    }

    /**
     * Button for the SEARCH button.
     * @param v View
     *
     */
    @SuppressWarnings("unused")
    public void click_search(View v) {
        v.setEnabled(false);
        ((Button) findViewById(R.id.button2)).setEnabled(false);

        // The region's LootGroup selects a list of item ids, and that list must be non-empty
        // because nextInt rejects a bound of zero. index1 is a random position in it and index2
        // the item id stored there.
        ArrayList<Integer> theList = iCat.IDX_GROUP.get(rCat.REGION_METADATA[mGame.RegionId].LootGroup);
        int index1 = MathUtil.RND.nextInt(theList.size());
        int index2 = theList.get(index1);

        GameLogger.PerformLog("click_search: 10");

        ItemModel mItem = iCat.GAME_ITEMS[index2];
        if (mItem.Action == Codes.ItemActions.CONTRACT_PACKAGE
            && rCat.GAME_REGIONS[mGame.RegionId].mZone != 2
            && rCat.GAME_REGIONS[mGame.RegionId].mZone != 3
            && rCat.GAME_REGIONS[mGame.RegionId].mZone != 4) {
            // Outside zones 2-4, items with action 0 are replaced by item 128.
            mItem = iCat.GAME_ITEMS[128];
        }
        GameLogger.PerformLog("insert item: " + mItem.Name);
        mDbGameAdapter.insertGameItem(mItem.ID);
        Toaster.showBasicToast(this, "Found " + getString(mItem.Name), mPrefs);

        // Re-enabled at even odds and only where the region zone is 7 or lower; zones above 7
        // allow a single search.
        if (MathUtil.RND.nextBoolean() && rCat.GAME_REGIONS[mGame.RegionId].mZone <= 7) {
            v.setEnabled(true);
        }
    }

    /**
     * Do you look like trouble?
     * @param v View
     *
     */
    public void click_intimidate(View v) {
        v.setEnabled(false);
        // Succeeds when a roll of 0-9 is below intimidate, e.g. intimidate 4 wins on rolls 0-3, 40
        // chances in 100.
        if (MathUtil.RND.nextInt(10) < mCharacter.intimidate) {
            // Success raises reputation and may lower Heat, never below zero.
            mRank.Rep += MathUtil.RND.nextInt(3) + 1;
            // Heat falls by 0 or 1; Heat changes made here are saved only by saveAndFinish.
            mWorldState.AbsoluteHeat -= MathUtil.RND.nextInt(2);
            mWorldState.AbsoluteHeat = mWorldState.AbsoluteHeat > 0 ? mWorldState.AbsoluteHeat : 0;
            mDbGameAdapter.updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);

            Toaster.showBasicToast(this, "Intimidated bystanders - Heat and Reputation damage reduced.", mPrefs);
        } else {
            Toaster.showBasicToast(this, "The bystanders scatter, certainly reporting you to their faction.", mPrefs);
            mRank.Rep -= MathUtil.RND.nextInt(1);
            // Heat rises by 0 or 1, kept in memory until saveAndFinish.
            mWorldState.AbsoluteHeat += MathUtil.RND.nextInt(2);
            mDbGameAdapter.updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
        }
        // Intimidating rules out a stealth exit.
        ((Button) findViewById(R.id.button2)).setEnabled(false);
    }

    /**
     * Button for DONE
     * @param v View
     *
     */
    @SuppressWarnings("unused")
    public void click_done(View v) {
        // Disabled first so a second tap cannot apply the penalty twice.
        v.setEnabled(false);
        // Leaving openly raises Heat and costs reputation.
        mWorldState.AbsoluteHeat += 1;
        // E.g. Rep 10 becomes 8 and is stored now, while the extra Heat is stored by
        // saveAndFinish.
        mRank.Rep -= 2;
        mDbGameAdapter.updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);

        saveAndFinish();
    }

    /**
     * Stealth exit button; leaves without penalty.
     * @param v View
     *
     */
    @SuppressWarnings("unused")
    public void click_stealth_done(View v) {
        v.setEnabled(false);
        // Leaves with no Heat or reputation change beyond what earlier actions already applied.
        saveAndFinish();
    }

    /**
     * Method to bundle up data and save it to intent object.
     * 
     */
    private void saveAndFinish() {
        // Randomly change the conflict ownership or the rumors.
        if (MathUtil.RND.nextBoolean()) {
            // Conflicts change half the time, and rumors otherwise change at even odds, so 1 exit
            // in 4 changes neither.
            updateConflicts();
        } else if (MathUtil.RND.nextBoolean()) {
            updateRumors(0);
        }
        // Heat from loot, intimidation and the open exit is written here, after the world updates
        // above.
        mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);

        // The result bundle is empty, so the caller gets only RESULT_OK.
        Bundle bundle = new Bundle();

        Intent mIntent = new Intent();
        mIntent.putExtras(bundle);
        setResult(RESULT_OK, mIntent);
        finish();

        // Set after finish(), which only requests closing, so the flag still applies.
        KeepMusicOn = true;
    }
}
