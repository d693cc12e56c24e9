/*
 * Page view with three fixed CalendarItemRow slots (row1 to row3) that bind fills from a list of
 * series. Each row gets the series cover, title, the first creator's display name and an
 * abbreviated like count, plus a click handler that hands the series and row to the listener.
 */
package com.lantania.ui.discover.inner;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.ui.common.recyclerview.BaseSubItemClickListener;
import com.lantania.util.TapasStringUtils;
import com.lantania.util.scaling.ImageScaling;

import java.util.List;

public class CalendarPage extends ConstraintLayout {
    @BindViews({R.id.row1, R.id.row2, R.id.row3})
    List<CalendarItemRow> rows;

    public CalendarPage(Context context) {
        this(context, null);
    }

    public CalendarPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_item_discover_calendar_child, this);

        ButterKnife.bind(this);
    }

    public void bind(String refId, final List<Series> items, final BaseSubItemClickListener listener) {
        // The loop runs over items, not rows, so the list must hold at most three series, since
        // rows.get has only indices 0 to 2. Rows past the end of the list keep whatever they
        // showed before.
        for (int i = 0; i < items.size(); i++) {
            CalendarItemRow item = rows.get(i);
            final Series series = items.get(i);
            // Stamps each series with the page's reference id before the click listener can
            // receive it.
            series.setRefId(refId);

            ImageScaling.load(getContext(), series.getCoverUrl(), item.cover);
            item.title.setText(series.getTitle());
            // Expects every series to have at least one creator and the first one to be a User.
            item.creatorName.setText(((User) series.getCreators().get(0)).getDisplayName());
            item.statsLikes.setText(TapasStringUtils.getAbbreviatedNumber(series.getLikeCnt()));
            item.setOnClickListener(v -> {
                // The listener is checked at click time, so with a null listener the rows do
                // nothing when tapped.
                if (listener != null) listener.onSubItemClick(series, item);
            });
        }
    }
}
