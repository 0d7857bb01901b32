/*
 * Runs a turn-based tactical fight on a scrolling tile map. The constructor loads the party from
 * the database, places party and hostile sprites around the game's current tile, and queues any
 * story blocks that must finish before the fight begins. onUpdate is a timed state machine: it
 * builds initiative-sorted turn queues for each round and each phase, hands each turn to
 * onUpdate_playerSprite or onUpdate_computerSprite, and ends the fight on victory, defeat or
 * escape. Player choices arrive as flags that touch handlers and other code set, and each flag is
 * consumed on a later tick. Attack, defend, equipment and roster screens run as separate
 * activities whose results return through viewProcessActivityResult, which syncs the team, removes
 * downed sprites and resumes the fight. mGoodGuys and mBadGuys, keyed by the same Ids the sprite
 * map stores per cell, are the shared state that drawing, targeting and turn order all read.
 */
package com.syderia.games.cyberknights.view;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.combat.Attack;
import com.syderia.games.cyberknights.act.combat.Attack_Melee;
import com.syderia.games.cyberknights.act.combat.Defend;
import com.syderia.games.cyberknights.act.combat.Defend_Melee;
import com.syderia.games.cyberknights.act.combat.Escape;
import com.syderia.games.cyberknights.act.combat.Loss;
import com.syderia.games.cyberknights.act.combat.Roster;
import com.syderia.games.cyberknights.act.combat.Victory;
import com.syderia.games.cyberknights.act.engine.RegionEngine;
import com.syderia.games.cyberknights.act.status.StatusEquipment;
import com.syderia.games.cyberknights.catalog.BattleCatalog;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.MonsterCatalog;
import com.syderia.games.cyberknights.catalog.WeaponCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.GameBattleModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.GameCharacterSpriteModel;
import com.syderia.games.cyberknights.model.GameMonsterModel;
import com.syderia.games.cyberknights.model.RegionMetadataModel;
import com.syderia.games.cyberknights.model.TeamStateModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.cyberknights.utility.Bresenham;
import com.syderia.games.cyberknights.utility.MusicManager;
import com.syderia.games.pathfinding.AStarPathFinder;
import com.syderia.games.pathfinding.MoverStub;
import com.syderia.games.pathfinding.PassMoverStub;
import com.syderia.games.pathfinding.PathFinder;
import com.syderia.games.pathfinding.PathSteps;
import com.syderia.games.scrollmap.ICellMap;
import com.syderia.games.scrollmap.ICellMapSurface;
import com.syderia.games.scrollmap.ICellSpriteMap;
import com.syderia.games.scrollmap.ICellSpriteMap.SelectType;
import com.syderia.games.scrollmap.IScrollMap;
import com.syderia.games.storyteller.db.DbGameAdapterBase;
import com.syderia.games.storyteller.model.BaseSprite;
import com.syderia.games.storyteller.model.CoordModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.model.MonsterModel;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.model.block.BlockModel;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class RegionSurfaceView_Combat extends CyberKnightSurfaceView implements
		SurfaceHolder.Callback, ICellMapSurface {

    /**
     * Set while a tap in move or attack mode is being resolved and cleared afterwards, so a second
     * ACTION_UP that arrives meanwhile is not treated as a new cell selection.
     */
    private boolean mIsClicking;
    /**
     * Hostiles keyed by the Id that setupEvilSprite hands out from 1 upward; the same Id sits in
     * the map's monster layer. Entries are removed in viewProcessActivityResult once HitPoints or
     * SpiritPoints drop to zero or below, and an empty map at round start or after a result means
     * victory.
     */
    public final ConcurrentHashMap<Integer, GameMonsterModel> mBadGuys = new ConcurrentHashMap<Integer, GameMonsterModel>();
    /**
     * Party sprites keyed by the database character Id, which is also what the map's player layer
     * stores. Downed members are removed after each attack, defend or status result.
     */
    public final ConcurrentHashMap<Integer, GameCharacterSpriteModel> mGoodGuys = new ConcurrentHashMap<Integer, GameCharacterSpriteModel>();
    /**
     * Sprites still waiting to act in the current phase, already sorted. An empty queue tells
     * onUpdate to open a new phase, or a new round when no sprite has enough action points left.
     */
    public final ConcurrentLinkedQueue<BaseSprite> turnQueue = new ConcurrentLinkedQueue<BaseSprite>();
    /**
     * Non-null only while a party member's turn is in progress; while set, every running tick goes
     * to onUpdate_playerSprite and touch input is routed to the player handlers. Each way of
     * ending the turn sets it back to null.
     */
    private GameCharacterSpriteModel currentPlayerSprite;
    /**
     * Non-null only while a hostile's turn is in progress; it is set once the turn-start checks
     * pass and cleared when the monster attacks, finishes its move or fails to find a path.
     */
    private GameMonsterModel currentComputerSprite;

    /**
     * These six fields snapshot the active character, active weapon and both clips with their
     * weapon types just before the equipment screen opens mid-turn, so that a zero-cost return can
     * put everything back and the character can keep the turn.
     */
    private int mCharacterIdWhoStartedStatus = 0;
    private int mCharacterWeaponWhoStartedStatus = 1;
    private int mClip1BeforeStatus = 0;
    private int mClip2BeforeStatus = 0;
    private int mClip1TypeBeforeStatus = 0;
    private int mClip2TypeBeforeStatus = 0;
    /**
     * Target chosen during the monster's planning step and read in the following attack step; both
     * are cleared together when the attack screen is launched.
     */
    private GameCharacterSpriteModel mComputerShootingTarget;

	/**
	 * Cell where the current player move began. commit uses it to cost the walk by path length,
	 * and abort moves the sprite back to it.
	 */
	private int preMoveX = 0;
	private int preMoveY = 0;

	/**
	 * Fill used for PRIMARY highlighted cells and, on the next line, for SECONDARY ones;
	 * initRedPaint and initGreenPaint recolour both before an attack or move selection is painted.
	 */
	private final Paint mTransPaint = new Paint();
	private final Paint mTransPaintSecondary = new Paint();

	/**
	 * Reused destination rectangle for every bitmap that onDraw paints, so a frame allocates no
	 * rectangles.
	 */
	private final Rect to = new Rect(0, 1, 0, 1);
	private BaseSprite bSprite;
	/**
	 * One-shot end-of-fight flags. onUpdate checks victory, then defeat, then escape, clears
	 * whichever it acts on, stops the fight and opens the matching result screen.
	 */
	private boolean mVictory = false;
	private boolean mDefeat = false;
	/**
	 * Extra milliseconds added to the 200 ms step interval before the next combat step; each
	 * running step sets it back to 0, so it delays exactly one step.
	 */
	private long mExtendedTickTime = 0;
	/**
	 * Reloaded from the database at the start of every round. The escape test reads its
	 * GameHandicap and the casualty handling reads its DeathMode, so both rely on a round having
	 * started.
	 */
	private WorldStateModel mWorldState;
	private boolean mEscape;
	/**
	 * Equipment of the last party member who died permanently, with -1 meaning none; passed to the
	 * victory screen and reset to -1 by every end-of-fight path.
	 */
	private int lootWeapon = -1;
	private int lootWeapon2 = -1;
	private int lootArmor = -1;
	/**
	 * Empire of the chosen battle; copied onto each spawned hostile and passed to the victory
	 * screen.
	 */
	private int hostileEmpireId;

    private WeaponCatalog wc = new WeaponCatalog();

	/**
	 * Per-view battle catalog; setupEvilSprite edits its group lists and battle entries in place,
	 * so those edits stay inside this instance.
	 */
	final BattleCatalog bCat = new BattleCatalog();


	/**
	 * Builds the party sprites first because setupSprite needs them on the map, and calls
	 * setupEvilSprite before the block lookup because it may pick pendingBattleId there.
	 */
	public RegionSurfaceView_Combat(Context context, ICellSpriteMap map,
			RegionModel region, int direction, DbGameAdapter aDbAdapter, GameModel aGame) {
		super(context);

		ctx = context;
		act = (IScrollMap) ctx;
		resources = getResources();
        mDbGameAdapterBase = aDbAdapter;
		mDbGameAdapter = aDbAdapter;
		mGame = aGame;
		mRegion = region;
        GameLogger.PerformLog(mRegion.toString() + " in RegionSurfaceView_Combat");

		setMap(map);
		mapSprites = map;

		// Each row becomes a character with implants and action points applied and weapons loaded,
		// wrapped in a copy of its catalog sprite. charLevel totals the party's levels for the
		// battle-level filter in setupEvilSprite.
		Cursor cursor = mDbGameAdapter.readGameCharacterStatsForCombatDESC();
		if (cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
                GameCharacterModel mCharacter = new  GameCharacterModel(cursor);
				charLevel += mCharacter.Level;
                GameCharacterSpriteModel sprite = CharacterCatalog.Game_Characters[mCharacter.CharacterId].Copy();
                Cursor implantCursor = mDbGameAdapter.readCharacterImplants(mCharacter.Id);
				mCharacter.applyImplants(implantCursor, null);
                implantCursor.close();
                mCharacter.calculateActionPoints();
                loadWeapon(mCharacter);
				sprite.addGameCharacter(mCharacter);
				sprite.AttackRange = mCharacter.mWeaponModel1.Range;
				sprite.MoveRange = mCharacter.athletics;
				// Move range comes from athletics but is capped at 8 cells; athletics 11 gives a
				// range of 8, athletics 5 gives 5.
				sprite.MoveRange = (sprite.MoveRange > 8) ? 8 : sprite.MoveRange;
				sprite.Id = mCharacter.Id;
				// The first row the cursor returns becomes mSprite before any turn exists.
				if(mSprite == null)
					mSprite = sprite;
				mGoodGuys.put(mCharacter.Id, sprite);
				cursor.moveToNext();
			}
		}
		cursor.close();

		// Must be set before setupSprite and setupEvilSprite, which both load their bitmaps
		// through it.
		mImageManager = ((IScrollMap)ctx).getImageManagerSecondary();

		int x = aGame.TileX;
		int y = aGame.TileY;

		// The catalog index has to exist before setupEvilSprite reads BATTLE_CATALOG and
		// IDX_GROUP.
		bCat.indexBattles();
		setupSprite(x, y);
		CenterMap(x, y);
		setupEvilSprite(x, y);

		randCat.indexDialogs();
		initGreenPaint();
		initRedPaint();

		// Queue up the battle's blocks
		GameBattleModel gbm = bCat.BATTLE_CATALOG[mGame.pendingBattleId];
        BlockModel[] mBlockArray = new BlockModel[5];
		mBlockArray[0] = mBlocks.myBlockModels.get(gbm.block1);
		mBlockArray[1] = mBlocks.myBlockModels.get(gbm.block2);
		mBlockArray[2] = mBlocks.myBlockModels.get(gbm.block3);
		mBlockArray[3] = mBlocks.myBlockModels.get(gbm.block4);
		mBlockArray[4] = mBlocks.myBlockModels.get(gbm.block5);

        for (BlockModel block : mBlockArray) {
            if(block.Id == 0)
                continue;
            if (block.mPrecondition.evalPreCond(CkGameDataManager.getGameStates(mDbGameAdapter), mGame, mGame.ItemsArray, 0, mDbGameAdapter)) {
                blockQueue.add(block);
            }
        }

		// With no blocks the fight is marked running at once; otherwise mCombatHasStarted is
		// cleared so that onUpdate first runs the blocks one at a time and starts combat only
		// after the queue drains.
		if (blockQueue.isEmpty()) {
			mCombatIsRunning = true;
		} else {
            GameLogger.PerformLog("Waiting on Blocks to Start Combat");
			mCombatHasStarted = false;

			randCat.indexDialogs();
			cDialogs.indexDialogs();
		}
	}

	/**
	 * Looks up the party sprite Id stored in the player layer and returns its single frame. S is
	 * not used. onDraw calls this only after checking that the cell holds a positive Id that is
	 * present in mGoodGuys.
	 */
	@Override
	public Bitmap getSpriteBitmapForCell(int X, int Y, int S) {
        int characterId = mapSprites.getSpriteForCell(X, Y);
        GameCharacterSpriteModel sprite = mGoodGuys.get(characterId);
        return sprite.spriteArray_Frame0[0];
	}

	/**
	 * Monster counterpart of getSpriteBitmapForCell, reading the monster layer and mBadGuys;
	 * onDraw also checks for a non-null entry before calling it.
	 */
	public Bitmap getMonsterSpriteBitmapForCell(int X, int Y, int S) {
        int monsterId =  mapSprites.getMonsterSpriteForCell(X, Y);
        GameMonsterModel monster = mBadGuys.get(monsterId);
        return monster.spriteArray_Frame0[0];
	}

    /**
     * The first call only records the time. After that a combat step runs only after 200 +
     * mExtendedTickTime ms and only while mCombatIsRunning, and each step does exactly one thing:
     * end the fight, advance the current player or monster turn, or manage the turn queue. While
     * combat has not yet started, the ticks instead run the queued story blocks.
     */
    @Override
    public void onUpdate() {
        long now = System.currentTimeMillis();
        if (this.mLastTime != 0) {
            if (this.isScrolling && ((now - this.mLastTime) > 20)) {
            }
            // For example, a committed player move sets mExtendedTickTime to 1000 and mLastTime to
            // 0. The next call only records the time, later calls wait until 1200 ms have passed,
            // and the step that then runs puts the extra delay back to 0.
            if (mCombatHasStarted && (now - mLastTime) > (200 + mExtendedTickTime)) {
                if (mCombatIsRunning) {
                    mExtendedTickTime = 0;
                    if( mVictory ) {
                        mVictory = false;
                        mCombatIsRunning = false;
                        declare_victory();
                    } else if( mDefeat || ready_flag_playerTurn_Surrender ) {
                        mDefeat = false;
                        mCombatIsRunning = false;
                        declare_defeat();
                    } else if( mEscape ) {
                        mEscape = false;
                        mCombatIsRunning = false;
                        declare_escape();
                    } else if (currentPlayerSprite != null) {
                        onUpdate_playerSprite();
                    } else if (currentComputerSprite != null) {
                        onUpdate_computerSprite();
                    } else {

                        Collection<GameCharacterSpriteModel> values = mGoodGuys.values();

                        // A phase ends when the queue is empty. Every sprite with at least 3
                        // action points left is queued again; 3 is also the minimum a party member
                        // needs at turn start.
                        if (turnQueue.isEmpty() && combat_phase > 0) {
                            GameLogger.PerformVerboseLog("Combat Phase Start");

                            ArrayList<BaseSprite> bsList = new ArrayList<BaseSprite>();
                            GameCharacterSpriteModel gc;
                            for (Iterator<GameCharacterSpriteModel> iterator = values
                                    .iterator(); iterator.hasNext();) {
                                gc = iterator.next();
                                if (gc.gameCharacter.ActionPoints >= 3) {
                                    bsList.add(gc);
                                }
                            }
                            GameMonsterModel gm;
                            for (Iterator<GameMonsterModel> iterator = mBadGuys.values().iterator(); iterator.hasNext();) {
                                gm = iterator.next();
                                if (gm.ActionPoints >= 3) {
                                    bsList.add(gm);
                                }
                            }
                            Collections.sort(bsList);
                            turnQueue.addAll(bsList);

                            // When nobody can act, the round ends. combat_turn is incremented and
                            // combat_phase is set to 0, so the next step reaches the round-start
                            // branch instead.
                            if (turnQueue.isEmpty()) {
                                combat_turn++;
                                combat_phase = 0;
                            } else {
                                // Otherwise the roster screen shows the new phase and the fight
                                // pauses until that activity returns, because
                                // viewProcessActivityResult sets mCombatIsRunning back to true for
                                // every request.
                                combat_phase++;
                                display_combat_roster(false);
                                mCombatIsRunning = false;
                            }
                            ((IScrollMap) ctx).updateHUD(true);
                        } else if (turnQueue.isEmpty()) {
                            GameLogger.PerformVerboseLog("Combat Round Start");

                            ArrayList<BaseSprite> bsList = new ArrayList<BaseSprite>();
                            Cursor cursor = mDbGameAdapter.readGame();
                            cursor.moveToFirst();
                            mWorldState = new WorldStateModel(cursor);
                            cursor.close();
                            mWorldState.AbsoluteHeat += 1;
                            mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);

                            GameMonsterModel gm;
                            for (Iterator<GameMonsterModel> iterator = mBadGuys
                                    .values().iterator(); iterator.hasNext();) {
                                gm = iterator.next();
                                gm.ActionPoints = gm.MaxActionPoints;
                                // Monster initiative is its full action points plus a roll from 0
                                // to GameHandicap + 6; with 6 points and handicap 1, that gives 6
                                // to 13.
                                gm.Initiative = gm.ActionPoints + MathUtil.RND.nextInt(mWorldState.GameHandicap + 7);
                                bsList.add(gm);
                            }

                            GameCharacterSpriteModel gc;
                            for (Iterator<GameCharacterSpriteModel> iterator = values
                                    .iterator(); iterator.hasNext();) {
                                gc = iterator.next();
                                gc.gameCharacter.calculateActionPoints();
                                mDbGameAdapter.updateCharacterActionPoints(gc.gameCharacter.Id, gc.gameCharacter.ActionPoints);
                                // Character initiative is the recalculated action points plus a
                                // roll from 0 to 9 plus InitBonus; 8 points, a roll of 4 and a
                                // bonus of 2 give 14.
                                gc.Initiative = gc.gameCharacter.ActionPoints + MathUtil.RND.nextInt(10) + gc.gameCharacter.InitBonus;
                                // In the first round only, a retina implant whose Rating is not 2
                                // adds a further roll from 0 to Rating, so a Rating of 3 adds 0 to
                                // 3.
                                if (combat_turn == 1 && gc.gameCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_CYBER_EYES_RETINA) && (gc.gameCharacter.mImplantList.get(Codes.ImplantTypes.IMPLANT_CYBER_EYES_RETINA).Rating != 2)) {
                                    gc.Initiative = (gc.Initiative + MathUtil.RND.nextInt(gc.gameCharacter.mImplantList.get(Codes.ImplantTypes.IMPLANT_CYBER_EYES_RETINA).Rating + 1));
                                }
                                bsList.add(gc);
                            }

                            // The phase counter starts at 1 so that the next empty queue goes to
                            // the phase branch rather than starting another round.
                            combat_phase = 1;
                            // With no hostiles left at round start, victory is flagged, and
                            // resetting mLastTime with a 750 ms extra delay gives a short pause
                            // before the victory screen.
                            if (mBadGuys.size() == 0) {
                                mVictory = true;
                                mLastTime = 0;
                                mExtendedTickTime = 750;
                            }
                            // Sprites are queued in BaseSprite's natural ordering, which decides
                            // who acts first in the round.
                            Collections.sort(bsList);
                            turnQueue.addAll(bsList);

                            display_combat_roster(true);
                            mCombatIsRunning = false;
                            ((IScrollMap) ctx).updateHUD(true);
                        } else {

                            // Turn start: the next sprite is taken from the queue and the map is
                            // centred on it. Sprites that fail their checks are dropped, leaving
                            // both current fields null, so the next step simply polls again.
                            GameLogger.PerformVerboseLog("Combat Sprite Turn Start");
                            BaseSprite currentTurnSprite = turnQueue.poll();

                            mSprite = currentTurnSprite;
                            if (currentTurnSprite != null) {
                                CenterMap(currentTurnSprite.X, currentTurnSprite.Y);

                                if (currentTurnSprite instanceof GameCharacterSpriteModel) {
                                    currentPlayerSprite = (GameCharacterSpriteModel) currentTurnSprite;
                                    // A party member acts only with HP, MP and at least 3 action
                                    // points. All player choice flags are reset first, so a choice
                                    // left from an earlier turn cannot fire in this one.
                                    if (currentPlayerSprite.gameCharacter.HP > 0 && currentPlayerSprite.gameCharacter.MP > 0 && currentPlayerSprite.gameCharacter.ActionPoints >= 3) {
                                        touch_flag_playerTurn_Attack = false;
                                        touch_flag_playerTurn_Move = false;
                                        ready_flag_playerTurn_Attack = false;
                                        ready_flag_playerTurn_Move = false;
                                        ready_flag_playerTurn_Delay = false;
                                        ready_flag_playerTurn_Escape = false;
                                        mDbGameAdapter.updateGameActiveCharacter(currentPlayerSprite.gameCharacter.Id);
                                        mPlayerInControl = true;
                                        ((IScrollMap) ctx).updateHUD(true);
                                        toast_switch_character(currentPlayerSprite.gameCharacter.DisplayName);
                                    } else {
                                        currentPlayerSprite = null;
                                    }
                                } else if (currentTurnSprite instanceof MonsterModel) {
                                    // A hostile also has to still be in mBadGuys, because a sprite
                                    // removed as dead can still be waiting in the queue. Its turn
                                    // always begins with the planning step in
                                    // onUpdate_computerSprite.
                                    if (currentTurnSprite.HitPoints > 0 && currentTurnSprite.SpiritPoints > 0 && mBadGuys.containsKey(currentTurnSprite.Id)) {
                                        currentComputerSprite = (GameMonsterModel) currentTurnSprite;
                                        mPlayerInControl = false;
                                        ready_flag_computerTurn_Move = true;
                                        ((IScrollMap) ctx).updateHUD(true);
                                    }
                                }

                                mapThread.queue.add(1);

                            }
                        }
                    }
                }
                // The timestamp advances only when a step was due, whether or not the fight was
                // running.
                this.mLastTime = now;
            } else if ((! mCombatHasStarted) && (! blockQueue.isEmpty()) && (! mBlockIsRunning))
            {
                // Blocks occur here
                BlockModel block = blockQueue.poll();
                if (null != block)
                    processBlockMain_RegionZoneTrigger(block);
            }
            else if ((! mCombatHasStarted) && (blockQueue.isEmpty()) && (! mBlockIsRunning))
            {
                mCombatHasStarted = true;
                mCombatIsRunning = true;
                mExtendedTickTime = 1000;
            }
        } else {
            mLastTime = now;
        }
    }

    /**
     * A monster's turn runs over several ticks, one stage per tick: planning sets either the
     * attack flag or the commit flag, and that stage ends the turn. Planning also ends the turn
     * early when no path is found.
     */
    protected void onUpdate_computerSprite() {
        // COMPUTER ATTACK STEP
        if (ready_flag_computerTurn_Attack) {
            GameLogger.PerformPerLog("runComputerTurn_Execute_Attack FOR MOB:" + currentComputerSprite.DisplayName);
            mapSprites.clearVisited();
            final PathFinder finder = new AStarPathFinder(mapSprites, 12, true);
            final PathSteps pathStep = finder.findPath(new PassMoverStub(),
                    currentComputerSprite.X, currentComputerSprite.Y,
                    mComputerShootingTarget.X, mComputerShootingTarget.Y);

            int range = 20;
            if (pathStep != null) {
                range = pathStep.getLength();
            }

            if ((wc.GAME_WEAPONS.get(currentComputerSprite.WeaponId).WeaponType != Codes.WeaponTypes.MELEE)
                    && (wc.GAME_WEAPONS.get(currentComputerSprite.WeaponId).WeaponType != Codes.WeaponTypes.MELEE_SHOCK)) {
                final Intent intent = new Intent(ctx, Defend.class);
                // The defend screen gets the monster and the target character; when it returns,
                // viewProcessActivityResult copies the monster's action points back, which is how
                // the shot's cost is charged.
                intent.putExtra("mmod", currentComputerSprite);
                intent.putExtra("scim", mComputerShootingTarget.gameCharacter);
                intent.putExtra("range_count", range);
                ((IScrollMap) ctx).setKeepMusic();
                act.startActivityForResult(intent, Codes.Request.ACTIVITY_DEFEND_SCREEN);
            } else {
                final Intent intent = new Intent(ctx, Defend_Melee.class);
                intent.putExtra("mmod", currentComputerSprite);
                intent.putExtra("scim", mComputerShootingTarget.gameCharacter);
                intent.putExtra("range_count", range);
                ((IScrollMap) ctx).setKeepMusic();
                act.startActivityForResult(intent, Codes.Request.ACTIVITY_DEFEND_SCREEN);
            }

            mapSprites.clearSelectCells();
            mapThread.queue.add(1);
            ready_flag_computerTurn_Attack = false;

            // The turn ends here. Clearing the current monster and pausing until the screen
            // returns lets the step after the result poll the next sprite, after a one-second
            // pause.
            currentComputerSprite = null;
            mComputerShootingTarget = null;
            mCombatIsRunning = false;
            mExtendedTickTime = 1000;
            mLastTime = 0;
        } else if (ready_flag_computerTurn_Move) {
            // Candidate targets are the party sprites within AttackRange cells, counted as the sum
            // of the X and Y distance. getSprites returns them in a fixed scan order, so the first
            // one with a clear line of sight is chosen.
            ArrayList<BaseSprite> targets = getSprites(
                    this.currentComputerSprite.X, this.currentComputerSprite.Y,
                    this.currentComputerSprite.AttackRange);
            this.mComputerShootingTarget = null;

            GameLogger.PerformLog("Targets FOUND: " + targets.size());

            GameCharacterSpriteModel gcsm;
            for (BaseSprite tp : targets) {
                // plot returns a step count, and range - 2 successive cells from next() are tested
                // against blocked; a count of 5 tests 3 cells, and a count of 2 or less tests
                // none, so adjacent targets are always visible.
                Bresenham breLos = new Bresenham();
                int range = breLos.plot(this.currentComputerSprite.X,
                        this.currentComputerSprite.Y, tp.X, tp.Y);

                boolean lineOfSight = true;
                int ii, xxNew, yyNew;
                for (ii = 0; ii < (range - 2); ++ii) {
                    breLos.next();
                    xxNew = breLos.getX();
                    yyNew = breLos.getY();
                    GameLogger.PerformLog("X:" + xxNew + " Y:" + yyNew);

                    if (mapSprites.blocked(xxNew, yyNew)) {
                        lineOfSight = false;
                        break;
                    }
                }

                if (lineOfSight) {
                    gcsm = (GameCharacterSpriteModel) tp;
                    this.mComputerShootingTarget = (GameCharacterSpriteModel) tp;
                    break;
                }
            }

            // Shooting needs both a visible target and a weapon, with Id 0 meaning no weapon. A
            // visible target the monster cannot afford to shoot zeroes its action points and
            // commits a move to its own cell instead.
            if ((this.mComputerShootingTarget != null)
                    && (this.currentComputerSprite.WeaponId > 0)) {

                // Firing is planned only if the weapon's action-point cost fits the monster's
                // remaining points. The goal stays on the monster's own cell and the attack range
                // is painted in red so the shot can be seen before the attack step runs.
                if (wc.GAME_WEAPONS.get(this.currentComputerSprite.WeaponId).ActionPoints <= this.currentComputerSprite.ActionPoints) {
                    GameLogger.PerformLog("runComputerTurn_Planning_Move: SHOOTING");

                    this.currentComputerSprite.GoalX = this.currentComputerSprite.X;
                    this.currentComputerSprite.GoalY = this.currentComputerSprite.Y;

                    ready_flag_computerTurn_Attack = true;
                    ready_flag_computerTurn_Move = false;

                    this.setAttackSelection(this.currentComputerSprite.X,
                            this.currentComputerSprite.Y,
                            this.currentComputerSprite.AttackRange,
                            this.currentComputerSprite.mWeaponModel.OptRange);
                    initRedPaint();
                    mapThread.queue.add(1);
                } else {
                    this.currentComputerSprite.ActionPoints = 0;
                    this.currentComputerSprite.GoalX = this.currentComputerSprite.X;
                    this.currentComputerSprite.GoalY = this.currentComputerSprite.Y;

                    commit_flag_computerTurn_Move = true;
                    ready_flag_computerTurn_Move = false;
                }
            } else {

                mapSprites.clearSelectCells();
                this.setMoveSelection(this.currentComputerSprite.X,
                        this.currentComputerSprite.Y,
                        this.currentComputerSprite.MoveRange);
                initGreenPaint();
                mapThread.queue.add(1);

                GameLogger.PerformLog("runComputerTurn_Planning_Move: MOVING TO GOAL");

                mapSprites.clearVisited();

                final PathFinder finder;

                // Weapons with a range of exactly 1 get a path search built with a different third
                // argument from other weapons; both searches are limited to 40.
                if (wc.GAME_WEAPONS.get(this.currentComputerSprite.WeaponId).Range == 1) {
                    finder = new AStarPathFinder(mapSprites, 40, false);
                } else {
                    finder = new AStarPathFinder(mapSprites, 40, true);
                }
                PathSteps pathStep;

                // An armed monster heads for the first party member, in map iteration order, that
                // the search can reach. An unarmed one paths toward whichever hostile comes first
                // in mBadGuys' key iteration, and that can be itself.
                if (this.currentComputerSprite.WeaponId != 0) {
                    for (GameCharacterSpriteModel gc : mGoodGuys.values()) {
                        pathStep = finder.findPath(new MoverStub(),
                                this.currentComputerSprite.X, this.currentComputerSprite.Y, gc.X,
                                gc.Y);
                        this.currentComputerSprite.spritePath = pathStep;
                        if (pathStep != null) {
                            break;
                        }
                    }

                } else {
                    GameMonsterModel gameMonsterModel = mBadGuys.get(mBadGuys.keySet().iterator().next());
                    if (gameMonsterModel != null) {
                        pathStep = finder.findPath(new MoverStub(),
                                this.currentComputerSprite.X,
                                this.currentComputerSprite.Y,
                                gameMonsterModel.X,
                                gameMonsterModel.Y
                        );
                        this.currentComputerSprite.spritePath = pathStep;
                    } else {
                        this.currentComputerSprite.spritePath = null;
                    }
                }

                // The path is followed from its second point while each step stays inside the
                // painted area and lands on an empty cell; the goal becomes the last accepted
                // step, and ap_cost counts the accepted steps.
                if (this.currentComputerSprite.spritePath != null) {
                    int ap_cost = 0;
                    this.currentComputerSprite.GoalX = this.currentComputerSprite.X;
                    this.currentComputerSprite.GoalY = this.currentComputerSprite.Y;
                    int ii, xx, yy;
                    for (ii = 1; ii < this.currentComputerSprite.spritePath.getLength(); ++ii) {
                        xx = this.currentComputerSprite.spritePath.getX(ii);
                        yy = this.currentComputerSprite.spritePath.getY(ii);
                        if ((mapSprites.getSelectForCell(xx, yy) == SelectType.NONE)
                                || (mapSprites.getSpriteForCell(xx, yy) != 0)
                                || (mapSprites.getMonsterSpriteForCell(xx, yy) != 0)) {
                            break;
                        } else {
                            this.currentComputerSprite.GoalX = xx;
                            this.currentComputerSprite.GoalY = yy;
                        }
                        ap_cost++;
                    }

                    // A move costs one action point per step taken, but never more than 3. For
                    // example, a 5-step walk costs 3. A walk of zero steps also costs 3.
                    if (ap_cost > 3 || ap_cost == 0) {
                        ap_cost = 3;
                    }
                    this.currentComputerSprite.ActionPoints -= ap_cost;
                } else {
                    // No path at all: the monster pays 3 action points, its turn ends, and the
                    // return below skips the commit stage.
                    mapSprites.clearSelectCells();
                    mapThread.queue.add(1);
                    GameLogger.PerformLog("runComputerTurn_Planning_Move: GOAL SYSTEM FAILED");
                    this.currentComputerSprite.ActionPoints -= 3;
                    this.currentComputerSprite = null;
                }
                commit_flag_computerTurn_Move = true;
                ready_flag_computerTurn_Move = false;
            }

            if (this.currentComputerSprite == null) {
                return;
            }

        } else if (commit_flag_computerTurn_Move) {
            // Commit: the model and the monster layer both take the goal cell, the highlights are
            // removed, and the turn ends.
            this.currentComputerSprite.X = this.currentComputerSprite.GoalX;
            this.currentComputerSprite.Y = this.currentComputerSprite.GoalY;

            mapSprites.moveMonsterSprite(this.currentComputerSprite.X,
                    this.currentComputerSprite.Y, this.currentComputerSprite.Id);
            commit_flag_computerTurn_Move = false;

            mapSprites.clearSelectCells();
            mapThread.queue.add(1);

            this.currentComputerSprite = null;
        }
    }

    /**
     * Handles at most one pending player choice per tick, checked in the order written, so when
     * several flags are set the earlier branch wins and the others wait for later ticks. Only
     * reload, delay, escape, commit-move and a costed equipment return end the turn.
     */
    protected void onUpdate_playerSprite() {
        // PLAYER MOVE STEP
        if (ready_flag_playerTurn_Move) {
            GameLogger.PerformVerboseLog("Combat ready_flag_playerTurn_Move");
            touch_flag_playerTurn_Move = true;
            touch_flag_playerTurn_Attack = false;
            ready_flag_playerTurn_Move = false;

            preMoveX = currentPlayerSprite.X;
            preMoveY = currentPlayerSprite.Y;

            setMoveSelection(currentPlayerSprite.X, currentPlayerSprite.Y, currentPlayerSprite.MoveRange);
            initGreenPaint();

            // Ready Move
            ((IScrollMap) ctx).updateHUD(true);
            mapThread.queue.add(1);
        }
        // PLAYER ATTACK STEP
        else if (ready_flag_playerTurn_Attack) {

            GameLogger.PerformVerboseLog("Combat ready_flag_playerTurn_Attack");
            touch_flag_playerTurn_Move = false;
            touch_flag_playerTurn_Attack = true;
            ready_flag_playerTurn_Attack = false;

            initRedPaint();
            int optimal;
            // The painted optimal ring follows the active weapon, and a lens implant of Rating 1
            // pushes it out by one while it stays below AttackRange; optimal 4 with range 6
            // becomes 5, and optimal 6 with range 6 stays 6.
            if (currentPlayerSprite.gameCharacter.WeaponActive == 2) {
                optimal = currentPlayerSprite.gameCharacter.mWeaponModel2.OptRange;
            } else {
                optimal = currentPlayerSprite.gameCharacter.mWeaponModel1.OptRange;
            }
            if (currentPlayerSprite.gameCharacter.mImplantTypes
                    .contains(Codes.ImplantTypes.IMPLANT_CYBER_EYES_LENS) && (currentPlayerSprite.gameCharacter.mImplantList.get(Codes.ImplantTypes.IMPLANT_CYBER_EYES_LENS).Rating == 1) && (optimal < currentPlayerSprite.AttackRange)) {
                optimal++;
            }

            setAttackSelection(currentPlayerSprite.X, currentPlayerSprite.Y,
                    currentPlayerSprite.AttackRange, optimal);
            ((IScrollMap) ctx).updateHUD(true);
            mapThread.queue.add(1);

        } else if (abort_flag_playerTurn_Attack) {
            GameLogger.PerformVerboseLog("Combat abort_flag_playerTurn_Attack");
            touch_flag_playerTurn_Move = false;
            touch_flag_playerTurn_Attack = false;
            abort_flag_playerTurn_Attack = false;

            mapSprites.clearSelectCells();
            ((IScrollMap) ctx).updateHUD(true);
            mapThread.queue.add(1);

        } else if (ready_flag_playerTurn_Escape) {

            GameLogger.PerformVerboseLog("Combat ready_flag_playerTurn_ESCAPE");
            touch_flag_playerTurn_Move = false;
            touch_flag_playerTurn_Attack = false;
            ready_flag_playerTurn_Escape = false;

            // Trying to escape costs 1 action point whether it works or not, and the new total is
            // saved.
            currentPlayerSprite.gameCharacter.ActionPoints -= 1;

            mDbGameAdapter.updateGameActionAndAmmoClips(
                    currentPlayerSprite.gameCharacter.Id,
                    currentPlayerSprite.gameCharacter.Weapon1_Clip,
                    currentPlayerSprite.gameCharacter.Weapon2_Clip,
                    currentPlayerSprite.gameCharacter.ActionPoints);

            // A penalty of 10 applies if any party member has the MARK profession.
            int penalty = 0;
            GameCharacterSpriteModel gcm;
            for (Iterator<GameCharacterSpriteModel> iterator = mGoodGuys
                    .values().iterator(); iterator.hasNext();) {
                gcm = iterator.next();
                if (gcm.gameCharacter.ProfessionId == Codes.CharacterProfessions.MARK) {
                    penalty = 10;
                }
            }

            boolean tempEscapeFlag = false;
            // Every hostile must pass. Its path to the escaping character, searched with a limit
            // of 25, fails the escape when it is 4 steps or shorter, or when length + stealth +
            // athletics + combat_turn − (GameHandicap + penalty) is 22 or less. A hostile with no
            // path counts as passed. With no hostiles at all the flag stays false, so the escape
            // fails.
            for (Iterator<GameMonsterModel> iterator = mBadGuys.values()
                    .iterator(); iterator.hasNext();) {
                GameMonsterModel gmm = iterator.next();

                mapSprites.clearVisited();

                final PathFinder finder = new AStarPathFinder(mapSprites, 25,
                        true);

                final PathSteps pathStep = finder.findPath(
                        new PassMoverStub(), gmm.X, gmm.Y,
                        currentPlayerSprite.X, currentPlayerSprite.Y);

                if (pathStep != null) {
                    // Escape fails if this hostile is close or the escape score is too low
                    if ((pathStep.getLength() <= 4)
                            || (22 >= pathStep.getLength()
                                    + currentPlayerSprite.gameCharacter.stealth
                                    + currentPlayerSprite.gameCharacter.athletics
                                    + combat_turn
                                    - (mWorldState.GameHandicap + penalty))) {
                        tempEscapeFlag = false;
                        break;
                    } else {
                        tempEscapeFlag = true;
                    }
                } else {
                    tempEscapeFlag = true;
                }
            }

            // Success only sets mEscape, which the next running step turns into the escape screen.
            // Either way the turn ends here.
            if (tempEscapeFlag) {
                mEscape = true;
            } else {
                toast_escape_failed();

                touch_flag_playerTurn_Move = false;
                touch_flag_playerTurn_Attack = false;
                ready_flag_playerTurn_Escape = false;
            }

            currentPlayerSprite = null;
            mPlayerInControl = false;
            ((IScrollMap) ctx).updateHUD(true);
            mapThread.queue.add(1);

        } else if (ready_flag_playerTurn_Delay) {

            // Delay drops the character to 0 action points, so later phases of this round skip it
            // because it has fewer than 3.
            currentPlayerSprite.gameCharacter.ActionPoints = 0;

            mDbGameAdapter.updateGameActionAndAmmoClips(
                    currentPlayerSprite.gameCharacter.Id,
                    currentPlayerSprite.gameCharacter.Weapon1_Clip,
                    currentPlayerSprite.gameCharacter.Weapon2_Clip,
                    currentPlayerSprite.gameCharacter.ActionPoints);

            toast_delay();

            touch_flag_playerTurn_Move = false;
            touch_flag_playerTurn_Attack = false;
            ready_flag_playerTurn_Escape = false;
            ready_flag_playerTurn_Delay = false;

            currentPlayerSprite = null;
            mPlayerInControl = false;
            ((IScrollMap) ctx).updateHUD(true);
            mapThread.queue.add(1);

        } else if (ready_flag_playerTurn_Item) {

            GameLogger.PerformVerboseLog("Combat ready_flag_playerTurn_Item");
            touch_flag_playerTurn_Move = false;
            touch_flag_playerTurn_Attack = false;
            ready_flag_playerTurn_Item = false;

            // Before the equipment screen opens, the clips, their weapon types and the active
            // weapon are saved so that a cancelled visit can be undone. The weapons are then
            // unloaded and the fight pauses until ACTIVITY_COMBAT_STATUS returns.
            mCharacterIdWhoStartedStatus = currentPlayerSprite.gameCharacter.Id;
            mCharacterWeaponWhoStartedStatus = currentPlayerSprite.gameCharacter.WeaponActive;
            mClip1BeforeStatus = currentPlayerSprite.gameCharacter.Weapon1_Clip;
            mClip2BeforeStatus = currentPlayerSprite.gameCharacter.Weapon2_Clip;
            mClip1TypeBeforeStatus = currentPlayerSprite.gameCharacter.mWeaponModel1.WeaponType;
            mClip2TypeBeforeStatus = currentPlayerSprite.gameCharacter.mWeaponModel2.WeaponType;

            unloadWeapons(currentPlayerSprite.gameCharacter);
            mCombatIsRunning = false;
            Intent intent = new Intent(ctx, StatusEquipment.class);
            ((IScrollMap) ctx).setKeepMusic();
            intent.putExtra("iscombats",1);
            act.startActivityForResult(intent, Codes.Request.ACTIVITY_COMBAT_STATUS);
            ((IScrollMap) ctx).updateHUD(true);
            mapThread.queue.add(1);

        } else if (commit_flag_playerTurn_Move) {
            GameLogger.PerformVerboseLog("Combat commit_flag_playerTurn_Move");
            touch_flag_playerTurn_Move = false;
            touch_flag_playerTurn_Attack = false;
            commit_flag_playerTurn_Move = false;

            // Good Move
            mapSprites.clearSelectCells();
            mapSprites.clearVisited();
            // The walk is costed by the path from the pre-move cell to where the sprite now
            // stands, searched with a limit of 20. range counts steps, not cells, so a path of 4
            // points is 3 steps.
            final PathFinder finder = new AStarPathFinder(mapSprites, 20, true);

            final PathSteps pathStep = finder.findPath(currentComputerSprite,
                    preMoveX, preMoveY, currentPlayerSprite.X,
                    currentPlayerSprite.Y);

            int range = 0;
            if (pathStep != null) {
                range = pathStep.getLength() - 1;
            }

            // Cost is 3 for 3 or more steps, 1 when no step was taken or no path was found, and
            // otherwise one per step; 2 steps cost 2 and 5 steps cost 3.
            if (range >= 3) {
                currentPlayerSprite.gameCharacter.ActionPoints -= 3;
                mDbGameAdapter.updateGameActionAndAmmoClips(
                        currentPlayerSprite.gameCharacter.Id,
                        currentPlayerSprite.gameCharacter.Weapon1_Clip,
                        currentPlayerSprite.gameCharacter.Weapon2_Clip,
                        currentPlayerSprite.gameCharacter.ActionPoints);
            } else if (range == 0) {
                currentPlayerSprite.gameCharacter.ActionPoints -= 1;
                mDbGameAdapter.updateGameActionAndAmmoClips(
                        currentPlayerSprite.gameCharacter.Id,
                        currentPlayerSprite.gameCharacter.Weapon1_Clip,
                        currentPlayerSprite.gameCharacter.Weapon2_Clip,
                        currentPlayerSprite.gameCharacter.ActionPoints);
            } else {
                currentPlayerSprite.gameCharacter.ActionPoints -= range;
                mDbGameAdapter.updateGameActionAndAmmoClips(
                        currentPlayerSprite.gameCharacter.Id,
                        currentPlayerSprite.gameCharacter.Weapon1_Clip,
                        currentPlayerSprite.gameCharacter.Weapon2_Clip,
                        currentPlayerSprite.gameCharacter.ActionPoints);
            }

            ((IScrollMap) ctx).updateHUD(true);
            mapThread.queue.add(1);

            // Committing a move ends the turn, with a one-second pause before the next sprite
            // acts.
            currentPlayerSprite = null;
            mPlayerInControl = false;

            mExtendedTickTime = 1000;
            mLastTime = 0;

        } else if (abort_flag_playerTurn_Move) {
            GameLogger.PerformVerboseLog("Combat abort_flag_playerTurn_Move");
            touch_flag_playerTurn_Move = false;
            touch_flag_playerTurn_Attack = false;
            abort_flag_playerTurn_Move = false;

            mapSprites.clearSelectCells();
            // Abort moves the sprite back to its start cell on both the model and the map, and no
            // action points are charged.
            currentPlayerSprite.X = preMoveX;
            currentPlayerSprite.Y = preMoveY;
            mapSprites.movePlayerSprite(currentPlayerSprite.X, currentPlayerSprite.Y, currentPlayerSprite.gameCharacter.Id);

            ((IScrollMap) ctx).updateHUD(true);
            mapThread.queue.add(1);

        } else if (ready_flag_playerTurn_Reload) {

            GameLogger.PerformVerboseLog("Combat ready_flag_playerTurn_Reload");
            touch_flag_playerTurn_Move = false;
            touch_flag_playerTurn_Attack = false;
            ready_flag_playerTurn_Reload = false;

            mapSprites.clearSelectCells();
            // Reloading costs 1 action point, refills through loadWeapon and ends the turn.
            currentPlayerSprite.gameCharacter.ActionPoints--;
            loadWeapon(currentPlayerSprite.gameCharacter);
            ((IScrollMap) ctx).updateHUD(true);

            MusicManager.explode(8);

            mapThread.queue.add(1);

            currentPlayerSprite = null;
            mPlayerInControl = false;

            mExtendedTickTime = 1000;
            mLastTime = 0;

        } else if (ready_flag_playerTurn_Switch) {
            int optimal;

            GameLogger.PerformVerboseLog("Combat ready_flag_playerTurn_Switch");

            // Switching flips WeaponActive between 1 and 2 and takes AttackRange from the newly
            // active weapon. It costs nothing and does not end the turn; it repaints the attack
            // range with the same lens bonus used when attack mode opens.
            if (currentPlayerSprite.gameCharacter.WeaponActive == 1) {
                currentPlayerSprite.AttackRange = currentPlayerSprite.gameCharacter.mWeaponModel2.Range;
                currentPlayerSprite.gameCharacter.WeaponActive = 2;
                optimal = currentPlayerSprite.gameCharacter.mWeaponModel2.OptRange;
                toast_switched_weapons(currentPlayerSprite.gameCharacter.mWeaponModel2.NameRes, false);
                ((IScrollMap) ctx).updateHUD(true);
            } else {
                currentPlayerSprite.AttackRange = currentPlayerSprite.gameCharacter.mWeaponModel1.Range;
                currentPlayerSprite.gameCharacter.WeaponActive = 1;
                optimal = currentPlayerSprite.gameCharacter.mWeaponModel1.OptRange;
                toast_switched_weapons(currentPlayerSprite.gameCharacter.mWeaponModel1.NameRes, true);
                ((IScrollMap) ctx).updateHUD(true);
            }

            if (currentPlayerSprite.gameCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_CYBER_EYES_LENS) && (currentPlayerSprite.gameCharacter.mImplantList.get(Codes.ImplantTypes.IMPLANT_CYBER_EYES_LENS).Rating == 1)
                    && (currentPlayerSprite.AttackRange > optimal)) {
                optimal++;
            }
            initRedPaint();
            setAttackSelection(currentPlayerSprite.X, currentPlayerSprite.Y,
                    currentPlayerSprite.AttackRange, optimal);
            mapThread.queue.add(1);
            ready_flag_playerTurn_Switch = false;
        }
    }

	/**
	 * Every toast helper posts its work to mHandler, so the toast is built on that handler's
	 * thread rather than on whichever thread runs the combat step.
	 */
	protected void toast_switch_character(final String charName) {
		final String mCharName = charName;
		mHandler.post(new Runnable() {
			public void run() {
				Toaster.showBasicToast(ctx, mCharName, mSP);
			}
		});
	}

	protected void toast_switched_weapons(final int NameRes, final boolean primary) {
		final int mNameRes = NameRes;
		mHandler.post(new Runnable() {
			public void run() {
				if( primary ) {
					Toaster.showBasicToast(ctx, "Switched to primary: " + ctx.getString(mNameRes), mSP);
				} else {
					Toaster.showBasicToast(ctx, "Switched to secondary: " + ctx.getString(mNameRes), mSP);
				}
			}
		});
	}

	/**
	 * Shown when a MARK profession member goes down and the escort job is deleted.
	 */
	protected void toast_escort_failed() {
		mHandler.post(new Runnable() {
			public void run() {
				Toaster.showBasicToast(ctx, "The Mark is down!  Job failed.",  mSP);
			}
		});
	}

	protected void toast_delay() {
		mHandler.post(new Runnable() {
			public void run() {
				Toaster.showBasicToast(ctx, "Skipped - all AP spent until next round.",  mSP);
			}
		});
	}

	protected void toast_escape_failed() {
		mHandler.post(new Runnable() {
			public void run() {
				Toaster.showBasicToast(ctx, "Unable to Escape! Hostiles are still too close.",  mSP);
			}
		});
	}

	protected void toast_not_enough_ap() {
		mHandler.post(new Runnable() {
			public void run() {
				Toaster.showBasicToast(ctx, "Not enough AP to attack this Round.",  mSP);
			}
		});
	}

	protected void toast_no_line_of_sight() {
		mHandler.post(new Runnable() {
			public void run() {
				Toaster.showBasicToast(ctx, "Line of sight blocked.",  mSP);
			}
		});
	}

	/**
	 * The scroll position is copied at the start of the frame so that every cell in the frame uses
	 * the same values, even if touch handling changes them while drawing.
	 */
	@Override
	public void onDraw(final Canvas canvas) {
		pvtCellScrollOffsetX = cellScrollOffsetX;
		pvtCellScrollOffsetY = cellScrollOffsetY;
		pvtCurCellColumn = curCellColumn;
		pvtCurCellRow = curCellRow;

		final int cellWidth2 = cellWidth;
		final int cellHeight2 = cellHeight;

		// Only the visible cells plus two spare columns and rows are drawn, clamped to the map; a
		// view 480 wide with 48 px cells starting at column 10 draws columns 10 to 21.
		maxCol = Math.min(this.map.getWidth(), pvtCurCellColumn + (this.getWidth() / cellWidth2) + 2);
		maxRow = Math.min(this.map.getHeight(), pvtCurCellRow + (this.getHeight() / cellHeight2) + 2);
		sawSprite = false;

		destX = -pvtCellScrollOffsetX;
		for (int curColumn = pvtCurCellColumn; curColumn < maxCol; ++curColumn, destX += cellWidth2) {
			destY = -pvtCellScrollOffsetY;
			for (int curRow = pvtCurCellRow; curRow < maxRow; ++curRow, destY += cellHeight2) {
				this.to.left = destX;
				this.to.top = destY;
				this.to.right = destX + cellWidth2;
				this.to.bottom = destY + cellHeight2;

				// Draw Background Tile
				canvas.drawBitmap(this.map.getBitmapForCell(curColumn, curRow), this.map.getRectForCell(curColumn, curRow), this.to, null);

				// Draw Overlay
				if (this.map.getCellOver(curColumn, curRow)) {
					canvas.drawBitmap(this.map.getBitmapForCellOver(curColumn, curRow), this.map.getRectOverlayForCell(curColumn, curRow), this.to, null);
				}

				// Highlights are tinted after the tile and overlay but before any sprite, so
				// sprites stay fully visible over their range.
				if (this.mapSprites.getSelectForCell(curColumn, curRow) == SelectType.PRIMARY) {
					canvas.drawRect(this.to, mTransPaint);
				} else if (this.mapSprites.getSelectForCell(curColumn, curRow) == SelectType.SECONDARY) {
					canvas.drawRect(this.to, mTransPaintSecondary);
				}

                // The player layer is checked first, so a cell that holds Ids in both layers shows
                // only the party sprite.
                if (mapSprites.getSpriteForCell(curColumn, curRow) > 0) {
                    bSprite = mGoodGuys.get(mapSprites.getSpriteForCell(curColumn, curRow));
                    if (bSprite != null) {
                		// The selector image is drawn under the sprite whose turn it is, at the
                		// cell's own position.
                		if (bSprite.equals(currentPlayerSprite)) {
                			this.to.left = destX + bSprite.Xoff;
                			this.to.top = destY + bSprite.Yoff;
                			this.to.right = destX + cellWidth2 + bSprite.Xoff;
                			this.to.bottom = destY + cellHeight2 + bSprite.Yoff;
                			canvas.drawBitmap(mImageManager.getBitmap(ctx, R.drawable.combat_selector), null, this.to, null);
                		}

                        this.to.left = destX + bSprite.Xoff;
                        // Sprites are drawn a quarter cell higher than their cell; with 64 px
                        // cells that is 16 px.
                        this.to.top = destY + bSprite.Yoff - (cellHeight2 / 4);
                        this.to.right = destX + cellWidth2 + bSprite.Xoff;
                        this.to.bottom = destY + cellHeight2 + bSprite.Yoff - (cellHeight2 / 4);

                        canvas.drawBitmap(getSpriteBitmapForCell(curColumn, curRow, mapSprites.getSpriteForCell(curColumn, curRow)), null, this.to, paint);
                        this.sawSprite = true;
                    }

				} else if (mapSprites.getMonsterSpriteForCell(curColumn, curRow) != 0) {
					bSprite = mBadGuys.get(mapSprites.getMonsterSpriteForCell(curColumn, curRow));
					if (bSprite != null) {
                		if (bSprite.equals(currentComputerSprite)) {
                			this.to.left = destX + bSprite.Xoff;
                			this.to.top = destY + bSprite.Yoff;
                			this.to.right = destX + cellWidth2 + bSprite.Xoff;
                			this.to.bottom = destY + cellHeight2 + bSprite.Yoff;
                			canvas.drawBitmap(mImageManager.getBitmap(ctx, R.drawable.combat_selector), null, this.to, null);
                		}

						this.to.left = destX + bSprite.Xoff;
						this.to.top = destY + bSprite.Yoff - (cellHeight2 / 4);
						this.to.right = destX + cellWidth2 + bSprite.Xoff;
						this.to.bottom = destY + cellHeight2 + bSprite.Yoff
								- (cellHeight2 / 4);
						canvas.drawBitmap(getMonsterSpriteBitmapForCell(
								curColumn, curRow, mapSprites
										.getMonsterSpriteForCell(curColumn,
												curRow)), null, this.to, null);
					}
				}
			}
		}
	}

	/**
	 * Candidate cells are the start tile, then every passable cell within 10 steps, ordered by
	 * distance plus a random 0 to 15 so that placement varies between fights. Each party member
	 * takes the next candidate whose player layer is still empty.
	 */
	protected void setupSprite(int x, int y) {
		
        CoordModel ocoords = new CoordModel(x,y);
		ConcurrentLinkedQueue<CoordModel> coords = new ConcurrentLinkedQueue<CoordModel>();
		ArrayList<CoordModel> alcm = new ArrayList<CoordModel>();
		coords.add(new CoordModel(x,y));
		getPlaceSelection( x, y, 10, alcm);
		for(CoordModel cm: alcm) {
			cm.Distance = MathUtil.distance(cm, ocoords) + MathUtil.RND.nextInt(16);
		}
		Collections.sort(alcm);
		for(CoordModel cm: alcm) {
			coords.add(cm);
		}

		GameCharacterSpriteModel gSpriteModel;
		for (Iterator<GameCharacterSpriteModel> iterator = mGoodGuys.values().iterator(); iterator.hasNext();) {
			gSpriteModel = iterator.next();
			gSpriteModel.spriteArray_Frame0 = new Bitmap[1];
			gSpriteModel.spriteArray_Frame0[0] = mImageManager.getBitmap(ctx, gSpriteModel.mSprite0[0]);
			CoordModel disCoordModel;
			// This loop discards candidates until it finds a cell without a party sprite; the
			// start tile normally goes to the first member.
			for (disCoordModel = coords.poll(); mapSprites.getSpriteForCell( disCoordModel.X, disCoordModel.Y ) != 0; disCoordModel = coords.poll());

			if(null != disCoordModel ) {
				gSpriteModel.X = disCoordModel.X;
				gSpriteModel.Y = disCoordModel.Y;
				gSpriteModel.Xoff = 0;
				gSpriteModel.Yoff = 0;
				mapSprites.setPlayerSprite(gSpriteModel.X, gSpriteModel.Y, gSpriteModel.gameCharacter.Id);
			}
		}
	}
	
	/**
	 * Adds every in-map cell within range steps of (row, column), counted as X plus Y distance,
	 * whose elevation is neither 0 nor 4; row is used as the X coordinate and column as Y. It also
	 * clears every highlight as a side effect.
	 */
	public void getPlaceSelection(final int row, final int column, final int range, ArrayList<CoordModel> coordList) {

		
		GameLogger.PerformLog("ROW:" + row + " COL: " + column);

		mapSprites.clearSelectCells();
		final int yStart = column - range;
		final int yEnd = column + range;
		int xSize = 0;
		int pX;
		// xSize is the half-width of the current line of the diamond. It grows by one per line up
		// to the centre line and then shrinks, so range 2 gives lines of 1, 3, 5, 3 and 1 cells.
		for (int yCount = yStart; yCount <= yEnd; ++yCount) {

			for (int xCount = 0; xCount <= xSize; ++xCount) {

                    pX = row + xCount;
                    if ((pX >= 0) && (pX < map.getWidth()) && (yCount >= 0) && (yCount < map.getHeight()) &&
                            (mapSprites.GetElevation(pX, yCount) != 0) && (mapSprites.GetElevation(pX, yCount) != 4)) {
                         coordList.add(new CoordModel(pX, yCount));
                    }

                // The negative side is skipped when xCount is 0, so the centre cell of each line
                // is added only once.
                if (xCount != 0) {
                    pX = row - xCount;
                    if ((pX >= 0) && (pX < map.getWidth()) && (yCount >= 0) && (yCount < map.getHeight()) &&
                            (mapSprites.GetElevation(pX, yCount) != 0) && (mapSprites.GetElevation(pX, yCount) != 4)) {
                         coordList.add(new CoordModel(pX, yCount));
                    }
                }
			}

			if (yCount < column) {
				++xSize;
			} else if (yCount >= column) {
				--xSize;
			}
		}
	}

	/**
	 * Chooses the battle when none is pending, spawns its monsters on reachable cells 10 or 20
	 * tiles away from the party, and gives each one its weapon model and range.
	 */
	protected void setupEvilSprite(int x, int y) {

        CoordModel ocoords = new CoordModel(x, y);

		int num_mon;
		int badGuyId = 1;
		if (mGame.pendingBattleId == 0) {
			final RegionMetadataModel mMeta = rCat.REGION_METADATA[mGame.RegionId];
			// theList is the group list inside bCat.IDX_GROUP itself, so battles removed here are
			// gone from this catalog instance. Removing at i without advancing it lets the element
			// that shifts into that index be tested next.
			final ArrayList<Integer> theList = bCat.IDX_GROUP.get(mMeta.BattleGroup);

			GameLogger.PerformLog("Considering battle group-Group: " + mMeta.BattleGroup);
			int size = theList.size();
			for (int i = 0; i < size; ) {
				GameLogger.PerformLog("Considering removing on XP Min: " + i + " with min " + bCat.BATTLE_CATALOG[theList.get(i).intValue()].xp_min + " vs " + charLevel);
                // With charLevel 12, a battle with xp_min 15 is removed, as is one with xp_max 10;
                // an xp_max of 0 sets no upper limit.
                if (bCat.BATTLE_CATALOG[theList.get(i)].xp_min > charLevel) {
                    GameLogger.PerformLog("Removed: " + i + " with min " + bCat.BATTLE_CATALOG[theList.get(i)].xp_min + " vs " + charLevel);
                    theList.remove(i);
					size--;
				} else if ((bCat.BATTLE_CATALOG[theList.get(i)].xp_max > 0) && (bCat.BATTLE_CATALOG[theList.get(i)].xp_max < charLevel)) {
					GameLogger.PerformLog("Removed: " + i + " with max " + bCat.BATTLE_CATALOG[theList.get(i)].xp_max + " vs " + charLevel);
                    theList.remove(i);
					size--;
				} else {
					++i;
				}
			}
			
			mGame.pendingBattleId = theList.get(MathUtil.RND.nextInt(theList
					.size()));
			GameLogger.PerformLog("Selected Battle Group: " + mGame.pendingBattleId);
		}

        GameBattleModel gbm = bCat.BATTLE_CATALOG[mGame.pendingBattleId];
		// The pending boss always replaces the battle's fourth monster slot and, if set, fixes its
		// count at 1. This writes into the catalog entry itself.
		gbm.monster4 = mGame.bossMonsterId;
		if( gbm.monster4 != 0 ) {
			gbm.monster4_qty = 1;
		}

		hostileEmpireId = gbm.empireId;

		GameLogger.PerformErrorLog("OMG BOSS ID: " + gbm.monster4);
		GameLogger.PerformLog(gbm.toString());
		Toaster.showBasicToast(ctx, gbm.name, mSP);

		final ConcurrentLinkedQueue<CoordModel> coords = new ConcurrentLinkedQueue<CoordModel>();

		final ArrayList<CoordModel> alcm = new ArrayList<CoordModel>();
		// Spawn candidates come from eight diamonds of radius 5 centred 10 and 20 tiles away along
		// both axes, ordered by jittered distance from the party.
		getPlaceSelection(x + 10, y, 5, alcm);
		getPlaceSelection(x - 10, y, 5, alcm);
		getPlaceSelection(x, y + 10, 5, alcm);
		getPlaceSelection(x, y - 10, 5, alcm);
		getPlaceSelection(x + 20, y, 5, alcm);
		getPlaceSelection(x - 20, y, 5, alcm);
		getPlaceSelection(x, y + 20, 5, alcm);
		getPlaceSelection(x, y - 20, 5, alcm);
		for (CoordModel cm : alcm) {
			cm.Distance = MathUtil.distance(cm, ocoords) + MathUtil.RND.nextInt(16);
		}
		Collections.sort(alcm);

		CoordModel cm;
		// Candidates are checked in that order, with a path search of limit 50 from the party's
		// tile, and kept until one reachable cell exists for each monster in the battle.
		num_mon = gbm.monster1_qty + gbm.monster2_qty + gbm.monster3_qty + gbm.monster4_qty;
		for (Iterator<CoordModel> iterator = alcm.iterator(); iterator.hasNext();) {
			cm = iterator.next();
			mapSprites.clearVisited();
			final PathFinder finder = new AStarPathFinder(mapSprites, 50, true);
			final PathSteps pathStep = finder.findPath(new PassMoverStub(),
					mGame.TileX, mGame.TileY, cm.X, cm.Y);
			if (null != pathStep) {
				coords.add(cm);
				num_mon--;
			}
			if (num_mon < 1)
				break;
		}
		
		// Each group spawns while cells remain, taking cells in order and Ids in sequence. A
		// battle with fewer reachable cells than monsters spawns only as many as there are cells,
		// favouring the earlier slots.
		if ((gbm.monster1 != 0)) {
			for (int i = 0; i < gbm.monster1_qty; i++) {
				if ( ! coords.isEmpty() ) {
					GameMonsterModel xSprite = MonsterCatalog.ZoneOne_Monsters[gbm.monster1].Copy();
					xSprite.spriteArray_Frame0 = new Bitmap[1];
					// The combat frame is taken from the catalog's mSprite1 images.
					xSprite.spriteArray_Frame0[0] = mImageManager.getBitmap(ctx, xSprite.mSprite1[0]);
					xSprite.Xoff = 0;
					xSprite.Yoff = 0;
					CoordModel disCoordModel = coords.poll();
					xSprite.X = disCoordModel.X;
					xSprite.Y = disCoordModel.Y;
					xSprite.Id = badGuyId;
					xSprite.EmpireId = gbm.empireId;
					mapSprites.moveMonsterSprite(xSprite.X, xSprite.Y, xSprite.Id);
					mBadGuys.put(xSprite.Id, xSprite);
					++badGuyId;
				}
			}
		}

		if ((gbm.monster2 != 0)) {
			for (int i = 0; i < gbm.monster2_qty; i++) {
				if ( ! coords.isEmpty() ) {
					GameMonsterModel xSprite = MonsterCatalog.ZoneOne_Monsters[gbm.monster2].Copy();
					xSprite.spriteArray_Frame0 = new Bitmap[1];
					xSprite.spriteArray_Frame0[0] = mImageManager.getBitmap(ctx, xSprite.mSprite1[0]);
					xSprite.Xoff = 0;
					xSprite.Yoff = 0;
					CoordModel disCoordModel = coords.poll();
					xSprite.X = disCoordModel.X;
					xSprite.Y = disCoordModel.Y;
					xSprite.Id = badGuyId;
					xSprite.EmpireId = gbm.empireId;
					mapSprites.moveMonsterSprite(xSprite.X, xSprite.Y, xSprite.Id);
					mBadGuys.put(xSprite.Id, xSprite);
					++badGuyId;
				}
			}
		}

		if ((gbm.monster3 != 0)) {
			for (int i = 0; i < gbm.monster3_qty; i++) {
				if ( ! coords.isEmpty() ) {
					GameMonsterModel xSprite = MonsterCatalog.ZoneOne_Monsters[gbm.monster3].Copy();
					xSprite.spriteArray_Frame0 = new Bitmap[1];
					xSprite.spriteArray_Frame0[0] = mImageManager.getBitmap(ctx, xSprite.mSprite1[0]);
					xSprite.Xoff = 0;
					xSprite.Yoff = 0;
					CoordModel disCoordModel = coords.poll();
					xSprite.X = disCoordModel.X;
					xSprite.Y = disCoordModel.Y;
					xSprite.Id = badGuyId;
					xSprite.EmpireId = gbm.empireId;
					mapSprites.moveMonsterSprite(xSprite.X, xSprite.Y, xSprite.Id);
					mBadGuys.put(xSprite.Id, xSprite);
					++badGuyId;
				}
			}
		}

        if ((gbm.monster4 != 0) && ( ! coords.isEmpty() ) ) {
            GameMonsterModel xSprite = MonsterCatalog.ZoneOne_Monsters[gbm.monster4].Copy();
            xSprite.spriteArray_Frame0 = new Bitmap[1];
            xSprite.spriteArray_Frame0[0] = mImageManager.getBitmap(ctx, xSprite.mSprite1[0]);
            xSprite.Xoff = 0;
            xSprite.Yoff = 0;
            CoordModel disCoordModel = coords.poll();
            xSprite.X = disCoordModel.X;
            xSprite.Y = disCoordModel.Y;
            xSprite.Id = badGuyId;
            xSprite.EmpireId = gbm.empireId;
            mapSprites.moveMonsterSprite(xSprite.X, xSprite.Y, xSprite.Id);
            // The boss gets bossType 1, which the other three slots never set.
            xSprite.bossType = (byte) 1;
            mBadGuys.put(xSprite.Id, xSprite);
            ++badGuyId;
        }       

        // Weapon models are attached only after every monster exists, and AttackRange is copied
        // from the weapon's Range.
        GameMonsterModel gmm;
		for (Iterator<GameMonsterModel> iterator = mBadGuys.values().iterator(); iterator.hasNext();) {
			gmm = iterator.next();
			gmm.mWeaponModel = wc.GAME_WEAPONS.get(gmm.WeaponId);
			gmm.AttackRange = gmm.mWeaponModel.Range;
		}
	}

	/** Determine the distance between two points **/
	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/** Calculate the mid point of the first two fingers **/
	private void midPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	// During Move Portion of Turn
	private boolean onTouchEvent_PlayerTurn_Move(MotionEvent event) {

		if (this.gestures == null || !this.gestures.onTouchEvent(event)) {
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				isMoving = false;
				lastTouchX = (int) event.getX();
				lastTouchY = (int) event.getY();

				startXmove = lastTouchX;
				startYmove = lastTouchY;

				mode = 1;
				break;

			case MotionEvent.ACTION_POINTER_DOWN:
				if (mode == 1) {
					mode = 2;
					isZooming = true;
					oldDist = spacing(event);
				}
				break;

			case MotionEvent.ACTION_POINTER_UP:
				mode = 0;
				break;

			case MotionEvent.ACTION_UP:
				// If there is no pointer movement left over once the finger is
				// raised then do touch
				if (mode != 2 && !isZooming) {
					mode = 0;
					if (!isMoving && !mIsClicking && !isZooming) {
						// Click selection
						mIsClicking = true;
						// Screen pixels become a cell index through ceil((offset + touch) / cell
						// size) − 1; an offset of 100 plus a touch at 30 with 64 px cells gives
						// ceil(2.03) − 1 = 2.
						final int x = (int) Math.ceil((this.cellOffsetX + event
								.getX()) / cellWidth) - 1;
						final int y = (int) Math.ceil((this.cellOffsetY + event
								.getY()) / cellHeight) - 1;
						int tX = currentPlayerSprite.X;
						int tY = currentPlayerSprite.Y;

						if ((x == currentPlayerSprite.X)
								&& (y == currentPlayerSprite.Y)) {

							commit_flag_playerTurn_Move = true;

						} else {

							// The step direction is the sign of the difference on each axis; a
							// sprite at (5, 5) with a tap at (9, 2) steps to (6, 4).
							if ((x > currentPlayerSprite.X)
									&& (y > currentPlayerSprite.Y)) {
								tX += 1;
								tY += 1;
							} else if ((x < currentPlayerSprite.X)
									&& (y > currentPlayerSprite.Y)) {
								tX -= 1;
								tY += 1;
							} else if ((x > currentPlayerSprite.X)
									&& (y < currentPlayerSprite.Y)) {
								tX += 1;
								tY -= 1;
							} else if ((x == currentPlayerSprite.X)
									&& (y > currentPlayerSprite.Y)) {
								tY += 1;
							} else if ((x == currentPlayerSprite.X)
									&& (y < currentPlayerSprite.Y)) {
								tY -= 1;
							} else if ((x > currentPlayerSprite.X)
									&& (y == currentPlayerSprite.Y)) {
								tX += 1;
							} else if ((x < currentPlayerSprite.X)
									&& (y == currentPlayerSprite.Y)) {
								tX -= 1;
							} else if ((x < currentPlayerSprite.X)
									&& (y < currentPlayerSprite.Y)) {
								tX -= 1;
								tY -= 1;
							}

                        mRegion.DEBUG();

                                // A step needs a passable elevation, a highlighted cell and no
                                // sprite in either layer. The painted move range is therefore what
                                // limits how far the sprite can walk.
                                if (map.GetElevation(tX, tY) != 0 && map.GetElevation(tX, tY) != 4 &&
                                        mapSprites.getSelectForCell(tX, tY) != SelectType.NONE &&
										mapSprites.getMonsterSpriteForCell(tX, tY) == 0 &&
										mapSprites.getSpriteForCell(tX, tY) == 0
								) {
							// It also needs both cells at the same elevation, or either one at -1.
							if (map.GetElevation( tX, tY ) == -1 || map.GetElevation( currentPlayerSprite.X, currentPlayerSprite.Y ) == -1 ||
									(map.GetElevation( tX, tY ) == map.GetElevation( currentPlayerSprite.X, currentPlayerSprite.Y ))) {
								currentPlayerSprite.X = tX;
								currentPlayerSprite.Y = tY;
								mapSprites.movePlayerSprite(
										currentPlayerSprite.X,
										currentPlayerSprite.Y,
										currentPlayerSprite.gameCharacter.Id);
								mapThread.queue.add(1);
							}
                        } else if (map.GetElevation(tX, tY) == 4 && mapSprites.GetCitizenForCell(tX, tY) != -1) {
                            GameLogger.PerformLog("CITIZEN: ");
                        }
					}
					mIsClicking = false;
				} else if (!isMoving && !isZooming) {
					isWalking = false;
					isZooming = false;
					((IScrollMap) ctx).updateHUD(false);
				}
				} else {
					mode = 0;
					isZooming = false;
				}
				break;
			// By the language's precedence, the drag test reads as (not yet moving and horizontal
			// drag over 0.7 cell) or vertical drag over 0.7 cell.
			case MotionEvent.ACTION_MOVE:
				if (mode == 1) {

					int deltaMoveX = startXmove > lastTouchX ? startXmove
							- lastTouchX : lastTouchX - startXmove;
					int deltaMoveY = startYmove > lastTouchY ? startYmove
							- lastTouchY : lastTouchY - startYmove;
					if (!isMoving && deltaMoveX > cellHeight * .7
							|| deltaMoveY > cellWidth * .7) {
						isMoving = true;
					}
					// The view pans by the finger's movement and is clamped between 0 and the
					// map's pixel size minus the view; a map 40 cells of 64 px wide in a 1080 px
					// view allows offsets up to 1480.
					this.cellOffsetX += lastTouchX - (int) event.getX();
					this.cellOffsetY += lastTouchY - (int) event.getY();

					if (this.cellOffsetX < 0) {
						this.cellOffsetX = 0;
					} else if (this.cellOffsetX > (this.map.getWidth() * cellWidth)
							- this.getWidth()) {
						this.cellOffsetX = (this.map.getWidth() * cellWidth)
								- this.getWidth();
					}
					if (this.cellOffsetY < 0) {
						this.cellOffsetY = 0;
					} else if (this.cellOffsetY > (this.map.getHeight() * cellHeight)
							- this.getHeight()) {
						this.cellOffsetY = (this.map.getHeight() * cellHeight)
								- this.getHeight();
					}

					lastTouchX = (int) event.getX();
					lastTouchY = (int) event.getY();

					this.calculateLoopBorders();

					mapThread.queue.add(1);
				} else if (mode == 2) {
					float newDist = spacing(event);
					GameLogger.PerformLog("ZOOM"
							+ " PREDRAW " + "cellWidth: " + cellWidth
							+ " cellHeight: " + cellHeight);
					GameLogger.PerformLog("ZOOM"
							+ " PREDRAW "
							+ "cellOffsetX: " + cellOffsetX
							+ " cellOffsetY: " + cellOffsetY);
					GameLogger.PerformLog("ZOOM"
							+ " PREDRAW "
							+ "cellScrollOffsetX: " + cellScrollOffsetX
							+ " cellScrollOffsetY: " + cellScrollOffsetY);
					GameLogger.PerformLog("ZOOM"
							+ " PREDRAW "
							+ "CENTER " + ((cellOffsetX + (getWidth() / 2)))
							+ ", " + ((cellOffsetY + (getHeight() / 2))));

					float scale = (newDist / oldDist);
					float centerX = cellOffsetX + getWidth() / 2.0f;
					float centerY = cellOffsetY + getHeight() / 2.0f;

					// The tile under the view centre is remembered and the offset is recomputed so
					// that the tile stays centred; centre 1000 px at 50 px tiles is tile 20.0,
					// which at 60 px tiles needs a centre of 1200 px.
					float centerXTile = centerX / cellWidth;
					float centerYTile = centerY / cellHeight;
					GameLogger.PerformLog("ZOOM V5 "		  +
							"CENTER " + centerX + ", " + centerY + " = "
							+ centerXTile + ", " + centerYTile);

					if (scale > 1.20f) { // up
						cellHeight += RegionEngine.tileSizeSkip;
						cellWidth += RegionEngine.tileSizeSkip;
					} else if (scale < 0.80f) { // down
						cellHeight -= RegionEngine.tileSizeSkip;
						cellWidth -= RegionEngine.tileSizeSkip;
					}
					// Tile size stays between one fortieth of the view width and
					// RegionEngine.maxTileSize; the lower bound is applied last, so it wins if the
					// two cross.
					int min = getWidth() / 40;
					cellHeight = Math.min(RegionEngine.maxTileSize, cellHeight);
					cellWidth = Math.min(RegionEngine.maxTileSize, cellWidth);
					cellHeight = Math.max(min, cellHeight);
					cellWidth = Math.max(min, cellWidth);

					float newCenterX = (centerXTile) * cellWidth;
					float newCenterY = (centerYTile) * cellHeight;

					cellOffsetX = (int) (newCenterX - (getWidth() / 2.0f));
					cellOffsetY = (int) (newCenterY - (getHeight() / 2.0f));

					GameLogger.PerformLog("ZOOM V5 "		  +
							"NEW CENTER " + newCenterX + ", " + newCenterY
							+ " = " + cellOffsetX + ", " + cellOffsetY);

					if (this.cellOffsetX < 0) {
						this.cellOffsetX = 0;
					} else if (this.cellOffsetX > (this.map.getWidth() * cellWidth)
							- this.getWidth()) {
						this.cellOffsetX = (this.map.getWidth() * cellWidth)
								- this.getWidth();
					}
					if (this.cellOffsetY < 0) {
						this.cellOffsetY = 0;
					} else if (this.cellOffsetY > (this.map.getHeight() * cellHeight)
							- this.getHeight()) {
						this.cellOffsetY = (this.map.getHeight() * cellHeight)
								- this.getHeight();
					}

					this.ForceDraw();

					GameLogger.PerformLog("ZOOM"
							+ " POSTDRAW " + "cellWidth: " + cellWidth
							+ " cellHeight: " + cellHeight);
					GameLogger.PerformLog("ZOOM"
							+ " POSTDRAW "
							+ "cellOffsetX: " + cellOffsetX + " cellOffsetY: "
							+ cellOffsetY);
					GameLogger.PerformLog("ZOOM"
							+ " POSTDRAW "
							+ "cellScrollOffsetX: " + cellScrollOffsetX
							+ " cellScrollOffsetY: " + cellScrollOffsetY);
					GameLogger.PerformLog("ZOOM"
							+ " POSTDRAW "
							+ "CENTER " + ((cellOffsetX + (getWidth() / 2)))
							+ ", " + ((cellOffsetY + (getHeight() / 2))));
				}

				break;
			}
		}
		return true;
	}
	

	// Default touch handling during the player's turn
	private boolean onTouchEvent_Default(MotionEvent event) {

		if (this.gestures == null || !this.gestures.onTouchEvent(event)) {
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				isMoving = false;
				lastTouchX = (int) event.getX();
				lastTouchY = (int) event.getY();

				startXmove = lastTouchX;
				startYmove = lastTouchY;

				mode = 1;
				break;

			case MotionEvent.ACTION_POINTER_DOWN:
				if (mode == 1) {
					mode = 2;
					isZooming = true;
					oldDist = spacing(event);
				}
				break;

			case MotionEvent.ACTION_POINTER_UP:
				mode = 0;
				break;

			case MotionEvent.ACTION_UP:
				// If there is no pointer movement left over once the finger is
				// raised then do touch
				if (mode != 2 && !isZooming) {
					mode = 0;
					if (currentPlayerSprite != null) {
						if (mPlayerInControl && !touch_flag_playerTurn_Attack
								&& !touch_flag_playerTurn_Move) {

							int x = (int) Math.ceil(((this.cellOffsetX + event
									.getX()) / cellWidth)) - 1;
							int y = (int) Math.ceil(((this.cellOffsetY + event
									.getY()) / cellHeight)) - 1;

							if (currentPlayerSprite.gameCharacter.ProfessionId != Codes.CharacterProfessions.MARK) {
								if ((mapSprites.getMonsterSpriteForCell(x, y) != 0)) {
									ready_flag_playerTurn_Attack = true;
								} else {
									ready_flag_playerTurn_Move = true;
								}
							} else {
								ready_flag_playerTurn_Move = true;
							}
						}

						mIsClicking = false;
					} else if (!isMoving && !isZooming) {
						isWalking = false;
						isZooming = false;
						((IScrollMap) ctx).updateHUD(false);
					}
				} else {
					mode = 0;
					isZooming = false;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (mode == 1) {

					int deltaMoveX = startXmove > lastTouchX ? startXmove
							- lastTouchX : lastTouchX - startXmove;
					int deltaMoveY = startYmove > lastTouchY ? startYmove
							- lastTouchY : lastTouchY - startYmove;
					if (!isMoving && deltaMoveX > cellHeight * .7
							|| deltaMoveY > cellWidth * .7) {
						isMoving = true;
					}
					this.cellOffsetX += lastTouchX - (int) event.getX();
					this.cellOffsetY += lastTouchY - (int) event.getY();

					if (this.cellOffsetX < 0) {
						this.cellOffsetX = 0;
					} else if (this.cellOffsetX > (this.map.getWidth() * cellWidth)
							- this.getWidth()) {
						this.cellOffsetX = (this.map.getWidth() * cellWidth)
								- this.getWidth();
					}
					if (this.cellOffsetY < 0) {
						this.cellOffsetY = 0;
					} else if (this.cellOffsetY > (this.map.getHeight() * cellHeight)
							- this.getHeight()) {
						this.cellOffsetY = (this.map.getHeight() * cellHeight)
								- this.getHeight();
					}

					lastTouchX = (int) event.getX();
					lastTouchY = (int) event.getY();

					this.calculateLoopBorders();

					mapThread.queue.add(1);
				} else if (mode == 2) {

					GameLogger.PerformLog("ZOOM"
							+ " PREDRAW " + "cellWidth: " + cellWidth
							+ " cellHeight: " + cellHeight);
					GameLogger.PerformLog("ZOOM"
							+ " PREDRAW "
							+ "cellOffsetX: " + cellOffsetX
							+ " cellOffsetY: " + cellOffsetY);
					GameLogger.PerformLog("ZOOM" + " PREDRAW "
							+ "cellScrollOffsetX: " + cellScrollOffsetX
							+ " cellScrollOffsetY: " + cellScrollOffsetY);
					GameLogger.PerformLog("ZOOM" + " PREDRAW "
							+ "CENTER " + ((cellOffsetX + (getWidth() / 2)))
							+ ", " + ((cellOffsetY + (getHeight() / 2))));

					float newDist = spacing(event);
					float scale = (newDist / oldDist);
					float centerX = cellOffsetX + getWidth() / 2.0f;
					float centerY = cellOffsetY + getHeight() / 2.0f;

					float centerXTile = centerX / cellWidth;
					float centerYTile = centerY / cellHeight;
					GameLogger.PerformLog("ZOOM V5 "					  +
							"CENTER " + centerX + ", " + centerY + " = "
							+ centerXTile + ", " + centerYTile);

					if (scale > 1.20f) { // up
						cellHeight += RegionEngine.tileSizeSkip;
						cellWidth += RegionEngine.tileSizeSkip;
					} else if (scale < 0.80f) { // down
						cellHeight -= RegionEngine.tileSizeSkip;
						cellWidth -= RegionEngine.tileSizeSkip;
					}
					int min = getWidth() / 40;
					cellHeight = Math.min(RegionEngine.maxTileSize, cellHeight);
					cellWidth = Math.min(RegionEngine.maxTileSize, cellWidth);
					cellHeight = Math.max(min, cellHeight);
					cellWidth = Math.max(min, cellWidth);

					float newCenterX = (centerXTile) * cellWidth;
					float newCenterY = (centerYTile) * cellHeight;

					cellOffsetX = (int) (newCenterX - (getWidth() / 2.0f));
					cellOffsetY = (int) (newCenterY - (getHeight() / 2.0f));

					GameLogger.PerformLog("ZOOM V5 "					  +
							"NEW CENTER " + newCenterX + ", " + newCenterY
							+ " = " + cellOffsetX + ", " + cellOffsetY);

					if (this.cellOffsetX < 0) {
						this.cellOffsetX = 0;
					} else if (this.cellOffsetX > (this.map.getWidth() * cellWidth)
							- this.getWidth()) {
						this.cellOffsetX = (this.map.getWidth() * cellWidth)
								- this.getWidth();
					}
					if (this.cellOffsetY < 0) {
						this.cellOffsetY = 0;
					} else if (this.cellOffsetY > (this.map.getHeight() * cellHeight)
							- this.getHeight()) {
						this.cellOffsetY = (this.map.getHeight() * cellHeight)
								- this.getHeight();
					}

					this.ForceDraw();

					GameLogger.PerformLog("ZOOM"
							+ " POSTDRAW " + "cellWidth: " + cellWidth
							+ " cellHeight: " + cellHeight);
					GameLogger.PerformLog("ZOOM"
							+ " POSTDRAW "
							+ "cellOffsetX: " + cellOffsetX + " cellOffsetY: "
							+ cellOffsetY);
					GameLogger.PerformLog("ZOOM"
							+ " POSTDRAW " + "cellScrollOffsetX: "
							+ cellScrollOffsetX + " cellScrollOffsetY: "
							+ cellScrollOffsetY);
					GameLogger.PerformLog("ZOOM"
							+ " POSTDRAW "
							+ "CENTER " + ((cellOffsetX + (getWidth() / 2)))
							+ ", " + ((cellOffsetY + (getHeight() / 2))));
				}

				break;
			}
		}
		return true;
	}

	// During Attack Portion of Turn
	private boolean onTouchEvent_PlayerTurn_Attack(MotionEvent event) {

		if (this.gestures == null || !this.gestures.onTouchEvent(event)) {
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				isMoving = false;
				lastTouchX = (int) event.getX();
				lastTouchY = (int) event.getY();

				startXmove = lastTouchX;
				startYmove = lastTouchY;

				mode = 1;
				break;

			case MotionEvent.ACTION_POINTER_DOWN:
				if (mode == 1) {
					mode = 2;
					isZooming = true;
					oldDist = spacing(event);
				}
				break;

			case MotionEvent.ACTION_POINTER_UP:
				mode = 0;
				break;

			case MotionEvent.ACTION_UP:
				// If there is no pointer movement left over once the finger is
				// raised then do touch
				if (mode != 2 && !isZooming) {
					mode = 0;
					if (!isMoving && !mIsClicking && !isZooming
							&& mCombatIsRunning && currentPlayerSprite != null) {
						// Click selection
							mIsClicking = true;
							final int x = (int) Math
									.ceil((this.cellOffsetX + event.getX())
											/ cellWidth) - 1;
							int y = (int) Math.ceil((this.cellOffsetY
									+ event.getY()) / cellHeight) - 1;

							if (mapSprites.getMonsterSpriteForCell(x, y) != 0) {
								if ((mapSprites.getSelectForCell(x, y) != SelectType.NONE)) {

									// A weapon whose Clip is non-zero uses ammo, and an empty
									// loaded clip blocks the attack; weapons with a Clip of 0 are
									// never blocked here.
									if ((currentPlayerSprite.gameCharacter.WeaponActive == 1)
											&& (currentPlayerSprite.gameCharacter.mWeaponModel1.Clip != 0)
											&& (currentPlayerSprite.gameCharacter.Weapon1_Clip == 0)) {
										Toaster.showBasicToast(
												ctx,
												"Weapon #1 Ammo Exhausted ("
														+ Codes.Items.ammos[currentPlayerSprite.gameCharacter.mWeaponModel1.WeaponType]
														+ ")", mSP);
									} else if (((currentPlayerSprite.gameCharacter.mWeaponModel2.Clip != 0))
											&& (currentPlayerSprite.gameCharacter.WeaponActive == 2)
											&& (currentPlayerSprite.gameCharacter.Weapon2_Clip == 0)) {
										Toaster.showBasicToast(
												ctx,
												"Weapon #2 Ammo Exhausted. ("
														+ Codes.Items.ammos[currentPlayerSprite.gameCharacter.mWeaponModel2.WeaponType]
														+ ")", mSP);
									} else {

										GameMonsterModel monSprite = mBadGuys.get(mapSprites
												.getMonsterSpriteForCell(x, y));
										if (monSprite != null) {

											Bresenham breLos = new Bresenham();
											int range = breLos
													.plot(currentPlayerSprite.X,
															currentPlayerSprite.Y,
															x, y);

											boolean lineOfSight = true;
											int i, xx, yy;
											// The same range − 2 cell line-of-sight walk as the
											// monsters use. A blocked cell returns at once, so
											// mIsClicking has to be cleared here as well.
											for (i = 0; i < (range - 2); ++i) {
												breLos.next();
												xx = breLos.getX();
												yy = breLos.getY();
												GameLogger.PerformLog("X:" + xx + " Y:" + yy);
												if (mapSprites.blocked(xx, yy)) {
													lineOfSight = false;
													toast_no_line_of_sight();
													mIsClicking = false;
													return true;
												}
											}

											if (lineOfSight) {
												// WHICH WEAPON CAN WE USE?
												if (((currentPlayerSprite.gameCharacter.WeaponActive == 1) && (currentPlayerSprite.gameCharacter.mWeaponModel1.ActionPoints <= currentPlayerSprite.gameCharacter.ActionPoints))
														|| ((currentPlayerSprite.gameCharacter.WeaponActive == 2) && (currentPlayerSprite.gameCharacter.mWeaponModel2.ActionPoints <= currentPlayerSprite.gameCharacter.ActionPoints))) {
													// Weapons with a range of exactly 1 open
													// Attack_Melee and all others open Attack. Both get
													// the hostile, the character, which weapon is
													// active, and the line length as range_count.
													if (((currentPlayerSprite.gameCharacter.WeaponActive == 1))
															&& (currentPlayerSprite.gameCharacter.mWeaponModel1.Range == 1)
															|| ((currentPlayerSprite.gameCharacter.WeaponActive == 2) && (currentPlayerSprite.gameCharacter.mWeaponModel2.Range == 1))) {
														// attack execute is melee
														final Intent intent = new Intent(
																ctx,
																Attack_Melee.class);
														intent.putExtra("mmod",
																monSprite);
														intent.putExtra(
																"scim",
																currentPlayerSprite.gameCharacter);
														intent.putExtra(
																"attwepid",
																currentPlayerSprite.gameCharacter.WeaponActive);
														intent.putExtra(
																"range_count",
																range);
														((IScrollMap) ctx)
																.setKeepMusic();
														act.startActivityForResult(
																		intent,
																		Codes.Request.ACTIVITY_ATTACK_SCREEN);

														// The fight pauses until the attack screen returns,
														// and the player's turn ends now even though the hit
														// is resolved later.
														mCombatIsRunning = false;
														currentPlayerSprite = null;
														mExtendedTickTime = 1000;
														mLastTime = 0;
														mapSprites
																.clearSelectCells();
														mapThread.queue.add(1);
													} else {
														final Intent intent = new Intent(
																ctx,
																Attack.class);
														intent.putExtra("mmod",
																monSprite);
														intent.putExtra(
																"scim",
																currentPlayerSprite.gameCharacter);
														intent.putExtra(
																"attwepid",
																currentPlayerSprite.gameCharacter.WeaponActive);
														intent.putExtra(
																"range_count",
																range);
														((IScrollMap) ctx)
																.setKeepMusic();
														act.startActivityForResult(
																		intent,
																		Codes.Request.ACTIVITY_ATTACK_SCREEN);

														mCombatIsRunning = false;
														currentPlayerSprite = null;
														mExtendedTickTime = 1000;
														mLastTime = 0;
														mapSprites
																.clearSelectCells();
														mapThread.queue.add(1);
													}
												} else {
													toast_not_enough_ap();
												}
											}
										}
									}
								}
							}
						mIsClicking = false;
					} else if (!isMoving && !isZooming) {
						isWalking = false;
						isZooming = false;
						((IScrollMap) ctx).updateHUD(false);
					}
				} else {
					mode = 0;
					isZooming = false;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (mode == 1) {

					int deltaMoveX = startXmove > lastTouchX ? startXmove
							- lastTouchX : lastTouchX - startXmove;
					int deltaMoveY = startYmove > lastTouchY ? startYmove
							- lastTouchY : lastTouchY - startYmove;
					if (!isMoving && deltaMoveX > cellHeight * .7
							|| deltaMoveY > cellWidth * .7) {
						isMoving = true;
					}
					this.cellOffsetX += lastTouchX - (int) event.getX();
					this.cellOffsetY += lastTouchY - (int) event.getY();

					if (this.cellOffsetX < 0) {
						this.cellOffsetX = 0;
					} else if (this.cellOffsetX > (this.map.getWidth() * cellWidth)
							- this.getWidth()) {
						this.cellOffsetX = (this.map.getWidth() * cellWidth)
								- this.getWidth();
					}
					if (this.cellOffsetY < 0) {
						this.cellOffsetY = 0;
					} else if (this.cellOffsetY > (this.map.getHeight() * cellHeight)
							- this.getHeight()) {
						this.cellOffsetY = (this.map.getHeight() * cellHeight)
								- this.getHeight();
					}

					lastTouchX = (int) event.getX();
					lastTouchY = (int) event.getY();

					this.calculateLoopBorders();

					// In attack mode panning redraws at once through ForceDraw instead of
					// signalling mapThread.
					ForceDraw();
				} else if (mode == 2) {
					GameLogger.PerformLog("ZOOM"
							+ " PREDRAW " + "cellWidth: " + cellWidth
							+ " cellHeight: " + cellHeight);
					GameLogger.PerformLog("ZOOM"
							+ " PREDRAW "
							+ "cellOffsetX: " + cellOffsetX
							+ " cellOffsetY: " + cellOffsetY);
					GameLogger.PerformLog("ZOOM" + " PREDRAW "
							+ "cellScrollOffsetX: " + cellScrollOffsetX
							+ " cellScrollOffsetY: " + cellScrollOffsetY);
					GameLogger.PerformLog("ZOOM" + " PREDRAW "
							+ "CENTER " + ((cellOffsetX + (getWidth() / 2)))
							+ ", " + ((cellOffsetY + (getHeight() / 2))));

					float newDist = spacing(event);
					float scale = (newDist / oldDist);
					float centerX = cellOffsetX + getWidth() / 2.0f;
					float centerY = cellOffsetY + getHeight() / 2.0f;

					float centerXTile = centerX / (float) cellWidth;
					float centerYTile = centerY / (float) cellHeight;
					GameLogger.PerformLog(
							"ZOOM V5 "															  +
									"CENTER " + centerX + ", " + centerY
									+ " = " + centerXTile + ", " + centerYTile
					);

					if (scale > 1.20f) { // up
						cellHeight += RegionEngine.tileSizeSkip;
						cellWidth += RegionEngine.tileSizeSkip;
					} else if (scale < 0.80f) { // down
						cellHeight -= RegionEngine.tileSizeSkip;
						cellWidth -= RegionEngine.tileSizeSkip;
					}

					int min = getWidth() / 40;
					cellHeight = Math.min(RegionEngine.maxTileSize, cellHeight);
					cellWidth = Math.min(RegionEngine.maxTileSize, cellWidth);
					cellHeight = Math.max(min, cellHeight);
					cellWidth = Math.max(min, cellWidth);

					float newCenterX = (centerXTile) * cellWidth;
					float newCenterY = (centerYTile) * cellHeight;

					cellOffsetX = (int) (newCenterX - (getWidth() / 2.0f));
					cellOffsetY = (int) (newCenterY - (getHeight() / 2.0f));

					GameLogger.PerformLog("ZOOM V5 "															  +
							"NEW CENTER " + newCenterX + ", " + newCenterY
							+ " = " + cellOffsetX + ", " + cellOffsetY);

					if (this.cellOffsetX < 0) {
						this.cellOffsetX = 0;
					} else if (this.cellOffsetX > (this.map.getWidth() * cellWidth)
							- this.getWidth()) {
						this.cellOffsetX = (this.map.getWidth() * cellWidth)
								- this.getWidth();
					}
					if (this.cellOffsetY < 0) {
						this.cellOffsetY = 0;
					} else if (this.cellOffsetY > (this.map.getHeight() * cellHeight)
							- this.getHeight()) {
						this.cellOffsetY = (this.map.getHeight() * cellHeight)
								- this.getHeight();
					}

					this.ForceDraw();

					GameLogger.PerformLog("ZOOM"
							+ " POSTDRAW " + "cellWidth: " + cellWidth
							+ " cellHeight: " + cellHeight);
					GameLogger.PerformLog("ZOOM"
							+ " POSTDRAW "
							+ "cellOffsetX: " + cellOffsetX + " cellOffsetY: "
							+ cellOffsetY);
					GameLogger.PerformLog("ZOOM"
							+ " POSTDRAW " + "cellScrollOffsetX: "
							+ cellScrollOffsetX + " cellScrollOffsetY: "
							+ cellScrollOffsetY);
					GameLogger.PerformLog("ZOOM"
							+ " POSTDRAW "
							+ "CENTER " + ((cellOffsetX + (getWidth() / 2)))
							+ ", " + ((cellOffsetY + (getHeight() / 2))));
				}

				break;
			}
		}
		return true;
	}

	/**
	 * Input goes to attack mode first, then move mode, then the default handler while it is a
	 * party member's turn; at any other time touches are consumed and ignored.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if (touch_flag_playerTurn_Attack) {
			return onTouchEvent_PlayerTurn_Attack(event);
		}
		if (touch_flag_playerTurn_Move) {
			return onTouchEvent_PlayerTurn_Move(event);
		}
		if (currentPlayerSprite != null) {
			return onTouchEvent_Default(event);
		}
		return true;
	}

	@Override
	public void setMap(ICellMap map) {
		this.map = map;
		// Registers this view for its surface's lifecycle callbacks and lets it take focus.
		getHolder().addCallback(this);
		this.setFocusable(true);
	}


	/**
	 * Paints the diamond of cells within range steps of (row, column) as PRIMARY, subject to the
	 * elevation tests on each side, after clearing every previous highlight.
	 */
	public void setSelection(final int row, final int column, final int range) {

		GameLogger.PerformLog("ROW:" + row + " COL: " + column);

		mapSprites.clearSelectCells();
		final int yStart = column - range;
		final int yEnd = column + range;
		int xSize = 0;
		int pX;
		for (int yCount = yStart; yCount <= yEnd; ++yCount) {

			for (int xCount = 0; xCount <= xSize; ++xCount) {

					pX = row + xCount;
					if ((pX >= 0) && (pX < map.getWidth()) && (yCount >= 0)
							&& (yCount < map.getHeight())
							&& mapSprites.GetElevation(pX, yCount) != 4) {
						mapSprites.setSelectForCell(pX, yCount, SelectType.PRIMARY);
					}

				if (xCount != 0) {
					pX = row - xCount;
					if ((pX >= 0) && (pX < map.getWidth()) && (yCount >= 0)
							&& (yCount < map.getHeight()) && mapSprites.GetElevation(pX, yCount) != 4
							&& mapSprites.GetElevation(pX, yCount) != 0) {
							mapSprites.setSelectForCell(pX, yCount, SelectType.PRIMARY);
					}
				}
			}

            if (yCount < column) {
                ++xSize;
            } else if (yCount >= column) {
                --xSize;
            }
		}
	}

	/**
	 * Paints the attack diamond in PRIMARY, except cells exactly optimal steps away, which get
	 * SECONDARY when range is above 1. With range 5 and optimal 3, the ring at distance 3 is
	 * tinted differently from the rest. Cells with elevation 0 or 4 are left unpainted.
	 */
	public void setAttackSelection(final int row, final int column,
			final int range, final int optimal) {

		GameLogger.PerformLog("Attack Paint with Optimal Range: " + optimal);

		GameLogger.PerformLog("ROW:" + row + " COL: " + column);

		mapSprites.clearSelectCells();
		final int yStart = column - range;
		final int yEnd = column + range;
		int xSize = 0;
		int pX;
		for (int yCount = yStart; yCount <= yEnd; ++yCount) {

			for (int xCount = 0; xCount <= xSize; ++xCount) {

					pX = row + xCount;
					if ((pX >= 0) && (pX < map.getWidth()) && (yCount >= 0)
							&& (yCount < map.getHeight()) 
							&& mapSprites.GetElevation(pX, yCount) != 4
							&& mapSprites.GetElevation(pX, yCount) != 0 ) {
						GameLogger.PerformLog("Attack Paint: " + xCount + " and "
								+ (yCount - column) + " ... first cond");
						if ((range > 1) && (Math.abs(xCount) + Math.abs(yCount - column)) == optimal) {
							mapSprites.setSelectForCell(pX, yCount, SelectType.SECONDARY);
						} else {
							mapSprites.setSelectForCell(pX, yCount, SelectType.PRIMARY);
						}
					}

				if (xCount != 0) {
					pX = row - xCount;
					if ((pX >= 0) && (pX < map.getWidth()) && (yCount >= 0)
							&& (yCount < map.getHeight()) 
							&& mapSprites.GetElevation(pX, yCount) != 4
							&& mapSprites.GetElevation(pX, yCount) != 0) {
						GameLogger.PerformLog("Attack Paint: " + xCount + " and "
								+ (yCount - column) + " ... second cond");
						if ((range > 1)	&& (Math.abs(xCount) + Math.abs(yCount - column)) == optimal) {
							mapSprites.setSelectForCell(pX, yCount, SelectType.SECONDARY);
						} else {
							mapSprites.setSelectForCell(pX, yCount, SelectType.PRIMARY);
						}
					}
				}
			}

            if (yCount < column) {
                ++xSize;
            } else if (yCount >= column) {
                --xSize;
            }
		}
	}

	/**
	 * Paints the move diamond. Cells fewer than 3 cells away on both axes get SECONDARY and the
	 * rest PRIMARY, and the player and monster move checks accept both kinds.
	 */
	public void setMoveSelection(final int row, final int column,
			final int range) {

		GameLogger.PerformLog("ROW:" + row + " COL: " + column);

		mapSprites.clearSelectCells();
		final int yStart = column - range;
		final int yEnd = column + range;
		int xSize = 0;
		int pX;
		for (int yCount = yStart; yCount <= yEnd; ++yCount) {

			for (int xCount = 0; xCount <= xSize; ++xCount) {

					pX = row + xCount;
					if ((pX >= 0) && (pX < map.getWidth()) && (yCount >= 0)
							&& (yCount < map.getHeight())
							&& mapSprites.GetElevation(pX, yCount) != 0 && mapSprites.GetElevation(pX, yCount) != 4) {
						// With MoveRange 5, the SECONDARY cells form the 5 by 5 square around the
						// sprite and the PRIMARY cells the outer part of the diamond.
						if ((Math.abs(xCount) < 3)
								&& (Math.abs(yCount - column) < 3)) {
							mapSprites.setSelectForCell(pX, yCount, SelectType.SECONDARY);
						} else {
							mapSprites.setSelectForCell(pX, yCount, SelectType.PRIMARY);
						}
					}

				if (xCount != 0) {
					pX = row - xCount;
					if ((pX >= 0) && (pX < map.getWidth()) && (yCount >= 0)
							&& (yCount < map.getHeight())
							&& mapSprites.GetElevation(pX, yCount) != 0
							&& mapSprites.GetElevation(pX, yCount) != 4) {
						if ((Math.abs(xCount) < 3) && (Math.abs(yCount - column) < 3)) {
							mapSprites.setSelectForCell(pX, yCount, SelectType.SECONDARY);
						} else {
							mapSprites.setSelectForCell(pX, yCount, SelectType.PRIMARY);
						}
					}
				}
			}

            if (yCount < column) {
                ++xSize;
            } else if (yCount >= column) {
                --xSize;
            }
		}
	}

	/**
	 * Returns the free, passable cells of a diamond. Here the outer loop value is used as the X
	 * coordinate, so column is the centre's X and row its Y, and each returned CoordModel holds
	 * (X, Y) in that order.
	 */
	public ArrayList<CoordModel> getCellRange(final int column, final int row,
			final int range) {

		final ArrayList<CoordModel> mArray = new ArrayList<CoordModel>();

		final int yStart = column - range;
		final int yEnd = column + range;
		int xSize = 0;
		int pX;
		for (int yCount = yStart; yCount <= yEnd; ++yCount) {

			for (int xCount = 0; xCount <= xSize; ++xCount) {
					pX = row + xCount;
					if ((pX >= 0) && (pX < map.getWidth()) && (yCount >= 0)
							&& (yCount < map.getHeight())
							&& (mapSprites.getSpriteForCell(yCount, pX) == 0)
							&& (mapSprites.getMonsterSpriteForCell(yCount, pX) == 0)
							&& (mapSprites.GetElevation(yCount, pX) != 0)
							&& (mapSprites.GetElevation(yCount, pX) != 4)) {
						mArray.add(new CoordModel(yCount, pX));
					}

				if (xCount != 0) {
					pX = row - xCount;
					if ((pX >= 0) && (pX < map.getWidth()) && (yCount >= 0)
							&& (yCount < map.getHeight())
							&& (mapSprites.getSpriteForCell(yCount, pX) == 0)
							&& (mapSprites.getMonsterSpriteForCell(yCount, pX) == 0)
							&& (mapSprites.GetElevation(yCount, pX) != 0)
							&& (mapSprites.GetElevation(yCount, pX) != 4)) {
						mArray.add(new CoordModel(yCount, pX));
					}
				}
			}

            if (yCount < column) {
                ++xSize;
            } else if (yCount >= column) {
                --xSize;
            }
		}

		return mArray;
	}

	/**
	 * Returns the party sprites within range steps of (x, y). The scan runs from the lowest X
	 * upward and, within each X, visits y, y + 1, y − 1, y + 2 and so on outward; the computer
	 * turn takes the first visible sprite in this order.
	 */
	public ArrayList<BaseSprite> getSprites(final int x, final int y,
			final int range) {

		GameLogger.PerformLog(String.format("getSprites( %d, %d, %d )", x, y, range));

		final ArrayList<BaseSprite> mArray = new ArrayList<BaseSprite>();

		final int yStart = x - range;
		final int yEnd = x + range;
		int xSize = 0;
		int pX;
		for (int yCount = yStart; yCount <= yEnd; ++yCount) {

			for (int xCount = 0; xCount <= xSize; ++xCount) {
					pX = y + xCount;
					if ((pX >= 0) && (pX < map.getHeight()) && (yCount >= 0)
							&& (yCount < map.getWidth())
							&& (mapSprites.getSpriteForCell(yCount, pX) != 0)) {
						mArray.add(mGoodGuys.get(mapSprites.getSpriteForCell(yCount, pX)));
					}

				if (xCount != 0) {
					pX = y - xCount;
					if ((pX >= 0) && (pX < map.getHeight()) && (yCount >= 0)
							&& (yCount < map.getWidth())
							&& (mapSprites.getSpriteForCell(yCount, pX) != 0)) {
						mArray.add(mGoodGuys.get(mapSprites.getSpriteForCell(yCount, pX)));
					}
				}
			}

            if (yCount < x) {
                ++xSize;
            } else if (yCount >= x) {
                --xSize;
            }
		}

		return mArray;
	}

	/**
	 * Alpha 51 of 255 gives a tint of about one fifth strength for both the PRIMARY and SECONDARY
	 * attack colours.
	 */
	private void initRedPaint() {
		mTransPaint.setColor(Color.RED);
		mTransPaint.setAlpha(51);
		mTransPaintSecondary.setColor(Color.MAGENTA);
		mTransPaintSecondary.setAlpha(51);
	}

	private void initGreenPaint() {
		mTransPaint.setColor(Color.GREEN);
		mTransPaint.setAlpha(51);
		// argb carries the same alpha of 51 directly.
		mTransPaintSecondary.setColor(Color.argb(51, 204, 251, 93));
	}

	/**
	 * Sum of the party's levels, compared against each battle's xp_min and xp_max in
	 * setupEvilSprite.
	 */
	private int charLevel;
	/**
	 * Finger spread measured when the second pointer went down; every pinch step compares against
	 * it.
	 */
	float oldDist;
	float oldScale;

	Runnable processBlockDialogStep = new Runnable() {

		@Override
		public void run() {
			
		}
	};

	/**
	 * Blocks whose preconditions held when the fight opened; onUpdate takes them one at a time
	 * until the queue is empty, and only then starts the fight.
	 */
	final ConcurrentLinkedQueue<BlockModel> blockQueue = new ConcurrentLinkedQueue<BlockModel>();

	/**
	 * Runs after every activity this view starts. Defend and attack results copy the monster's
	 * values back, and defend, attack and status results then resync the party, drop the dead and
	 * check for the end of the fight. Combat resumes at the end for any request code, which is
	 * also how roster screens unpause.
	 */
	@Override
	public void viewProcessActivityResult(int requestCode, int resultCode,
			Intent data) {

		GameLogger.PerformLog("viewProcessActivityResult");
		super.viewProcessActivityResult(requestCode, resultCode, data);

		if (requestCode == Codes.Request.ACTIVITY_DEFEND_SCREEN) {
			final GameMonsterModel mm = (GameMonsterModel) data.getExtras()
					.getSerializable("mmod");
			GameLogger.PerformLog("DEFEND MONSTER RETURN: " + mm.toString());
			// The returned monster is a separate object, so only its fields are copied onto the
			// live entry found by Id.
			mBadGuys.get(mm.Id).ActionPoints = mm.ActionPoints;
		} else if (requestCode == Codes.Request.ACTIVITY_ATTACK_SCREEN) {
			final GameMonsterModel mm = (GameMonsterModel) data.getExtras()
					.getSerializable("mmod");
			GameLogger.PerformLog("ATTACK MONSTER RETURN: " + mm.toString());
			mBadGuys.get(mm.Id).HitPoints = mm.HitPoints;
			mBadGuys.get(mm.Id).SpiritPoints = mm.SpiritPoints;
			mBadGuys.get(mm.Id).ActionPoints = mm.ActionPoints;
		}
		if ((requestCode == Codes.Request.ACTIVITY_DEFEND_SCREEN) || (requestCode == Codes.Request.ACTIVITY_ATTACK_SCREEN) || (requestCode == Codes.Request.ACTIVITY_COMBAT_STATUS)) {

			// Sync the characters to the active characters list
			final TeamStateModel team = new TeamStateModel();
			// The party is reloaded from the database, and each fresh character model is merged
			// into its existing sprite.
			team.init(mDbGameAdapter, true);

			for (GameCharacterModel mCharacter : team.getCharacters()) {
				if ((requestCode == Codes.Request.ACTIVITY_COMBAT_STATUS)
						&& (mCharacter.Id == mCharacterIdWhoStartedStatus)) {
					final Bundle extras = data.getExtras();
					final int apCost = extras.getInt("actionPointCost");
					final int changedWeapons = extras.getInt("changedWeaponsFlag");
					// A cost of 0 counts as cancelling the equipment visit. The saved clips and
					// active weapon are restored, the turn stays with the same character, and the
					// early return skips the casualty checks.
					if (apCost == 0) {
						GameLogger.PerformVerboseLog("Combat abort_flag_playerTurn_Status");
						touch_flag_playerTurn_Move = false;
						touch_flag_playerTurn_Attack = false;
						abort_flag_playerTurn_Attack = false;

						currentPlayerSprite.gameCharacter.Weapon1_Clip = mClip1BeforeStatus;
						currentPlayerSprite.gameCharacter.Weapon2_Clip = mClip2BeforeStatus;
						loadWeapon(mCharacter, mClip1BeforeStatus, mClip1TypeBeforeStatus, mClip2BeforeStatus, mClip2TypeBeforeStatus);
                        mClip1BeforeStatus = 0;
						mClip2BeforeStatus = 0;
						mCharacter.WeaponActive = mCharacterWeaponWhoStartedStatus;
						if (mCharacter.WeaponActive == 1) {
							mGoodGuys.get(mCharacter.Id).AttackRange = mCharacter.mWeaponModel1.Range;
						} else {
							mGoodGuys.get(mCharacter.Id).AttackRange = mCharacter.mWeaponModel2.Range;
						}

						mapSprites.clearSelectCells();

						((IScrollMap) ctx).updateHUD(true);
						mCombatIsRunning = true;

						return;
					} else {
						// Any other cost ends the turn. Weapons are reloaded fresh if they were
						// changed, otherwise with the saved clips, and the cost is charged with a
						// floor of zero, so 2 points and a cost of 3 leave 0.
						currentPlayerSprite = null;
						mPlayerInControl = false;

                        if (changedWeapons == 1) {
                            loadWeapon(mCharacter);
                        } else {
                            loadWeapon(mCharacter, mClip1BeforeStatus, mClip1TypeBeforeStatus, mClip2BeforeStatus, mClip2TypeBeforeStatus);
                            mClip1BeforeStatus = 0;
							mClip2BeforeStatus = 0;
						}

						GameLogger.PerformLog("EQ STATUS RETURN: " + apCost);
						mCharacter.ActionPoints -= apCost;
						if (mCharacter.ActionPoints < 0) {
							mCharacter.ActionPoints = 0;
						}
						mDbGameAdapter.updateCharacterActionPoints(mCharacter.Id, mCharacter.ActionPoints);

						mCharacter.WeaponActive = mCharacterWeaponWhoStartedStatus;
						if (mCharacter.WeaponActive == 1) {
							mGoodGuys.get(mCharacter.Id).AttackRange = mCharacter.mWeaponModel1.Range;
						} else {
							mGoodGuys.get(mCharacter.Id).AttackRange = mCharacter.mWeaponModel2.Range;
						}
					}
				} else {
					// Every other character keeps the weapon choice it had in combat rather than
					// the reloaded one.
					mCharacter.WeaponActive = mGoodGuys.get(mCharacter.Id).gameCharacter.WeaponActive;
				}
				mGoodGuys.get(mCharacter.Id).addGameCharacter(mCharacter);
			}
			((IScrollMap) ctx).updateHUD(true);

			for (Iterator<GameMonsterModel> iterator = mBadGuys.values()
					.iterator(); iterator.hasNext();) {
				final GameMonsterModel gc = iterator.next();
				// Removing entries from a ConcurrentHashMap while iterating its values is allowed;
				// the monster layer cell is cleared so it no longer draws or blocks.
				if ((gc.HitPoints <= 0) || (gc.SpiritPoints <= 0)) {
					GameLogger.PerformLog("KILLING:" + gc.toString());
					mBadGuys.remove(Integer.valueOf(gc.Id));
					mapSprites.setMonsterSprite(gc.X, gc.Y, 0);
				}
			}
			// Victory is checked before defeat, so clearing the last hostile wins even if the main
			// character is also down.
			if (mBadGuys.size() == 0) {
				mVictory = true;
				mLastTime = 0;
				mExtendedTickTime = 750;
			} else if ((mGoodGuys.get(Codes.ID_OF_MAIN_CHAR).gameCharacter.HP <= 0)
					|| (mGoodGuys.get(Codes.ID_OF_MAIN_CHAR).gameCharacter.MP <= 0)) {
				mDefeat = true;
				mLastTime = 0;
				mExtendedTickTime = 750;
			}

			GameCharacterSpriteModel gcsm;
			for (Iterator<GameCharacterSpriteModel> iterator = mGoodGuys
					.values().iterator(); iterator.hasNext();) {
				gcsm = iterator.next();
				// A downed member leaves the fight according to type. A MARK profession member is
				// deleted along with the escort job, a merc is deleted, and active members or
				// allies die when DeathMode is at least 1 for HP loss or at least 2 for MP loss;
				// otherwise they are set to a waiting status.
				if ((gcsm.gameCharacter.HP <= 0) || (gcsm.gameCharacter.MP <= 0)) {
					if (gcsm.gameCharacter.ProfessionId == Codes.CharacterProfessions.MARK) {

						mDbGameAdapter.deleteGameCharacter(gcsm.gameCharacter.Id);
						mGoodGuys.remove(Integer.valueOf(gcsm.gameCharacter.Id));
						mapSprites.setPlayerSprite(gcsm.X, gcsm.Y, 0);
						toast_escort_failed();

						mDbGameAdapter.deleteEscortJob(gcsm.gameCharacter.CharacterId);

					} else if (gcsm.gameCharacter.Status == Codes.CharacterStatus.STATUS_MERC) {
						mDbGameAdapter.deleteGameCharacter(gcsm.gameCharacter.Id);
						mGoodGuys.remove(Integer.valueOf(gcsm.gameCharacter.Id));
						mapSprites.setPlayerSprite(gcsm.X, gcsm.Y, 0);
					} else if (gcsm.gameCharacter.Status == Codes.CharacterStatus.STATUS_ACTIVE) {
						if ((gcsm.gameCharacter.HP <= 0 && mWorldState.DeathMode >= 1) ||
								(gcsm.gameCharacter.MP <= 0 && mWorldState.DeathMode >= 2)) {
							// CharacterId 15 is never set to dead; it goes back to READY instead.
							if (gcsm.gameCharacter.CharacterId == 15) {
								mDbGameAdapter.updateCharacterStatus(gcsm.gameCharacter.Id, Codes.CharacterStatus.STATUS_READY);
								mGoodGuys.remove(Integer.valueOf(gcsm.gameCharacter.Id));
								mapSprites.setPlayerSprite(gcsm.X, gcsm.Y, 0);
							} else {

                                // Only the most recent permanent death's equipment is kept for the
                                // victory screen.
                                this.lootWeapon = gcsm.gameCharacter.Weapon1;
                                this.lootWeapon2 = gcsm.gameCharacter.Weapon2;
                                this.lootArmor = gcsm.gameCharacter.Armor;

								mDbGameAdapter.updateCharacterStatus(
										gcsm.gameCharacter.Id,
										Codes.CharacterStatus.STATUS_DEAD);
                                mGoodGuys.remove(Integer.valueOf(gcsm.gameCharacter.Id));
                                mapSprites.setPlayerSprite(gcsm.X, gcsm.Y, 0);
							}
						} else {
							mDbGameAdapter.updateCharacterStatus(
									gcsm.gameCharacter.Id,
									Codes.CharacterStatus.STATUS_READY);
                            mGoodGuys.remove(Integer.valueOf(gcsm.gameCharacter.Id));
                            mapSprites.setPlayerSprite(gcsm.X, gcsm.Y, 0);
						}
					} else if (gcsm.gameCharacter.Status == Codes.CharacterStatus.STATUS_ALLY) {
						if ((gcsm.gameCharacter.HP <= 0 && mWorldState.DeathMode >= 1) ||
								(gcsm.gameCharacter.MP <= 0 && mWorldState.DeathMode >= 2)) {
							if (gcsm.gameCharacter.CharacterId == 15) {
								mDbGameAdapter.updateCharacterStatus(gcsm.gameCharacter.Id, Codes.CharacterStatus.STATUS_WAIT);
								mGoodGuys.remove(Integer.valueOf(gcsm.gameCharacter.Id));
								mapSprites.setPlayerSprite(gcsm.X, gcsm.Y, 0);
							} else {

                                this.lootWeapon = gcsm.gameCharacter.Weapon1;
                                this.lootWeapon2 = gcsm.gameCharacter.Weapon2;
                                this.lootArmor = gcsm.gameCharacter.Armor;
                                
								mDbGameAdapter.updateCharacterStatus(
										gcsm.gameCharacter.Id,
										Codes.CharacterStatus.STATUS_DEAD);
                                
                                mGoodGuys.remove(Integer.valueOf(gcsm.gameCharacter.Id));
                                mapSprites.setPlayerSprite(gcsm.X, gcsm.Y, 0);
							}
						} else {
							// Surviving allies of the DRONE and HUND professions return as READY,
							// and all other allies as WAIT.
							if (gcsm.gameCharacter.ProfessionId == Codes.CharacterProfessions.DRONE) {
								mDbGameAdapter.updateCharacterStatus(gcsm.gameCharacter.Id, Codes.CharacterStatus.STATUS_READY);
							} else if (gcsm.gameCharacter.ProfessionId == Codes.CharacterProfessions.HUND) {
								mDbGameAdapter.updateCharacterStatus(gcsm.gameCharacter.Id, Codes.CharacterStatus.STATUS_READY);
							} else {
								mDbGameAdapter.updateCharacterStatus(gcsm.gameCharacter.Id, Codes.CharacterStatus.STATUS_WAIT);
							}
							mGoodGuys.remove(Integer.valueOf(gcsm.gameCharacter.Id));
							mapSprites.setPlayerSprite(gcsm.X, gcsm.Y, 0);
						}
					}
				}
			}
		}
		mCombatIsRunning = true;
	}

	/**
	 * Saves the region and the main character's cell along with the current turn; nothing is saved
	 * if the main character has left mGoodGuys.
	 */
	@Override
	public void updateGameState(DbGameAdapterBase mGameDbAdapter) {
		super.updateGameState(mGameDbAdapter);

		GameCharacterSpriteModel gcsm = mGoodGuys.get(Codes.ID_OF_MAIN_CHAR);
		if (gcsm != null) {
			mDbGameAdapterBase.updateGameZone(mGame.RegionId, gcsm.X, gcsm.Y, mGame.Turn);
		}
	}

	/**
	 * The typed adapter is replaced only when the new one is a DbGameAdapter, and the base
	 * reference is always replaced.
	 */
	@Override
	public void connectDatabase(DbGameAdapterBase db, GameModel gm) {
		GameLogger.PerformLog("connectDatabase");
		if (db instanceof DbGameAdapter) {
			GameLogger.PerformLog("connectDatabase: db instanceof DbGameAdapter");
			mDbGameAdapter = (DbGameAdapter)db;
		}
		mDbGameAdapterBase = db;
		mGame = gm;
	}
	
	/**
	 * Both sides are copied into ArrayLists for the roster screen. The header text shows the round
	 * or the phase with combat_turn and combat_phase, and the result of this activity is what
	 * resumes the fight.
	 */
	protected void display_combat_roster(boolean isRound) {
		final Intent intent = new Intent(ctx, Roster.class);
		((IScrollMap) ctx).setKeepMusic();
		intent.putExtra("mmod_li", new ArrayList<GameMonsterModel>(mBadGuys.values()));
		intent.putExtra("scim_li", new ArrayList<GameCharacterSpriteModel>(mGoodGuys.values()));
		if(isRound){
		intent.putExtra("laster", ((IScrollMap)ctx).getString(R.string.round_d, this.combat_turn, this.combat_phase));
		} else {
		intent.putExtra("laster", ((IScrollMap)ctx).getString(R.string.phase_d, this.combat_turn, this.combat_phase));
		}
		act.startActivityForResult(intent, Codes.Request.ACTIVITY_COMBAT_ROSTER);
	}
	
    /**
     * Passes the hostile empire and any loot to the victory screen, then resets the loot so it
     * cannot carry into a later fight.
     */
    protected void declare_victory() {
        Intent intent = new Intent(ctx, Victory.class);
        ((IScrollMap) ctx).setKeepMusic();
        intent.putExtra("empid", hostileEmpireId);

        GameLogger.PerformErrorLog("PASSING LOOT KEYS TO VICTORY " + this.lootWeapon);
        intent.putExtra("loot_weapon1", this.lootWeapon);
        intent.putExtra("loot_weapon2", this.lootWeapon2);
        intent.putExtra("loot_armor", this.lootArmor);

        this.lootWeapon = -1;
        this.lootWeapon2 = -1;
        this.lootArmor = -1;

        act.startActivityForResult(intent, Codes.Request.ACTIVITY_COMBAT_VICTORY);
    }

    /**
     * Defeat opens the loss screen and discards any loot.
     */
    protected void declare_defeat() {
        Intent intent = new Intent(ctx, Loss.class);
        this.lootWeapon = -1;
        this.lootWeapon2 = -1;
        this.lootArmor = -1;
        act.startActivityForResult(intent, Codes.Request.ACTIVITY_COMBAT_LOSS);
    }

	protected void declare_escape() {
        Intent intent = new Intent(ctx, Escape.class);
        this.lootWeapon = -1;
        this.lootWeapon2 = -1;
        this.lootArmor = -1;
        act.startActivityForResult(intent, Codes.Request.ACTIVITY_COMBAT_ESCAPE);
    }

	/**
	 * Every key press is consumed, so hardware keys do nothing during combat.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return true;
	}
}
