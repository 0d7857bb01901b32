/*
 * Runs a clinic shop screen offering three paid services: healing for each team member, a
 * procedure for each stored program row, and, when the shop offers clinic services, removal of
 * mCharacter's implants. onCreate loads the shop record named by the "sid" extra. onResume then
 * calls populateData, which clears the container and rebuilds every row from the database and the
 * shared game state. Each purchase takes its price from mGame.Money and, through mDbGameAdapter,
 * writes the gold, the character stats and a randomly advanced turn counter. Program and implant
 * purchases then call saveAndFinish, while healing stays on screen and refreshes its own row and
 * the header.
 */
package com.syderia.games.cyberknights.act.screen.shop;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.screen.ShopBaseScreen;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.ImplantCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.ComputerProgramModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.ImplantModel;
import com.syderia.games.cyberknights.model.TeamStateModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;
import com.syderia.games.storyteller.utility.text.StyleableSpannableStringBuilder;

public class Clinic extends ShopBaseScreen {
    /**
     * Shop row id read from the "sid" extra; 0 means no shop was given, and onCreate closes the
     * screen.
     */
    int shopId = 0;
    int shop_type_request = 0;
    private ImplantCatalog impCat = new ImplantCatalog();
    /**
     * Built once, on the first populateData, and reused on later resumes, so the character objects
     * whose HP and MP the heal buttons change are the same ones shown after a rebuild.
     */
    private TeamStateModel teamModel = null;
    /**
     * Heal price before the negotiation discount; onCreate lowers it to 12 for shops whose
     * OfferSafehouse is above 0.
     */
    private int basePrice = 40;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide Title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.screen_shop_weapons);
        setupViewFlipper();
        Bundle extras = getIntent().getExtras();
        connectGame();

        // getInt returns 0 when the key is absent, which the check below treats as no shop.
        shopId = extras.getInt("sid", 0);
        shop_type_request = extras.getInt("iid", 0);

        if (shopId == 0) {
            finish();
        } else {

            ShopCatalog mShopCatalog = new ShopCatalog();
            // mShopModel is needed later by populateData to decide whether the implant-removal
            // section is shown.
            mShopModel = mShopCatalog.getShopModel(shopId);

            if(mShopModel.OfferSafehouse > 0)  basePrice = 12;

            decorateChromeShopImages();

        }


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilding on every resume recomputes prices and the money-based disabled state of the
        // implant buttons from current state.
        populateData();

    }

    @Override
    protected  void populateData(){
        LayoutInflater lif = getLayoutInflater();


        setupChromeShopHeader();



        if(teamModel == null){
            teamModel = new TeamStateModel();
            teamModel.init(mDbGameAdapter, isElite());
        }

        // Clearing first keeps repeated resumes from stacking duplicate rows.
        viewLayoutContainer.removeAllViews();

        // Heal
        LinearLayout ll;

        // The skill term uses integer division before the discount factor: negotiate 7 gives
        // 7*25/50 = 3, so with base 40 and a factor of 1 the price is 37. A skill of 80 gives 40,
        // and 40 - 40 = 0 is raised to the floor of 5.
        final int moneyDue = (int) Math.max(5, (basePrice - (teamModel.getBestSkill(Codes.Skills.NEGOTIATE) * 25/50) * mWorldState.getDifficultyDiscount()));
        for(final GameCharacterModel gcm: teamModel.getCharacters()){
            ll = (LinearLayout) lif.inflate( R.layout.screen_shop_widget_choice, null);
            decorateBackground(R.id.container1, R.drawable.metal_button, ll);
            final TextView medButton = ((TextView) ll.findViewById(R.id.txt_choice));
            medButton.setText(getString(R.string.medical_attention, gcm.DisplayName, "\u00A5" + moneyDue, gcm.HP, gcm.MP));
            final ImageButton img = ((ImageButton) ll.findViewById(R.id.choice_img_button));
            img.setImageBitmap(mImageManager.getBitmap(this, CharacterCatalog.Game_Characters[gcm.CharacterId].HudResId));

            // HP of 9 counts as full health; such rows are shown, but their button is disabled.
            if(gcm.HP >= 9){
                // Full health
                img.setEnabled(false);
            }else{
                
                img.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The price was fixed when the row was built; only the current money is
                        // checked on click.
                        if (mGame.Money >= moneyDue) {
                            mGame.Money -= moneyDue;
                            connectDatabase();
                            mDbGameAdapter.updateGameGold(mGame.Money);
                            // Each paid click heals exactly one HP; MP rises with it only while
                            // below 5, and the toast text says which of the two happened.
                            gcm.HP++;
                            String msg;
                            if(gcm.MP < 5){
                                gcm.MP++;
                                msg = getString(R.string._1_hp_1_mp) + " " + getString(R.string.hp_1_d_mp_2_d, gcm.HP, gcm.MP);
                            }else{                                
                                msg = getString(R.string._1_hp) + " " + getString(R.string.hp_1_d_mp_2_d, gcm.HP, gcm.MP);
                            }
                            Toaster.showBasicToast(Clinic.this, msg, mPrefs);

                            mDbGameAdapter.updateCharacterCombat(gcm.Id, gcm.HP, gcm.MP);

                            // Treatment takes game time: the turn counter grows by 0 to 29.
                            mGame.Turn += MathUtil.RND.nextInt(30);
                            mDbGameAdapter.updateGameTurn(mGame.Turn);
                            // No rebuild follows a heal, so the label and the money header are
                            // refreshed in place, and the button is disabled once HP reaches 9.
                            medButton.setText(getString(R.string.medical_attention, gcm.DisplayName, "\u00A5" + moneyDue, gcm.HP, gcm.MP));
                            setupChromeShopHeader();
                            if(gcm.HP >= 9){
                                // Full health
                                img.setEnabled(false);
                            }

                        } else {
                            Toaster.showBasicToast(Clinic.this, getString(R.string.you_cannot_afford_our_services_chummer), mPrefs);
                        }

                    }
                });
            }

            viewLayoutContainer.addView(ll);
        }

        // Programs
        final Cursor programs = mDbGameAdapter.readPrograms(1);
        // The outer isAfterLast check and the inner loop together visit every row; an empty cursor
        // goes straight to close.
        programs.moveToFirst();
        if (!programs.isAfterLast()) {
            while (!programs.isAfterLast()) {

                final ComputerProgramModel cpm = new ComputerProgramModel(programs);

                ll = (LinearLayout) lif.inflate( R.layout.screen_shop_widget_choice, null);

                // Integer division again: intimidate 5 gives 5*100/50 = 10, so with a factor of 1
                // the price is 200 - 10 = 190.
                final int moneyDue2 = (int)(200- mCharacter.intimidate * 100/50 * mWorldState.getDifficultyDiscount());

                decorateBackground(R.id.container1, R.drawable.metal_button, ll);
                ((TextView) ll.findViewById(R.id.txt_choice)).setText(getString(R.string.headware_format, "\u00A5" + moneyDue2));
                ImageButton img = ((ImageButton) ll.findViewById(R.id.choice_img_button));
                img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_doctor));
                img.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (mGame.Money >= moneyDue2) {
                            mGame.Money -= moneyDue2;
                            connectDatabase();
                            mDbGameAdapter.updateGameGold(mGame.Money);

                            // The purchase sets MP to 1, deletes this program row, then stores HP
                            // and MP before leaving the screen.
                            mCharacter.MP = 1;
                            mDbGameAdapter.deleteComputerProgram(cpm.Id);
                            mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);

                            // This service costs more time than healing: the turn counter grows by
                            // 0 to 199.
                            mGame.Turn += MathUtil.RND.nextInt(200);
                            mDbGameAdapter.updateGameTurn(mGame.Turn);

                            saveAndFinish();

                        } else {
                            Toaster.showBasicToast(Clinic.this, getString(R.string.you_cannot_afford_our_services_chummer), mPrefs);
                        }

                    }
                });

                viewLayoutContainer.addView(ll);

                programs.moveToNext();
            }
        }
        programs.close();


        // Remove Cyberware
        if (mShopModel.OfferClinic > 0) {

            // Only implants of mCharacter are listed here, not those of the whole team.
            Cursor implants = mDbGameAdapter.readCharacterImplants(mCharacter.Id);
            implants.moveToFirst();
            if (!implants.isAfterLast()) {
                while (!implants.isAfterLast()) {
                    // Column 1 of each row is used as the index into the implant catalog, and
                    // populateData then fills that catalog entry with this row's data.
                    final ImplantModel implant = impCat.GAME_IMPLANTS[implants.getInt(1)];
                    implant.populateData(implants);
                    // The price is 20% of the buy cost, scaled by the discount factor and
                    // truncated: a BuyCost of 1000 with a factor of 1 gives 200.
                    final int implantRemoveCost = (int)( implant.BuyCost * .2 * mWorldState.getDifficultyDiscount());
                    GameLogger.PerformLog(implant.toString());
                    LinearLayout ll1 = (LinearLayout) lif.inflate( R.layout.screen_shop_weapon_choice, null);


                    ((TextView) ll1.findViewById(R.id.txt_choice)).setText(getString(R.string.cyber_1_4, getString(implant.NameRes), getString(implant.Name2Res), implant.ImplantCost));
                    ((TextView) ll1.findViewById(R.id.txt_info)).setText(getString(R.string.cyber_2_4, Codes.ImplantTypes.IMPLANT_TYPE_NAMES[implant.ImplantType], implant.Rating, implantRemoveCost));
                    ((ImageButton) ll1.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, implant.ImageRes));
                    StyleableSpannableStringBuilder sssb = new StyleableSpannableStringBuilder();
                    sssb.append(getString(implant.Desc1Res));
                    sssb.append("\n");
                    sssb.appendWithStyle(new ForegroundColorSpan(Color.RED),
                            "Remove this Implant for \u00A5" + implantRemoveCost);
                    sssb.append("\n");
                    sssb.appendWithStyle(new ForegroundColorSpan(Color.RED),
                            getString(implant.Desc2Res));
                    ((TextView) ll1.findViewById(R.id.txt_summary)).setText(sssb);

                    ((ImageButton) ll1.findViewById(R.id.choice_img_button)).setOnClickListener(
                           new View.OnClickListener() {
                               public void onClick(View v) {
                                   // Nothing changes until the player confirms; choosing "no" just
                                   // closes the dialog.
                                   AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
                                   ald.setIcon(android.R.drawable.ic_dialog_alert)
                                    .setTitle(R.string.confirm_remove_implant)
                                    .setMessage(R.string.are_you_sure_you_want_to_permentaly_remove_this_implant);
                                   ald.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Removal is refused when mImplantTypes holds no
                                            // implant of this type, and money is re-checked only
                                            // after that.
                                            if (!mCharacter.mImplantTypes.contains(implant.ImplantType)) {
                                                Toaster.showBasicToast(Clinic.this, getString(R.string.you_cannot_remove_that_implant), mPrefs);
                                            } else if (mGame.Money < implantRemoveCost) {
                                                Toaster.showBasicToast(Clinic.this, getString(R.string.you_cannot_afford_our_services_chummer), mPrefs);
                                            } else {
                                                GameLogger.PerformLog(mCharacter.toString());
                                                GameLogger.PerformLog(implant.toString());
                                                GameLogger.PerformErrorLog("QUERY IS: " + mCharacter.Id  + "   " +implant.ImplantId);
                                                if(implant.ImplantType == Codes.ImplantTypes.IMPLANT_EVO_RIGGING){
                                                    mDbGameAdapter.updateGameCharacter(mCharacter.Id, 20);
                                                }
                                                mDbGameAdapter.deleteCharacterImplant(mCharacter.Id, implant.ImplantId);
                                                // Money was re-checked above, since it may have
                                                // dropped after the row was built.
                                                mGame.Money -= implantRemoveCost;
                                                mDbGameAdapter.updateGameGold(mGame.Money);
                                                // After the operation, HP and MP are both set to 3,
                                                // whatever they were before.
                                                mCharacter.HP=3;
                                                mCharacter.MP=3;
                                                Toaster.showBasicToast(Clinic.this, Clinic.this.getString(R.string.hp_1_d_mp_2_d, mCharacter.HP, mCharacter.MP), mPrefs);
                                                // The +1 keeps the bound positive, since
                                                // Random.nextInt throws on 0. For example,
                                                // ImplantCost 2 gives nextInt(5), that is 0 to 4,
                                                // times 60, so up to 240 turns.
                                                mGame.Turn += MathUtil.RND.nextInt((implant.ImplantCost*2)+1) * 60;
                                                mDbGameAdapter.updateGameTurn(mGame.Turn);
                                                mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
                                                Toaster.showBasicToast(Clinic.this, getString(R.string.implant_removed), mPrefs);
                                                saveAndFinish();
                                            }
                                        }
                                    })
                                    .setNegativeButton(R.string.no, null)
                                    .show();
                               }
                           }
                    );
                    // Disable if you cannot afford
                    if(implantRemoveCost > mGame.Money){
                        ((ImageButton) ll1.findViewById(R.id.choice_img_button)).setEnabled(false);
                    }

                    // The implant is removed through the dialog's positive button and
                    // saveAndFinish, so this list is never rebuilt while the screen is open.
                    viewLayoutContainer.addView(ll1);

                    implants.moveToNext();
                }

            }
            implants.close();
        }


    }


    /**
     * Takes a View so it can serve as a click handler; it closes the screen with RESULT_CANCELED.
     */
    public void abort(View v){
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Click-handler counterpart of abort that closes the screen with RESULT_OK.
     */
    public void okgo(View v){
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Whatever child screen returns, and with whatever result, this screen reports RESULT_OK and
     * closes.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(RESULT_OK);
        finish();
    }   

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;


        // Only the first back event of a press (repeat count 0) closes the screen with RESULT_OK
        // after setting KeepMusicOn. Repeats of a held key are consumed, since ret stays true.
        if(keyCode == KeyEvent.KEYCODE_BACK  && event.getRepeatCount() == 0){

            setResult(RESULT_OK);
            KeepMusicOn = true;

            finish();
        }else{
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }
    

}
