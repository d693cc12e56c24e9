package com.google.android.material.datepicker;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.lantania.R;

/**
 * Sizes of the horizontal series card rows, worked out once from the activity's screen width:
 * {@link #smallCardWidth} a small card, {@link #normalCardWidth} a normal card (three and a half
 * normal cards fill the width, so the next one peeks in), {@link #fullCardsPerRow} how many normal
 * cards a row shows in full.
 */
public final class CardRowDimensions {
    public final int fullCardsPerRow;
    public final int smallCardWidth;
    public final int normalCardWidth;

    public CardRowDimensions(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int spacing = activity.getResources().getDimensionPixelSize(R.dimen.default_recyclerview_item_spacing);
        int width = metrics.widthPixels - spacing * 2;
        this.normalCardWidth = Math.max(1, (int) ((width - spacing * 3) / 3.5f));
        this.smallCardWidth = Math.max(1, (int) ((width - spacing * 4) / 4.5f));
        this.fullCardsPerRow = Math.max(1, (width + spacing) / (this.normalCardWidth + spacing));
    }
}
