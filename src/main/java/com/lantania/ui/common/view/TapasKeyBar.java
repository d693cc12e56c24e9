package com.lantania.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantania.R;

import java.util.Locale;

/** The key balance bar: a key icon and the number of keys. */
public class TapasKeyBar extends LinearLayout {
    private final TextView keyNumView;

    public TapasKeyBar(Context context) {
        this(context, null);
    }

    public TapasKeyBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.ico_epkey);
        addView(icon);
        keyNumView = new TextView(context);
        keyNumView.setPadding((int) (4 * getResources().getDisplayMetrics().density), 0, 0, 0);
        addView(keyNumView);
        setKeyNum(0);
    }

    public void setKeyNum(int keyNum) {
        keyNumView.setText(String.format(Locale.getDefault(), "%,d", keyNum));
    }
}
