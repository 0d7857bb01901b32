package com.syderia.games.cyberknights;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.syderia.games.cyberknights.act.NewGame_Configure;
import com.syderia.games.cyberknights.db.DbCoreAdapter;
import com.syderia.games.cyberknights.db.DbGameAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Test helper: makes a game the way the program does, through the new-game screen's Play. */
public final class Games {

	private Games() {
	}

	/** Creates a game for a catalog character with the default name, difficulty and profession; it becomes the active game. */
	public static int newGame(int characterId) {
		Application app = RuntimeEnvironment.getApplication();
		NewGame_Configure screen = Robolectric.buildActivity(NewGame_Configure.class,
				new Intent(app, NewGame_Configure.class).putExtra("c", characterId)).setup().get();
		screen.btn_click_play(screen.findViewById(R.id.view_root));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		DbCoreAdapter core = new DbCoreAdapter(app);
		core.open();
		int id = (int) core.getActiveGame();
		core.close();
		return id;
	}

	/** Opens a game's own database. */
	public static DbGameAdapter open(int gameId) {
		DbGameAdapter db = new DbGameAdapter(RuntimeEnvironment.getApplication());
		db.open("secrets_" + gameId);
		return db;
	}
}
