/*
 * Shows the current character's skills and attributes, together with a base AP figure and a toggle
 * for a help panel. Each value appears alone when it matches the recalculated team value, or next
 * to the team value when they differ. onCreate sets the layout, then populateData reloads
 * mCharacter from a freshly built TeamStateModel and reads the stored stats through a database
 * cursor. Only after that do bindPortrait and populateTitle read the reloaded character. The
 * skills button is rerouted to the character list, because this screen is the skills screen
 * itself.
 */
package com.syderia.games.cyberknights.act.status;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.TeamStateModel;

public class StatusCharacterSkills extends StatusBase {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before populateData, which needs mDbGameAdapter for both the team calculation and
        // the stats query.
        connectGame();

        // The layout must be in place before the populate and bind calls below, since all of them
        // find their views by id.
        setContentView(R.layout.status_characters_skills);
        this.populateData();
        // Runs after populateData so the portrait comes from the reloaded mCharacter.
        this.bindPortrait();
        this.populateTitle();
    }

    /**
     * Populates the data for this item
     */
    private void populateData() {
        //First recalc the team and reload the current character from it
        TeamStateModel team = new TeamStateModel();
        // isElite() is passed through to the team calculation; the result replaces mCharacter, so
        // every comparison below pits the stored stats against the team-adjusted ones.
        team.init(mDbGameAdapter, isElite());
        mCharacter = team.getCharacter(mCharacter.Id);


        //Stored stats, compared below against the recalculated team values
        Cursor cursor = mDbGameAdapter.readGameCharacterStats(mCharacter.Id);
        // Only the first row is read, and the cursor is closed right after the model is built from
        // it.
        cursor.moveToFirst();
        // These stored stats, not the team-adjusted ones, feed base AP: with dex 5, intelligence 4
        // and perception 6, integer division gives 15 / 2 = 7, plus 3 makes 10, and that same
        // number is shown as both AP and initiative.
        GameCharacterModel character = new GameCharacterModel(cursor);
        cursor.close();


        //Base AP is half of dex + int + perception, plus 3
        int base_ap = ((character.dex + character.intelligence + character.perception) / 2) + 3;
        ((TextView) findViewById(R.id.combat_stat_ap_text)).setText(getString(R.string.combat_stat_ap, base_ap));
        ((TextView) findViewById(R.id.combat_stat_init_text)).setText(getString(R.string.combat_stat_init, base_ap));


        //Skills and attributes
        if (character.firearms == mCharacter.firearms) {
            ((TextView) (findViewById(R.id.skill_firearms)))
                    .setText(getString(R.string.firearms_4n, character.firearms));
        } else {
            ((TextView) (findViewById(R.id.skill_firearms))).setText(
                    getString(R.string.firearms_4, character.firearms, (mCharacter.firearms)));
        }

        // Like firearms above, each skill uses the _4n string with one argument when stored and
        // team values match, and the _4 string with both, stored first, when they differ; for
        // example, stored 3 and team 5 fill the _4 string with 3 then 5.
        if (character.electronics == mCharacter.electronics) {
            ((TextView) (findViewById(R.id.skill_electronics)))
                    .setText(getString(R.string.electronics_4n, character.electronics));
        } else {
            ((TextView) (findViewById(R.id.skill_electronics))).setText(
                    getString(R.string.electronics_4, character.electronics,
                            (mCharacter.electronics)));
        }
        if (character.negotiate == mCharacter.negotiate) {
            ((TextView) (findViewById(R.id.skill_negotiate)))
                    .setText(getString(R.string.negotiate_4n, character.negotiate));
        } else {
            ((TextView) (findViewById(R.id.skill_negotiate))).setText(
                    getString(R.string.negotiate_4, character.negotiate, (mCharacter.negotiate)));
        }
        if (character.athletics == mCharacter.athletics) {
            ((TextView) (findViewById(R.id.skill_athletics)))
                    .setText(getString(R.string.athletics_4n, character.athletics));
        } else {
            ((TextView) (findViewById(R.id.skill_athletics))).setText(
                    getString(R.string.athletics_4, character.athletics, (mCharacter.athletics)));
        }
        if (character.brawling == mCharacter.brawling) {
            ((TextView) (findViewById(R.id.skill_brawling)))
                    .setText(getString(R.string.brawling_4n, character.brawling));
        } else {
            ((TextView) (findViewById(R.id.skill_brawling))).setText(
                    getString(R.string.brawling_4, character.brawling, (mCharacter.brawling)));
        }
        if (character.hacking == mCharacter.hacking) {
            ((TextView) (findViewById(R.id.skill_hacking)))
                    .setText(getString(R.string.hacking_4n, character.hacking));
        } else {
            ((TextView) (findViewById(R.id.skill_hacking)))
                    .setText(getString(R.string.hacking_4, character.hacking, (mCharacter.hacking)));
        }
        if (character.intimidate == mCharacter.intimidate) {
            ((TextView) (findViewById(R.id.skill_intimidate)))
                    .setText(getString(R.string.intimidate_4n, character.intimidate));
        } else {
            ((TextView) (findViewById(R.id.skill_intimidate))).setText(
                    getString(R.string.intimidate_4, character.intimidate,
                            (mCharacter.intimidate)));
        }
        if (character.stealth == mCharacter.stealth) {
            ((TextView) (findViewById(R.id.skill_stealth)))
                    .setText(getString(R.string.stealth_4n, character.stealth));
        } else {
            ((TextView) (findViewById(R.id.skill_stealth))).setText(
                    getString(R.string.stealth_4, character.stealth, (mCharacter.stealth)));
        }

        // Attributes follow the same stored-versus-team rule as the skills.
        if (character.body == mCharacter.body) {
            ((TextView) (findViewById(R.id.stat_body))).setText(getString(R.string.body_4n, character.body));
        } else {
            ((TextView) (findViewById(R.id.stat_body))).setText(getString(R.string.body_4, character.body, (mCharacter.body)));
        }

        if (character.mind == mCharacter.mind) {
            ((TextView) (findViewById(R.id.stat_mind))).setText(getString(R.string.mind_4n, character.mind));
        } else {
            ((TextView) (findViewById(R.id.stat_mind))).setText(getString(R.string.mind_4, character.mind, (mCharacter.mind)));
        }

        if (character.str == mCharacter.str) {
            ((TextView) (findViewById(R.id.stat_str))).setText(getString(R.string.strength_4n, character.str));
        } else {
            ((TextView) (findViewById(R.id.stat_str))).setText(getString(R.string.strength_4, character.str, (mCharacter.str)));
        }

        if (character.dex == mCharacter.dex) {
            ((TextView) (findViewById(R.id.stat_dex))).setText(getString(R.string.dexterity_4n, character.dex));
        } else {
            ((TextView) (findViewById(R.id.stat_dex))).setText(getString(R.string.dexterity_4, character.dex, (mCharacter.dex)));
        }

        // The perception values fill the stat_cha view through the charisma strings.
        if (character.perception == mCharacter.perception) {
            ((TextView) (findViewById(R.id.stat_cha))).setText(getString(R.string.charisma_4n, character.perception));
        } else {
            ((TextView) (findViewById(R.id.stat_cha))).setText(getString(R.string.charisma_4, character.perception, (mCharacter.perception)));
        }

        if (character.intelligence == mCharacter.intelligence) {
            ((TextView) (findViewById(R.id.stat_int))).setText(getString(R.string.intellect_4n, character.intelligence));
        } else {
            ((TextView) (findViewById(R.id.stat_int))).setText(
                    getString(R.string.intellect_4, character.intelligence, (mCharacter.intelligence)));
        }

        // The help button switches between the help panel and the skill panel; the listener looks
        // both views up again on each click.
        final ImageButton btn_help = (ImageButton) findViewById(R.id.help_img);
        final View.OnClickListener btn_help_click = new View.OnClickListener() {
            public void onClick(View v) {
                View help_section = findViewById(R.id.help_section);
                View help_skill = findViewById(R.id.skill_section);

                // The current visibility of help_section decides the direction; the two panels are
                // always set to opposite states, and the button's selected state marks whether
                // help is showing.
                if (help_section.getVisibility() == View.VISIBLE) {
                    help_section.setVisibility(View.GONE);
                    help_skill.setVisibility(View.VISIBLE);
                    v.setSelected(false);
                } else {
                    help_section.setVisibility(View.VISIBLE);
                    help_skill.setVisibility(View.GONE);
                    v.setSelected(true);
                }
            }
        };

        btn_help.setOnClickListener(btn_help_click);
    }

    /**
     * Overridden because this is the skills screen: the skills button here leads to
     * StatusCharacters, and unlike the base handlers it finishes without setting KeepMusicOn.
     */
    @Override
    public void click_skills(View v) {
        final Intent mI = new Intent(v.getContext(), StatusCharacters.class);
        startActivity(mI);
        finish();
    }
}
