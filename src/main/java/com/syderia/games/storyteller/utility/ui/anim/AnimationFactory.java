package com.syderia.games.storyteller.utility.ui.anim;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades for screen parts. Every call returns a new animation, because callers attach their own
 * listeners to each one.
 */
public class AnimationFactory {

	public static Animation fadeInAnimation() {
		// Screen parts fade over 500 ms, while the flipper variants take 300 ms.
		return fade(0.0f, 1.0f, 500);
	}

	public static Animation fadeOutAnimation() {
		return fade(1.0f, 0.0f, 500);
	}

	public static Animation fadeInAnimation_Flipper() {
		return fade(0.0f, 1.0f, 300);
	}

	public static Animation fadeOutAnimation_Flipper() {
		return fade(1.0f, 0.0f, 300);
	}

	private static Animation fade(float from, float to, long duration) {
		// fillAfter is left false, so the view drops the faded alpha when the animation ends.
		Animation a = new AlphaAnimation(from, to);
		a.setDuration(duration);
		return a;
	}
}
