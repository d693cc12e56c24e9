package com.lantania.view.series;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.a.b.ImageLoader;
import com.lantania.R;
import com.lantania.custom.model.Series;
import com.lantania.custom.util.PandaUtil;

/**
 * The head of the series list: the series' banner, title and subscriber count, and a subscribe
 * button that toggles the subscription as the series menu's subscribe does. Its fields stay null
 * until SeriesHeaderViewGroup_ builds them.
 */
public class SeriesHeaderViewGroup extends LinearLayout {

	ImageView banner;
	TextView title;
	TextView subscriberCount;
	TextView subscribeButton;

	private Series series;
	private final SeriesListFragment fragment;

	public SeriesHeaderViewGroup(Context context, Series series, SeriesListFragment fragment) {
		super(context);
		this.series = series;
		this.fragment = fragment;
	}

	void afterViews() {
		update(series);
	}

	void subscribeButton() {
		fragment.onMoreMenuResult(60003, null);
	}

	public void update(Series series) {
		this.series = series;
		String bannerUrl = series.getTopBanner() != null ? series.getTopBanner().getUrl() : series.getThumbUrl();
		ImageLoader.getInstance().displayImage(bannerUrl, banner);
		title.setText(series.getTitle());
		subscriberCount.setText(PandaUtil.formattedCnt(series.getSubscriberCnt()));
		subscribeButton.setText(series.isSubscribed() ? R.string.subscribed : R.string.subscribe);
	}
}
