package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Series;
import com.lantania.data.model.Timer;

/**
 * @class BookmarkSeriesVH
 *
 * A view holder for displaying a {@link Series} object in the bookmark format at
 * {@link RecyclerView}
 *
 * @see Item
 * @see Series
 * @see RecyclerView
 */
public class BookmarkSeriesVH extends SquareSeriesVH {

    /**
     * Shown only when the series has a new episode. GONE frees its space.
     */
    @BindView(R.id.newEpLabel) TextView newEpLabel;

    public BookmarkSeriesVH(View itemView) {
        super(itemView);
    }

    @Override
    protected void bind(Series item) {
        super.bind(item);
        newEpLabel.setVisibility(item.isHasNewEpisode() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void bindWOPStatus(Series item) {
        // The icon appears only when a key timer exists.
        Timer wopKey = item.getWopKeyTimer();
        boolean showIcon = wopKey != null;
        iconWop.setVisibility(showIcon ? View.VISIBLE : View.INVISIBLE);
        if (showIcon) {
            // Tag 1 means a positive interval and 0 means otherwise. The done badge needs an
            // interval of exactly 0, so a negative interval gets tag 0 with the off badge.
            iconWop.setTag(wopKey.getInterval() > 0 ? 1 : 0);
            int res = wopKey.getInterval() == 0 ? R.drawable.badge_worp_done : R.drawable.badge_worp_off;
            iconWop.setImageResource(res);
        }
    }

}
