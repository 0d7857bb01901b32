/*
 * Holds one cinema step: its artwork resource id, floating flags, and entrance and exit flags.
 */
package com.syderia.games.storyteller.model;

import android.graphics.Bitmap;

public class CinemaStepModel extends BaseCinemaStep {

	/**
	 * Lists the transition type names.
	 */
	public static final String[] TRANSIT_TYPES = {"FADE_NORM", "FLASH"};
	
	public transient Bitmap vArtwork;
	
	public boolean FloatLeft = false;
	public boolean FloatTop = false;
	public int EntraceFlag;
	public int ExitFlag;

	/**
	 * Stores the art id in the inherited vResourceId.
	 */
	public CinemaStepModel(final int _artid, final boolean _floatleft, final boolean _floattop, final int _entrance, final int _exit) {
		vResourceId = _artid;
		FloatLeft = _floatleft;
		FloatTop = _floattop;
		EntraceFlag = _entrance;
		ExitFlag = _exit;
	}

	
}
