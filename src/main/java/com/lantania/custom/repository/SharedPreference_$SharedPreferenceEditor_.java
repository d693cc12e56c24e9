/*
 * Gives a per-setting handle over the SharedPreferences object that SharedPreference_.edit()
 * passes in, keyed by the same strings that SharedPreference_ uses. Each method picks its handle
 * by value kind: floatField, stringField, booleanField, intField or longField, matching the types
 * in the SharedPreference interface.
 */
package com.lantania.custom.repository;

import android.content.SharedPreferences;

import c.a.a.c.c_2;
import c.a.a.c.e;
import c.a.a.c.f;
import c.a.a.c.h;
import c.a.a.c.j;
import c.a.a.c.n;

/**
 * Passes itself as the type argument to e, so every returned handle is typed with this editor
 * class.
 */
public final class SharedPreference_$SharedPreferenceEditor_ extends e<SharedPreference_$SharedPreferenceEditor_> {

	/**
	 * Package-private, so only code in this package, such as SharedPreference_.edit(), can create
	 * one.
	 */
	SharedPreference_$SharedPreferenceEditor_(SharedPreferences sharedPreferences) {
		super(sharedPreferences);
	}

	/**
	 * Each key string must match the one in SharedPreference_ exactly, or the two classes address
	 * different entries.
	 */
	public f<SharedPreference_$SharedPreferenceEditor_> actualDeviceHeight() {
		return floatField("actualDeviceHeight");
	}

	public f<SharedPreference_$SharedPreferenceEditor_> actualDeviceWidth() {
		return floatField("actualDeviceWidth");
	}

	public n<SharedPreference_$SharedPreferenceEditor_> dailyFeedDate() {
		return stringField("dailyFeedDate");
	}

	public c_2<SharedPreference_$SharedPreferenceEditor_> dailyFeedPushNotification() {
		return booleanField("dailyFeedPushNotification");
	}

	public f<SharedPreference_$SharedPreferenceEditor_> density() {
		return floatField("density");
	}

	/**
	 * densityDpi is an int while density is a float, matching the interface's types.
	 */
	public h<SharedPreference_$SharedPreferenceEditor_> densityDpi() {
		return intField("densityDpi");
	}

	public h<SharedPreference_$SharedPreferenceEditor_> deviceHeight() {
		return intField("deviceHeight");
	}

	public n<SharedPreference_$SharedPreferenceEditor_> deviceId() {
		return stringField("deviceId");
	}

	public h<SharedPreference_$SharedPreferenceEditor_> deviceWidth() {
		return intField("deviceWidth");
	}

	/**
	 * Same key that InMemoryRepository.getEvent and setEvent reach through pref.event().
	 */
	public n<SharedPreference_$SharedPreferenceEditor_> event() {
		return stringField("event");
	}

	public c_2<SharedPreference_$SharedPreferenceEditor_> firstLaunch() {
		return booleanField(
				"firstLaunch");
	}

	public n<SharedPreference_$SharedPreferenceEditor_> gcmId() {
		return stringField(
				"gcmId");
	}

	/**
	 * The only long-valued setting, hence longField.
	 */
	public j<SharedPreference_$SharedPreferenceEditor_> lastSeenEventId() {
		return longField("lastSeenEventId");
	}

	public n<SharedPreference_$SharedPreferenceEditor_> nextShowUpEventDateTimeStr() {
		return stringField("nextShowUpEventDateTimeStr");
	}

	public h<SharedPreference_$SharedPreferenceEditor_> readFeedCount() {
		return intField("readFeedCount");
	}

	public n<SharedPreference_$SharedPreferenceEditor_> searchHistory() {
		return stringField("searchHistory");
	}

	public h<SharedPreference_$SharedPreferenceEditor_> totalDailyFeedCount() {
		return intField("totalDailyFeedCount");
	}

	public n<SharedPreference_$SharedPreferenceEditor_> user() {
		return stringField("user");
	}

	public n<SharedPreference_$SharedPreferenceEditor_> userToken() {
		return stringField("userToken");
	}

	public f<SharedPreference_$SharedPreferenceEditor_> widthRatio() {
		return floatField("widthRatio");
	}
}
