/*
 * Main menu activity: it shows up to two saved knights as quick-start slots and offers new-knight
 * and tutorial buttons when slots are free. The other buttons open their screens or outside links.
 * Each resume hides the slots and refills them in populateData from the core game database, trying
 * the active game first, then the previous one, then any others. Picking a slot or Load shows a
 * progress dialog and posts runner once. runner sets the active game when only one exists and
 * opens RegionEngine. The startedRunner flag and the shared pd dialog link the click handlers,
 * onResume and onPause.
 */
package com.syderia.games.cyberknights.act;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.BaseActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.engine.RegionEngine;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.storyteller.act.MoreGames;
import com.syderia.games.storyteller.model.CoreGameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class MenuBase extends BaseActivity
{
    /**
     * Loading dialog shown by a slot click or startGame; onResume and onPause dismiss it, and each
     * new show replaces the reference.
     */
    private ProgressDialog pd;
    /**
     * Set when runner is posted, so repeated taps before the screen changes post it only once;
     * onResume clears it so a return to the menu can load again.
     */
    private boolean startedRunner;
    /**
     * Three decoration choices per side; populateData picks an index with nextInt(3), giving 0 to
     * 2, so adding an image also needs that bound raised.
     */
    private int[] left_images = new int[]{R.drawable.main_menu_left_1, R.drawable.main_menu_left_2, R.drawable.main_menu_left_3};
    private int[] right_images = new int[]{R.drawable.main_menu_right_1, R.drawable.main_menu_right_2, R.drawable.main_menu_right_3};

    /**
     * Posted by a slot click or startGame. With exactly one saved game it makes that game active
     * first; with several it leaves the stored active game as it is, then opens RegionEngine with
     * the music flag kept on.
     */
    private Runnable runner = new Runnable()
    {

        @Override
        public void run()
        {
            connectDatabase();
            if (mCoreDbAdapter.count_Games() == 1)
            {
                mCoreDbAdapter.updateActiveGame(mCoreDbAdapter.getFirstGame());
            }
            Intent mI = new Intent(MenuBase.this, RegionEngine.class);
            KeepMusicOn = true;
            startActivity(mI);
        }
    };

    /**
     * onCreate call which sets up the menu UI.
     *
     * @param savedInstanceState The saved instance from the system which contains a recall on the last time closed
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.act_main);

        decorateBackground(R.id.view_root, R.drawable.brick_background);
        decorateImageView(R.id.imageView1, R.drawable.maintitle_gametitle);

        TextView tv = (TextView) findViewById(R.id.textVersion);
        tv.setText("v" + getVersion());

        // Shows the upgrade button to non-elite players and the store button to elite ones.
        if (!isElite())
        {
            findViewById(R.id.btn_upgrade_to_elite).setVisibility(View.VISIBLE);
        }
        if (isElite())
        {
            findViewById(R.id.btn_main_store).setVisibility(View.VISIBLE);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        // A dialog left open by a load that went on to another screen is closed on the way back.
        if (pd != null)
        {
            pd.dismiss();
        }
        mBlockTouchEvents = false;
        // Clearing the flag here lets a later slot click post runner again after returning to the
        // menu.
        startedRunner = false;
        mHandler.post(musicMenuRunner);

        populateData();
    }

    /**
     * Rebuilds the two quick-start slots on every resume. knightsNeeded counts free slots down
     * from 2, and activeSlot names the next slot to fill. Sources are tried in order: active game,
     * previous game, then the full list. Example: with no active game (-1) and previous game 5
     * found, slot 1 gets game 5 (needed 1, slot 2). Slot 2 then gets the first listed game whose
     * id is neither -1 nor 5.
     */
    protected void populateData()
    {
        JobFactory.flushJobGivers();
        decorateImageView(R.id.main_menu_deco_right, right_images[MathUtil.RND.nextInt(3)]);
        decorateImageView(R.id.main_menu_deco_left, left_images[MathUtil.RND.nextInt(3)]);

        // Everything starts hidden, so slots and buttons from an earlier visit do not stay on
        // screen once their game is gone.
        findViewById(R.id.charSlot1).setVisibility(View.GONE);
        findViewById(R.id.charSlot2).setVisibility(View.GONE);
        ((ImageButton) findViewById(R.id.main_menu_NewKnight)).setVisibility(View.GONE);
        ((ImageButton) findViewById(R.id.main_menu_NewTutorial)).setVisibility(View.GONE);

        int knightsNeeded = 2;
        int activeSlot = 1;

        int activeGame = mCoreDbAdapter.getActiveGame();
        int activePreviousGame = mCoreDbAdapter.getActiveGamePrevious();

        // -1 means no game of that kind is stored; a cursor with no row also leaves the slot free
        // and the counters unchanged.
        if (activeGame != -1)
        {
            Cursor db = mCoreDbAdapter.readGame(activeGame);
            if (db.moveToFirst())
            {
                CoreGameModel gm = new CoreGameModel(db);
                setStartGameListener(gm, (LinearLayout) findViewById(R.id.charSlot1),
                        (TextView) findViewById(R.id.charSlot1_name), (ImageView) findViewById(R.id.charSlot1_image));

                knightsNeeded--;
                activeSlot++;
            }
            db.close();
        }

        // The previous game takes slot 1 only when the active game did not fill it.
        if (activePreviousGame != -1)
        {
            Cursor db = mCoreDbAdapter.readGame(activePreviousGame);
            if (db.moveToFirst())
            {
                CoreGameModel gm = new CoreGameModel(db);
                if (activeSlot == 1)
                {
                    setStartGameListener(gm, (LinearLayout) findViewById(R.id.charSlot1),
                            (TextView) findViewById(R.id.charSlot1_name), (ImageView) findViewById(R.id.charSlot1_image));
                }
                else
                {
                    setStartGameListener(gm, (LinearLayout) findViewById(R.id.charSlot2),
                            (TextView) findViewById(R.id.charSlot2_name), (ImageView) findViewById(R.id.charSlot2_image));
                }
                knightsNeeded--;
                activeSlot++;
            }
            db.close();
        }

        if (knightsNeeded > 0 && mCoreDbAdapter.count_Games() > 0)
        {
            Cursor gameList = mCoreDbAdapter.readGames();
            if (gameList.moveToFirst())
            {
                // Stops as soon as both slots are full; rows whose id matches the active or
                // previous game are skipped, so no knight appears twice.
                while (!gameList.isAfterLast() && knightsNeeded > 0)
                {
                    CoreGameModel gm = new CoreGameModel(gameList);
                    if (gm.Id != activeGame && gm.Id != activePreviousGame)
                    {
                        if (activeSlot == 1)
                        {
                            setStartGameListener(gm, (LinearLayout) findViewById(R.id.charSlot1),
                                    (TextView) findViewById(R.id.charSlot1_name), (ImageView) findViewById(R.id.charSlot1_image));
                        }
                        else
                        {
                            setStartGameListener(gm, (LinearLayout) findViewById(R.id.charSlot2),
                                    (TextView) findViewById(R.id.charSlot2_name), (ImageView) findViewById(R.id.charSlot2_image));
                        }
                        activeSlot++;
                        knightsNeeded--;
                    }
                    gameList.moveToNext();
                }
            }
            gameList.close();
        }

        // One free slot shows only the new-knight button; two free slots, meaning no saved game
        // was shown, also show the tutorial button; zero shows neither.
        if (knightsNeeded == 1)
        {
            decorateImageView(R.id.main_menu_NewKnight, R.drawable.main_menu_new_knight);
            ((ImageButton) findViewById(R.id.main_menu_NewKnight)).setVisibility(View.VISIBLE);
        }
        else if (knightsNeeded == 2)
        {
            decorateImageView(R.id.main_menu_NewKnight, R.drawable.main_menu_new_knight);
            ((ImageButton) findViewById(R.id.main_menu_NewKnight)).setVisibility(View.VISIBLE);

            decorateImageView(R.id.main_menu_NewTutorial, R.drawable.main_menu_new_tutorial);
            ((ImageButton) findViewById(R.id.main_menu_NewTutorial)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills one slot from the game's own database, opened under the name secrets_ plus the game
     * id. It reads the main character's stats and attaches a click listener that loads that game.
     */
    private void setStartGameListener(CoreGameModel gm, LinearLayout layout, TextView name, ImageView portrait)
    {
        DbGameAdapter mDbGameAdapter = new DbGameAdapter(this);

        mDbGameAdapter.open("secrets_" + gm.Id);
        Cursor d = mDbGameAdapter.readGameCharacterStats(Codes.ID_OF_MAIN_CHAR);
        d.moveToFirst();
        GameCharacterModel mCharacter = new GameCharacterModel(d);
        d.close();
        String shownTitle = mCharacter.DisplayName;
        // Names longer than 15 characters are cut to 14 plus two dots, so a 20-character name
        // becomes 16 characters.
        if (shownTitle.length() > 15)
        {
            shownTitle = shownTitle.substring(0, 14) + "..";
        }
        name.setText(shownTitle);
        portrait.setImageBitmap(mImageManager.getBitmap(this, CharacterCatalog.Game_Characters[gm.Character].vProfileResId));

        // Copied into a final local so the anonymous listener can use the id after gm goes out of
        // scope.
        final int fGameId = gm.Id;
        layout.setOnClickListener(null);
        layout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // The stored active game becomes this slot's game before runner runs; touches stay
                // blocked until onResume.
                mBlockTouchEvents = true;
                mCoreDbAdapter.updateActiveGame(fGameId);
                pd = ProgressDialog.show(MenuBase.this, "",
                        "Loading the NBZ. Be patient, chummer...", true);
                // runner is posted on mHandler after 100 ms, and at most once per visit however
                // many taps arrive.
                if (!startedRunner)
                {
                    startedRunner = true;
                    mHandler.postDelayed(runner, 100);
                }
            }
        });
        layout.setVisibility(View.VISIBLE);
        // The game database is closed once the slot is filled; the listener only needs the copied
        // id.
        mDbGameAdapter.close();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onPause()
     */
    @Override
    protected void onPause()
    {
        // The dialog is closed before the activity pauses so it does not stay attached to the menu
        // window.
        if (pd != null)
        {
            pd.dismiss();
        }

        super.onPause();
    }

    public void btn_main_manage_click(View v)
    {
        Intent mI = new Intent(this, ManageGames.class);
        KeepMusicOn = true;
        startActivity(mI);
    }

    public void btn_main_load_click(View v)
    {
        startGame();
    }

    /**
     * Same loading path as a slot click but without choosing a game, so runner keeps the stored
     * active game unless exactly one game exists.
     */
    protected void startGame()
    {
        mBlockTouchEvents = true;
        pd = ProgressDialog.show(this, "",
                "Loading the NBZ. Be patient, chummer...", true);
        if (!startedRunner)
        {
            startedRunner = true;
            mHandler.postDelayed(runner, 100);
        }
    }

    public void btn_main_help_click(View v)
    {
        Intent mI = new Intent(this, Help.class);
        KeepMusicOn = true;
        startActivity(mI);
    }

    public void btn_main_quit_click(View v)
    {
        finish();
        System.gc();
    }

    public void btn_main_new_click(View v)
    {
        Intent mI = new Intent(this, NewGame.class);
        KeepMusicOn = true;
        startActivity(mI);
    }
    
    /**
     * Opens the configure screen directly with extra c set to 14, skipping character choice;
     * unlike the other buttons it leaves KeepMusicOn unchanged.
     */
    public void btn_click_new_tutorial(View v)
    {
    	Intent mI = new Intent(v.getContext(), NewGame_Configure.class);
    	mI.putExtra("c", 14);
    	startActivity(mI);
    }

    public void btn_main_options_click(View v)
    {
        Intent mI = new Intent(this, Options.class);
        KeepMusicOn = true;
        startActivity(mI);
    }

    /**
     * Opens one of two store listings chosen by the store check; click_elite does the same for
     * this game's elite listing.
     */
    public void click_battleforce(View v)
    {
        if (!isAmazon())
        {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.parse("market://details?id=com.example.games.battlefrontelite"), null);
            startActivity(i);
        }
        else
        {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.example.games.battlefrontamzelite"), null);
            startActivity(i);
        }
    }

    public void click_more_games(View v)
    {
        Intent mI = new Intent(this, MoreGames.class);
        KeepMusicOn = true;
        startActivity(mI);
    }

    public void click_elite(View v)
    {
        if (!isAmazon())
        {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.parse("market://details?id=com.example.games.cyberknightselite"), null);
            startActivity(i);
        }
        else
        {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.example.games.cyberknightsamzelite"), null);
            startActivity(i);
        }
    }

    /**
     * These link handlers each open a web page with ACTION_VIEW; the null type leaves resolution
     * to the URI alone.
     */
    public void click_forum(View v)
    {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.parse("http://forum.example/board/2/cyber-knights-rpg"), null);
        startActivity(i);
    }

    public void click_facebook(View v)
    {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.parse("http://social.example/pages/CyberKnights-RPG"), null);
        startActivity(i);
    }

    public void click_blogger(View v)
    {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.parse("http://blog.example/"), null);
        startActivity(i);
    }


    public void click_twitter(View v)
    {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.parse("https://microblog.example/studio"), null);
        startActivity(i);
    }

    public void click_kick(View v)
    {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.parse("http://crowdfunding.example/projects/studio/heroes-of-steel-fantasy-rpg"), null);
        startActivity(i);
    }
}
