package com.lantania.view.profile;

import android.content.Context;

import com.lantania.custom.model.User;

/**
 * Builds the header and lays out its views before handing it out.
 */
public final class ProfileHeaderViewGroup_ extends ProfileHeaderViewGroup {
	private boolean alreadyInflated_;

	private ProfileHeaderViewGroup_(Context context, User user, ProfileFragment fragment) {
		super(context, user, fragment);
	}

	public static ProfileHeaderViewGroup build(Context context, User user, ProfileFragment fragment) {
		ProfileHeaderViewGroup_ instance = new ProfileHeaderViewGroup_(context, user, fragment);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			afterViews();
		}
		super.onFinishInflate();
	}
}
