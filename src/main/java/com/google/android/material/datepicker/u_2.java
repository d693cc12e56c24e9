package com.google.android.material.datepicker;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.lantania.R;

/**
 * Sizes of the horizontal series card rows, worked out once from the activity's screen width:
 * {@link #d} a small card, {@link #e} a normal card (three and a half normal cards fill the width,
 * so the next one peeks in), {@link #c} how many normal cards a row shows in full.
 */
public final class u_2 {
    public final int c;
    public final int d;
    public final int e;

    public u_2(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int spacing = activity.getResources().getDimensionPixelSize(R.dimen.default_recyclerview_item_spacing);
        int width = metrics.widthPixels - spacing * 2;
        this.e = Math.max(1, (int) ((width - spacing * 3) / 3.5f));
        this.d = Math.max(1, (int) ((width - spacing * 4) / 4.5f));
        this.c = Math.max(1, (width + spacing) / (this.e + spacing));
    }
}
