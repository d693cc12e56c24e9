/*
 * Declares each stored setting as a method whose return type is that setting's value type.
 * SharedPreference_ and its editor expose a field for every name here.
 */
package com.lantania.custom.repository;

public interface SharedPreference {
		
	float actualDeviceHeight();

	float actualDeviceWidth();

	String dailyFeedDate();

	boolean dailyFeedPushNotification();

	float density();

	int densityDpi();

	int deviceHeight();

	String deviceId();

	int deviceWidth();

	String event();

	boolean firstLaunch();

	String gcmId();

	long lastSeenEventId();

	String nextShowUpEventDateTimeStr();

	int readFeedCount();

	String searchHistory();

	int totalDailyFeedCount();

	String user();

	String userToken();

	float widthRatio();
}
