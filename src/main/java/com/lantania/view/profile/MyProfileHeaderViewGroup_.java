package com.lantania.view.profile;

import android.content.Context;

import com.lantania.custom.repository.InMemoryRepository;

/**
 * The own profile's header: the profile header for the signed-in user.
 */
public final class MyProfileHeaderViewGroup_ {

	private MyProfileHeaderViewGroup_() {
	}

	public static ProfileHeaderViewGroup build(Context context, ProfileFragment fragment) {
		return ProfileHeaderViewGroup_.build(context, InMemoryRepository.getInstance().getCurrentUser(context), fragment);
	}
}
