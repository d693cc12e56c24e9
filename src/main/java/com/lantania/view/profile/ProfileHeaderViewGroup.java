package com.lantania.view.profile;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.a.b.ImageLoader;
import com.lantania.R;
import com.lantania.custom.model.User;
import com.lantania.custom.model.enums.ProfileTab;
import com.lantania.custom.util.PandaUtil;

/**
 * The profile list's header: the user's photo and name, and the post, series and reading list
 * tabs, which switch the fragment's list.
 */
public class ProfileHeaderViewGroup extends LinearLayout {
	final User user;
	final ProfileFragment fragment;
	ImageView userThumbnail;
	TextView userName;

	public ProfileHeaderViewGroup(Context context, User user, ProfileFragment fragment) {
		super(context);
		this.user = user;
		this.fragment = fragment;
	}

	void afterViews() {
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		userThumbnail = new ImageView(getContext());
		userName = new TextView(getContext());
		addView(userThumbnail);
		addView(userName);
		LinearLayout tabs = new LinearLayout(getContext());
		tabs.addView(tab(R.string.btn_post, ProfileTab.POST), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
		tabs.addView(tab(R.string.tab_series, ProfileTab.SERIES), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
		tabs.addView(tab(R.string.tab_reading_list, ProfileTab.READING_LIST), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
		addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		updateView();
	}

	private TextView tab(int label, final ProfileTab profileTab) {
		TextView tab = new TextView(getContext());
		tab.setText(label);
		tab.setGravity(Gravity.CENTER);
		tab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				fragment.changeTab(profileTab);
			}
		});
		return tab;
	}

	public void updateView() {
		ImageLoader.getInstance().displayImage(user.getProfileUrl(), userThumbnail,
				PandaUtil.getMyProfileDisplayOptions(getResources().getDimensionPixelSize(R.dimen.sub_actionbar_height)));
		userName.setText(user.getName());
	}
}
