/*
 * Supplies the single shared EpisodeManager instance, created on first request and held in a
 * static field for later calls.
 */
package com.lantania.custom.manager;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EpisodeManager_ extends com.lantania.custom.manager.EpisodeManager {

	private Context context;

	private static com.lantania.custom.manager.EpisodeManager_ instance_;

	private EpisodeManager_(Context context) {
		this.context = context;
	}

	private void init_() {
	}

	public static com.lantania.custom.manager.EpisodeManager_ getInstance_(Context context) {
		if (instance_ == null) {
			// The notifier is cleared while the instance is built and restored afterwards; the
			// application context is kept rather than the caller's, so the static holds no
			// activity.
			OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
					.replaceNotifier(null);
			instance_ = new com.lantania.custom.manager.EpisodeManager_(context.getApplicationContext());
			instance_.init_();
			OnViewChangedNotifier.replaceNotifier(previousNotifier);
		}
		return instance_;
	}
	
}
