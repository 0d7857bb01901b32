/*
 * Holds battle unit state and draws its attack and defense animations on an Android Canvas. The
 * fields mirror those of BaseSprite but with different defaults (AttackRange 1, facingDir 0), and
 * there is no Armor or title; the class does not extend BaseSprite. drawAttack and drawDefense
 * take a step counter from the caller and pick a frame purely by which band the step falls in, so
 * the caller controls timing. readyBitmap, attackBitmap and defenseBitmap must be set before
 * drawing, because they are transient and null after deserialization.
 */
package com.syderia.games.storyteller.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.Serializable;

public abstract class SpriteModel implements Serializable {

	private static final long serialVersionUID = 1L;

	public int HitPoints = 50;
    public int SpiritPoints = 10;
    public int Attack = 10;
    public int Defense = 1;
    public int MoveRange = 3;
    public int AttackRange = 1;
    
    //Combat and Movement Related Values
    public int X;
    public int Y;
    public int TileId;
    
    public int destX;
    public int destY;
    
    public int facingDir = 0;
    
    //Display Values
    public String DisplayName;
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
    
    //Animation Related Values
    public transient Bitmap readyBitmap, defenseBitmap, attackBitmap;
    /**
     * The three-slot frame arrays start filled with nulls and, like the single bitmaps, are
     * transient.
     */
    public transient Bitmap[] spriteArray_Frame0 = {null,null,null};
    public transient Bitmap[] spriteArray_Frame1 = {null,null,null};
    public transient Bitmap[] spriteArray_Frame2 = {null,null,null};
    public transient Bitmap[] spriteArray_Frame3 = {null,null,null};
    
    public int mSpriteFrame = 0;
    
    public int[] mSprite0 = new int[] { 0,0,0 };
    public int[] mSprite1 = new int[] { 0,0,0 };
    public int[] mSprite2 = new int[] { 0,0,0 };
    
    public String DamageString = "Miss!";
    
	/**
	 * currentGridId is accepted but not stored, and the sprite arrays are kept by reference.
	 */
	public SpriteModel(int hp, int sp,  int currentGridId, int currentGridX, int currentGridY, String name, int id, int resId, int defResID, int atkResID, boolean top, int[] sprite0, int[] sprite1, int[] sprite2)
    {
    	HitPoints = hp;
    	SpiritPoints = sp;
    	X = currentGridX;
    	Y = currentGridY;
    	DisplayName = name;
    	Id = id;
    	ReadyResId = resId;
    	DefenseResId = defResID;
    	AttackResId = atkResID;
    	FloatTop = top;
    	mSprite0 = sprite0;
    	mSprite1 = sprite1;
    	mSprite2 = sprite2;
    }
	
	/**
	 * Frames are chosen by attackStep band, and later draws land on top. Above 90: ready pose.
	 * 61–90: attack pose. 57–60: ready pose with the attack pose overlaid through mTransPaint.
	 * 46–56: ready. 42–45: translucent attack pose under the ready pose. 31–41: attack. 30 or
	 * below: ready. Example: step 58 fails >90 and >60 but passes >56, so both bitmaps are drawn.
	 */
	public void drawAttack(Canvas canvas, int attackerLeft, int attackerTop, Paint mPaint, Paint mTransPaint, int attackStep) {
    	if (attackStep > 90) {
    		canvas.drawBitmap(readyBitmap, attackerLeft, attackerTop, mPaint);
    	} else if (attackStep > 60) {
    		canvas.drawBitmap(attackBitmap, attackerLeft, attackerTop, mPaint);
    	} else if (attackStep > 56) {
    		canvas.drawBitmap(readyBitmap, attackerLeft, attackerTop, mPaint);
    		canvas.drawBitmap(attackBitmap, attackerLeft, attackerTop, mTransPaint);
    	} else if (attackStep > 45) {
    		canvas.drawBitmap(readyBitmap, attackerLeft, attackerTop, mPaint);
    	} else if (attackStep > 41) {
    		canvas.drawBitmap(attackBitmap, attackerLeft, attackerTop, mTransPaint);
    		canvas.drawBitmap(readyBitmap, attackerLeft, attackerTop, mPaint);
    	} else if (attackStep > 30) {
    		canvas.drawBitmap(attackBitmap, attackerLeft, attackerTop, mPaint);
    	} else {
    		canvas.drawBitmap(readyBitmap, attackerLeft, attackerTop, mPaint);
    	}
	}
	
	/**
	 * Each defenseStep band shifts the defense bitmap sideways while DamageString rises above
	 * defenderTop. The bitmap/text offsets are: below 10, +20 with the text at the top edge; then
	 * 0/-5, -20/-10, 0/-20, +20/-35, +10/-38 and -15/-42. From 44 on, only the bitmap is drawn, at
	 * -7, with no text. mPaint and mTransPaint swap roles between bands. Example: step 36 fails
	 * <35 and passes <40, so the bitmap sits 10 pixels right and the text 38 pixels up.
	 */
	public void drawDefense(Canvas canvas, int defenderLeft, int defenderTop, Paint mPaint, Paint mTransPaint, int defenseStep) {
		if (defenseStep < 10) {
    		canvas.drawBitmap(defenseBitmap, defenderLeft + 20, defenderTop, mPaint);
			// drawText takes defenderTop as the baseline, so the text sits just above the bitmap's
			// top edge.
			canvas.drawText(DamageString, defenderLeft, defenderTop, mTransPaint);
    	} else if (defenseStep < 18) {
    		canvas.drawBitmap(defenseBitmap, defenderLeft, defenderTop, mPaint);
			canvas.drawText(DamageString, defenderLeft, defenderTop - 5, mTransPaint);
    	} else if (defenseStep < 24) {
    		canvas.drawBitmap(defenseBitmap, defenderLeft - 20, defenderTop, mTransPaint);
			canvas.drawText(DamageString, defenderLeft, defenderTop - 10, mPaint);
    	} else if (defenseStep < 33) {
    		canvas.drawBitmap(defenseBitmap, defenderLeft, defenderTop, mPaint);
			canvas.drawText(DamageString, defenderLeft, defenderTop - 20, mPaint);
    	} else if (defenseStep < 35) {
    		canvas.drawBitmap(defenseBitmap, defenderLeft + 20, defenderTop, mTransPaint);
			canvas.drawText(DamageString, defenderLeft, defenderTop - 35, mPaint);
    	} else if (defenseStep < 40) {
    		canvas.drawBitmap(defenseBitmap, defenderLeft + 10, defenderTop, mPaint);
			canvas.drawText(DamageString, defenderLeft, defenderTop - 38, mPaint);
    	} else if (defenseStep < 44) {
    		canvas.drawBitmap(defenseBitmap, defenderLeft - 15, defenderTop, mPaint);
			canvas.drawText(DamageString, defenderLeft, defenderTop - 42, mPaint);
    	} else {
    		canvas.drawBitmap(defenseBitmap, defenderLeft - 7, defenderTop, mTransPaint);
    	}
	}
	
	/**
	 * Draws a static pose with no step counter; the bitmap must already be loaded.
	 */
	public void drawAttackReady(Canvas canvas, int x, int y, Paint mPaint){
		canvas.drawBitmap(readyBitmap, x, y, mPaint);
	}
	
	public void drawDefenseReady(Canvas canvas, int x, int y, Paint mPaint){
		canvas.drawBitmap(defenseBitmap, x, y, mPaint);
	}
	
}
