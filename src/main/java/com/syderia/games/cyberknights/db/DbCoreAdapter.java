/*
 * Opens the "core" SQLite database through a private SQLiteOpenHelper and updates game titles in
 * its Games table. When the database is first created, the helper runs the raw database_core
 * script line by line; an upgrade drops Games and reruns that script. open must run before
 * updateGameTitle or close, because it creates the helper and sets mDb.
 */
package com.syderia.games.cyberknights.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syderia.games.cyberknights.R;
import com.syderia.games.storyteller.db.DbCoreAdapterBase;
import com.syderia.games.storyteller.db.ICoreDB;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.StreamUtility;

import java.io.IOException;

public class DbCoreAdapter extends DbCoreAdapterBase implements ICoreDB {

    public int CH_DBASE_VERSION = 1;
    public static final int DATABASE_VERSION = 1;


	private DatabaseHelper mDbHelper;

	private static class DatabaseHelper extends SQLiteOpenHelper {

		public final Context mICtx;
		
		DatabaseHelper(Context context) {
			// onCreate runs only when no "core" database exists yet, and onUpgrade runs when the
			// stored version is below DATABASE_VERSION.
			super(context, "core", null, DATABASE_VERSION );
			mICtx = context;
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
						
			// Handle Version 1
			String dbase_init = "";
			try {
				dbase_init = StreamUtility.readInputStreamAsString(mICtx.getResources().openRawResource(R.raw.database_core));
			} catch (Resources.NotFoundException e) {
				GameLogger.PerformLog(e.toString());
			} catch (IOException e) {
				GameLogger.PerformLog(e.toString());
			}
			// Each line must hold one whole SQL statement, since every line goes to execSQL on its
			// own.
			String[] sqls = dbase_init.split("\n");
			for (String sql:sqls) {
				// Skips lines of zero or one character, such as blank lines.
				if (sql.length() > 1) {
					db.execSQL(sql);
				}
			}
			GameLogger.PerformLog("Script for Version 1 Complete.");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Logs that the database is being upgraded
			Log.w("com.syderia.games.cyberknights",
					"Upgrading database from version " + oldVersion + " to "
							+ newVersion + ", which will destroy all old data");

			// Kills the table and existing data
			db.execSQL(String.format("DROP TABLE IF EXISTS %s", "Games"));

			// Recreates the database with a new version
			onCreate(db);
		}
	}



	public DbCoreAdapter(Context ctx) {
		mCtx = ctx;
	}

	public DbCoreAdapter open() throws SQLException {
		// A new helper is built on each call. getWritableDatabase creates or upgrades the database
		// as needed and can throw SQLException.
		mDbHelper = new DatabaseHelper(mCtx);
		mDb = mDbHelper.getWritableDatabase();
		GameLogger.PerformVerboseLog("Opened Writable " + this.getClass().getName());
		return this;
	}

	public void close() {
		mDbHelper.close();
	}

	public void updateGameTitle(int gameID, String title) {
		GameLogger.PerformLog("updateCharacterActionPoints");
		ContentValues args = new ContentValues();
		args.put("GameTitle", title);
		// Rows are matched by an _id built from the int gameID; if no row has that id, nothing
		// changes.
		mDb.update("Games", args, "_id=" + gameID, null);
	}


}
