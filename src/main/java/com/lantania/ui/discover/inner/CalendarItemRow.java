/*
 * Compound row view that inflates a calendar-row layout into itself and exposes its cover image,
 * title, creator name and like-count views as package-visible fields, which CalendarPage fills for
 * one series each. The views are bound right after inflation, so the fields can be used as soon as
 * any constructor returns.
 */
package com.lantania.ui.discover.inner;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;

public class CalendarItemRow extends ConstraintLayout {
    @BindView(R.id.img_cover)
    RoundedImageView cover;
    @BindView(R.id.text_title)
    AppCompatTextView title;
    @BindView(R.id.text_creator_name)
    AppCompatTextView creatorName;
    @BindView(R.id.text_stats_likes)
    AppCompatTextView statsLikes;

    public CalendarItemRow(Context context) {
        this(context, null);
    }

    public CalendarItemRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarItemRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_item_discover_calendar_child_row, this);

        ButterKnife.bind(this);
        // Keeps the creator name on one line; this must come after the bind call, because before
        // it creatorName is still null.
        creatorName.setSingleLine();
    }
}
