package com.syderia.games.cyberknights;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.graphics.PixelFormat;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syderia.games.cyberknights.act.Menu;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The program's start: Robolectric plays the device. Opens the main menu, then reads one command a line from
 * standard input and prints the current screen after each (see README). Not a test: run it with plain java.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	public static void main(String[] args) {
		org.junit.runner.Result result = JUnitCore.runClasses(Start.class);
		for (org.junit.runner.notification.Failure f : result.getFailures()) System.out.println("! the program stopped: " + f.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** An activity on the screen stack, with the request it was started for (-1: none). */
	static class Screen {
		ActivityController<? extends Activity> controller;
		int requestCode;
	}

	private final Deque<Screen> stack = new ArrayDeque<Screen>();
	private final Set<SurfaceView> surfaces = new HashSet<SurfaceView>();

	@Test
	public void run() throws Exception {
		push(new Intent(Intent.ACTION_MAIN).setClass(org.robolectric.RuntimeEnvironment.getApplication(), Menu.class), -1);
		settle();
		print();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while (!stack.isEmpty() && (line = in.readLine()) != null) {
			String[] w = line.trim().split("\\s+", 3);
			if (w[0].isEmpty() || w[0].startsWith("#")) continue;
			System.out.println("> " + line.trim());
			try {
				if (w[0].equals("quit")) break;
				command(w);
			} catch (Exception e) {
				System.out.println("! " + e);
			}
			settle();
			if (stack.isEmpty()) break;
			print();
		}
		System.out.println("(closed)");
	}

	private void command(String[] w) throws Exception {
		String cmd = w[0], a = w.length > 1 ? w[1] : null, b = w.length > 2 ? w[2] : null;
		if (cmd.equals("click")) {
			View v = find(a, b);
			if (v == null) System.out.println("! no view " + a + (b != null ? " with text " + b : ""));
			else v.performClick();
		} else if (cmd.equals("type")) {
			View v = find(a, null);
			if (v instanceof TextView) ((TextView) v).setText(b == null ? "" : b);
			else System.out.println("! no field " + a);
		} else if (cmd.equals("tap")) {
			tap(Float.parseFloat(a), Float.parseFloat(b));
		} else if (cmd.equals("back")) {
			Dialog d = dialog();
			if (d != null) d.onBackPressed();
			else top().onBackPressed();
		} else if (cmd.equals("button")) {
			Dialog d = dialog();
			int which = "positive".equals(a) ? AlertDialog.BUTTON_POSITIVE : "negative".equals(a) ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL;
			if (d instanceof AlertDialog && ((AlertDialog) d).getButton(which) != null) ((AlertDialog) d).getButton(which).performClick();
			else System.out.println("! no dialog button " + a);
		} else if (cmd.equals("wait")) {
			long ms = a == null ? 1000 : Long.parseLong(a);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
			Thread.sleep(Math.min(ms, 2000));
		} else if (cmd.equals("shot")) {
			screenshot(a == null ? "screen.png" : a);
		} else {
			System.out.println("! commands: click ID|- [TEXT] | type ID TEXT | tap X Y | back | button positive|negative|neutral | wait MS | shot FILE.png | quit");
		}
	}

	private Activity top() {
		return stack.peek().controller.get();
	}

	private Dialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() ? d : null;
	}

	private void push(Intent intent, int requestCode) throws Exception {
		if (!stack.isEmpty()) stack.peek().controller.pause();
		Screen s = new Screen();
		s.requestCode = requestCode;
		s.controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		stack.push(s);
		System.out.println("(started " + intent.getComponent().getShortClassName() + (requestCode >= 0 ? ", request " + requestCode : "") + ")");
		s.controller.setup();
	}

	/** Does the device's part: starts what the program started, removes what finished and hands on results. */
	private void settle() throws Exception {
		for (int round = 0; round < 50 && !stack.isEmpty(); round++) {
			shadowOf(Looper.getMainLooper()).idle();
			ShadowActivity top = shadowOf(top());
			ShadowActivity.IntentForResult next = top.getNextStartedActivityForResult();
			// each start is kept twice, with and without its request code
			Intent plain = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null || plain != null) {
				Intent intent = next != null ? next.intent : plain;
				if (intent.getComponent() == null) {
					System.out.println("(outside the program: " + intent + ")");
				} else {
					push(intent, next != null ? next.requestCode : -1);
				}
				continue;
			}
			for (Screen s : new ArrayList<Screen>(stack)) {
				if (s != stack.peek() && s.controller.get().isFinishing()) {
					stack.remove(s);
					surfaces(s.controller.get(), false);
					s.controller.stop().destroy();
				}
			}
			if (!top().isFinishing()) {
				surfaces(top(), true);
				return;
			}
			Screen done = stack.pop();
			surfaces(done.controller.get(), false);
			int resultCode = top.getResultCode();
			Intent data = top.getResultIntent();
			done.controller.pause().stop().destroy();
			System.out.println("(finished " + done.controller.get().getClass().getSimpleName() + ", result " + resultCode + ")");
			if (stack.isEmpty()) return;
			if (done.requestCode >= 0) {
				Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
				m.setAccessible(true);
				m.invoke(top(), done.requestCode, resultCode, data);
			}
			stack.peek().controller.resume();
		}
	}

	/** Creates the surfaces of an activity's surface views once they are laid out, or destroys them. */
	private void surfaces(Activity a, boolean create) {
		List<View> all = new ArrayList<View>();
		collect(a.getWindow().getDecorView(), all);
		for (View v : all) {
			if (!(v instanceof SurfaceView) || v.getWidth() == 0 || surfaces.contains(v) != !create) continue;
			SurfaceHolder h = ((SurfaceView) v).getHolder();
			for (SurfaceHolder.Callback cb : new ArrayList<SurfaceHolder.Callback>(shadowOf((SurfaceView) v).getFakeSurfaceHolder().getCallbacks())) {
				if (create) {
					cb.surfaceCreated(h);
					cb.surfaceChanged(h, PixelFormat.RGBA_8888, v.getWidth(), v.getHeight());
				} else {
					cb.surfaceDestroyed(h);
				}
			}
			if (create) surfaces.add((SurfaceView) v);
			else surfaces.remove(v);
		}
	}

	private View root() {
		Dialog d = dialog();
		return d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
	}

	private View find(String idName, String text) {
		int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
		if (id == 0) id = top().getResources().getIdentifier(idName, "id", "android");
		List<View> all = new ArrayList<View>();
		collect(root(), all);
		for (View v : all) {
			boolean idMatches = "-".equals(idName) || v.getId() == id || (id == 0 && String.valueOf(v.getId()).equals(idName));
			if (idMatches && (text == null || text(v).contains(text)) && (text == null || !"-".equals(idName) || v.isClickable())) return v;
		}
		return null;
	}

	private static void collect(View v, List<View> out) {
		if (!v.isShown()) return;
		out.add(v);
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
		}
	}

	private static String text(View v) {
		if (v instanceof TextView) return ((TextView) v).getText().toString();
		StringBuilder sb = new StringBuilder();
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) sb.append(text(g.getChildAt(i))).append(' ');
		}
		return sb.toString();
	}

	private void print() {
		System.out.println("== " + top().getClass().getName());
		Dialog d = dialog();
		if (d != null) System.out.println("== dialog " + d.getClass().getSimpleName());
		List<View> all = new ArrayList<View>();
		collect(root(), all);
		for (View v : all) {
			String name = null;
			if (v.getId() != View.NO_ID) {
				if ((v.getId() >>> 24) == 0) name = String.valueOf(v.getId());
				else try {
					name = v.getResources().getResourceEntryName(v.getId());
				} catch (Exception e) {
					name = String.valueOf(v.getId());
				}
			}
			String t = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : null;
			if (name == null && (t == null || t.isEmpty())) continue;
			System.out.println("  " + (name == null ? "-" : name) + "  " + v.getClass().getSimpleName() + (t != null ? "  \"" + t + "\"" : ""));
		}
	}

	private void tap(float x, float y) {
		View root = top().getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	private void screenshot(String file) throws Exception {
		View root = top().getWindow().getDecorView();
		Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmp);
		// the device shows each surface through the window: here its view draws in its place
		for (SurfaceView sv : surfaces) sv.setWillNotDraw(false);
		root.draw(c);
		for (SurfaceView sv : surfaces) sv.setWillNotDraw(true);
		Dialog d = dialog();
		if (d != null) {
			View dv = d.getWindow().getDecorView();
			c.save();
			c.translate((bmp.getWidth() - dv.getWidth()) / 2f, (bmp.getHeight() - dv.getHeight()) / 2f);
			dv.draw(c);
			c.restore();
		}
		FileOutputStream out = new FileOutputStream(file);
		bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("(saved " + file + ")");
	}
}
