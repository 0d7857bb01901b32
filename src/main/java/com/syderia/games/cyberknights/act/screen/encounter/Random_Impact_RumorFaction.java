/*
 * Applies one faction rumor to the player's heat. onCreate reads the first faction rumor for the
 * character's empire into rfm and shows its description. With no rumor, it shows a quiet message
 * and disables the attack button. Both buttons reconnect the game, call applyRumor and then save
 * and finish, so the choice does not change the outcome. applyRumor shifts the absolute heat by
 * rumor type, scaled by counts of owned gear or combat characters.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.RumorFactionModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class Random_Impact_RumorFaction extends EncounterActivity {

    /**
     * Stays null when the empire has no faction rumor; applyRumor then changes nothing.
     */
    private RumorFactionModel rfm = null;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.act_map_encounter_random);

        connectGame();
        bindDate();

        Cursor c = mDbGameAdapter.readFactionRumor_ByFaction(mRank.EmpireId);
        // Only the first row is used, and the cursor is closed right after reading it.
        if (c.moveToFirst()) {
            rfm = new RumorFactionModel(c);
        }
        c.close();


        if (rfm != null) {
            Resources res = getResources();
            String[] rumors = res.getStringArray(R.array.rumor_faction_desc);
            TextView txt = (TextView) findViewById(R.id.txt_encounter);
            // rfm.Type indexes rumor_faction_desc directly, so each type value needs an entry
            // there; the format fills in the empire name.
            txt.setText(String.format(rumors[rfm.Type], mRank.EmpireName));
        } else {
            TextView txt = (TextView) findViewById(R.id.txt_encounter);
            txt.setText("The zone is quiet ... almost too quiet.");

            Button btn;
            btn = (Button) findViewById(R.id.button_attack);
            // Only button_attack is disabled; click_avoid still runs applyRumor, which does
            // nothing while rfm is null.
            btn.setEnabled(false);
        }
    }

    public void click_ok(View v)
    {
        connectGame();
        applyRumor();
        saveAndFinish();
    }

    public void click_avoid(View v)
    {
        connectGame();
        applyRumor();
        saveAndFinish();
    }

    private void applyRumor() {
        if (rfm != null) {
            switch (rfm.Type) {
                case Codes.FactionRumors.EVENT_TYPE_ITEM_BAN:
                    // Each ban adds the owned count times a roll of 0 to 3; for example, 5 pieces
                    // of equipment and a roll of 2 add 10.
                    mWorldState.AbsoluteHeat += mDbGameAdapter.count_Equipment() * MathUtil.RND.nextInt(4);
                    mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);
                    break;
                case Codes.FactionRumors.EVENT_TYPE_WEAPON_BAN:
                    mWorldState.AbsoluteHeat += mDbGameAdapter.count_Weapons() * MathUtil.RND.nextInt(4);
                    mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);
                    break;
                case Codes.FactionRumors.EVENT_TYPE_ARMOR_BAN:
                    mWorldState.AbsoluteHeat += mDbGameAdapter.count_Armor() * MathUtil.RND.nextInt(4);
                    mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);
                    break;
                case Codes.FactionRumors.EVENT_TYPE_ITEM_SURPLUS:
                    mWorldState.AbsoluteHeat -= mDbGameAdapter.count_Equipment() * MathUtil.RND.nextInt(4);
                    // Only the value written is floored at zero: with heat 4, 3 items and a roll
                    // of 2, the field becomes -2 while 0 is stored.
                    mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat > 0 ? mWorldState.AbsoluteHeat : 0);
                    break;
                case Codes.FactionRumors.EVENT_TYPE_WEAPON_SURPLUS:
                    mWorldState.AbsoluteHeat -= mDbGameAdapter.count_Weapons() * MathUtil.RND.nextInt(4);
                    mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat > 0 ? mWorldState.AbsoluteHeat : 0);
                    break;
                case Codes.FactionRumors.EVENT_TYPE_ARMOR_SURPLUS:
                    mWorldState.AbsoluteHeat -= mDbGameAdapter.count_Armor() * MathUtil.RND.nextInt(4);
                    mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat > 0 ? mWorldState.AbsoluteHeat : 0);
                    break;
                case Codes.FactionRumors.EVENT_TYPE_SUPERIOR_PERSONNEL:
                    // Adds 0 to 5 per character counted for combat, so 3 such characters add at
                    // most 15.
                    mWorldState.AbsoluteHeat += (MathUtil.RND.nextInt(6) * mDbGameAdapter.count_CharactersForCombat());
                    mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);
                    break;
                case Codes.FactionRumors.EVENT_TYPE_HEAT_WAVE:
                    // A heat wave adds a flat 0 to 9, regardless of the party.
                    mWorldState.AbsoluteHeat += (MathUtil.RND.nextInt(10));
                    mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);
                    break;
                // Any other rumor type leaves heat unchanged.
                default:
                    break;
            }
        }
    }
}
