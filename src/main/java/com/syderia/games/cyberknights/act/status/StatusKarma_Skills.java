/*
 * Shows the current character's eight skills and lets the player spend experience to raise one of
 * them. onCreate loads the character into a local model and calls doSkill once per skill. doSkill
 * fills in the row's text, enables or disables its button, and returns the cost. Each button's
 * click listener then subtracts the cost it captured, increments that skill, writes both values
 * through mDbGameAdapter and finishes the activity. At most one raise happens per visit, because
 * every raise path ends in finish().
 */
package com.syderia.games.cyberknights.act.status;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.TeamStateModel;

public class StatusKarma_Skills extends GameActivity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        connectGame();

        this.setContentView(R.layout.status_karma_skills);
        decorateChromeHeader();

        // The stats come from a fresh query rather than from mCharacter, so the skill values can
        // be compared against mCharacter's values. doSkill uses those as the baseline and checks
        // affordability against mCharacter.Exp.
        Cursor charCursor = mDbGameAdapter.readGameCharacterStats(mCharacter.Id);

        // The model is built from the first row, and the cursor is closed right away, so later
        // code only touches the model.
        charCursor.moveToFirst();

        final GameCharacterModel characterModel = new GameCharacterModel(charCursor);
        charCursor.close();

        TextView exptxt = (TextView)findViewById(R.id.textView1);
        exptxt.setText(getString(R.string.raise_skill_1_d_experience, characterModel.Exp));

        ImageButton btn_help = (ImageButton)findViewById(R.id.help_img);
        Button btn_ath = (Button)findViewById(R.id.btn_karma_ath);
        Button btn_brawl = (Button)findViewById(R.id.btn_karma_brawl);
        Button btn_stl = (Button)findViewById(R.id.btn_karma_stl);
        Button btn_fire = (Button)findViewById(R.id.btn_karma_fire);
        Button btn_elt = (Button)findViewById(R.id.btn_karma_elt);
        Button btn_hack = (Button)findViewById(R.id.btn_karma_hack);
        Button btn_nego = (Button)findViewById(R.id.btn_karma_nego);
        Button btn_intim = (Button)findViewById(R.id.btn_karma_ett);

        TextView txt_ath = (TextView)findViewById(R.id.txt_ath);
        TextView txt_brawl = (TextView)findViewById(R.id.txt_brawl);
        TextView txt_stl = (TextView)findViewById(R.id.txt_stl);
        TextView txt_fire = (TextView)findViewById(R.id.txt_fire);
        TextView txt_elt = (TextView)findViewById(R.id.txt_elt);
        TextView txt_hack = (TextView)findViewById(R.id.txt_hack);
        TextView txt_nego = (TextView)findViewById(R.id.txt_nego);
        TextView txt_ett = (TextView)findViewById(R.id.txt_ett);


        // Athletics uses str as the tier attribute, plus 2 when CharacterId is 17. The practice
        // cap is 12, or 13 for id 17, plus 4 for AGENT. For example, id 17 as an AGENT with str 5
        // gets attr 7 and cap 17. The returned cost is captured by the click listener, and 0 means
        // the skill is unaffordable or already capped.
        final int athleticsCost = doSkill((characterModel.str + ((characterModel.CharacterId == 17) ? 2 : 0)),
                characterModel.athletics,
                btn_ath,
                txt_ath,
                R.string.athletics_d_karma,
                ((characterModel.CharacterId == 17) ? 13 : 12) + ((characterModel.ProfessionId == Codes.CharacterProfessions.AGENT) ? 4 : 0),
                mCharacter.athletics,
                R.string.athletics_d_karma_a
        );

        // Brawling shares str and the +2 bonus for id 17. Its cap is 14 for that id and 12
        // otherwise, plus 4 for CYBERSWORD.
        final int brawling = doSkill((characterModel.str + ((characterModel.CharacterId == 17) ? 2 : 0)),
                characterModel.brawling,
                btn_brawl,
                txt_brawl,
                R.string.brawling_d_karma,
                ((characterModel.CharacterId == 17) ? 14 : 12) + ((characterModel.ProfessionId == Codes.CharacterProfessions.CYBERSWORD) ? 4 : 0),
                mCharacter.brawling,
                R.string.brawling_d_karma_a
        );
        // Firearms uses dex, plus 2 for CharacterId 13. Its cap is 14 for that id and 12
        // otherwise, plus 4 for GUNSLINGER.
        final int firearms = doSkill(characterModel.dex + ((characterModel.CharacterId == 13) ? 2 : 0),
                characterModel.firearms,
                btn_fire,
                txt_fire,
                R.string.firearms_d_karma,
                ((characterModel.CharacterId == 13) ? 14 : 12) + ((characterModel.ProfessionId == Codes.CharacterProfessions.GUNSLINGER) ? 4 : 0),
                mCharacter.firearms,
                R.string.firearms_d_karma_a
        );
        // Stealth shares the dex bonus for id 13, with a cap of 13 for that id and 12 otherwise,
        // plus 4 for SNIPER.
        final int stealth = doSkill(characterModel.dex + ((characterModel.CharacterId == 13) ? 2 : 0),
                characterModel.stealth,
                btn_stl,
                txt_stl,
                R.string.stealth_d_karma,
                ((characterModel.CharacterId == 13) ? 13 : 12) + ((characterModel.ProfessionId == Codes.CharacterProfessions.SNIPER) ? 4 : 0),
                mCharacter.stealth,
                R.string.stealth_d_karma_a
        );
        // From here on no CharacterId bonus applies. The cap is 12, raised to 16 only for the
        // matching profession, here DRONEMASTER.
        final int electronics = doSkill(characterModel.intelligence,
                characterModel.electronics,
                btn_elt,
                txt_elt,
                R.string.electronics_d_karma,
                ((characterModel.ProfessionId == Codes.CharacterProfessions.DRONEMASTER) ? 4 : 0) + 12,
                mCharacter.electronics,
                R.string.electronics_d_karma_a
        );
        // Hacking also uses intelligence, and its +4 cap profession is HACKER.
        final int hacking = doSkill(characterModel.intelligence,
                characterModel.hacking,
                btn_hack,
                txt_hack,
                R.string.hacking_d_karma,
                ((characterModel.ProfessionId == Codes.CharacterProfessions.HACKER) ? 4 : 0) + 12,
                mCharacter.hacking,
                R.string.hacking_d_karma_a
        );
        // Negotiate uses perception, and its +4 cap profession is FACE.
        final int negotiate = doSkill(characterModel.perception,
                characterModel.negotiate,
                btn_nego,
                txt_nego,
                R.string.negotiate_d_karma,
                ((characterModel.ProfessionId == Codes.CharacterProfessions.FACE) ? 4 : 0) + 12,
                mCharacter.negotiate,
                R.string.negotiate_d_karma_a
        );
        // Intimidate uses perception and HUNDER for the +4 cap, but its text row and label strings
        // are the etiquette ones.
        final int intimidate = doSkill(characterModel.perception,
                characterModel.intimidate,
                btn_intim,
                txt_ett,
                R.string.etiquette_d_karma,
                ((characterModel.ProfessionId == Codes.CharacterProfessions.HUNDER) ? 4 : 0) + 12,
                mCharacter.intimidate,
                R.string.etiquette_d_karma_a
        );



        // For HUND this runs after doSkill and overrides it, so negotiate, hacking, electronics
        // and firearms stay disabled even when affordable. Athletics, brawling, stealth and
        // intimidate keep doSkill's state.
        if (characterModel.ProfessionId == Codes.CharacterProfessions.HUND) {
            btn_nego.setEnabled(false);
            btn_hack.setEnabled(false);
            btn_elt.setEnabled(false);
            btn_fire.setEnabled(false);

        } else if (characterModel.ProfessionId == Codes.CharacterProfessions.HUND) {
            btn_nego.setEnabled(false);
            btn_hack.setEnabled(false);
            btn_elt.setEnabled(false);
            btn_fire.setEnabled(false);
            btn_ath.setEnabled(false);
            btn_brawl.setEnabled(false);
            btn_stl.setEnabled(false);
            btn_intim.setEnabled(false);
        }

        // Toggles the help section. The button's selected state tracks whether the section is
        // visible.
        btn_help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                View help = findViewById(R.id.help_section);

                if (help.getVisibility() == View.VISIBLE) {
                    help.setVisibility(View.GONE);
                    v.setSelected(false);
                } else {
                    v.setSelected(true);
                    help.setVisibility(View.VISIBLE);
                }
            }
        });

        // Every skill listener follows the same sequence. It sets mBlockTouchEvents and disables
        // the tapped button before spending, then updates the model and database while holding
        // signal, then finishes.
        btn_ath.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mBlockTouchEvents = true;
                v.setEnabled(false);

                synchronized (signal) {
                    // The cost subtracted is the one doSkill computed in onCreate. For example,
                    // with str 4 and athletics 5 the cost is 12, so Exp 20 becomes 8 and athletics
                    // becomes 6.
                    characterModel.Exp = characterModel.Exp - athleticsCost;
                    characterModel.athletics++;

                    // Experience is written before the skill. KeepMusicOn is set before finish(),
                    // as on every exit from this screen.
                    mDbGameAdapter.updateCharacter_Exp(characterModel.Id, characterModel.Exp);
                    mDbGameAdapter.updateCharacter_Sk_Ath(characterModel.Id, characterModel.athletics);

                    KeepMusicOn = true;
                    finish();
                }
            }
        });

        btn_brawl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mBlockTouchEvents = true;
                v.setEnabled(false);

                synchronized (signal) {
                    // connectDatabase is called inside the lock, before the model changes and the
                    // two writes.
                    connectDatabase();

                    characterModel.Exp = characterModel.Exp - brawling;
                    characterModel.brawling++;

                    mDbGameAdapter.updateCharacter_Exp(characterModel.Id, characterModel.Exp);
                    mDbGameAdapter.updateCharacter_Sk_Brawl(characterModel.Id, characterModel.brawling);

                    KeepMusicOn = true;
                    finish();
                }
            }
        });

        btn_stl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mBlockTouchEvents = true;
                v.setEnabled(false);

                synchronized (signal) {
                    connectDatabase();

                    // Same flow as the other listeners, with stealth's captured cost and its own
                    // update call.
                    characterModel.Exp = characterModel.Exp - stealth;
                    characterModel.stealth++;

                    mDbGameAdapter.updateCharacter_Exp(characterModel.Id, characterModel.Exp);
                    mDbGameAdapter.updateCharacter_Sk_Stl(characterModel.Id, characterModel.stealth);
                    KeepMusicOn = true;
                    finish();

                }
            }
        });

        btn_fire.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mBlockTouchEvents = true;
                v.setEnabled(false);
                synchronized (signal) {
                    connectDatabase();
                    // Firearms spends its captured cost, then persists Exp and the new firearms
                    // value.
                    characterModel.Exp = characterModel.Exp - firearms;
                    characterModel.firearms++;

                    mDbGameAdapter.updateCharacter_Exp(characterModel.Id, characterModel.Exp);
                    mDbGameAdapter.updateCharacter_Sk_Fire(characterModel.Id, characterModel.firearms);
                    KeepMusicOn = true;
                    finish();
                }
            }
        });

        btn_elt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mBlockTouchEvents = true;
                v.setEnabled(false);
                synchronized (signal) {
                    connectDatabase();
                    // Electronics spends its captured cost, then persists Exp and the new
                    // electronics value.
                    characterModel.Exp = characterModel.Exp - electronics;
                    characterModel.electronics++;

                    mDbGameAdapter.updateCharacter_Exp(characterModel.Id, characterModel.Exp);
                    mDbGameAdapter.updateCharacter_Sk_Elt(characterModel.Id, characterModel.electronics);
                    KeepMusicOn = true;
                    finish();
                }
            }
        });

        btn_hack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mBlockTouchEvents = true;
                v.setEnabled(false);
                synchronized (signal) {
                    connectDatabase();
                    // Hacking spends its captured cost, then persists Exp and the new hacking
                    // value.
                    characterModel.Exp = characterModel.Exp - hacking;
                    characterModel.hacking++;

                    mDbGameAdapter.updateCharacter_Exp(characterModel.Id, characterModel.Exp);
                    mDbGameAdapter.updateCharacter_Sk_Hack(characterModel.Id, characterModel.hacking);
                    KeepMusicOn = true;
                    finish();
                }
            }
        });

        btn_nego.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mBlockTouchEvents = true;
                v.setEnabled(false);
                synchronized (signal) {
                    connectDatabase();
                    // Negotiate spends its captured cost, then persists Exp and the new negotiate
                    // value.
                    characterModel.Exp = characterModel.Exp - negotiate;
                    characterModel.negotiate++;

                    mDbGameAdapter.updateCharacter_Exp(characterModel.Id, characterModel.Exp);
                    mDbGameAdapter.updateCharacter_Sk_Nego(characterModel.Id, characterModel.negotiate);
                    KeepMusicOn = true;
                    finish();
                }
            }
        });

        btn_intim.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mBlockTouchEvents = true;
                v.setEnabled(false);
                synchronized (signal) {
                    connectDatabase();
                    // Intimidate is stored through updateCharacter_Sk_Intim, even though its
                    // on-screen row uses the etiquette labels.
                    characterModel.Exp = characterModel.Exp - intimidate;
                    characterModel.intimidate++;

                    mDbGameAdapter.updateCharacter_Exp(characterModel.Id, characterModel.Exp);
                    mDbGameAdapter.updateCharacter_Sk_Intim(characterModel.Id, characterModel.intimidate);
                    KeepMusicOn = true;
                    finish();
                }
            }
        });
    }

    /**
     * Sets up one skill row and returns the experience cost of the next point, or 0. attr is the
     * tier attribute, maxPractice is the cap, and baseSkill is mCharacter's value for the same
     * skill. The two label ids are the plain format and the format with the baseline value
     * appended.
     */
    protected int doSkill(int attr,
                          int curSkill,
                          Button btnSkill,
                          TextView txtSkill,
                          int sk_label_1,
                          int maxPractice,
                          int baseSkill,
                          int sk_label_2
                          ) {
        // Stays 0 when the skill is at its cap or the player can't afford the next point.
        int skillCost = 0;
        // Choosing sk_label_1 or sk_label_2 depends on whether the current value equals this
        // baseline.
        int actualSkill = baseSkill;

        // The cap is exclusive: a skill equal to maxPractice falls through to the maxed branch.
        if (curSkill < maxPractice) {
            // Cheapest tier: below attr, the next point costs curSkill+1. With attr 4 and skill 2,
            // it costs 3.
            if (curSkill < attr) {
                if (curSkill == actualSkill) {
                    txtSkill.setText(getString(sk_label_1, curSkill, curSkill+1, curSkill+1));
                } else {
                    txtSkill.setText(getString(sk_label_2, curSkill, curSkill+1, curSkill+1,actualSkill));
                }

                // Affordability is checked against mCharacter.Exp. When it fails, the button is
                // disabled and the cost stays 0.
                if (curSkill + 1 > mCharacter.Exp)
                    btnSkill.setEnabled(false);
                else {
                    btnSkill.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    skillCost = curSkill + 1;
                }
            } else if (curSkill >=  (2*attr)) {
                if (curSkill == actualSkill) {
                    txtSkill.setText(getString(sk_label_1, curSkill, curSkill+1, (curSkill + 1) * 3));
                } else {
                    txtSkill.setText(getString(sk_label_2, curSkill, curSkill+1, (curSkill + 1) * 3, actualSkill));
                }

                if ((((curSkill + 1) * 3)) > mCharacter.Exp)
                    btnSkill.setEnabled(false);
                else {
                    btnSkill.setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
                    skillCost = (((curSkill + 1) * 3));
                }
            } else if (curSkill >= attr) {
                if (curSkill == actualSkill) {
                    txtSkill.setText(getString(sk_label_1, curSkill, curSkill+1, (curSkill + 1) * 2));
                } else {
                    txtSkill.setText(getString(sk_label_2, curSkill, curSkill+1, (curSkill + 1) * 2, actualSkill));
                }
                if ((((curSkill + 1) * 2)) > mCharacter.Exp)
                    btnSkill.setEnabled(false);
                else {
                    btnSkill.setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
                    skillCost = (((curSkill + 1) * 2));
                }
            }
        } else {
            // At the cap the button is disabled and relabelled from TeamStateModel for the current
            // profession. The text shows a cost of 0.
            btnSkill.setEnabled(false);
            btnSkill.setText(TeamStateModel.getLabelMaxXP(mCharacter.ProfessionId));
            if (curSkill == actualSkill) {
                txtSkill.setText(getString(sk_label_1, curSkill, curSkill+1, 0));
            } else {
                txtSkill.setText(getString(sk_label_2, curSkill, curSkill+1, 0, actualSkill));
            }
        }

        return skillCost;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean retValue = true;

        // Only the first back press is handled here: it returns RESULT_OK and finishes.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            setResult(RESULT_OK);
            KeepMusicOn = true;
            finish();
        } else {
            // Other keys and repeated back presses go to the default handling.
            retValue = super.onKeyDown(keyCode, event);
        }

        return retValue;
    }

    ////////////////////////
    // BUTTON ONCLICKS
    ////////////////////////
    public void saveAndFinish(View v) {
        // Leaves without setting a result, unlike the back key, and keeps the music running as the
        // other exits do.
        KeepMusicOn = true;
        finish();
    }
}
