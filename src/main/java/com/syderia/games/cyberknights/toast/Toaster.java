/*
 * Shows short messages as Android toasts with a custom layout, shaped by user preferences. Each of
 * the four methods inflates the same toast layout, puts the text in its text view, picks a screen
 * position and a duration, then shows the toast. The basic and top variants need non-empty text
 * and non-null preferences, and they read long_toasts for duration. The two battle variants also
 * run with null preferences and fall back to defaults; they can enlarge the text through
 * big_toasts and take their duration from long_combat. Every variant is skipped when disable_toast
 * is true.
 */
package com.syderia.games.cyberknights.toast;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syderia.games.cyberknights.R;

public class Toaster {

    public static final void showBasicToast(Context ctx, String text, SharedPreferences mPreferences) {
        // Nothing is shown for empty text or for null preferences; a null text passes this check.
        if ((!"".equals(text)) && (mPreferences != null) && (!mPreferences.getBoolean("disable_toast", false))) {
            LayoutInflater inflater = LayoutInflater.from(ctx);
            // The view is inflated without a parent because the toast itself hosts it.
            View layout = inflater.inflate(R.layout.toast, null);
            TextView textv = (TextView)layout.findViewById(R.id.toast_text);
            textv.setText(text);
            Toast toast = new Toast(ctx);
            // Centered horizontally and lifted 80 pixels above the bottom edge.
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 80);
            // Duration can only be one of the two Toast presets, and long_toasts chooses between
            // them.
            if (mPreferences.getBoolean("long_toasts", false)) {
                toast.setDuration(Toast.LENGTH_LONG);
            } else {
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            toast.setView(layout);
            toast.show();
        }
    }

    public static final void showBattleToast(Context ctx, String text, SharedPreferences mPreferences) {
        // Unlike the basic toast, null preferences still show the message with default text size
        // and short duration, and empty text is not filtered out.
        if ((mPreferences == null) || (!mPreferences.getBoolean("disable_toast", false))) {
            LayoutInflater inflater = LayoutInflater.from(ctx);
            View layout = inflater.inflate(R.layout.toast, null);
            TextView textv = (TextView)layout.findViewById(R.id.toast_text);
            textv.setText(text);
            if ((mPreferences != null) && mPreferences.getBoolean("big_toasts", false)) {
                    // 22 is in scaled pixels, the default unit of setTextSize.
                    textv.setTextSize(22);
            }

            Toast toast = new Toast(ctx);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 80);
            if ((mPreferences != null) && mPreferences.getBoolean("long_combat", false)) {
                toast.setDuration(Toast.LENGTH_LONG);
            } else {
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            
            toast.setView(layout);
            toast.show();
        }
    }
    
    public static final void showBattleTitleToast(Context ctx, String text, SharedPreferences mPreferences) {
        // Preferences are handled as in the battle toast; only the position differs.
        if ((mPreferences == null) || (!mPreferences.getBoolean("disable_toast", false))) {
            LayoutInflater inflater = LayoutInflater.from(ctx);
            View layout = inflater.inflate(R.layout.toast, null);
            TextView textv = (TextView)layout.findViewById(R.id.toast_text);
            textv.setText(text);
            if ((mPreferences != null) && mPreferences.getBoolean("big_toasts", false)) {
                    textv.setTextSize(22);
            }

            Toast toast = new Toast(ctx);
            // Anchored to the top-left corner, 40 pixels in from each edge.
            toast.setGravity(Gravity.TOP | Gravity.LEFT, 40, 40);
            if ((mPreferences != null) && mPreferences.getBoolean("long_combat", false)) {
                toast.setDuration(Toast.LENGTH_LONG);
            } else {
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            
            toast.setView(layout);
            toast.show();
        }
    }
    
    public static final void showTopToast(Context ctx, String text, SharedPreferences mPreferences) {
        if ((!"".equals(text)) && (mPreferences != null) && (!mPreferences.getBoolean("disable_toast", false))) {
            LayoutInflater inflater = LayoutInflater.from(ctx);
            View layout = inflater.inflate(R.layout.toast, null);
            TextView textv = (TextView)layout.findViewById(R.id.toast_text);
            textv.setText(text);
            Toast toast = new Toast(ctx);
            // The checks are the same as in the basic toast, but the toast sits 80 pixels below
            // the top edge.
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 80);
            if (mPreferences.getBoolean("long_toasts", false)) {
                toast.setDuration(Toast.LENGTH_LONG);
            } else {
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            toast.setView(layout);
            toast.show();
        }
    }
}
