package com.syderia.games.cyberknights.act.screen.shop;

import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.syderia.games.cyberknights.Games;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.matrix.Host;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TjobProbeTest {
	void run(String name, Runnable r) {
		try { r.run(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); System.out.println("PROBE OK " + name); }
		catch (Throwable t) { System.out.println("PROBE FAIL " + name); t.printStackTrace(System.out); }
	}
	static <T extends Activity> T open(Class<T> c, Object... kv) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
		for (int k = 0; k < kv.length; k += 2) i.putExtra((String) kv[k], (Integer) kv[k + 1]);
		return Robolectric.buildActivity(c, i).setup().get();
	}
	@Test
	public void probe() {
		final DbGameAdapter db = Games.open(Games.newGame(1));
		db.updateGameGold(100000);
		db.insertCharacterImplant(1, 1, 1);
		db.insertCharacterImplant(1, 5, 1);
		db.insertComputerProgram(1, 1, 0, 20);
		final Host h = open(Host.class, "host_id", 1, "matrix_extra_turns", 5);
		for (final int id : new int[] {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.buttonLoad, R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button8, R.id.button6, R.id.button5, R.id.button7, R.id.button0})
			run("host " + id, new Runnable() { public void run() { h.findViewById(id).performClick(); } });
		run("host sysdump", new Runnable() { public void run() { h.doSystemPrompt(null); h.toggle_matrix_txt(null); } });
		final Clinic c = open(Clinic.class, "sid", 358);
		run("clinic rows", new Runnable() { public void run() {
			ViewGroup g = (ViewGroup) c.findViewById(R.id.container1);
			System.out.println("PROBE clinic rows " + g.getChildCount());
			for (int i = g.getChildCount() - 1; i >= 1; i--) { View b = g.getChildAt(i).findViewById(R.id.choice_img_button); if (b != null) b.performClick(); }
			android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
			if (d instanceof android.app.AlertDialog) ((android.app.AlertDialog) d).getButton(-1).performClick();
		} });
		final Hotel ho = open(Hotel.class, "sid", 1);
		run("hotel status", new Runnable() { public void run() { ho.findViewById(R.id.button_status).performClick(); ho.findViewById(R.id.button_checkout).performClick(); } });
		final Breeders_Team bt = open(Breeders_Team.class, "matrix_extra_turns", 0);
		run("breeders", new Runnable() { public void run() { bt.click_active(null); bt.click_list(null); } });
		final BackRoom br = open(BackRoom.class, "sid", 512, "backroom_type_id", 2);
		run("backroom", new Runnable() { public void run() { View b1 = br.findViewById(R.id.button1); br.click_drinks(b1); br.click_food(b1); br.click_talk(b1); br.click_team(b1); } });
		final BackRoom_Team bteam = open(BackRoom_Team.class);
		run("backroom team", new Runnable() { public void run() { bteam.click_active(null); bteam.click_list(null); } });
		final DataComm dc = open(DataComm.class, "sid", 103);
		run("datacomm tabs", new Runnable() { public void run() { dc.click_all_contacts(null); dc.click_connectors(null); dc.click_data_hounds(null); dc.click_other(null); } });
		final Equipment eq = open(Equipment.class, "sid", 154, "iid", 0);
		run("equip compare", new Runnable() { public void run() { eq.toggleCompare(null); eq.toggleCompare(null); eq.toggleCompare(null); } });
		final Equipment ar = open(Equipment.class, "sid", 205, "iid", 1);
		run("armor compare", new Runnable() { public void run() { ar.toggleCompare(null); ar.toggleCompare(null); } });
		final Implants im = open(Implants.class, "sid", 307);
		run("implant compare", new Runnable() { public void run() { im.toggleCompare(null); im.toggleCompare(null); } });
		db.insertSafehouse(1);
		db.updateSafeHouse(1, 1);
		final Safehouse sh = open(Safehouse.class, "sid", 1);
		run("safehouse rows", new Runnable() { public void run() {
			ViewGroup g = (ViewGroup) sh.findViewById(R.id.container1);
			System.out.println("PROBE safehouse rows " + g.getChildCount());
			for (int i = 1; i < g.getChildCount(); i++) { View b = g.getChildAt(i).findViewById(R.id.choice_img_button); if (b != null) b.performClick(); }
		} });
	}
}
