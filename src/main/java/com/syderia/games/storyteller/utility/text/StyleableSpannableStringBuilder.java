/*
 * Extends Android's SpannableStringBuilder with chained appends that style only the text they add.
 * appendBold and appendItalic each make a fresh StyleSpan and hand it to appendWithStyle.
 */
package com.syderia.games.storyteller.utility.text;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;

/**
 * Builds styled text; each append styles exactly the text it adds.
 */
public class StyleableSpannableStringBuilder extends SpannableStringBuilder {

	public StyleableSpannableStringBuilder() {
		super();
	}

	public StyleableSpannableStringBuilder appendWithStyle(CharacterStyle style, String text) {
		// Taken before appending, so the span starts where the new text begins.
		int start = length();
		append(text);
		// Exclusive at both ends, so text appended later does not pick up this style.
		setSpan(style, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	public StyleableSpannableStringBuilder appendBold(String text) {
		return appendWithStyle(new StyleSpan(Typeface.BOLD), text);
	}

	public StyleableSpannableStringBuilder appendItalic(String text) {
		return appendWithStyle(new StyleSpan(Typeface.ITALIC), text);
	}
}
