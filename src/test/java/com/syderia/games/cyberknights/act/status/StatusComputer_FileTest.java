/*
 * Robolectric test for the file viewer. It starts the screen with an intent carrying a furl extra,
 * then checks that the WebView loaded exactly that URL. It also checks that a Back key press is
 * handled and finishes the screen, and then pauses, stops and destroys the controller.
 */
package com.syderia.games.cyberknights.act.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StatusComputer_FileTest {

	@Test
	public void showsTheEmpireFileThatStatusEmpiresOpensAndBackCloses() {
		// as StatusEmpires.det_3
		Intent i = new Intent(RuntimeEnvironment.getApplication(), StatusComputer_File.class);
		i.putExtra("furl", "file:///android_asset/empire_3.html");
		ActivityController<StatusComputer_File> ctl = Robolectric.buildActivity(StatusComputer_File.class, i).setup();
		StatusComputer_File screen = ctl.get();
		// The WebView has no id here; it is taken as the first child of the content root.
		WebView web = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("file:///android_asset/empire_3.html", shadowOf(web).getLastLoadedUrl());
		// onKeyDown must return true for Back, and the screen must then report that it is
		// finishing.
		assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(screen.isFinishing());
		ctl.pause().stop().destroy();
	}
}
