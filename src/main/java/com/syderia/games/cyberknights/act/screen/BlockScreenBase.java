/*
 * Runs story blocks on a game screen. For a citizen it runs the first of its block slots whose
 * precondition passes and plays that block's event: a queued dialog shown one page at a time, a
 * randomly picked line, or a yes/no choice. Cinema, contact and combat events are instead handed
 * to other screens. Dialog, line and choice views are laid over page_container with fades while
 * the page is hidden, and populateData refreshes the page when it returns. Shared fields link
 * these callbacks: dialogList holds pending pages, aChoiceIsWaiting and mWaitingChoice hold a
 * choice behind its lead-in dialog, mStartedBlock holds a block until its child screen returns,
 * and blockScreenShouldExit ends the screen after a postcondition with positive tele.
 */
package com.syderia.games.cyberknights.act.screen;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.ChoiceCatalog;
import com.syderia.games.cyberknights.catalog.CitizenCatalog;
import com.syderia.games.cyberknights.catalog.DialogCatalog;
import com.syderia.games.cyberknights.catalog.RandomDialogCatalog;
import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.block.event.ContactEvent;
import com.syderia.games.cyberknights.model.block.trigger.ContactTrigger;
import com.syderia.games.cyberknights.model.block.trigger.ShopTrigger;
import com.syderia.games.storyteller.model.ChoiceModel;
import com.syderia.games.storyteller.model.CitizenModel;
import com.syderia.games.storyteller.model.DialogModel;
import com.syderia.games.storyteller.model.RandomDialog;
import com.syderia.games.storyteller.model.block.BlockModel;
import com.syderia.games.storyteller.model.block.event.BattleEvent;
import com.syderia.games.storyteller.model.block.event.ChoiceEvent;
import com.syderia.games.cyberknights.model.block.event.CinemaEvent;
import com.syderia.games.storyteller.model.block.event.DialogEvent;
import com.syderia.games.storyteller.model.block.event.DialogRandomizedEvent;
import com.syderia.games.storyteller.model.block.trigger.ChoiceTrigger;
import com.syderia.games.storyteller.model.block.trigger.CitizenTrigger;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;
import com.syderia.games.storyteller.utility.ui.anim.AnimationFactory;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Declares no abstract methods; populateData and processBlockEventFinish are empty hooks that
 * extending classes override, and page_container must be set, as setupPageContainer does, before
 * any event plays.
 */
public abstract class BlockScreenBase extends GameActivity {

    /**
     * Pages still to show in the running conversation. Each step polls the head, so its size is
     * the number of pages left after the one on screen, and clearing it makes the current page the
     * last.
     */
    ConcurrentLinkedQueue<DialogModel> dialogList = new ConcurrentLinkedQueue<DialogModel>();
    //Catalogs
    DialogCatalog cDialogs = new DialogCatalog();
    /**
     * Indexed directly by citizen id in processCitizen.
     */
    CitizenCatalog citCat = new CitizenCatalog();
    /**
     * Its IDX_GROUP lists, per random-dialog group id, indices into RANDOM_DIALOGS.
     */
    RandomDialogCatalog randCat = new RandomDialogCatalog();
    /**
     * CHOICES_CATALOG is indexed by a choice event's Id.
     */
    ChoiceCatalog choCat = new ChoiceCatalog();
    //Layout slug
    protected ScrollView page_container;
    /******************************************************************************************************************
     * CLASS VARS
     *****************************************************************************************************************/
    protected boolean blockScreenShouldExit = false;
    /**
     * True while a choice's lead-in dialog plays. processChoiceEvent reads it on re-entry to skip
     * the lead-in and show the buttons.
     */
    protected boolean aChoiceIsWaiting = false;
    /**
     * The choice block that processDialogStep hands back to processBlock when the lead-in dialog's
     * last page closes.
     */
    protected BlockModel mWaitingChoice = null;
    // the story block whose cinema or contact screen is open; its postcondition runs when that screen returns
    protected BlockModel mStartedBlock = null;
    /**
     * The rep passed to the most recent processBlock call, reused when the waiting choice is run
     * again.
     */
    protected int blockRep = 0;
    /**
     * Set true whenever a dialog, line or choice takes the screen, and reset to false when the
     * page is brought back in.
     */
    protected boolean stopBackButton = false;
    /**
     * When true, the next dialog step fades the page out before adding its view. Later steps of
     * the same queue are added straight away, since the page is already hidden.
     */
    boolean firstDialogStep = true;

    public BlockScreenBase() {
        super();
        // Default result, so the caller sees RESULT_OK unless a branch replaces it with 8 or
        // BLOCK_COMBAT_REQUIRED.
        setResult(RESULT_OK);
    }

    /*
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both catalogs build their IDX_GROUP maps here, before processDialog or
        // processBlockRanzomizedDialog look groups up.
        randCat.indexDialogs();
        cDialogs.indexDialogs();

    }

    /**
     * CITIZEN EVENTS
     */
    protected void processCitizen(int citizen_id, int rep) {
        // Tries the citizen's block slots in slot order and stops at the first one processBlock
        // accepts. For example, if slot 1 fails its precondition and slot 2 passes, slot 2 runs
        // and slots 3 to 14 are never evaluated.
        GameLogger.PerformLog("CITIZEN: " + getString(citCat.WORLD_CITIZENS[citizen_id].NameRes));
        lazyLoadItems();
        CitizenModel mCitizen = citCat.WORLD_CITIZENS[citizen_id];


        // Slot order is priority order, so BlockId1 always wins over BlockId2 when both would
        // pass.
        BlockModel[] mBlockArray =
                {mBlocks.myBlockModels.get(mCitizen.BlockId1),
                        mBlocks.myBlockModels.get(mCitizen.BlockId2),
                        mBlocks.myBlockModels.get(mCitizen.BlockId3),
                        mBlocks.myBlockModels.get(mCitizen.BlockId4),
                        mBlocks.myBlockModels.get(mCitizen.BlockId5),
                        mBlocks.myBlockModels.get(mCitizen.BlockId6),
                        mBlocks.myBlockModels.get(mCitizen.BlockId7),
                        mBlocks.myBlockModels.get(mCitizen.BlockId8),
                        mBlocks.myBlockModels.get(mCitizen.BlockId9),
                        mBlocks.myBlockModels.get(mCitizen.BlockId10),
                        mBlocks.myBlockModels.get(mCitizen.BlockId11),
                        mBlocks.myBlockModels.get(mCitizen.BlockId12),
                        mBlocks.myBlockModels.get(mCitizen.BlockId13),
                        mBlocks.myBlockModels.get(mCitizen.BlockId14)};

        GameLogger.PerformLog(mCitizen.toString());

        /*
        * This is looped through to see if a blockmodel meets the preconditions
        *
        */

        boolean blockHasRun = false;
        for (BlockModel block : mBlockArray) {

            // An Id of 0 marks an empty slot; it is skipped without evaluating any precondition.
            if (block.Id != 0)
                if (processBlock(rep, block)) {
                    blockHasRun = true;
                    // Only one block runs per visit, even when several later slots would also
                    // pass.
                    break;
                }
        }
        /*
        * If no event has run, go to randomized dialog
        */
        if (!blockHasRun) {
            // A RandomDialog of 0 means the citizen has no fallback line, so a visit with no
            // accepted block shows nothing.
            if (mCitizen.RandomDialog != 0)
                processBlockRanzomizedDialog(mCitizen.RandomDialog);
        }

    }

    /**
     * ALL EVENTS
     */
    protected boolean processBlock(int rep, BlockModel block) {
        // Returns true once an event has been started. It returns false when the precondition
        // fails, when the trigger is not a citizen, contact or shop trigger, or when the event
        // type is none of those handled below.
        blockRep = rep;

        GameLogger.PerformLog("PRE_CON_EVAL: " + block.toString());

        // Game states are read fresh from the database for each evaluation.
        if (block.mPrecondition.evalPreCond(CkGameDataManager.getGameStates(mDbGameAdapter), mGame, mGame.ItemsArray, rep, mDbGameAdapter)) {


            // Blocks with a ChoiceTrigger are rejected here; they run only from inside the choice
            // buttons of processChoiceEvent.
            if ((block.mTrigger instanceof CitizenTrigger) || (block.mTrigger instanceof ContactTrigger) || (block.mTrigger instanceof ShopTrigger)) {
                GameLogger.PerformLog("CITIZEN BLOCK: " + block.Name);
            } else {
                GameLogger.PerformLog("ERROR WRONG TRIGGER: " + block.Name);
                return false;

            }

            int id = block.mEvent.Id;

            // A logId of 0 writes no log entry; otherwise the string is stored under the current
            // turn.
            if (block.logId != 0)
                mDbGameAdapter.insertLog(mGame.Turn, getString(block.logId));

            // The postcondition below runs as soon as the first page starts fading in, so game
            // state has already changed while the player reads.
            if (block.mEvent instanceof DialogEvent) {
                processDialog(id, true);

                block.mPostcondition.executePostCondition(mDbGameAdapter, mGame, getResources(), block.Id, mBlocks, new RegionCatalog());

                // The screen does not leave yet; processDialogStep finishes it once the last page
                // of this dialog closes.
                if (block.mPostcondition.tele > 0) {
                    setResult(8);
                    blockScreenShouldExit = true;
                }

                return true;

            } else if (block.mEvent instanceof DialogRandomizedEvent) {


                // Here the postcondition runs before the random line is picked and shown.
                block.mPostcondition.executePostCondition(mDbGameAdapter, mGame, getResources(), block.Id, mBlocks, new RegionCatalog());

                if (block.mPostcondition.tele > 0) {
                    setResult(8);
                    blockScreenShouldExit = true;

                }
                processBlockRanzomizedDialog(block.mEvent.Id);
                return true;


            } else if (block.mEvent instanceof CinemaEvent) {
                // Cinema and contact events defer their postcondition: the block is kept in
                // mStartedBlock and onActivityResult runs it when the child screen returns.
                KeepMusicOn = true;
                Intent cinemaIntent = new Intent(this, CinemaPlayer.class);
                cinemaIntent.putExtra("cinid", block.mEvent.Id);
                mStartedBlock = block;
                startActivityForResult(cinemaIntent, Codes.Request.ACTIVITY_CINEMAPLAYER);
                return true;
            } else if (block.mEvent instanceof ContactEvent) {

                Intent contactIntent = new Intent(this, ContactScreen.class);
                contactIntent.putExtra("con_id", block.mEvent.Id);
                KeepMusicOn = true;
                mStartedBlock = block;
                startActivityForResult(contactIntent, Codes.Request.ACTIVITY_SCREEN_CONTACT);
                return true;

            } else if (block.mEvent instanceof ChoiceEvent) {
                // deleteGameBlock runs before the choice appears, so it takes effect even if the
                // player never answers. A choice re-entered after its lead-in dialog calls it
                // again.
                mDbGameAdapter.deleteGameBlock(block.Id);
                processChoiceEvent(block, rep);
                return true;

            } else if (block.mEvent instanceof BattleEvent) {
                // No postcondition runs for a battle. The block id goes back to the caller in the
                // "bmodid" extra with BLOCK_COMBAT_REQUIRED, and this screen finishes.
                Intent mIntent = new Intent();
                mIntent.putExtra("bmodid", block.Id);
                setResult(Codes.Result.BLOCK_COMBAT_REQUIRED, mIntent);
                KeepMusicOn = true;
                finish();
                return true;
            } else {
                // For any other event type the hook runs and false is returned, so processCitizen
                // goes on to later slots.
                processBlockEventFinish(block);

                return false;

            }
        }
        return false;
    }


    /**
     * Requests other than cinema or contact, or results arriving with no started block, are only
     * passed to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cinema or contact of a story block has ended: its postcondition runs now, as the dialog
        // branch runs its own, and onResume builds the rows again. A teleport leaves with 8.
        if ((requestCode == Codes.Request.ACTIVITY_CINEMAPLAYER || requestCode == Codes.Request.ACTIVITY_SCREEN_CONTACT) && mStartedBlock != null) {
            // connectGame is called before the postcondition uses mDbGameAdapter and mGame.
            connectGame();
            mStartedBlock.mPostcondition.executePostCondition(mDbGameAdapter, mGame, getResources(), mStartedBlock.Id, mBlocks, new RegionCatalog());
            if (mStartedBlock.mPostcondition.tele > 0) {
                setResult(8);
                finish();
            }
            // Cleared so a later result for the same request codes cannot run this postcondition a
            // second time.
            mStartedBlock = null;
        }
    }

    /**
     * Replaces any queued pages with the dialog group id and shows the first one. startNewDiag
     * true fades the page out first; false assumes it is already hidden, as after a choice. An
     * empty group shows nothing and leaves stopBackButton set.
     */
    protected void processDialog(int id, boolean startNewDiag) {
        dialogList.clear();
        stopBackButton = true;

        // IDX_GROUP maps a group id to DIALOG_CATALOG indices, queued in list order.
        for (Integer idx : cDialogs.IDX_GROUP.get(id)) {
            GameLogger.PerformLog("Added Dialog Entry:" + idx);

            dialogList.add(DialogCatalog.DIALOG_CATALOG[idx]);

        }
        // For example, processDialog(5, true) with group {12, 13, 14} queues three pages, shows 12
        // with a page fade, and leaves 13 and 14 for the next button.
        firstDialogStep = startNewDiag;
        if (!dialogList.isEmpty())
            processDialogStep(dialogList.poll());


    }


    /**
     * Same flow as processDialog, but the pages come from the caller's list instead of a catalog
     * group.
     */
    protected void processDialogList(ArrayList<DialogModel> dmList, boolean startNewDiag) {
        dialogList.clear();
        stopBackButton = true;
        for (DialogModel dm : dmList) {
            dialogList.add(dm);
        }
        GameLogger.PerformLog("processBlockDialogStep SIZE: " + dialogList.size());

        firstDialogStep = startNewDiag;
        GameLogger.PerformLog("processBlockDialogStep FLAG: " + firstDialogStep);
        if (!dialogList.isEmpty())
            processDialogStep(dialogList.poll());


    }

    /**
     * Called by processBlock for event types it does not handle itself, just before it returns
     * false.
     */
    protected void processBlockEventFinish(BlockModel block) {
        // Override by extending class
    }


    /**
     * Works in two passes when the choice has a lead-in dialog. The first call plays that dialog.
     * When its last page closes, processDialogStep calls processBlock again with mWaitingChoice,
     * which re-evaluates the precondition and comes back here with aChoiceIsWaiting true to show
     * the buttons.
     */
    protected void processChoiceEvent(final BlockModel mBlock, final int rep) {
        GameLogger.PerformLog("processChoiceEvent: " + mBlock.Id);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View layout = inflater.inflate(R.layout.widget_choice_left, null);

        // Looked up by the event Id, not the block Id.
        final ChoiceModel choiceModel = choCat.CHOICES_CATALOG[mBlock.mEvent.Id];
        GameLogger.PerformLog(choiceModel.toString());
        stopBackButton = true;


        // preDiag 0 means no lead-in, so the buttons show on the first call.
        if (choiceModel.preDiag > 0 && !aChoiceIsWaiting) {
            aChoiceIsWaiting = true;
            mWaitingChoice = mBlock;
            processDialog(choiceModel.preDiag, true);
        } else {
            // Reset so the next choice with a lead-in plays its own dialog first.
            if (choiceModel.preDiag > 0 && aChoiceIsWaiting)
                aChoiceIsWaiting = false;



        /*
        * Setup view
		 */

            ((TextView) layout.findViewById(R.id.toast_text)).setText(getString(choiceModel.txtRes));


            final ImageView imageView = (ImageView) layout.findViewById(R.id.toast_planet);


            imageView.setImageBitmap(mImageManager.getBitmap(this, choiceModel.imgRes));


            // The view fills the parent, sits at the bottom, and has a top margin of 400 pixels,
            // since LayoutParams margins are in pixels.
            final LinearLayout.LayoutParams lp
                    = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
            lp.gravity = Gravity.BOTTOM;
            lp.topMargin = 400;

            final Button abortButton = (Button) layout.findViewById(R.id.button2);
            final Button confirmButton = (Button) layout.findViewById(R.id.button1);


            // yesRes and noRes are string resource ids, so the resource overload of setText is
            // used.
            confirmButton.setText(choiceModel.yesRes);
            abortButton.setText(choiceModel.noRes);


            final Animation fadeInDialog = AnimationFactory.fadeInAnimation();
            final Animation fadeOutPage = AnimationFactory.fadeOutAnimation();
            fadeOutPage.setAnimationListener(new AnimationListener() {

                public void onAnimationEnd(Animation animation) {
                    page_container.setVisibility(LinearLayout.INVISIBLE);
                    addContentView(layout, lp);
                    layout.startAnimation(fadeInDialog);

                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }
            });

            // Swallow taps so they do not reach the page underneath
            layout.setOnClickListener(new OnClickListener() {
                public void onClick(View arg0) {
                }
            });
            // After a lead-in dialog the page is still invisible, because the last dialog step
            // does not restore it while a choice waits. The choice view is then added at once,
            // without a page fade.
            if (page_container.getVisibility() != LinearLayout.INVISIBLE) {
                page_container.startAnimation(fadeOutPage);
            } else {
                addContentView(layout, lp);
                layout.startAnimation(fadeInDialog);

            }


            // The "No" path. The confirm handler below follows the same steps with the yes_block
            // ids and diagYes.
            abortButton.setOnClickListener(new OnClickListener() {

                public void onClick(View arg0) {
                    // Both listeners are removed first, so a second tap during the fades cannot
                    // run the postconditions twice.
                    mBlockTouchEvents = true;
                    abortButton.setOnClickListener(null);
                    confirmButton.setOnClickListener(null);

                    synchronized (signal) {

                        // The choice block's own postcondition runs whichever button is pressed.
                        mBlock.mPostcondition.executePostCondition(mDbGameAdapter, mGame, getResources(), mBlock.Id, mBlocks, new RegionCatalog());

                        if (mBlock.mPostcondition.tele > 0) {
                            setResult(8);
                            blockScreenShouldExit = true;
                        }

                        // The four no-blocks are tried in order. The first with a ChoiceTrigger
                        // and a passing precondition runs its postcondition and ends the loop; the
                        // rest are ignored.
                        for (int i : new int[]{choiceModel.no_block1, choiceModel.no_block2, choiceModel.no_block3, choiceModel.no_block4}) {
                            BlockModel tmp = mBlocks.myBlockModels.get(i);
                            if (tmp.mTrigger instanceof ChoiceTrigger)
                                if (tmp.mPrecondition.evalPreCond(mStates, mGame, mGame.ItemsArray, rep, mDbGameAdapter)) {

                                    tmp.mPostcondition.executePostCondition(mDbGameAdapter, mGame, getResources(), tmp.Id, mBlocks, rCat);

                                    if (tmp.mPostcondition.tele > 0) {
                                        setResult(8);
                                        blockScreenShouldExit = true;

                                    }
                                    // A dialog event on the chosen block is stored in diagNo and
                                    // played after the choice fades out.
                                    if (tmp.mEvent instanceof DialogEvent)
                                        choiceModel.diagNo = tmp.mEvent.Id;
                                    break;

                                }
                        }

                        // The choice view fades out first; only when that ends does the follow-up
                        // dialog or the page come in.
                        final Animation fadeOutChoice = AnimationFactory.fadeOutAnimation();
                        final Animation fadeInPage = AnimationFactory.fadeInAnimation();


                        fadeInPage.setAnimationListener(new AnimationListener() {

                            public void onAnimationEnd(Animation animation) {

                                // populateData runs again once the page has faded back in, after
                                // the call made when this fade began.
                                populateData();

                                page_container.setVisibility(LinearLayout.VISIBLE);


                            }

                            public void onAnimationRepeat(Animation animation) {
                            }

                            public void onAnimationStart(Animation animation) {
                            }
                        });

                        fadeOutChoice.setAnimationListener(new AnimationListener() {

                            public void onAnimationEnd(Animation animation) {

                                ((ViewGroup) layout.getParent()).removeView(layout);
                                // The removed view's background and bitmap references are cleared
                                // once it has left the hierarchy.
                                layout.findViewById(R.id.LinearLayout01).setBackgroundDrawable(null);
                                imageView.setImageBitmap(null);
                                // The follow-up dialog starts with startNewDiag false because the
                                // page is still hidden. Its last page then restores the page, or
                                // finishes the screen if blockScreenShouldExit is set.
                                if (choiceModel.diagNo > 0)
                                    processDialog(choiceModel.diagNo, false);
                                else {
                                    page_container.startAnimation(fadeInPage);


                                    // The back button is released here, before the page has
                                    // finished fading in.
                                    stopBackButton = false;
                                    populateData();

                                }


                            }

                            public void onAnimationRepeat(Animation animation) {
                            }

                            public void onAnimationStart(Animation animation) {
                            }
                        });

                        layout.startAnimation(fadeOutChoice);


                    }

                    // Reset as soon as the fades are started, not when they end.
                    mBlockTouchEvents = false;
                }
            });


            confirmButton.setOnClickListener(new OnClickListener() {

                public void onClick(View arg0) {
                    mBlockTouchEvents = true;
                    abortButton.setOnClickListener(null);
                    confirmButton.setOnClickListener(null);
                    synchronized (signal) {

                        mBlock.mPostcondition.executePostCondition(mDbGameAdapter, mGame, getResources(), mBlock.Id, mBlocks, new RegionCatalog());

                        if (mBlock.mPostcondition.tele > 0) {
                            setResult(8);
                            blockScreenShouldExit = true;

                        }
                        // The yes-blocks are tried in order, and the first passing ChoiceTrigger
                        // block wins, as in the abort path.
                        for (int i : new int[]{choiceModel.yes_block1, choiceModel.yes_block2, choiceModel.yes_block3, choiceModel.yes_block4}) {
                            BlockModel tmp = mBlocks.myBlockModels.get(i);
                            if (tmp.mTrigger instanceof ChoiceTrigger)
                                if (tmp.mPrecondition.evalPreCond(mStates, mGame, mGame.ItemsArray, rep, mDbGameAdapter)) {

                                    tmp.mPostcondition.executePostCondition(mDbGameAdapter, mGame, getResources(), tmp.Id, mBlocks, rCat);

                                    if (tmp.mPostcondition.tele > 0) {
                                        setResult(8);
                                        blockScreenShouldExit = true;

                                    }

                                    if (tmp.mEvent instanceof DialogEvent)
                                        choiceModel.diagYes = tmp.mEvent.Id;
                                    break;

                                }
                        }
                        final Animation fadeOutChoice = AnimationFactory.fadeOutAnimation();
                        final Animation fadeInPage = AnimationFactory.fadeInAnimation();


                        fadeInPage.setAnimationListener(new AnimationListener() {

                            public void onAnimationEnd(Animation animation) {

                                page_container.setVisibility(LinearLayout.VISIBLE);

                                // Unlike the abort path, the confirm path finishes the screen here
                                // once the page is back, if a postcondition asked to exit.
                                if (blockScreenShouldExit)
                                    finish();

                            }

                            public void onAnimationRepeat(Animation animation) {
                            }

                            public void onAnimationStart(Animation animation) {
                            }
                        });

                        fadeOutChoice.setAnimationListener(new AnimationListener() {

                            public void onAnimationEnd(Animation animation) {

                                ((ViewGroup) layout.getParent()).removeView(layout);
                                layout.findViewById(R.id.LinearLayout01).setBackgroundDrawable(null);
                                imageView.setImageBitmap(null);
                                // The confirm path also clears the image's background drawable.
                                imageView.setBackgroundDrawable(null);
                                if (choiceModel.diagYes > 0)
                                    processDialog(choiceModel.diagYes, false);
                                else {
                                    page_container.startAnimation(fadeInPage);


                                    stopBackButton = false;
                                    populateData();
                                }


                            }

                            public void onAnimationRepeat(Animation animation) {
                            }

                            public void onAnimationStart(Animation animation) {
                            }
                        });

                        layout.startAnimation(fadeOutChoice);
                    }
                    mBlockTouchEvents = false;
                }
            });
        }
    }


    /**
     * RANDOMIZED DIALOG
     */
    protected void processBlockRanzomizedDialog(int dialogId) {
        // Shows one line picked at random from the group, with a single next button, and restores
        // the page when it closes.
        GameLogger.PerformLog("processBlockRanzomizedDialog:run");
        LayoutInflater inflater = LayoutInflater.from(this);
        final View layout = inflater.inflate(R.layout.widget_dialog_right, null);

        decorateBackground(R.id.h1_container, R.drawable.ck_chrome_bar, layout);

        // The catalog is indexed again on every call, not only in onCreate.
        randCat.indexDialogs();

        ArrayList<Integer> theList = randCat.IDX_GROUP.get(dialogId);


        GameLogger.PerformLog("processBlockRanzomizedDialog: " + dialogId);
        stopBackButton = true;
        // Picks uniformly from the group's entries: a group of 3 gives nextInt(3), so 0, 1 or 2.
        // The group must be non-empty, since nextInt(0) throws IllegalArgumentException.
        final RandomDialog mDiag = (randCat.RANDOM_DIALOGS[theList.get(MathUtil.RND.nextInt(theList.size()))]);


        // The line's text has every __MAIN_CHAR__ replaced by the character's DisplayName before
        // it is parsed as HTML.
        GameLogger.PerformLog("processBlockRanzomizedDialog: " + mDiag.Name);

        ((TextView) layout.findViewById(R.id.toast_text)).setText(Html.fromHtml(getString(mDiag.res).replace("__MAIN_CHAR__", mCharacter.DisplayName)));
        final ImageView imageView = (ImageView) layout.findViewById(R.id.toast_planet);


        imageView.setImageBitmap(mImageManager.getBitmap(this, mDiag.artres));


        final LinearLayout.LayoutParams lp
                = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        lp.gravity = Gravity.BOTTOM;
        final Animation fadeIn = AnimationFactory.fadeInAnimation();

        final Animation fadeOut = AnimationFactory.fadeOutAnimation();
        fadeOut.setAnimationListener(new AnimationListener() {

            public void onAnimationEnd(Animation animation) {
                // GONE rather than INVISIBLE, so the page also gives up its layout space while the
                // line is shown.
                page_container.setVisibility(View.GONE);

                layout.startAnimation(fadeIn);

                addContentView(layout, lp);


            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        // Swallow taps so they do not reach the page underneath
        layout.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            }
        });
        final Button nextButton = (Button) layout.findViewById(R.id.next_btn);

        final Button skipButton = (Button) layout.findViewById(R.id.skip_btn);
        // There is no queue behind a single random line, so skip is never offered.
        skipButton.setVisibility(View.GONE);


        nextButton.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                // The listener is removed at once, so only the first tap takes effect.
                v.setOnClickListener(null);
                mBlockTouchEvents = true;

                synchronized (signal) {


                    final Animation fadeOutDialog = AnimationFactory.fadeOutAnimation();
                    final Animation fadeInPage = AnimationFactory.fadeInAnimation();


                    fadeInPage.setAnimationListener(new AnimationListener() {

                        public void onAnimationEnd(Animation animation) {


                        }

                        public void onAnimationRepeat(Animation animation) {
                        }

                        public void onAnimationStart(Animation animation) {
                        }
                    });

                    fadeOutDialog.setAnimationListener(new AnimationListener() {

                        public void onAnimationEnd(Animation animation) {

                            ((ViewGroup) layout.getParent()).removeView(layout);
                            layout.findViewById(R.id.LinearLayout01).setBackgroundDrawable(null);


                            imageView.setImageBitmap(null);


                            // The page is refreshed before it fades back in, then made visible and
                            // the back button released.
                            populateData();


                            page_container.startAnimation(fadeInPage);
                            page_container.setVisibility(View.VISIBLE);
                            stopBackButton = false;


                        }

                        public void onAnimationRepeat(Animation animation) {
                        }

                        public void onAnimationStart(Animation animation) {
                        }
                    });
                    layout.startAnimation(fadeOutDialog);
                }


                mBlockTouchEvents = false;
            }
        });
        // Everything starts with the page fading out; the line's view is added only when that fade
        // ends.
        page_container.startAnimation(fadeOut);
    }


    /**
     * DIALOG EVENT
     */
    protected void processDialogStep(final DialogModel dialog) {

        // The shown page has already been polled, so this size counts only the pages after it.
        GameLogger.PerformLog("processBlockDialogStep: " + dialogList.size());

        LayoutInflater inflater = LayoutInflater.from(this);
        int layout_to_inflate;


        // onPlayersSide above 0 puts the speaker on the left layout; 0 or less uses the right one.
        if (dialog.onPlayersSide > 0)
            layout_to_inflate = R.layout.widget_dialog_left;
        else
            layout_to_inflate = R.layout.widget_dialog_right;


        final View layout = inflater.inflate(layout_to_inflate, null);

        decorateBackground(R.id.h1_container, R.drawable.ck_chrome_bar, layout);

        // Dynamic text takes precedence over the static string resource. Both get __MAIN_CHAR__
        // replaced before HTML parsing.
        if (dialog.dynamicDiag1 != null)
            ((TextView) layout.findViewById(R.id.toast_text)).setText(Html.fromHtml(dialog.dynamicDiag1.replace("__MAIN_CHAR__", mCharacter.DisplayName)));
        else
            ((TextView) layout.findViewById(R.id.toast_text)).setText(Html.fromHtml(getString(dialog.staticDiag1).replace("__MAIN_CHAR__", mCharacter.DisplayName)));

        final ImageView imageView = (ImageView) layout.findViewById(R.id.toast_planet);


        // An asMainChar of 1 shows the player's own character portrait, looked up by
        // mGame.Character, instead of the dialog's charProfileres.
        if (dialog.asMainChar == 1) {
            imageView.setImageBitmap(mImageManager.getBitmap(this, CharacterCatalog.Game_Characters[mGame.Character].vProfileResId));


        } else
            imageView.setImageBitmap(mImageManager.getBitmap(this, dialog.charProfileres));


        final LinearLayout.LayoutParams lp
                = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        lp.gravity = Gravity.BOTTOM;
        final Animation fadeIn = AnimationFactory.fadeInAnimation();

        GameLogger.PerformLog("FIRST DIAG: " + firstDialogStep);
        final Button nextButton = (Button) layout.findViewById(R.id.next_btn);

        final Button skipButton = (Button) layout.findViewById(R.id.skip_btn);
        // On the last page, skip is hidden and next reads "End Conversation".
        if (dialogList.isEmpty()) {
            skipButton.setVisibility(View.GONE);
            nextButton.setText("End Conversation");

        } else {
            // Skip empties the queue but leaves the current page up. For example, with 3 pages
            // left, a skip tap leaves 0, and the next tap ends the conversation.
            skipButton.setOnClickListener(new OnClickListener() {

                public void onClick(View arg0) {
                    dialogList.clear();
                    arg0.setVisibility(View.GONE);
                }
            });
        }
        // Swallow taps so they do not reach the page underneath
        layout.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            }
        });


        nextButton.setOnClickListener(new OnClickListener() {


            public void onClick(View v) {
                // Removed at once so a second tap cannot chain two steps.
                v.setOnClickListener(null);
                mBlockTouchEvents = true;

                synchronized (signal) {
                    final Animation fadeOutDialog = AnimationFactory.fadeOutAnimation();
                    final Animation fadeInPage = AnimationFactory.fadeInAnimation();


                    fadeOutDialog.setAnimationListener(new AnimationListener() {

                        public void onAnimationEnd(Animation animation) {

                            ((ViewGroup) layout.getParent()).removeView(layout);


                            imageView.setImageBitmap(null);


                            layout.findViewById(R.id.LinearLayout01).setBackgroundDrawable(null);
                            // The next page is chained after this one fades out. firstDialogStep
                            // is already false, so the page stays hidden.
                            if (!dialogList.isEmpty())
                                processDialogStep(dialogList.poll());
                            else {
                                // At the end of the queue, the order matters: exit takes
                                // precedence over a waiting choice, and the page returns only when
                                // neither applies. For a waiting choice the page stays hidden so
                                // the choice view can go straight in.
                                populateData();
                                if (blockScreenShouldExit)
                                    finish();
                                else if (aChoiceIsWaiting)
                                    processBlock(blockRep, mWaitingChoice);
                                else {
                                    // populateData is called a second time on this branch, just
                                    // before the page fades in.
                                    populateData();
                                    page_container.startAnimation(fadeInPage);

                                    page_container.setVisibility(View.VISIBLE);
                                    stopBackButton = false;
                                }
                            }
                        }

                        public void onAnimationRepeat(Animation animation) {
                        }

                        public void onAnimationStart(Animation animation) {
                        }
                    });
                    fadeInPage.setAnimationListener(new AnimationListener() {

                        public void onAnimationEnd(Animation animation) {

                        }

                        public void onAnimationRepeat(Animation animation) {
                        }

                        public void onAnimationStart(Animation animation) {
                        }
                    });
                    layout.startAnimation(fadeOutDialog);

                }

                mBlockTouchEvents = false;
            }
        });

        // Only the first step of a conversation fades the page out. The flag is cleared here so
        // the following queued steps take the direct branch.
        if (firstDialogStep) {
            firstDialogStep = false;
            final Animation fadeOut = AnimationFactory.fadeOutAnimation();
            fadeOut.setAnimationListener(new AnimationListener() {

                public void onAnimationEnd(Animation animation) {
                    page_container.setVisibility(LinearLayout.INVISIBLE);

                    // The view is added and animated only after the page has finished fading out.
                    addContentView(layout, lp);
                    layout.startAnimation(fadeIn);

                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }
            });
            GameLogger.PerformLog("Page Block: " + page_container);
            page_container.startAnimation(fadeOut);
        } else {
            GameLogger.PerformLog("layout: " + layout + ", " + lp);
            // The page is already hidden here, from an earlier step or a choice.
            addContentView(layout, lp);

            layout.startAnimation(fadeIn);

        }

    }

    /**
     * Must be called after a content view containing R.id.page_container is set; otherwise
     * findViewById finds nothing and page_container stays null.
     */
    public void setupPageContainer() {
        page_container = (ScrollView) findViewById(R.id.page_container);
    }

    /**
     * Refreshes the page content; overridden by extending classes
     */
    protected void populateData() {
    }


}
