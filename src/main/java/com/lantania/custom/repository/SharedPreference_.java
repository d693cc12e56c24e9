/*
 * Exposes each setting of the private preferences file opened in the constructor through a handle
 * that pairs its key with a default: 0 for numbers, false for booleans and an empty string for
 * text. edit() pairs this class with SharedPreference_$SharedPreferenceEditor_ over the same
 * preferences object, and InMemoryRepository keeps one instance built from its context.
 */
package com.lantania.custom.repository;

import android.content.Context;

import c.a.a.c.d_2;
import c.a.a.c.g;
import c.a.a.c.i;
import c.a.a.c.k;
import c.a.a.c.m;
import c.a.a.c.o;

public final class SharedPreference_ extends m {

	public SharedPreference_(Context context) {
		// Opens the file "SharedPreference" in private mode. The editor gets the same instance via
		// getSharedPreferences().
		super(context.getSharedPreferences("SharedPreference", Context.MODE_PRIVATE));
	}

	public g actualDeviceHeight() {
		return floatField("actualDeviceHeight", 0f);
	}

	public g actualDeviceWidth() {
		return floatField("actualDeviceWidth", 0f);
	}

	public o dailyFeedDate() {
		return stringField("dailyFeedDate", "");
	}

	public d_2 dailyFeedPushNotification() {
		return booleanField("dailyFeedPushNotification", false);
	}

	public g density() {
		return floatField("density", 0f);
	}

	public i densityDpi() {
		return intField("densityDpi", 0);
	}

	public i deviceHeight() {
		return intField("deviceHeight", 0);
	}

	public o deviceId() {
		return stringField("deviceId", "");
	}

	public i deviceWidth() {
		return intField("deviceWidth", 0);
	}

	/**
	 * Returns a new editor on each call rather than a cached one.
	 */
	public SharedPreference_$SharedPreferenceEditor_ edit() {
		return new SharedPreference_$SharedPreferenceEditor_(getSharedPreferences());
	}

	/**
	 * Key read by InMemoryRepository.getEvent and handed values by setEvent.
	 */
	public o event() {
		return stringField("event", "");
	}

	public d_2 firstLaunch() {
		return booleanField(
				"firstLaunch",
				false);
	}

	public o gcmId() {
		return stringField("gcmId", "");
	}

	/**
	 * The only long setting, hence longField and the 0l default.
	 */
	public k lastSeenEventId() {
		return longField("lastSeenEventId", 0l);
	}

	public o nextShowUpEventDateTimeStr() {
		return stringField("nextShowUpEventDateTimeStr", "");
	}

	public i readFeedCount() {
		return intField("readFeedCount", 0);
	}

	public o searchHistory() {
		return stringField("searchHistory", "");
	}

	public i totalDailyFeedCount() {
		return intField("totalDailyFeedCount", 0);
	}

	/**
	 * Source of the user that InMemoryRepository.getCurrentUser(Context) loads when none is
	 * cached.
	 */
	public o user() {
		return stringField("user", "");
	}

	public o userToken() {
		return stringField("userToken", "");
	}

	public g widthRatio() {
		return floatField("widthRatio", 0f);
	}
}
