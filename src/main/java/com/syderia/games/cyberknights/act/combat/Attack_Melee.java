/*
 * Runs a melee attack screen between a player character and a monster. onCreate reads both models,
 * the chosen weapon and the range from the launching intent, derives the hit scores and the number
 * of strikes, then draws the sprites and wires the buttons. Each click_attack rolls attacker_score
 * against defender_score, applies armor, critical and weapon-type damage, plays a fade animation
 * and stores action points and clips. The profession buttons spend action points to change these
 * shared fields, populateData and recheckAP disable buttons after every action, and saveAndFinish
 * returns the monster with a result code chosen from mDefeated and mFatality.
 */
package com.syderia.games.cyberknights.act.combat;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.ArmorCatalog;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.WeaponCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.GameCharacterSpriteModel;
import com.syderia.games.cyberknights.model.GameMonsterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WeaponModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.cyberknights.utility.MusicManager;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;
import com.syderia.games.storyteller.utility.ui.anim.AnimationFactory;

public class Attack_Melee  extends GameActivity {
    /**
     * Stays true until the first strike is paid for. Only that strike is charged
     * weapon.ActionPoints, and recheckAP checks whether the attack is affordable only while this
     * flag holds.
     */
    boolean firstAttack = true;
    private GameMonsterModel mDefenderModel;
    private GameCharacterModel mAttackerModel;
    /**
     * Strikes left on this screen. It starts at weapon.Speed, a successful aim adds one, and each
     * click_attack removes one.
     */
    private int numberOfAttacks = 0;
    /**
     * attacker_score and defender_score bound the two opposed random draws used by attacks and by
     * Grapple. range only feeds defender_score, so a longer range makes a hit harder.
     */
    private int weapon_id, attacker_score, defender_score, range = 0;
    private WeaponModel weapon;
    private WeaponCatalog wc = new WeaponCatalog();
    /**
     * mDefeated is set when hit or spirit points fall below 1, or when a Face special breaks the
     * target. mFatality is set only for hit points. Together they pick the result code in
     * saveAndFinish.
     */
    private boolean mDefeated, mFatality;
    private GameCharacterSpriteModel mGameCharSprite;

    private ImageView readyI, defendI, attackI;
    private Button button_attack, button_done, button_aim, button_special;
    /**
     * Extra damage set by Thrash and added to the next hit. It is cleared only inside the hit
     * branch, so it carries over a miss.
     */
    private int damageBonus = 0;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up game and populate initial views
        Bundle extras = getIntent().getExtras();
        // The monster comes in and goes back under the same "mmod" key, so the caller reads the
        // same object after saveAndFinish.
        mDefenderModel 		= (GameMonsterModel)extras.getSerializable("mmod");
        mAttackerModel 	= (GameCharacterModel) extras.getSerializable("scim");
        // The attacker's CharacterId indexes the sprite table. bindCombatSprites later picks one
        // of three ready/attack image pairs from this entry.
        mGameCharSprite 	= CharacterCatalog.Game_Characters[mAttackerModel.CharacterId];

        // find weapon id for attack modifier and weapon lookup
        range 		= extras.getInt("range_count");
        weapon_id 	= extras.getInt("attwepid");

        // A weapon_id of 1 or 2 selects one of the character's two equipped weapons. Any other
        // value falls back to the first catalog weapon, and in that case no clip is tracked or
        // spent.
        if (weapon_id == 1)
        {
            weapon = mAttackerModel.mWeaponModel1;
        }
        else if (weapon_id == 2)
        {
            weapon = mAttackerModel.mWeaponModel2;
        }
        else
        {
            weapon = wc.GAME_WEAPONS.get(0);
        }

        // populateData writes the action-point line only when WeaponActive is 1 or 2, so the
        // fallback weapon leaves that text unchanged.
        mAttackerModel.WeaponActive = weapon_id;

        // A non-negative Armor index replaces the armor model with the catalog entry. A negative
        // index keeps the armor model that arrived with the serialized monster, and its Dodge,
        // Impact and Hardened are still read below.
        if (mDefenderModel.Armor >= 0)
        {
            ArmorCatalog ac = new ArmorCatalog();
            mDefenderModel.mArmorModel = ac.GAME_ARMORS[mDefenderModel.Armor];
        }


        // Runs before the first use of mDbGameAdapter and mWorldState further down.
        connectGame();

        // Now draw and populate attack view
        setContentView(R.layout.act_combat_attack_melee);

        // Get rank
        Cursor c 	= mDbGameAdapter.readCharacterRank(mDefenderModel.EmpireId);
        // The rank row is read by the defender's EmpireId. A killing blow in click_attack lowers
        // its Rep and writes it back.
        mRank 		= new RankModel(c);
        c.close();

        defendI	= (ImageView) findViewById(R.id.img_comb_defend);
        readyI 	= (ImageView) findViewById(R.id.img_comb_attack);
        attackI	= (ImageView) findViewById(R.id.img_comb_attack_frame);
        button_attack 		= (Button) findViewById(R.id.button_attack);
        button_done 		= (Button) findViewById(R.id.button_done);
        button_aim 			= (Button) findViewById(R.id.button_aim);
        button_special 		= (Button) findViewById(R.id.button_special);
        // Hidden until an attack or grapple animation shows it.
        attackI.setVisibility(View.INVISIBLE);

        // Sounds are set up before any MusicManager.explode call in the animation listeners.
        MusicManager.initSounds(this);




        // Set up Defense and Attack Number Activations
        numberOfAttacks 		= weapon.Speed;
        // Example: range 2, Defense 3, armor Dodge 1 and GameHandicap 0 give a defender_score of
        // 7. The strike count was taken from weapon.Speed just above.
        defender_score 			= range + mDefenderModel.Defense + mDefenderModel.mArmorModel.Dodge +
                mWorldState.GameHandicap + 1;
        // Example: Accurate 2 and brawling 3 give an attacker_score of 6. Against 7 the attacker
        // needs the higher or equal draw from a slightly smaller bound.
        attacker_score 			= weapon.Accurate + mAttackerModel.brawling + 1;


        // The weapon and both scores must be set first, because populateData prints the scores and
        // recheckAP compares action points with the weapon's cost.
        decorateCombatImages();
        bindCombatSprites();
        populateData();
        bindButtions();


        // Attacking needs weapon.ActionPoints. Aiming needs one more so that the first strike can
        // still be paid for after aiming.
        if (mAttackerModel.ActionPoints < weapon.ActionPoints)
        {
            button_attack.setEnabled(false);
        }
        else if (mAttackerModel.ActionPoints < weapon.ActionPoints+1)
        {
            button_aim.setEnabled(false);
        }


        Toaster.showBattleTitleToast(this,
                mAttackerModel.DisplayName + " vs. "+ mDefenderModel.DisplayName, mPrefs);
    }

    /**
     * Math.abs drops the sign of the equip table entry, so only its magnitude (1, 2 or 3) chooses
     * the sprite pair. Any other value is logged and leaves both images unset.
     */
    private void bindCombatSprites()
    {
        // Set up weapon drawings and image view parameters for combat
        switch (Math.abs(CharacterCatalog.Allow_Weapon_Equip_CharacterWeaponType[mAttackerModel.CharacterId][weapon.WeaponType]))
        {
            case 1:
                readyI.setImageBitmap(mImageManager.getBitmap(this,mGameCharSprite.ReadyResId));
                attackI.setImageBitmap(mImageManager.getBitmap(this,mGameCharSprite.AttackResId));
                break;
            case 2:
                readyI.setImageBitmap(mImageManager.getBitmap(this,mGameCharSprite.ReadyResId2));
                attackI.setImageBitmap(mImageManager.getBitmap(this,mGameCharSprite.AttackResId2));
                break;
            case 3:
                readyI.setImageBitmap(mImageManager.getBitmap(this,mGameCharSprite.ReadyResId3));
                attackI.setImageBitmap(mImageManager.getBitmap(this,mGameCharSprite.AttackResId3));
                break;
            default:
                GameLogger.PerformLog("INVALID WEAPON SELECTION");
                break;
        }

        // The defender image is set whatever the weapon case was.
        defendI.setImageBitmap(mImageManager.getBitmap(this,mDefenderModel.DefenseResId));

    }

    /**
     * Labels the buttons, enables aim and the one profession special this character has, and hooks
     * up Done.
     */
    private void bindButtions()
    {
        // Aim always shows a cost of 1, and attack shows the weapon's cost. After the first strike
        // click_attack relabels attack to 0.
        button_aim.setText(getString(R.string.m_aim_4, 1));
        button_attack.setText(getString(R.string.m_attack_4,  weapon.ActionPoints));

        // Aim needs weapon.ActionPoints+1 and a positive brawling, because its roll uses brawling
        // as the bound.
        if (mAttackerModel.ActionPoints < weapon.ActionPoints+1 || mAttackerModel.brawling <= 0)
        {
            button_aim.setEnabled(false);
        }
        else
        {
            button_aim.setOnClickListener(new Button.OnClickListener() {
                public void onClick(View v) {
                    // Each handler raises mBlockTouchEvents and holds the inherited signal lock
                    // while it changes the shared models, then lowers the flag.
                    mBlockTouchEvents = true;



                    v.setEnabled(false);
                    synchronized (signal) {

                        // Aiming costs one action point and can be used only once, since both the
                        // clicked view and the aim button are disabled.
                        mAttackerModel.ActionPoints--;




                        Button b = (Button) findViewById(R.id.button_aim);
                        b.setEnabled(false);

                        // For the HUND profession, aiming turns off Thrash. Thrash likewise turns
                        // off aim, so only one of the two can be used.
                        if (mAttackerModel.ProfessionId == Codes.CharacterProfessions.HUND)
                        {
                            button_special.setEnabled(false);
                        }


                        // The display is refreshed before the roll. The roll changes only
                        // numberOfAttacks, which is not shown.
                        populateData();

                        // Aim success compares a draw bounded by 2*brawling+1 with the monster's
                        // raw Defense. Example: brawling 3 gives a bound of 7, so against Defense
                        // 4 a draw of 4 or more grants one extra strike.
                        if(MathUtil.RND.nextInt((mAttackerModel.brawling*2)+1) >= mDefenderModel.Defense)
                        {
                            numberOfAttacks++;
                        }



                    }
                    mBlockTouchEvents = false;
                }
            });
        }

        // Each profession gets one special. The first check here decides whether it starts
        // enabled, and recheckAP only ever disables it afterwards.
        switch (mAttackerModel.ProfessionId)
        {
            case Codes.CharacterProfessions.HACKER:

                button_special.setText("Jam (2 AP)");
                button_special.setVisibility(View.VISIBLE);
                // Jam is offered only against a Type 3 target, and the player must hold at least
                // weapon.ActionPoints+1.
                if (mAttackerModel.ActionPoints >= weapon.ActionPoints+1 && mDefenderModel.Type == 3)
                {
                    button_special.setEnabled(true);
                    button_special.setOnClickListener(new Button.OnClickListener() {
                        public void onClick(View v) {
                            mBlockTouchEvents = true;

                            v.setEnabled(false);

                            Button b = (Button) findViewById(R.id.button_aim);
                            b.setEnabled(false);

                            synchronized (signal) {
                                mAttackerModel.ActionPoints-=2;
                                // The drain is at least 2. Example: hacking 6 and a draw of 4
                                // drain 4 AP, while a draw of 1 still drains 2.
                                int apRedux = Math.max(2,
                                        MathUtil.RND.nextInt(mAttackerModel.hacking));
                                mDefenderModel.ActionPoints-= apRedux;

                                Toaster.showBattleTitleToast(Attack_Melee.this,
                                        "Jammed Drone for -" + apRedux +" AP.", mPrefs);

                                // Keeps the target's action points from going negative after the
                                // drain.
                                if (mDefenderModel.ActionPoints < 0)
                                {
                                    mDefenderModel.ActionPoints = 0;
                                }

                                populateData();
                            }

                            mBlockTouchEvents = false;
                        }

                    });
                }
                break;
            case Codes.CharacterProfessions.CYBERSWORD:
                button_special.setText("Grapple (1 AP)");
                button_special.setVisibility(View.VISIBLE);
                // Grapple needs 1 AP and a target that still has action points. It does not change
                // numberOfAttacks.
                if (mAttackerModel.ActionPoints >= 1 && mDefenderModel.ActionPoints > 0)
                {
                    button_special.setEnabled(true);
                    button_special.setOnClickListener(new Button.OnClickListener() {
                        public void onClick(View v) {
                            mBlockTouchEvents = true;
                            v.setEnabled(false);

                            synchronized (signal) {
                                mAttackerModel.ActionPoints--;
                                // Two AP are always removed. Winning the same opposed roll as an
                                // attack removes two more, for four in all.
                                mDefenderModel.ActionPoints-=2;

                                if(MathUtil.RND.nextInt(attacker_score) >=
                                        MathUtil.RND.nextInt(defender_score))
                                {
                                    mDefenderModel.ActionPoints-=2;
                                    Toaster.showBattleTitleToast(Attack_Melee.this,
                                            "Grappled Target for -4 AP.", mPrefs);
                                }
                                else
                                {
                                    Toaster.showBattleTitleToast(Attack_Melee.this,
                                            "Grappled Target for -2 AP.", mPrefs);
                                }

                                if (mDefenderModel.ActionPoints < 0)
                                {
                                    mDefenderModel.ActionPoints = 0;
                                }

                                {
                                    // Same fade sequence as click_attack: the ready sprite fades
                                    // out while the attack frame fades in, then the reverse.
                                    Animation in = AnimationFactory.fadeOutAnimation();
                                    Animation out = AnimationFactory.fadeInAnimation();
                                    Animation in2 = AnimationFactory.fadeOutAnimation();
                                    Animation out2 = AnimationFactory.fadeInAnimation();

                                    out.setAnimationListener(new Animation.AnimationListener() {

                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                            // The weapon's sound plays as the attack frame starts
                                            // to appear.
                                            MusicManager.explode(weapon.SoundFx);
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {

                                            // Once the attack frame is fully shown, it fades back
                                            // out.
                                            attackI.startAnimation(in2);
                                        }

                                    });
                                    in.setAnimationListener(new Animation.AnimationListener() {

                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            // When the ready sprite has faded out, it fades back
                                            // in. If the target is already defeated, the defender
                                            // image fades out as well.
                                            ImageView iv = (ImageView) findViewById(R.id.img_comb_attack);
                                            iv.startAnimation(out2);


                                            if (mDefeated)
                                            {
                                                defendI.startAnimation(in2);
                                            }
                                        }

                                    });

                                    readyI.startAnimation(in);
                                    attackI.startAnimation(out);
                                    attackI.setVisibility(View.VISIBLE);
                                }


                                populateData();
                            }

                            mBlockTouchEvents = false;
                        }
                    });
                }

                break;
            case Codes.CharacterProfessions.FACE:
                // The label follows the higher of negotiate and intimidate. On a tie it reads
                // Threaten.
                if (mAttackerModel.negotiate > mAttackerModel.intimidate)
                {
                    button_special.setText("Fast Talk (2 AP)");
                }
                else
                {
                    button_special.setText("Threaten (2 AP)");
                }
                button_special.setVisibility(View.VISIBLE);
                // Face specials work only on Type 1 or Type 2 targets that still have action
                // points, and they cost 2 AP.
                if (mAttackerModel.ActionPoints >= 2 && mDefenderModel.ActionPoints > 0
                        && (mDefenderModel.Type == 1 || mDefenderModel.Type == 2))
                {
                    button_special.setEnabled(true);
                    button_special.setOnClickListener(new Button.OnClickListener() {
                        public void onClick(View v) {
                            mBlockTouchEvents = true;
                            v.setEnabled(false);

                            synchronized (signal) {
                                mAttackerModel.ActionPoints-=2;

                                // The stronger of the two social skills becomes the roll bound. On
                                // a tie negotiate is used.
                                int score = mAttackerModel.negotiate;

                                if (mAttackerModel.negotiate < mAttackerModel.intimidate)
                                {
                                    score = mAttackerModel.intimidate;
                                }

                                mDefenderModel.ActionPoints-=1;

                                // The opposed roll is against the target's SpiritPoints. A win
                                // removes 2 more AP, for 3 in all, and a loss leaves the 1 AP
                                // drain.
                                if(MathUtil.RND.nextInt(score) >=
                                        MathUtil.RND.nextInt(mDefenderModel.SpiritPoints) )
                                {
                                    mDefenderModel.ActionPoints-=2;

                                    // A target with 2 or fewer spirit points is broken outright:
                                    // its spirit goes to 0 and mDefeated is set, so saveAndFinish
                                    // reports TARGET_DOWN or TARGET_DOWN_BOSS.
                                    if (mDefenderModel.SpiritPoints <= 2)
                                    {
                                        mDefenderModel.SpiritPoints = 0;

                                        if (mAttackerModel.negotiate < mAttackerModel.intimidate)
                                        {
                                            Toaster.showBattleTitleToast(Attack_Melee.this,
                                                    "Target intimidated; flees combat", mPrefs);
                                        }
                                        else
                                        {
                                            Toaster.showBattleTitleToast(Attack_Melee.this,
                                                    "Target convinced; flees combat", mPrefs);
                                        }

                                        mDefeated = true;
                                    }
                                    else
                                    {
                                        Toaster.showBattleTitleToast(Attack_Melee.this,
                                                "Target distracted; -3 AP.", mPrefs);
                                    }

                                }
                                else
                                {
                                    Toaster.showBattleTitleToast(Attack_Melee.this,
                                            "Target distracted; -1 AP.", mPrefs);
                                }

                                if (mDefenderModel.ActionPoints < 0)
                                {
                                    mDefenderModel.ActionPoints = 0;


                                }

                                // Using a Face special ends the character's own attacks on this
                                // screen, because aim and attack are both disabled.
                                button_aim.setEnabled(false);
                                button_attack.setEnabled(false);
                                populateData();
                            }

                            mBlockTouchEvents = false;
                        }
                    });
                }
                break;
            case Codes.CharacterProfessions.HUND:

                button_special.setText("Thrash (1 AP)");
                button_special.setVisibility(View.VISIBLE);
                // Thrash needs weapon.ActionPoints+1 and a positive brawling, because the bonus
                // draw is bounded by brawling.
                if (mAttackerModel.ActionPoints >= weapon.ActionPoints+1 && mAttackerModel.brawling > 0)
                {
                    button_special.setEnabled(true);
                    button_special.setOnClickListener(new Button.OnClickListener() {
                        public void onClick(View v) {
                            mBlockTouchEvents = true;

                            v.setEnabled(false);

                            Button b = (Button) findViewById(R.id.button_aim);
                            b.setEnabled(false);

                            synchronized (signal) {
                                mAttackerModel.ActionPoints--;

                                // Example: brawling 4 gives a bonus draw of 0 to 3, which is added
                                // to weapon.Damage on the next hit.
                                damageBonus = MathUtil.RND.nextInt(mAttackerModel.brawling);

                                populateData();
                            }

                            mBlockTouchEvents = false;
                        }
                    });
                }
                break;
        }


        // Done is the only exit, because onKeyDown swallows the first Back press.
        button_done.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                saveAndFinish();
            }
        });
    }

    /**
     * Only disables buttons and never re-enables them. Each rule repeats the enabling condition
     * used in bindButtions.
     */
    private void recheckAP()
    {
        if (mAttackerModel.ActionPoints < weapon.ActionPoints+1 || mAttackerModel.brawling <= 0)
        {
            button_aim.setEnabled(false);
        }

        // After the first strike has been paid for, further strikes cost no AP, so this check
        // stops applying.
        if (firstAttack && mAttackerModel.ActionPoints < weapon.ActionPoints)
        {
            button_attack.setEnabled(false);
        }

        // Same per-profession conditions as in bindButtions, re-checked against the current action
        // points of both sides.
        switch (mAttackerModel.ProfessionId)
        {
            case Codes.CharacterProfessions.HACKER:
                if (mAttackerModel.ActionPoints < weapon.ActionPoints+1 || mDefenderModel.Type != 3)
                {
                    button_special.setEnabled(false);
                }

                break;
            case Codes.CharacterProfessions.CYBERSWORD:
                if (mAttackerModel.ActionPoints < 1 || mDefenderModel.ActionPoints <= 0)
                {
                    button_special.setEnabled(false);
                }

                break;
            case Codes.CharacterProfessions.FACE:
                if (mAttackerModel.ActionPoints < 2 || mDefenderModel.ActionPoints <= 0
                        || (mDefenderModel.Type != 1 &&
                        mDefenderModel.Type != 2 ) )
                {
                    button_special.setEnabled(false);
                }

                break;
            case Codes.CharacterProfessions.HUND:
                if (mAttackerModel.ActionPoints < weapon.ActionPoints+1)
                {
                    button_special.setEnabled(false);
                }
                break;
        }
    }

    /**
     * Clamps the scores, prints both sides' status, disables attack on an empty clip, and then
     * runs recheckAP. Every handler calls it after changing state.
     */
    private void populateData()
    {
        // Keeps both scores at least 1 before they are used as bounds for RND.nextInt.
        attacker_score = attacker_score > 1 ? attacker_score : 1;
        defender_score = defender_score > 1 ? defender_score : 1;

        // Both branches print the same string. Nothing is printed for any other WeaponActive
        // value.
        if (mAttackerModel.WeaponActive == 1)
        {
            ((TextView)findViewById(R.id.txt_action_points))
                    .setText(getString(R.string.ap_ammo_4_m, mAttackerModel.ActionPoints,
                            attacker_score));
        }
        else if (mAttackerModel.WeaponActive == 2)
        {
            ((TextView)findViewById(R.id.txt_action_points))
                    .setText(getString(R.string.ap_ammo_4_m, mAttackerModel.ActionPoints,
                            attacker_score));
        }

        ((TextView)findViewById(R.id.txt_action_points2))
                .setText(getString(R.string.ar_dr_4, mDefenderModel.HitPoints,
                        mDefenderModel.SpiritPoints, mDefenderModel.ActionPoints,
                        defender_score));

        // A weapon model whose Clip is 0 uses no ammunition. Only a weapon with a clip and no
        // shots left blocks the attack.
        if(weapon_id == 1)
        {
            if (mAttackerModel.Weapon1_Clip == 0 && mAttackerModel.mWeaponModel1.Clip != 0)
            {
                ((Button)findViewById(R.id.button_attack)).setEnabled(false);
            }
        }
        else if(weapon_id == 2)
        {
            if (mAttackerModel.Weapon2_Clip == 0 && mAttackerModel.mWeaponModel2.Clip != 0)
            {
                ((Button)findViewById(R.id.button_attack)).setEnabled(false);
            }
        }

        // Runs last so that the AP checks see the values just changed.
        recheckAP();

    }

    /**
     * Makes one strike. It rolls to hit, computes and applies the damage, pays AP on the first
     * strike, spends a clip round, checks for defeat, animates, saves to the database, and raises
     * attacker_score for the next strike.
     */
    public void click_attack(View v)
    {
        mBlockTouchEvents = true;
        v.setEnabled(false);

        boolean setButtonEnabled;
        boolean critical = false;

        synchronized (signal) {
            {
                // Once attacking has started, aiming is no longer possible.
                Button b = (Button) findViewById(R.id.button_aim);
                b.setEnabled(false);

            }

            // Example: a Speed of 2 allows two clicks. After the second click the count is 0 and
            // the button stays disabled.
            numberOfAttacks--;

            if (numberOfAttacks < 1) {
                setButtonEnabled = false;
            } else {
                setButtonEnabled = true;
            }

            // Hit when the attacker's draw is not below the defender's draw. On a tie the attacker
            // wins.
            if (MathUtil.RND.nextInt(attacker_score) >= MathUtil.RND.nextInt(defender_score)) {


                // The armor roll is a draw bounded by Impact+Defense, minus a draw bounded by
                // weapon.Mass. Heavier weapons push the result down, so less damage is absorbed.
                int res = (MathUtil.RND.nextInt(mDefenderModel.mArmorModel.Impact +
                        mDefenderModel.Defense)) - MathUtil.RND.nextInt(weapon.Mass);

                // Example: Damage 5 plus a Thrash bonus of 2 gives 7. A critical doubles this to
                // 14 before armor, and an armor result of 3 then leaves 11.
                int weapon_potential_damage = weapon.Damage+damageBonus;

                GameLogger.PerformErrorLog("CHECKING CRIT: " + mAttackerModel.critChance);

                // critChance is read as a percent against a draw of 0 to 99. A critical doubles
                // the bonus as well as the base damage.
                if (MathUtil.RND.nextInt(100) < mAttackerModel.critChance)
                {
                    weapon_potential_damage*=2;
                    critical = true;
                }

                // Thrash's bonus is used up by this hit.
                damageBonus = 0;

                // A positive armor result is subtracted in full. Otherwise Hardened armor still
                // takes off 1, so 7 becomes 6.
                if (res > 0) {
                    weapon_potential_damage -= res;
                } else if (mDefenderModel.mArmorModel.Hardened == 1) {
                    weapon_potential_damage--;
                }

                // Damage of zero or less is fully absorbed, and neither points pool changes.
                if (weapon_potential_damage <= 0) {
                    ((TextView) findViewById(R.id.textView1)).setText("Armor Save!");
                } else {
                    // Plain melee hits either spirit or hit points with equal chance, and each
                    // branch clamps the pool at 0.
                    if (weapon.WeaponType == Codes.WeaponTypes.MELEE)
                    {
                        if (MathUtil.RND.nextBoolean())
                        {

                            mDefenderModel.SpiritPoints -= weapon_potential_damage;

                            mDefenderModel.SpiritPoints =
                                    mDefenderModel.SpiritPoints > 0 ? mDefenderModel.SpiritPoints : 0;

                            if (critical)
                            {
                                ((TextView) findViewById(R.id.textView1))
                                        .setText(getString(R.string.damage_4_m_critical, 0, weapon_potential_damage));
                            }
                            else
                            {
                                ((TextView) findViewById(R.id.textView1))
                                        .setText(getString(R.string.damage_4_m, 0, weapon_potential_damage));
                            }

                        }
                        else
                        {
                            mDefenderModel.HitPoints -= weapon_potential_damage;
                            mDefenderModel.HitPoints =
                                    mDefenderModel.HitPoints > 0 ? mDefenderModel.HitPoints : 0;

                            if (critical)
                            {
                                ((TextView) findViewById(R.id.textView1))
                                        .setText(getString(R.string.damage_4_m_critical, weapon_potential_damage, 0));
                            }
                            else
                            {
                                ((TextView) findViewById(R.id.textView1))
                                        .setText(getString(R.string.damage_4_m, weapon_potential_damage, 0));
                            }
                        }

                    }
                    else if (weapon.WeaponType == Codes.WeaponTypes.MELEE_SHOCK)
                    {
                        // Shock melee always hits spirit points, which stops the target without
                        // killing it.
                        mDefenderModel.SpiritPoints -= weapon_potential_damage;

                        mDefenderModel.SpiritPoints =
                                mDefenderModel.SpiritPoints > 0 ? mDefenderModel.SpiritPoints : 0;

                        if (critical)
                        {
                            ((TextView) findViewById(R.id.textView1))
                                    .setText(getString(R.string.damage_4_m_critical, 0, weapon_potential_damage));
                        }
                        else
                        {
                            ((TextView) findViewById(R.id.textView1))
                                    .setText(getString(R.string.damage_4_m, 0, weapon_potential_damage));
                        }
                    }
                    else if (weapon.WeaponType == Codes.WeaponTypes.SHOCK_CLUBS ||
                            weapon.WeaponType == Codes.WeaponTypes.HUND_SHOCK_WEAPONS)
                    {
                        // Above 2 damage, 0 to 2 points go to hit points and the rest to spirit.
                        // Example: 5 damage with a draw of 2 deals 2 HP and 3 SP.
                        if (weapon_potential_damage > 2)
                        {
                            int hp_dmg = MathUtil.RND.nextInt(3);
                            int sp_dmg = weapon_potential_damage - hp_dmg;

                            mDefenderModel.SpiritPoints -= sp_dmg;
                            mDefenderModel.HitPoints -= hp_dmg;

                            mDefenderModel.HitPoints =
                                    mDefenderModel.HitPoints > 0 ? mDefenderModel.HitPoints : 0;

                            mDefenderModel.SpiritPoints =
                                    mDefenderModel.SpiritPoints > 0 ? mDefenderModel.SpiritPoints : 0;


                            if (critical)
                            {
                                ((TextView) findViewById(R.id.textView1))
                                        .setText(getString(R.string.damage_4_m_critical, hp_dmg, sp_dmg));
                            }
                            else
                            {
                                ((TextView) findViewById(R.id.textView1))
                                        .setText(getString(R.string.damage_4_m, hp_dmg, sp_dmg));
                            }

                        }
                        else
                        {
                            // At 2 or less, all damage goes to spirit points.
                            mDefenderModel.SpiritPoints -= weapon_potential_damage;

                            if (critical)
                            {
                                ((TextView) findViewById(R.id.textView1))
                                        .setText(getString(R.string.damage_4_m_critical, 0, weapon_potential_damage));
                            }
                            else
                            {
                                ((TextView) findViewById(R.id.textView1))
                                        .setText(getString(R.string.damage_4_m, 0, weapon_potential_damage));
                            }

                        }
                    }
                    else
                    {
                        // Any other weapon type deals all of its damage to hit points.
                        mDefenderModel.HitPoints -= weapon_potential_damage;

                        if (critical)
                        {
                            ((TextView) findViewById(R.id.textView1))
                                    .setText(getString(R.string.damage_4_m_critical, weapon_potential_damage, 0));
                        }
                        else
                        {
                            ((TextView) findViewById(R.id.textView1))
                                    .setText(getString(R.string.damage_4_m, weapon_potential_damage, 0));
                        }
                    }
                }
            } else {
                ((TextView) findViewById(R.id.textView1)).setText("MISS!!!");
            }


            // Only the first strike is charged the weapon's AP, and the button then shows a cost
            // of 0 for the remaining strikes.
            if (firstAttack) {
                mAttackerModel.ActionPoints 		-= weapon.ActionPoints;
                firstAttack = false;


                ((Button) findViewById(R.id.button_attack)).setText(getString(R.string.m_attack_4, 0));
            }
            // A round is spent only from a weapon that has a clip, and only from the one in use.
            if (mAttackerModel.mWeaponModel1.Clip > 0 && weapon_id == 1) {

                mAttackerModel.Weapon1_Clip--;
            } else if (mAttackerModel.mWeaponModel2.Clip > 0 && weapon_id == 2) {
                mAttackerModel.Weapon2_Clip--;
            }

            // An emptied clip ends the attacks even if strikes remain.
            if (mAttackerModel.Weapon1_Clip == 0 && weapon_id == 1 && mAttackerModel.mWeaponModel1.Clip != 0) {
                setButtonEnabled = false;

            } else if (mAttackerModel.Weapon2_Clip == 0 && weapon_id == 2 && mAttackerModel.mWeaponModel2.Clip != 0) {
                setButtonEnabled = false;
            }

            // Checked after every strike, hit or miss. Zero hit points count as a kill and zero
            // spirit points as a knockdown.
            if (mDefenderModel.HitPoints < 1 || mDefenderModel.SpiritPoints < 1) {
                mDefeated = true;
                button_special.setEnabled(false);

                if (mDefenderModel.HitPoints < 1)
                {
                    mFatality = true;

                    // A kill lowers the defender empire's Rep by one and stores it when the
                    // adapter exists.
                    mRank.Rep--;

                    if(mDbGameAdapter != null)
                    {
                        mDbGameAdapter.updateCharacterRank(mRank.Id,
                                mRank.Rep, mRank.Alliance, mRank.Wanted);
                    }
                }
            }

            {
                // Fade sequence: the ready sprite fades out while the attack frame fades in with
                // the weapon's sound. Each then reverses, and a defeated defender also fades out.
                Animation in = AnimationFactory.fadeOutAnimation();
                Animation out = AnimationFactory.fadeInAnimation();
                Animation in2 = AnimationFactory.fadeOutAnimation();
                Animation out2 = AnimationFactory.fadeInAnimation();

                out.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                        MusicManager.explode(weapon.SoundFx);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        attackI.startAnimation(in2);
                    }

                });
                in.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ImageView iv = (ImageView) findViewById(R.id.img_comb_attack);
                        iv.startAnimation(out2);


                        if (mDefeated)
                        {
                            defendI.startAnimation(in2);
                        }
                    }

                });

                readyI.startAnimation(in);
                attackI.startAnimation(out);
                attackI.setVisibility(View.VISIBLE);
            }

            // AP and both clip counts are written after every strike, so leaving the screen keeps
            // what was spent.
            mDbGameAdapter.updateGameActionAndAmmoClips(mAttackerModel.Id,
                    mAttackerModel.Weapon1_Clip, mAttackerModel.Weapon2_Clip,
                    mAttackerModel.ActionPoints);

            // Each strike makes the next one easier to land. Example: 6 becomes 7 for the second
            // strike.
            attacker_score++;


            // Refreshes the scores and status and re-runs the button checks before the lock is
            // released.
            populateData();
        }

        mBlockTouchEvents = false;

        // The attack button comes back only while strikes remain and the target stands. Otherwise
        // the special is turned off too.
        if (setButtonEnabled && !mDefeated) {
            v.setEnabled(true);
        } else {
            button_special.setEnabled(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first Back press is consumed, so the player must leave through Done and
        // saveAndFinish always sets a result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Packs the monster and sets a result code, with kills taking priority over knockdowns and
     * boss variants used when bossType is 1. It then finishes the activity.
     */
    private void saveAndFinish() {
        Bundle	bundle 	= new Bundle();


        // The updated monster goes back under "mmod", the key onCreate read it from.
        bundle.putSerializable("mmod", mDefenderModel);

        Intent mIntent = new Intent();
        mIntent.putExtras(bundle);

        // A fatality outranks a plain defeat. With neither flag set, RESULT_OK is returned.
        if (mFatality)
        {
            if (mDefenderModel.bossType == 1)
            {
                setResult(Codes.Result.TARGET_KILLED_BOSS, mIntent);
            }
            else
            {
                setResult(Codes.Result.TARGET_KILLED, mIntent);
            }

        }
        else if (mDefeated)
        {
            if (mDefenderModel.bossType == 1)
            {
                setResult(Codes.Result.TARGET_DOWN_BOSS, mIntent);
            }
            else
            {
                setResult(Codes.Result.TARGET_DOWN, mIntent);
            }
        }
        else
        {
            setResult(RESULT_OK, mIntent);
        }


        finish();

        // Set after finish is requested. This flag is inherited and is not read in this class.
        KeepMusicOn = true;
    }
}
