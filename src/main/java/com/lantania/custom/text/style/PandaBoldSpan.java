/*
 * Draws text in a bold typeface loaded from the asset path in the BOLD_FONT_PATH string resource.
 * The typeface is created on the first updateDrawState call using InMemoryRepository's context,
 * then kept in the span for later draws.
 */
package com.lantania.custom.text.style;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import com.lantania.R;
import com.lantania.custom.repository.InMemoryRepository;

public class PandaBoldSpan extends CharacterStyle {
	private Typeface boldTypeface;

	@Override
	public void updateDrawState(TextPaint tp) {
		if (boldTypeface == null) {
			Context context = InMemoryRepository.getContext();
			boldTypeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.BOLD_FONT_PATH));
			tp.setTypeface(boldTypeface);
		} else {
			tp.setTypeface(boldTypeface);
		}
	}
}
