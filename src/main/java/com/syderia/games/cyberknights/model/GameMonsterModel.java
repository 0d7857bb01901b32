/*
 * Extends the storyteller monster model with action points, a weapon id, a monster type, an empire
 * id, optional armor and weapon models, a boss type and a transient movement path. The constructor
 * passes sprite and position data to MonsterModel, then sets combat stats, several of which are
 * inherited fields. Copy rebuilds an instance through that constructor. toString dumps nearly
 * every inherited field for debugging, while summary gives a short status.
 */
package com.syderia.games.cyberknights.model;

import com.syderia.games.pathfinding.PathSteps;
import com.syderia.games.storyteller.model.MonsterModel;

import java.util.Arrays;

public class GameMonsterModel extends MonsterModel {

    private static final long serialVersionUID = 1L;

    public int WeaponId;
    public int ActionPoints;
    public int MaxActionPoints;
    public int Type;
    public int EmpireId;
    public ArmorModel mArmorModel; 
    public WeaponModel mWeaponModel;
    /**
     * Transient, so Java serialization skips it and a deserialized monster has a null path until
     * one is assigned again.
     */
    public transient PathSteps spritePath;
    /**
     * Zero unless set after construction, like EmpireId and the two model references.
     */
    public int bossType = 0;

    public GameMonsterModel(int hp, int sp, int tileId, int x, int y,
	    String dispName, int monsterType, int id, int readyResId, int defResId,
	    int attackResId, boolean floatTop, int[] sprite0, int[] sprite1,
	    int[] sprite2, int weapon, int actionpoints, int move, int attack, int defense, int armor) {
	super(hp, sp, tileId, x, y, dispName, id, readyResId, defResId,
		attackResId, floatTop, sprite0, sprite1, sprite2);
	WeaponId = weapon;
	ActionPoints = actionpoints;
	// Both action point fields start at the passed value, so a new monster begins with a full
	// pool.
	MaxActionPoints = actionpoints;
	MoveRange = move;
	Attack = attack;
	Defense = defense;
	Armor = armor; 
	Type = monsterType;
    }

    @Override
    public GameMonsterModel Copy() {
	// Passes 0 as the tile id; fields the constructor does not take, such as bossType, EmpireId,
	// mArmorModel, mWeaponModel and spritePath, keep their defaults in the copy.
	return new GameMonsterModel(HitPoints, SpiritPoints, 0, X, Y,
		DisplayName, Type, Id, ReadyResId, DefenseResId, AttackResId,
		FloatTop, mSprite0, mSprite1, mSprite2, WeaponId,
		ActionPoints, MoveRange, Attack, Defense, Armor);
    }

    @Override
    public String toString() {
	// Arrays.toString prints a null array as the text null, so the dump still works for monsters
	// missing some frame arrays.
	return "GameMonsterModel [WeaponId=" + WeaponId + ", ActionPoints="
		+ ActionPoints + ", MaxActionPoints=" + MaxActionPoints
		+ ", DetectRange=" + DetectRange + ", AlertRange="
		+ AlertRange + ", GoalX=" + GoalX + ", GoalY=" + GoalY
		+ ", HitPoints=" + HitPoints + ", SpiritPoints="
		+ SpiritPoints + ", Attack=" + Attack + ", Defense="
		+ Defense + ", MoveRange=" + MoveRange + ", AttackRange="
		+ AttackRange + ", X=" + X + ", Y=" + Y + ", TileId="
		+ TileId + ", destX=" + destX + ", destY=" + destY
		+ ", facingDir=" + facingDir + ", DisplayName="
		+ DisplayName + ", DisplayTitle=" + DisplayTitle + ", Id="
		+ Id + ", ReadyResId=" + ReadyResId + ", DefenseResId="
		+ DefenseResId + ", AttackResId=" + AttackResId
		+ ", FloatTop=" + FloatTop + ", IsTakingTurn="
		+ IsTakingTurn + ", IsPlayerSprite=" + IsPlayerSprite
		+ ", IsHostileSprite=" + IsHostileSprite + ", HasTakenTurn="
		+ HasTakenTurn + ", readyBitmap=" + readyBitmap
		+ ", defenseBitmap=" + defenseBitmap + ", attackBitmap="
		+ attackBitmap + ", spriteArray_Frame0="
		+ Arrays.toString(spriteArray_Frame0)
		+ ", spriteArray_Frame1="
		+ Arrays.toString(spriteArray_Frame1)
		+ ", spriteArray_Frame2="
		+ Arrays.toString(spriteArray_Frame2)
		+ ", spriteArray_Frame3="
		+ Arrays.toString(spriteArray_Frame3) + ", mSpriteFrame="
		+ mSpriteFrame + ", mSprite0=" + Arrays.toString(mSprite0)
		+ ", mSprite1=" + Arrays.toString(mSprite1) + ", mSprite2="
		+ Arrays.toString(mSprite2) + ", DamageString="
		+ DamageString + ", Xoff=" + Xoff + ", Yoff=" + Yoff + "]";
    }

    @Override
    public String summary() {
	// Newline-separated name, hit points, spirit points and action points; a monster named Drone
	// with 10, 0 and 3 gives four lines starting with Drone.
	return DisplayName + "\n" + "HitPoints=" + HitPoints + "\n"
		+ "SpiritPoints=" + SpiritPoints + "\n" + "ActionPoints="
		+ ActionPoints;
    }
}
