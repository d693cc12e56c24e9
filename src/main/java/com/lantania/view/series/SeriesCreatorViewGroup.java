package com.lantania.view.series;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.a.b.ImageLoader;
import com.lantania.R;
import com.lantania.custom.model.User;
import com.lantania.custom.util.PandaUtil;

/**
 * The series list's first row: the creator's picture and name (the list opens the profile on a
 * tap). Its fields stay null until SeriesCreatorViewGroup_ builds them.
 */
public class SeriesCreatorViewGroup extends LinearLayout {

	ImageView creatorImageView;
	TextView creatorName;

	private final User creator;

	public SeriesCreatorViewGroup(Context context, User creator) {
		super(context);
		this.creator = creator;
	}

	void afterViews() {
		if (creator.getProfileUrl() != null && !creator.getProfileUrl().isEmpty()) {
			ImageLoader.getInstance().displayImage(creator.getProfileUrl(), creatorImageView,
					PandaUtil.getUserDisplayOptions(getResources().getDimensionPixelSize(R.dimen.gnb_profile_size)));
		} else {
			creatorImageView.setImageResource(R.drawable.img_img_default_profile_n);
		}
		creatorName.setText(creator.getName());
	}
}
