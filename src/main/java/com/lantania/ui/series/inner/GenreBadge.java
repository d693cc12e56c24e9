/*
 * Small centred badge with white text that configures itself entirely in code. Every constructor
 * calls setupView, which applies wrap-content LinearLayout params, horizontal padding from a
 * dimension resource, a bold font, a selector background and 10sp text.
 */
package com.lantania.ui.series.inner;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantania.R;

public class GenreBadge extends TextView {

    public GenreBadge(Context context) {
        this(context, null);
    }

    public GenreBadge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenreBadge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GenreBadge(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context, attrs, defStyleAttr);
    }

    private void setupView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The params are set on the view itself so that a LinearLayout parent centres the badge
        // when it is added without params of its own.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        setLayoutParams(lp);
        int padding = getResources().getDimensionPixelSize(R.dimen.padding_horizontal_badge_genre);
        setPadding(padding, 0, padding, 0);
        // Vertical padding is zero, so dropping the font's extra padding keeps the text visually
        // centred in the badge.
        setIncludeFontPadding(false);
        setGravity(Gravity.CENTER);
        setTypeface(ResourcesCompat.getFont(context, R.font.quicksand_bold));
        setBackgroundResource(R.drawable.bg_badge_genre_selector);
        // The size is in scale-independent pixels, so it follows the user's font-size setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setTextColor(Color.WHITE);
    }
}
