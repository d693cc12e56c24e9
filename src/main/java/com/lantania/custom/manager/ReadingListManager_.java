/*
 * Supplies the single shared ReadingListManager instance, created lazily on first request and kept
 * in a static field.
 */
package com.lantania.custom.manager;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReadingListManager_ extends com.lantania.custom.manager.ReadingListManager {

	private Context context;

	private static com.lantania.custom.manager.ReadingListManager_ instance_;

	private ReadingListManager_(Context context) {
		this.context = context;
	}

	private void init_() {
	}

	public static com.lantania.custom.manager.ReadingListManager_ getInstance_(Context context) {
		if (instance_ == null) {
			// Injection notifications are suspended during construction and the previous notifier
			// is restored; the static keeps only the application context, not the caller's.
			OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
					.replaceNotifier(null);
			instance_ = new com.lantania.custom.manager.ReadingListManager_(context.getApplicationContext());
			instance_.init_();
			OnViewChangedNotifier.replaceNotifier(previousNotifier);
		}
		return instance_;
	}
	
}
