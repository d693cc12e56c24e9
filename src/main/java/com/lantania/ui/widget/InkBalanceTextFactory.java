/*
 * Supplies the child text views for a ViewSwitcher. Each makeView call returns a new
 * AppCompatTextView built from the stored context and attributes and then styled in code.
 */
package com.lantania.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;

import font.TypefaceLoader;

import app.resources18.DimenRes;
import app.resources18.DrawableIds;
import app.resources18.FontIds;

public final class InkBalanceTextFactory implements ViewSwitcher.ViewFactory {

    // region Fields
    public final AttributeSet attrs;
    public final Context context;
    // endregion


    // region Initialize
    public InkBalanceTextFactory(Context context, AttributeSet attrs) {
        this.context = context;
        this.attrs = attrs;
    }
    // endregion


    // region Inherit Methods
    @Override
    public View makeView() {
        int value = InkBalanceBar.DEFAULT_VALUE;
        // The stored attributes reach every child, but the calls below run afterwards and override
        // their gravity, typeface, color and size.
        AppCompatTextView textView = new AppCompatTextView(this.context, this.attrs, 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTypeface(TypefaceLoader.load(this.context, FontIds.opensans_bold));
        textView.setIncludeFontPadding(false);
        textView.setTextColor(Color.WHITE);
        // The float overload takes scaled pixels, so 14 follows the user's font scale.
        textView.setTextSize(14f);
        // The icon goes on the start edge, which is the right side in right-to-left layouts; the
        // three zeros leave the other sides empty.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.ink_drop_16, 0, 0, 0);
        textView.setCompoundDrawablePadding(textView.getResources().getDimensionPixelSize(DimenRes.default_compound_drawable_padding));

        return textView;
    }
    // endregion


}
