package com.lantania.ui.common.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Review stars with the number of ratings beside them. */
public class TapasRatingBar extends LinearLayout {

    private final AppCompatRatingBar ratingBar;
    private final TextView ratingNum;

    public TapasRatingBar(Context context) {
        this(context, null);
    }

    public TapasRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ratingBar = new AppCompatRatingBar(context, null, android.R.attr.ratingBarStyleSmall);
        ratingBar.setIsIndicator(true);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(0.5f);
        addView(ratingBar);
        ratingNum = new TextView(context);
        ratingNum.setPadding((int) (4 * getResources().getDisplayMetrics().density), 0, 0, 0);
        addView(ratingNum);
    }

    public void setRating(float rating) {
        ratingBar.setRating(rating);
    }

    public float getRating() {
        return ratingBar.getRating();
    }

    /** The number of ratings, shown as "(n)". */
    public void setDefaultRatingNum(int count) {
        ratingNum.setText("(" + count + ")");
    }

    public void setRatingNumColor(int colorRes) {
        ratingNum.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
