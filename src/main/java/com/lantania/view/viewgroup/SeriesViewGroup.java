package com.lantania.view.viewgroup;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.a.b.ImageLoader;
import com.lantania.custom.model.Cartoon;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.AvailableMenu;
import com.lantania.view.menu.SeriesMoreMenuActivity_;

/**
 * One row of a series list: the thumbnail, title, creator and subscriber count of a series (or a
 * reading list entry), with a "more" button that opens the series menu for the row's screen
 * (result code 50001 goes back to that fragment's onMoreMenuResult).
 */
public class SeriesViewGroup extends LinearLayout {
	ImageView seriesThumbnail;
	TextView seriesTitle;
	TextView creatorName;
	TextView subscriberCnt;
	ImageButton moreButton;

	private Cartoon cartoon;
	private String where;
	private Fragment fragment;

	public SeriesViewGroup(Context context) {
		super(context);
	}

	public SeriesViewGroup(Context context, Cartoon cartoon, String where, Fragment fragment) {
		this(context);
		this.cartoon = cartoon;
		this.where = where;
		this.fragment = fragment;
	}

	void afterViews() {
		if (cartoon != null) {
			updateView(cartoon);
		}
	}

	void moreButton() {
		SeriesMoreMenuActivity_.intent(fragment).cartoon(cartoon).startForResult(50001);
		((AvailableMenu) fragment.getActivity()).shrink();
	}

	public void updateView(Cartoon cartoon) {
		this.cartoon = cartoon;
		ImageLoader.getInstance().displayImage(cartoon.getThumbUrl(), seriesThumbnail);
		seriesTitle.setText(cartoon.getTitle());
		creatorName.setText(cartoon.getCreatorName());
		subscriberCnt.setText(PandaUtil.formattedCnt(cartoon.getSubscriberCnt()));
	}
}
