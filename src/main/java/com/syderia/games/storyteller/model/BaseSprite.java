/*
 * Holds the shared state of a battle unit: stats, grid position and goals, display resource ids,
 * turn flags and animation data. It is Serializable so units can be stored. The Bitmap fields are
 * transient and come back null after deserialization, while the resource ids and the int sprite
 * arrays survive. Units order themselves by Initiative through compareTo, highest first. The class
 * also implements IMover.
 */
package com.syderia.games.storyteller.model;

import android.graphics.Bitmap;

import com.syderia.games.pathfinding.IMover;

import java.io.Serializable;
import java.util.Arrays;

public abstract class BaseSprite implements Serializable, IMover, Comparable<BaseSprite> {

	private static final long serialVersionUID = 1L;

	/**
	 * The defaults below apply unless a subclass or caller overwrites them. Among the stats, the
	 * constructor sets only HitPoints and SpiritPoints.
	 */
	public int HitPoints = 50;
    public int SpiritPoints = 10;
    public int Attack = 10;
    public int Defense = 1;
    public int Armor = 1;
    public int MoveRange = 3;
    public int AttackRange = 4;
    
    //Combat and Movement Related Values
    public int GoalX;
    public int GoalY;
    public int X;
    public int Y;
    public int TileId;
    
    public int destX;
    public int destY;
    
    public int facingDir = 1;
    
    //Display Values
    public String DisplayName;
    public String DisplayTitle;
    public int Id;
    public int ReadyResId;
    
    public int DefenseResId;
	public int AttackResId;
    
    public boolean FloatTop;
    
    //Battle Related Values
    public boolean IsTakingTurn;
    public boolean IsPlayerSprite;
    public boolean IsHostileSprite;
    public boolean HasTakenTurn;
    
    public int Initiative;
    
    
    //Animation Related Values
    public transient Bitmap readyBitmap, defenseBitmap, attackBitmap;
    public transient Bitmap[] spriteArray_Frame0;
    public transient Bitmap[] spriteArray_Frame1;
    public transient Bitmap[] spriteArray_Frame2;
    public transient Bitmap[] spriteArray_Frame3;
    public boolean runningAttackAnimation = false;
    
    public int mSpriteFrame = 0;
    
    /**
     * These are placeholder arrays. The constructor replaces them with the caller's arrays, kept
     * by reference, so later changes to those arrays show here.
     */
    public int[] mSprite0 = new int[] { 0,0,0 };
    public int[] mSprite1 = new int[] { 0,0,0 };
    public int[] mSprite2 = new int[] { 0,0,0 };

    public String DamageString = "Miss!";
    
	public int Xoff;
	public int Yoff;
	
	/**
	 * Copies the given values into fields. currentGridId is accepted but not stored, and TileId,
	 * GoalX/GoalY, Initiative and combat stats keep their defaults.
	 */
	protected BaseSprite(int hp, int sp,  int currentGridId, int currentGridX, int currentGridY, String name, String type, int id, int resId, int defResID, int atkResID, boolean top, int[] sprite0, int[] sprite1, int[] sprite2)
    {
    	HitPoints = hp;
    	SpiritPoints = sp;
    	X = currentGridX;
    	Y = currentGridY;
    	DisplayName = name;
    	DisplayTitle = type;
    	Id = id;
    	ReadyResId = resId;
    	DefenseResId = defResID;
    	AttackResId = atkResID;
    	FloatTop = top;
    	mSprite0 = sprite0;
    	mSprite1 = sprite1;
    	mSprite2 = sprite2;
    }
	
	


	@Override
	public String toString() {
		return "BaseSprite [HitPoints=" + HitPoints + ", SpiritPoints="
				+ SpiritPoints + ", Attack=" + Attack + ", Defense=" + Defense
				+ ", Armor=" + Armor + ", MoveRange=" + MoveRange
				+ ", AttackRange=" + AttackRange + ", X=" + X + ", Y=" + Y
				+ ", TileId=" + TileId + ", destX=" + destX + ", destY="
				+ destY + ", facingDir=" + facingDir + ", DisplayName="
				+ DisplayName + ", DisplayTitle=" + DisplayTitle + ", Id=" + Id
				+ ", DefenseResId=" + DefenseResId + ", ReadyResId="
				+ ReadyResId + ", AttackResId=" + AttackResId + ", FloatTop="
				+ FloatTop + ", IsTakingTurn=" + IsTakingTurn
				+ ", IsPlayerSprite=" + IsPlayerSprite + ", IsHostileSprite="
				+ IsHostileSprite + ", HasTakenTurn=" + HasTakenTurn
				+ ", mSpriteFrame=" + mSpriteFrame + ", mSprite0="
				+ Arrays.toString(mSprite0) + ", mSprite1="
				+ Arrays.toString(mSprite1) + ", mSprite2="
				+ Arrays.toString(mSprite2) + ", DamageString=" + DamageString
				+ ", Xoff=" + Xoff + ", Yoff=" + Yoff + "]";
	}


	@Override
	public int compareTo(BaseSprite another) {
		// The reversed comparison puts higher Initiative first. Example: if this has 5 and another
		// has 8, comparing 8 to 5 gives a positive result, so this sorts after another. Boxing to
		// Integer supplies the compareTo method that int lacks.
		Integer init = another.Initiative;
		return init.compareTo(Initiative);
	}

}
