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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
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
		// The run goes through JUnitCore so that the Robolectric runner sets up the Android
		// environment that run() needs.
		org.junit.runner.Result result = JUnitCore.runClasses(Start.class);
		for (org.junit.runner.notification.Failure f : result.getFailures()) System.out.println("! the program stopped: " + f.getTrace());
		// Exit code 0 only when run() succeeded. System.exit also ends any threads the program
		// left running.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** An activity on the screen stack, with the request it was started for (-1: none), who asked and the results it waits for. */
	static class Screen {
		ActivityController<? extends Activity> controller;
		int requestCode;
		Screen asker;
		boolean started;
		final List<Object[]> results = new ArrayList<Object[]>();
	}

	/**
	 * The head of the deque is the screen on top, the one shown.
	 */
	private final Deque<Screen> stack = new ArrayDeque<Screen>();
	/**
	 * These surface views have had surfaceCreated and not yet surfaceDestroyed.
	 */
	private final Set<SurfaceView> surfaces = new HashSet<SurfaceView>();
	/**
	 * This counts the toasts already printed, so each is printed once.
	 */
	private int toasts;

	@Test
	public void run() throws Exception {
		push(new Intent(Intent.ACTION_MAIN).setClass(org.robolectric.RuntimeEnvironment.getApplication(), Menu.class), -1, null);
		settle();
		print();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		// The loop stops on quit, at the end of input, or when the last screen has finished.
		while (!stack.isEmpty() && (line = in.readLine()) != null) {
			// The split has a limit of 3, so the third word keeps its spaces. For example, "click
			// - File Mars" gives "click", "-" and "File Mars".
			String[] w = line.trim().split("\\s+", 3);
			if (w[0].isEmpty() || w[0].startsWith("#")) continue;
			System.out.println("> " + line.trim());
			try {
				// quit leaves at once, without a settle or a print.
				if (w[0].equals("quit")) break;
				command(w);
			} catch (Exception e) {
				System.out.println("! " + e);
			}
			// Settling also happens after a command that failed, since it may have started or
			// finished screens before throwing.
			settle();
			if (stack.isEmpty()) break;
			print();
		}
		System.out.println("(closed)");
	}

	private void command(String[] w) throws Exception {
		String cmd = w[0], a = w.length > 1 ? w[1] : null, b = w.length > 2 ? w[2] : null;
		if (cmd.equals("click") || cmd.equals("long")) {
			View v = find(a, b);
			// performClick would run the handler even on a disabled view. A disabled view is
			// therefore reported and not pressed, matching what a touch on a device does.
			if (v == null) System.out.println("! no view " + a + (b != null ? " with text " + b : ""));
			else if (!v.isEnabled()) System.out.println("(" + a + " is disabled: the press does nothing)");
			else if (cmd.equals("click")) v.performClick();
			else v.performLongClick();
		} else if (cmd.equals("type")) {
			// "-" picks the only edit field of the dialog or screen.
			View v = "-".equals(a) ? field() : find(a, null);
			if (v instanceof TextView) ((TextView) v).setText(b == null ? "" : b);
			else System.out.println("! no field " + a);
		} else if (cmd.equals("tap")) {
			tap(Float.parseFloat(a), Float.parseFloat(b));
		} else if (cmd.equals("back")) {
			key(KeyEvent.KEYCODE_BACK);
		} else if (cmd.equals("key")) {
			// The name becomes a KEYCODE_ constant: "dpad_up" gives KEYCODE_DPAD_UP. Unknown names
			// give KEYCODE_UNKNOWN.
			int code = a == null ? KeyEvent.KEYCODE_UNKNOWN : KeyEvent.keyCodeFromString("KEYCODE_" + a.toUpperCase());
			if (code == KeyEvent.KEYCODE_UNKNOWN) System.out.println("! no key " + a + " (menu, dpad_up, dpad_down, dpad_left, dpad_right, dpad_center, back)");
			else key(code);
		} else if (cmd.equals("menu")) {
			// This rejoins the title the three-word split cut apart, as in "menu New Game".
			menu(a == null ? null : b == null ? a : a + " " + b);
		} else if (cmd.equals("button")) {
			Dialog d = dialog();
			// Any word other than positive or negative picks the neutral button.
			int which = "positive".equals(a) ? AlertDialog.BUTTON_POSITIVE : "negative".equals(a) ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL;
			if (d instanceof AlertDialog && ((AlertDialog) d).getButton(which) != null) ((AlertDialog) d).getButton(which).performClick();
			else System.out.println("! no dialog button " + a);
		} else if (cmd.equals("wait")) {
			// The default is 1000 ms. idleFor moves Robolectric's clock. The sleep gives real
			// threads, such as a map thread, real time, up to 2 s.
			long ms = a == null ? 1000 : Long.parseLong(a);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
			Thread.sleep(Math.min(ms, 2000));
		} else if (cmd.equals("shot")) {
			screenshot(a == null ? "screen.png" : a);
		} else {
			System.out.println("! commands: click ID|- [TEXT] | long ID|- [TEXT] | type ID|- TEXT | tap X Y | back | key NAME | menu [TITLE] | button positive|negative|neutral | wait MS | shot FILE.png | quit");
		}
	}

	private Activity top() {
		return stack.peek().controller.get();
	}

	private Dialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		// The latest dialog is kept after it is dismissed, so isShowing decides whether it is
		// still shown.
		return d != null && d.isShowing() ? d : null;
	}

	/** A key pressed and let go, as the device sends it to the front window: the shown dialog, the open options menu or the screen. */
	private void key(int code) throws Exception {
		Dialog d = dialog();
		Object menu = panel();
		// Robolectric keeps a closed menu panel's window without its list: the panel window is built anew each time it opens
		Object closed = menu == null && code == KeyEvent.KEYCODE_MENU ? panelState() : null;
		if (closed != null) set(closed, "refreshDecorView", true);
		// Keys go to the shown dialog first, then to the open menu, then to the screen.
		View target = d != null ? d.getWindow().getDecorView() : menu != null ? (View) get(menu, "decorView") : top().getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		// Both events share the down time t, and the up event comes 50 ms later.
		target.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, code, 0));
		target.dispatchKeyEvent(new KeyEvent(t, t + 50, KeyEvent.ACTION_UP, code, 0));
	}

	/** Opens the screen's options menu as the menu key does, then picks the item with this title (null: only shows it). */
	private void menu(String title) throws Exception {
		// A menu that is already open gets no second menu key, which could close it.
		if (panel() == null) key(KeyEvent.KEYCODE_MENU);
		Object st = panel();
		if (st == null) {
			System.out.println("! this screen has no options menu");
			return;
		}
		android.view.Menu menu = (android.view.Menu) get(st, "menu");
		// The first visible item whose title matches, ignoring case, is picked.
		for (int i = 0; title != null && i < menu.size(); i++) {
			if (menu.getItem(i).isVisible() && menu.getItem(i).getTitle().toString().equalsIgnoreCase(title)) {
				menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
				return;
			}
		}
		if (title != null) System.out.println("! no menu item " + title);
	}

	/** The screen's options menu panel while it is open, else null. */
	private Object panel() throws Exception {
		Object st = panelState();
		// A panel state can remain after the menu is closed, so isOpen decides.
		return st != null && (Boolean) get(st, "isOpen") ? st : null;
	}

	private Object panelState() throws Exception {
		Window w = top().getWindow();
		// getPanelState is looked up on the window's own class, because getDeclaredMethod does not
		// search superclasses.
		Method m = w.getClass().getDeclaredMethod("getPanelState", int.class, boolean.class);
		m.setAccessible(true);
		return m.invoke(w, Window.FEATURE_OPTIONS_PANEL, false);
	}

	private static Object get(Object o, String name) throws Exception {
		return get(o, o.getClass(), name);
	}

	/**
	 * This takes an explicit class for fields declared on a superclass, which getDeclaredField on
	 * the runtime class would not find.
	 */
	private static Object get(Object o, Class<?> c, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	private static void set(Object o, String name, Object value) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		f.set(o, value);
	}

	/** The only edit field of the shown dialog or screen. */
	private View field() {
		List<View> all = new ArrayList<View>(), fields = new ArrayList<View>();
		collect(root(), all);
		for (View v : all) if (v instanceof EditText) fields.add(v);
		// No field or several fields give null, so "type -" reports that there is no field.
		return fields.size() == 1 ? fields.get(0) : null;
	}

	private void push(Intent intent, int requestCode, Screen asker) throws Exception {
		// The covered screen is paused but not stopped.
		if (!stack.isEmpty()) stack.peek().controller.pause();
		Screen s = new Screen();
		s.requestCode = requestCode;
		s.asker = asker;
		s.controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		stack.push(s);
		System.out.println("(started " + intent.getComponent().getShortClassName() + (requestCode >= 0 ? ", request " + requestCode : "") + ")");
		// as on a device, a screen that finishes in onCreate is neither started nor resumed
		if (s.started = !s.controller.create().get().isFinishing()) s.controller.start().postCreate(null).resume().visible();
	}

	/** Does the device's part: starts what the program started, removes what finished and hands each result to the screen that asked. */
	private void settle() throws Exception {
		// The cap of 50 rounds stops a program that keeps starting or finishing screens from
		// looping forever. What is left waits for the next command.
		for (int round = 0; round < 50 && !stack.isEmpty(); round++) {
			shadowOf(Looper.getMainLooper()).idle();
			toasts();
			ShadowActivity.IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
			// each start is kept twice, with and without its request code
			Intent plain = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null || plain != null) {
				Intent intent = next != null ? next.intent : plain;
				int requestCode = next != null ? next.requestCode : -1;
				// Intents without a component are reported and not started.
				if (intent.getComponent() == null) {
					System.out.println("(outside the program: " + intent + ")");
				} else {
					push(intent, requestCode, requestCode >= 0 ? asker() : null);
				}
				// After a push, the next round idles the new screen before finishes are checked.
				continue;
			}
			for (Screen s : new ArrayList<Screen>(stack)) {
				// Finished screens below the top are closed first. Their results go to their
				// askers, which may lie below them.
				if (s != stack.peek() && s.controller.get().isFinishing()) close(s);
			}
			if (!top().isFinishing()) {
				// Surfaces are created for the top screen only, once it rests and is laid out.
				surfaces(top(), true);
				return;
			}
			close(stack.peek());
			if (stack.isEmpty()) return;
			Screen s = stack.peek();
			// onActivityResult is protected, so it is called through reflection. Results are
			// handed over before resume, as on a device.
			Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
			m.setAccessible(true);
			for (Object[] r : s.results) m.invoke(s.controller.get(), r);
			s.results.clear();
			s.controller.resume();
		}
	}

	/** Removes a finished screen; its result waits for the screen that asked for it, if that one is still there (else it is dropped). */
	private void close(Screen done) {
		// Only the shown screen was resumed, so only it is paused before being stopped.
		boolean shown = done == stack.peek();
		stack.remove(done);
		// The screen's surfaces get surfaceDestroyed before it is stopped and destroyed.
		surfaces(done.controller.get(), false);
		ShadowActivity sa = shadowOf(done.controller.get());
		if (shown && done.started) done.controller.pause();
		if (done.started) done.controller.stop();
		done.controller.destroy();
		System.out.println("(finished " + done.controller.get().getClass().getSimpleName() + ", result " + sa.getResultCode() + ")");
		if (done.requestCode >= 0 && stack.contains(done.asker))
			done.asker.results.add(new Object[] { done.requestCode, sa.getResultCode(), sa.getResultIntent() });
	}

	/** The screen that started a screen for a result: an activity marks itself when it does. */
	private Screen asker() throws Exception {
		Field f = Activity.class.getDeclaredField("mStartedActivity");
		f.setAccessible(true);
		Screen asker = null;
		for (Screen s : stack) {
			// The first marked screen from the top is the asker. Every flag is cleared, so a later
			// start is not credited to a screen that asked before. With no mark, the top screen is
			// the asker.
			if (f.getBoolean(s.controller.get()) && asker == null) asker = s;
			f.setBoolean(s.controller.get(), false);
		}
		return asker != null ? asker : stack.peek();
	}

	/** Prints each toast as it shows. */
	private void toasts() {
		List<Toast> shown = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts();
		for (; toasts < shown.size(); toasts++) {
			View v = shown.get(toasts).getView();
			// A toast with a custom view prints that view's text. Otherwise the latest toast's
			// text is printed.
			System.out.println("(toast: " + (v != null ? text(v).trim() : ShadowToast.getTextOfLatestToast()) + ")");
		}
	}

	/** Creates the surfaces of an activity's surface views once they are laid out, or destroys them. */
	private void surfaces(Activity a, boolean create) {
		List<View> all = new ArrayList<View>();
		collect(a.getWindow().getDecorView(), all);
		for (View v : all) {
			// This skips views that are not surfaces, surfaces not yet laid out (width 0, retried
			// at the next settle), and surfaces already created or destroyed as asked.
			if (!(v instanceof SurfaceView) || v.getWidth() == 0 || surfaces.contains(v) != !create) continue;
			SurfaceHolder h = ((SurfaceView) v).getHolder();
			// The callbacks are copied so a callback that adds or removes callbacks does not break
			// the loop.
			for (SurfaceHolder.Callback cb : new ArrayList<SurfaceHolder.Callback>(shadowOf((SurfaceView) v).getFakeSurfaceHolder().getCallbacks())) {
				if (create) {
					cb.surfaceCreated(h);
					// As on a device, surfaceChanged follows creation, with the view's size.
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
		// Ids not found in the program's package are looked up among the platform's, such as
		// "button1" in alert dialogs.
		if (id == 0) id = top().getResources().getIdentifier(idName, "id", "android");
		List<View> all = new ArrayList<View>();
		collect(root(), all);
		// TEXT picks by the view's own text first, then by the text of the row that holds it (or by both: "File Mars")
		for (int pass = 0; pass < 2; pass++) {
			for (View v : all) {
				// A number also matches a view whose id has no resource name, as print shows such
				// views.
				boolean idMatches = "-".equals(idName) || v.getId() == id || (id == 0 && String.valueOf(v.getId()).equals(idName));
				// With "-" and a text, only clickable views qualify.
				if (!idMatches || (text != null && "-".equals(idName) && !v.isClickable())) continue;
				// Without a text, the first shown view with the id is taken.
				if (text == null || (pass == 0 && text(v).contains(text))) return v;
				if (pass == 0) continue;
				String own = text(v).trim(), row = text(row(v));
				// For "File Mars", a view whose own text is "File" matches when its row also holds
				// "Mars".
				if (row.contains(text) || (!own.isEmpty() && text.startsWith(own + " ") && row.contains(text.substring(own.length() + 1)))) return v;
			}
			if (text == null) return null;
		}
		return null;
	}

	/** The nearest parent that holds more than the view. */
	private static View row(View v) {
		while (v.getParent() instanceof ViewGroup && ((ViewGroup) v.getParent()).getChildCount() == 1) v = (View) v.getParent();
		return v.getParent() instanceof ViewGroup ? (View) v.getParent() : v;
	}

	private static void collect(View v, List<View> out) {
		// Hidden views and all they hold are skipped, so commands and print see only what is
		// shown.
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
			// The texts of a group's children are joined with spaces.
			for (int i = 0; i < g.getChildCount(); i++) sb.append(text(g.getChildAt(i))).append(' ');
		}
		return sb.toString();
	}

	private void print() throws Exception {
		System.out.println("== " + top().getClass().getName());
		Dialog d = dialog();
		if (d != null) System.out.println("== dialog " + d.getClass().getSimpleName());
		Object st = panel();
		if (st != null) {
			android.view.Menu menu = (android.view.Menu) get(st, "menu");
			System.out.println("== options menu");
			for (int i = 0; i < menu.size(); i++) if (menu.getItem(i).isVisible()) System.out.println("  item  \"" + menu.getItem(i).getTitle() + "\"");
		}
		List<View> all = new ArrayList<View>();
		collect(root(), all);
		for (View v : all) {
			String name = null;
			if (v.getId() != View.NO_ID) {
				// Resource ids carry a nonzero package byte on top. An id whose top byte is 0 has
				// no entry name, so it is printed as a number.
				if ((v.getId() >>> 24) == 0) name = String.valueOf(v.getId());
				else try {
					name = v.getResources().getResourceEntryName(v.getId());
				} catch (Exception e) {
					name = String.valueOf(v.getId());
				}
			}
			String t = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : v instanceof WebView ? page(((WebView) v).getUrl()) : null;
			// Views with neither a name nor a text are not printed.
			if (name == null && (t == null || t.isEmpty())) continue;
			System.out.println("  " + (name == null ? "-" : name) + "  " + v.getClass().getSimpleName() + (t != null ? "  \"" + t + "\"" : "") + (v.isEnabled() ? "" : "  (disabled)"));
		}
	}

	/** The text of a page the program's assets hold, without its markup. */
	private String page(String url) throws Exception {
		String prefix = "file:///android_asset/";
		// URLs outside the assets, and a null URL, are shown as they are.
		if (url == null || !url.startsWith(prefix)) return url;
		java.io.InputStream in = top().getAssets().open(url.substring(prefix.length()));
		String html = new String(in.readAllBytes(), "UTF-8");
		in.close();
		return url + ": " + android.text.Html.fromHtml(html).toString().replaceAll("\\s+", " ").trim();
	}

	private void tap(float x, float y) {
		View root = top().getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		// The down and up events come 50 ms apart at the same point. They go to the screen's
		// window only, never to a dialog.
		root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/**
	 * Ends, as the device's next frame does, the fade of each view that the program removed while it faded: the parent
	 * keeps such a view to draw until a frame finds its fade over, and the launcher draws no frames between commands.
	 */
	@SuppressWarnings("unchecked")
	private static void endFades(View v) throws Exception {
		if (!(v instanceof ViewGroup)) return;
		ViewGroup g = (ViewGroup) v;
		// These are private fields of ViewGroup, so the class is given explicitly.
		List<View> gone = (List<View>) get(g, ViewGroup.class, "mDisappearingChildren");
		List<View> moving = (List<View>) get(g, ViewGroup.class, "mTransitioningViews");
		Method end = ViewGroup.class.getDeclaredMethod("finishAnimatingView", View.class, Animation.class);
		end.setAccessible(true);
		for (View x : gone == null ? new ArrayList<View>() : new ArrayList<View>(gone))
			if ((moving == null || !moving.contains(x)) && (x.getAnimation() == null || x.getAnimation().hasEnded())) end.invoke(g, x, x.getAnimation());
		for (int i = 0; i < g.getChildCount(); i++) endFades(g.getChildAt(i));
	}

	private void screenshot(String file) throws Exception {
		View root = top().getWindow().getDecorView();
		// The bitmap is at least 1×1, since createBitmap rejects a zero size before layout.
		Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmp);
		// the device shows each surface through the window: here its view draws in its place
		for (SurfaceView sv : surfaces) sv.setWillNotDraw(false);
		endFades(root);
		root.draw(c);
		// willNotDraw is turned back on so the surface views skip drawing again outside
		// screenshots.
		for (SurfaceView sv : surfaces) sv.setWillNotDraw(true);
		Dialog d = dialog();
		if (d != null) {
			View dv = d.getWindow().getDecorView();
			c.save();
			// The dialog is drawn centred over the screen, as it is shown on a device.
			c.translate((bmp.getWidth() - dv.getWidth()) / 2f, (bmp.getHeight() - dv.getHeight()) / 2f);
			endFades(dv);
			dv.draw(c);
			c.restore();
		}
		FileOutputStream out = new FileOutputStream(file);
		// PNG is lossless, so the quality value of 100 has no effect.
		bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("(saved " + file + ")");
	}
}
