/*
 * Feed row that adds view and like counts and a more button on top of the base feed layout, shown
 * only for episode feeds.
 */
package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Feed;
import com.lantania.util.TapasStringUtils;

public class FeedEpisodeVH extends BaseFeedVH {

    @BindView(R.id.stats_views) TextView statsViews;
    @BindView(R.id.stats_likes) TextView statsLikes;
    @BindView(R.id.btn_more) ImageButton btnMore;

    public FeedEpisodeVH(View v) {
        super(v);
    }

    @Override
    protected void bind(Feed feed) {
        super.bind(feed);

        // The type match ignores case, and getType() must not be null; any other type hides the
        // counts and the more button.
        if (feed.getType().equalsIgnoreCase("episode")) {
            statsViews.setText(TapasStringUtils.getAbbreviatedNumber(feed.getViewCnt()));
            statsViews.setVisibility(View.VISIBLE);
            statsLikes.setText(TapasStringUtils.getAbbreviatedNumber(feed.getLikeCnt()));
            statsLikes.setVisibility(View.VISIBLE);
            // Only the episode path registers this holder for the more button's clicks.
            btnMore.setOnClickListener(this);
            btnMore.setVisibility(View.VISIBLE);
        } else {
            statsViews.setVisibility(View.GONE);
            statsLikes.setVisibility(View.GONE);
            btnMore.setVisibility(View.GONE);
        }
    }

}
