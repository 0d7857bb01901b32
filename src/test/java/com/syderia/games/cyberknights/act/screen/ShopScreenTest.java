package com.syderia.games.cyberknights.act.screen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syderia.games.cyberknights.Games;
import com.syderia.games.cyberknights.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShopScreenTest {
	@Test
	public void probe() {
		int g = Games.newGame(1);
		for (int sid : new int[] { 1, 52, 103, 154, 205, 256, 307, 358, 409, 460, 511, 562, 563, 4 }) {
			try {
				ShopScreen s = Robolectric.buildActivity(ShopScreen.class, new Intent(RuntimeEnvironment.getApplication(), ShopScreen.class).putExtra("sid", sid)).setup().get();
				shadowOf(Looper.getMainLooper()).idle();
				ViewGroup c = s.findViewById(R.id.container1);
				StringBuilder b = new StringBuilder("PROBE " + sid + ":");
				for (int i = 0; i < c.getChildCount(); i++)
					b.append(" | ").append(((TextView) c.getChildAt(i).findViewById(R.id.txt_choice)).getText());
				System.out.println(b);
			} catch (Throwable t) {
				System.out.println("PROBE FAIL " + sid);
				t.printStackTrace(System.out);
			}
		}
	}
}
