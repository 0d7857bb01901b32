/*
 * Robolectric tests that inflate the app's layouts under a Material theme and check what code
 * depends on: every layout inflates, views that code casts exist with the cast type, the world
 * mini map's region frames carry their numbers as tags, and the back room's talk button is found
 * before patrons' buttons. The find helper fails with the id's resource name, so a failure points
 * at the layout id involved.
 */
package com.syderia.games.cyberknights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

	private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
			RuntimeEnvironment.getApplication(), android.R.style.Theme_Material_NoActionBar));

	private View inflate(int id) {
		// With a null parent the root's layout params are not applied; only the view tree is
		// checked.
		return inflater.inflate(id, null);
	}

	private static <T extends View> T find(View root, int id, Class<T> type) {
		// Presence is asserted before the type, so a missing view fails on null rather than on the
		// cast.
		View v = root.findViewById(id);
		assertNotNull(root.getResources().getResourceEntryName(id), v);
		assertTrue(root.getResources().getResourceEntryName(id) + " is " + v.getClass(), type.isInstance(v));
		return type.cast(v);
	}

	@Test
	public void everyLayoutInflates() throws Exception {
		int n = 0;
		// Each public field of R.layout is one layout id, read by reflection, so every layout is
		// tried.
		for (Field f : R.layout.class.getFields()) {
			assertNotNull(f.getName(), inflate(f.getInt(null)));
			n++;
		}
		// The count must change with each added or removed layout.
		assertEquals(92, n);
	}

	@Test
	public void screensHoldTheViewsTheCodeCasts() {
		// StatusBase.onResume casts view_root to FrameLayout on every status screen
		for (int id : new int[] { R.layout.status_main, R.layout.status_characters, R.layout.status_characters_skills,
				R.layout.status_computer, R.layout.status_computer_jobs, R.layout.status_computer_notes,
				R.layout.status_conflicts, R.layout.status_empire_single, R.layout.status_empires,
				R.layout.status_equipment, R.layout.status_equipment_combat, R.layout.status_rumors })
			find(inflate(id), R.id.view_root, FrameLayout.class);
		find(inflate(R.layout.act_newgame), R.id.vlp_newgame_flipper, ViewFlipper.class);
		find(inflate(R.layout.widget_newgame_character), R.id.btn_play_as, Button.class);
		find(inflate(R.layout.screen_shop_weapons), R.id.page_container, ScrollView.class);
		// The zoom-in button must stay hidden in the job shop.
		assertEquals(View.GONE, find(inflate(R.layout.screen_shop_job), R.id.navimap_zoomin, ImageButton.class).getVisibility());
		// WorldMiniMap.go_region parses the tag of the tapped region frame as the region id
		View world = inflate(R.layout.diag_minimap_city);
		// Ids region_1 to region_36 must each exist with their number as tag; region_7 must hold
		// "7".
		for (int r = 1; r <= 36; r++) {
			int id = world.getResources().getIdentifier("region_" + r, "id", RuntimeEnvironment.getApplication().getPackageName());
			assertEquals(String.valueOf(r), find(world, id, FrameLayout.class).getTag());
		}
	}

	@Test
	public void backRoomTalkButtonComesBeforeThePatronRows() {
		// BackRoom re-enables findViewById(R.id.button1): it must reach the talk button, not a row's button1
		View room = inflate(R.layout.screen_shop_backroom);
		// Taken before any row is added, so it is the layout's own button1.
		View talk = room.findViewById(R.id.button1);
		// A choice row brings another button1; findViewById returns the first match in tree order,
		// so the talk button must precede container1.
		find(room, R.id.container1, LinearLayout.class).addView(inflate(R.layout.screen_shop_backroom_choice));
		assertSame(talk, room.findViewById(R.id.button1));
		// The talk button must sit in h2_container.
		assertEquals(R.id.h2_container, ((ViewGroup) talk.getParent()).getId());
	}
}
