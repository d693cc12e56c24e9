/*
 * Link span that keeps URLSpan's behaviour but draws its text in a bold typeface from the
 * BOLD_FONT_PATH asset and with no underline.
 */
package com.lantania.custom.text.style;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.URLSpan;

import com.lantania.R;
import com.lantania.custom.repository.InMemoryRepository;

public class PandaUrlBoldSpan extends URLSpan {
	private Typeface boldTypeface;

	public PandaUrlBoldSpan(Parcel src) {
		super(src);
	}

	public PandaUrlBoldSpan(String url) {
		super(url);
	}

	@Override
	public void updateDrawState(TextPaint tp) {
		// The parent state is applied first, so the typeface and the underline setting below
		// override what URLSpan sets.
		super.updateDrawState(tp);
		// The typeface is loaded from assets once for each span instance and reused on every later
		// draw.
		if (boldTypeface == null) {
			Context context = InMemoryRepository.getContext();
			boldTypeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.BOLD_FONT_PATH));
			tp.setTypeface(boldTypeface);
		} else {
			tp.setTypeface(boldTypeface);
		}

		tp.setUnderlineText(false);
	}
}
