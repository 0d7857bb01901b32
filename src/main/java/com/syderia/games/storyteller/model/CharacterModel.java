package com.syderia.games.storyteller.model;

import java.io.Serializable;

/**
 * A playable character: a sprite with a portrait and a profile picture.
 */
public class CharacterModel extends BaseSprite implements Serializable {

	private static final long serialVersionUID = 1L;

	public int vPortraitResId;
	public int vProfileResId;

	public CharacterModel(int hp, int sp, int tileId, int x, int y, String name, String title, int id, int readyResId, int defResId, int atkResId, boolean floatTop, int[] sprite0, int[] sprite1, int[] sprite2, int portraitResId, int profileResId)
	{
		super(hp, sp, tileId, x, y, name, title, id, readyResId, defResId, atkResId, floatTop, sprite0, sprite1, sprite2);
		vPortraitResId = portraitResId;
		vProfileResId = profileResId;
	}

	/**
	 * A fresh character with the same stats, position, names and resources, like MonsterModel.Copy.
	 */
	public CharacterModel Copy() {
		// The copy gets 0 as its tile id rather than this character's own. Every other value is
		// passed through.
		return new CharacterModel(HitPoints, SpiritPoints, 0, X, Y, DisplayName, DisplayTitle, Id, ReadyResId, DefenseResId, AttackResId, FloatTop, mSprite0, mSprite1, mSprite2, vPortraitResId, vProfileResId);
	}
}
