package com.syderia.games.storyteller.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Shared state of the database adapters. mDb is null until the subclass opens the database.
 */
public abstract class BaseDbAdapter {

	public static final String KEY_ROWID = "_id";

	protected Context mCtx;
	protected SQLiteDatabase mDb;

	/** One value as the selection argument of a "column=?" query. */
	protected static String[] args(long value) {
		return new String[] { String.valueOf(value) };
	}

	public boolean isOpen() {
		// Checks for null first, so this is false rather than failing before the database is
		// opened.
		return mDb != null && mDb.isOpen();
	}

}
