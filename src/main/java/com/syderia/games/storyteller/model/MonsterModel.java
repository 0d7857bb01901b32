/*
 * A concrete battle unit for enemies: it adds detection ranges and always passes "MONSTER" as the
 * title to BaseSprite.
 */
package com.syderia.games.storyteller.model;

import java.io.Serializable;
import java.util.Arrays;

public class MonsterModel extends BaseSprite implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * These are not set by the constructor or carried over by Copy, so both start at 0 unless
	 * assigned afterwards.
	 */
	public int DetectRange;
	public int AlertRange;
	
	public MonsterModel(int hp, int sp, int currentGridId, int currentGridX, int currentGridY, String name, int id, int resId, int defResID, int atkResID, boolean top, int[] sprite0, int[] sprite1, int[] sprite2 )
    {
		super ( hp, sp,  currentGridId, currentGridX, currentGridY, name, "MONSTER", id, resId, defResID, atkResID, top,  sprite0, sprite1, sprite2 );
    }
	
	/**
	 * Rebuilds a monster from constructor fields only: hit and spirit points, position, name, id,
	 * resource ids, FloatTop and the three sprite arrays. The arrays are shared with the original
	 * rather than duplicated. The grid id is passed as 0. Attack, Armor, DetectRange, AlertRange,
	 * goals, flags and Initiative start again at their defaults.
	 */
	public MonsterModel Copy(){
		MonsterModel model = new MonsterModel(HitPoints, SpiritPoints, 0, X, Y, DisplayName, Id, ReadyResId, DefenseResId, AttackResId, FloatTop, mSprite0, mSprite1, mSprite2);
		return model;
	}
	

	@Override
	public String toString() {
		// Unlike BaseSprite.toString, this includes the bitmap fields and GoalX/GoalY but omits
		// Armor.
		return "MonsterModel [DetectRange=" + DetectRange + ", AlertRange="
				+ AlertRange + ", GoalX=" + GoalX + ", GoalY=" + GoalY
				+ ", HitPoints=" + HitPoints + ", SpiritPoints=" + SpiritPoints
				+ ", Attack=" + Attack + ", Defense=" + Defense
				+ ", MoveRange=" + MoveRange + ", AttackRange=" + AttackRange
				+ ", X=" + X + ", Y=" + Y + ", TileId=" + TileId + ", destX="
				+ destX + ", destY=" + destY + ", facingDir=" + facingDir
				+ ", DisplayName=" + DisplayName + ", DisplayTitle="
				+ DisplayTitle + ", Id=" + Id + ", ReadyResId=" + ReadyResId
				+ ", DefenseResId=" + DefenseResId + ", AttackResId="
				+ AttackResId + ", FloatTop=" + FloatTop + ", IsTakingTurn="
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
				+ Arrays.toString(mSprite2) + ", DamageString=" + DamageString
				+ ", Xoff=" + Xoff + ", Yoff=" + Yoff + "]";
	}


	public String summary() {
		// Builds three lines for display. Example: name "Rat" with 20 hit points and 5 spirit
		// points gives "Rat", "HitPoints=20" and "SpiritPoints=5", separated by newlines.
		return DisplayName + "\nHitPoints=" + HitPoints + "\nSpiritPoints=" + SpiritPoints;
	}

}
