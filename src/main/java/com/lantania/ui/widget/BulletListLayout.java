/*
 * A LinearLayout that turns a CharSequence into a bulleted SpannedString and holds a learn-more
 * click callback that is set from outside. It has only the three-argument constructor.
 */
package com.lantania.ui.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.BulletSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

import support.SupportDimens;

public final class BulletListLayout extends LinearLayout {

    // region Fields
    public Function0 onLearnMoreButtonClicked;
    // endregion


    // region Initialize
    public BulletListLayout(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }
    // endregion


    // region Getter/Setter
    public final SpannedString createBulletText(CharSequence text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The gap width is resolved from resources in pixels on every call, so it follows the
        // current configuration's density.
        BulletSpan bulletSpan = new BulletSpan(getResources().getDimensionPixelSize(SupportDimens.default_bullet_gap_width));
        int start = ssb.length();
        ssb.append(text);
        // The span runs from 0 to the text's length and covers all of it; with empty text it
        // covers 0 to 0. INCLUSIVE_EXCLUSIVE means text inserted at the start joins the bullet,
        // while text appended at the end does not.
        ssb.setSpan(bulletSpan, start, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The caller gets an immutable copy rather than the editable builder.
        return new SpannedString(ssb);
    }

    public final Function0 getOnLearnMoreButtonClicked() {
        return this.onLearnMoreButtonClicked;
    }

    public final void setOnLearnMoreButtonClicked(Function0 callback) {
        this.onLearnMoreButtonClicked = callback;
    }
    // endregion


}
