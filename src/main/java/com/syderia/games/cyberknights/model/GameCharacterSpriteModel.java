/*
 * Extends the storyteller character model with extra resource ids for the HUD, death and two more
 * ready/attack pose pairs, plus a knight type, default equipment ids and a link to a
 * GameCharacterModel. The constructor forwards the base fields to CharacterModel and stores the
 * rest itself. Copy rebuilds an instance through that constructor from the current values.
 * addGameCharacter attaches the game character separately, since neither the constructor nor Copy
 * sets it.
 */
package com.syderia.games.cyberknights.model;

import com.syderia.games.storyteller.model.CharacterModel;

import java.io.Serializable;

public class GameCharacterSpriteModel extends CharacterModel implements
	Serializable {

    private static final long serialVersionUID = 1L;

    public int HudResId;
    public int DeadResId;
    public int AttackResId2;
    public int ReadyResId2;
    public int AttackResId3;
    public int ReadyResId3;
    public int KnightType;
    
    public int DefaultWeapon1;
    public int DefaultWeapon2;
    public int DefaultArmor;

    /**
     * Holds knight type codes 1 to 4; the fields are static but not final, so any code can
     * reassign them.
     */
    public static class KnightTypes {
	public static int CHAR_TYPE = 1;
	public static int TEMP_TYPE = 2;
	public static int RUNNER_TYPE = 3;
	public static int STORY_TYPE = 4;
    }
    
    public GameCharacterModel gameCharacter;

    /**
     * The first seventeen arguments, from hp to profileResId, go straight to CharacterModel, and
     * hudResId onward fill this class; readyResId2 comes before attackResId2 here although the
     * fields are declared the other way round.
     */
    public GameCharacterSpriteModel(int hp, int sp, int tileId, int x, int y,
	    String dispName, String dispTitle, int id, int readyResId,
	    int defResId, int attackResId, boolean floatTop, int[] sprite0,
	    int[] sprite1, int[] sprite2, int pResId, int profileResId,
	    int hudResId, int deadResId, int readyResId2, int attackResId2,
	    int readyResId3, int attackResId3, int type, int wep1, int wep2, int arm) {
	super(hp, sp, tileId, x, y, dispName, dispTitle, id, readyResId,
		defResId, attackResId, floatTop, sprite0, sprite1, sprite2,
		pResId, profileResId);
	HudResId = hudResId;
	DeadResId = deadResId;
	AttackResId2 = attackResId2;
	ReadyResId2 = readyResId2;
	AttackResId3 = attackResId3;
	ReadyResId3 = readyResId3;
	KnightType = type;
	
	DefaultWeapon1 = wep1;
	DefaultWeapon2 = wep2;
	DefaultArmor = arm;
    }

    @Override
    public GameCharacterSpriteModel Copy() {
	// Passes 0 as the tile id and does not carry gameCharacter, so the copy holds null there until
	// addGameCharacter is called on it.
	return new GameCharacterSpriteModel(HitPoints, SpiritPoints, 0, X, Y,
		DisplayName, DisplayTitle, Id, ReadyResId, DefenseResId,
		AttackResId, FloatTop, mSprite0, mSprite1, mSprite2,
		vPortraitResId, vProfileResId, HudResId, DeadResId,
		ReadyResId2, AttackResId2, ReadyResId3, AttackResId3, KnightType, DefaultWeapon1, DefaultWeapon2, DefaultArmor);
    }
    
    public void addGameCharacter(GameCharacterModel gcm) {
	gameCharacter = gcm;
    }
}
