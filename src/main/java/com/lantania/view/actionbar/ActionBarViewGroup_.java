package com.lantania.view.actionbar;

import android.content.Context;

import com.lantania.custom.manager.ReadingListManager_;
import com.lantania.custom.repository.SharedPreference_;

/**
 * The generated subclass: injects the reading list manager and the preferences, then draws.
 */
public final class ActionBarViewGroup_ extends ActionBarViewGroup {

	public ActionBarViewGroup_(Context context) {
		super(context);
		init_();
	}

	public static ActionBarViewGroup build(Context context) {
		return new ActionBarViewGroup_(context);
	}

	private void init_() {
		pref = new SharedPreference_(getContext());
		readingListManager = ReadingListManager_.getInstance_(getContext());
		updateTabs();
	}
}
