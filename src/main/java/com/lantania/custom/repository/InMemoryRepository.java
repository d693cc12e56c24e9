/*
 * Holds app-wide session state in one process-wide instance: the current user and profile, the
 * selected tab, version values, a tracker, a cached event and the search history. init(Context)
 * must run first, because it stores the context, creates the instance and opens SharedPreference_;
 * getInstance returns null before then. The user and the event are read from preferences on first
 * access and then cached in fields, so later reads skip the preferences until the field is
 * cleared. The two k instances live in static fields, and their getters create them only if init
 * has not already done so.
 */
package com.lantania.custom.repository;

import android.content.Context;

import com.google.a.NamingPolicy;
import com.google.a.k;
import com.google.a.r;
import com.google.android.gms.analytics.o;
import com.lantania.custom.model.Event;
import com.lantania.custom.model.User;
import com.lantania.custom.model.UserProfile;
import com.lantania.custom.model.enums.TabType;
import com.lantania.custom.view.AvailableContext;

import java.util.ArrayList;
import java.util.List;

public class InMemoryRepository {
	/**
	 * Replaced by any non-null context passed to getCurrentUser(Context); getCurrentUserProfile
	 * reuses it.
	 */
	private static Context context;
	private static InMemoryRepository instance;
	private static k gsonForDeserialize;
	private static k gsonForSerialize;

	private Boolean userLeaved;
	private SharedPreference_ pref;
	private String versionName;
	private Integer versionCode;
	private TabType currentTabType = TabType.HOME;
	private User currentUser;
	private UserProfile currentUserProfile;
	private o tracker;
	private Event event;
	/**
	 * Starts as an empty list rather than null.
	 */
	private List<String> searchHistories = new ArrayList<String>();

	public static Context getContext() {
		return context;
	}

	/**
	 * Creates a plain k on first call if init has not run; after init this returns the instance
	 * that init made.
	 */
	public static k getGsonForDeserialize() {
		if (gsonForDeserialize == null)
			gsonForDeserialize = new k();
		return gsonForDeserialize;
	}

	/**
	 * Same lazy pattern as the deserializing getter, but configured with the
	 * lower-case-with-underscores naming policy and the date pattern shown.
	 */
	public static k getGsonForSerialize() {
		if (gsonForSerialize == null)
			gsonForSerialize = new r().a(NamingPolicy.LOWER_CASE_WITH_UNDERSCORES).a("EEE, dd MMM yyyy HH:mm:ss Z")
					.b();
		return gsonForSerialize;
	}

	public static InMemoryRepository getInstance() {
		return instance;
	}

	/**
	 * Overwrites both static k fields even if the lazy getters already set them, so objects handed
	 * out by earlier getter calls are no longer the ones returned.
	 */
	private void init() {
		this.pref = new SharedPreference_(context);
		gsonForSerialize = new r().a(NamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
				.a("EEE, dd MMM yyyy HH:mm:ss Z").b();
		gsonForDeserialize = new k();
	}

	/**
	 * Each call builds a fresh instance, which drops all cached user, event, tab and history state
	 * held by the previous one.
	 */
	public static void init(Context context) {
		InMemoryRepository.context = context;
		InMemoryRepository.instance = new InMemoryRepository();
		instance.init();
	}

	/**
	 * Keeps equals symmetric: a subclass that overrides this can refuse to equal a plain
	 * InMemoryRepository.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof InMemoryRepository;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof InMemoryRepository))
			return false;
		InMemoryRepository other = (InMemoryRepository) o;
		if (!other.canEqual(this))
			return false;
		Boolean this$userLeaved = getUserLeaved();
		Boolean other$userLeaved = other.getUserLeaved();
		if (this$userLeaved == null ? other$userLeaved != null : !this$userLeaved.equals(other$userLeaved))
			return false;
		SharedPreference_ this$pref = getPref();
		SharedPreference_ other$pref = other.getPref();
		if (this$pref == null ? other$pref != null : !this$pref.equals(other$pref))
			return false;
		String this$versionName = getVersionName();
		String other$versionName = other.getVersionName();
		if (this$versionName == null ? other$versionName != null : !this$versionName.equals(other$versionName))
			return false;
		Integer this$versionCode = getVersionCode();
		Integer other$versionCode = other.getVersionCode();
		if (this$versionCode == null ? other$versionCode != null : !this$versionCode.equals(other$versionCode))
			return false;
		TabType this$currentTabType = getCurrentTabType();
		TabType other$currentTabType = other.getCurrentTabType();
		if (this$currentTabType == null ? other$currentTabType != null
				: !this$currentTabType.equals(other$currentTabType))
			return false;
		User this$currentUser = getCurrentUser();
		User other$currentUser = other.getCurrentUser();
		if (this$currentUser == null ? other$currentUser != null : !this$currentUser.equals(other$currentUser))
			return false;
		// getCurrentUserProfile may call getCurrentUser(context) on either object, so a comparison
		// can load a user from preferences into both.
		UserProfile this$currentUserProfile = getCurrentUserProfile();
		UserProfile other$currentUserProfile = other.getCurrentUserProfile();
		if (this$currentUserProfile == null ? other$currentUserProfile != null
				: !this$currentUserProfile.equals(other$currentUserProfile))
			return false;
		o this$tracker = getTracker();
		o other$tracker = other.getTracker();
		if (this$tracker == null ? other$tracker != null : !this$tracker.equals(other$tracker))
			return false;
		// getEvent can likewise load the event from preferences, and it throws if no event is
		// cached and pref is null.
		Event this$event = getEvent();
		Event other$event = other.getEvent();
		if (this$event == null ? other$event != null : !this$event.equals(other$event))
			return false;
		List<String> this$searchHistories = getSearchHistories();
		List<String> other$searchHistories = other.getSearchHistories();
		// Two null lists count as equal; otherwise List.equals compares the elements in order.
		return this$searchHistories == null ? other$searchHistories == null : this$searchHistories
				.equals(other$searchHistories);
	}

	public TabType getCurrentTabType() {
		return currentTabType;
	}

	public User getCurrentUser() {
		return this.currentUser;
	}

	/**
	 * Passes flags about the context, pref and user state to Crashlytics.setBool at each step. It
	 * returns the cached user if there is one; otherwise it reads the user preference through
	 * getGsonForDeserialize and refreshes currentUserProfile from that user.
	 */
	public User getCurrentUser(Context context) {
		com.a.a.Crashlytics.setBool("this.context is null?", InMemoryRepository.context == null);
		com.a.a.Crashlytics.setBool(
				"this.context.available",
				InMemoryRepository.context instanceof AvailableContext ? ((AvailableContext) InMemoryRepository.context)
						.isAvailable() : true);
		com.a.a.Crashlytics.setBool("context is null?", context == null);
		com.a.a.Crashlytics.setBool("context.available",
				context instanceof AvailableContext ? ((AvailableContext) context).isAvailable() : true);
		// A null argument keeps the stored context, so callers may pass null once init has run.
		if (context != null) {
			InMemoryRepository.context = context;
		}
		com.a.a.Crashlytics.setBool("pref is null?", pref == null);
		// Rebuilds pref from the argument, not from the stored context, when pref is missing.
		if (pref == null) {
			pref = new SharedPreference_(context);
		}
		com.a.a.Crashlytics.setBool("currentUser is null?", currentUser == null);
		// Only an empty cache triggers a read, so a user set with setCurrentUser takes priority
		// over preferences until setCurrentUser(null) clears it.
		if (currentUser == null) {
			currentUser = getGsonForDeserialize().a(pref.user().d(), User.class);
			com.a.a.Crashlytics.setBool("currentUser deserialized?", currentUser != null);
			// nothing stored yet deserializes to null
			this.currentUserProfile = currentUser != null ? currentUser.getUserProfile() : null;
			com.a.a.Crashlytics.setBool("currentUserProfile deserialized?", currentUserProfile != null);
		}
		return this.currentUser;
	}

	public UserProfile getCurrentUserProfile() {
		// Reloads through getCurrentUser with the stored context. If a user is cached but the
		// profile is null, nothing is read and null is returned.
		if (currentUser == null || currentUserProfile == null) {
			getCurrentUser(context);
		}
		return currentUserProfile;
	}

	public Event getEvent() {
		// Reads the event preference only while the field is null and pref.event().a() is true. It
		// uses the static gsonForDeserialize field, not its getter, so init must have set it.
		if (event == null && pref.event().a()) {
			this.event = gsonForDeserialize.a(pref.event().d(), Event.class);
		}
		return event;
	}

	public SharedPreference_ getPref() {
		return pref;
	}

	public List<String> getSearchHistories() {
		return searchHistories;
	}

	public o getTracker() {
		return tracker;
	}

	public Boolean getUserLeaved() {
		return userLeaved;
	}

	public Integer getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	@Override
	public int hashCode() {
		// Mixes each field's hash in with the multiplier 59, using 0 for null. For example, with
		// userLeaved and pref both null the result goes 1*59+0=59, then 59*59+0=3481.
		int result = 1;
		Boolean $userLeaved = getUserLeaved();
		result = result * 59 + ($userLeaved == null ? 0 : $userLeaved.hashCode());
		SharedPreference_ $pref = getPref();
		result = result * 59 + ($pref == null ? 0 : $pref.hashCode());
		String $versionName = getVersionName();
		result = result * 59 + ($versionName == null ? 0 : $versionName.hashCode());
		Integer $versionCode = getVersionCode();
		result = result * 59 + ($versionCode == null ? 0 : $versionCode.hashCode());
		TabType $currentTabType = getCurrentTabType();
		result = result * 59 + ($currentTabType == null ? 0 : $currentTabType.hashCode());
		User $currentUser = getCurrentUser();
		result = result * 59 + ($currentUser == null ? 0 : $currentUser.hashCode());
		// As in equals, getCurrentUserProfile and getEvent here can load data from preferences.
		UserProfile $currentUserProfile = getCurrentUserProfile();
		result = result * 59 + ($currentUserProfile == null ? 0 : $currentUserProfile.hashCode());
		o $tracker = getTracker();
		result = result * 59 + ($tracker == null ? 0 : $tracker.hashCode());
		Event $event = getEvent();
		result = result * 59 + ($event == null ? 0 : $event.hashCode());
		List<String> $searchHistories = getSearchHistories();
		return result * 59 + ($searchHistories == null ? 0 : $searchHistories.hashCode());
	}

	public boolean isUserLeaved() {
		// A userLeaved that was never set reads as false here, while getUserLeaved returns null.
		return userLeaved == null ? false : userLeaved;
	}

	public void setCurrentTabType(TabType currentTabType) {
		this.currentTabType = currentTabType;
	}

	public void setCurrentUser(User currentUser) {
		this.currentUser = currentUser;
		// Keeps currentUserProfile in step with the user: it becomes the user's own profile, or
		// null when the user is cleared. A null user makes the next getCurrentUser(Context) reload
		// from preferences.
		if (currentUser != null) {
			this.currentUserProfile = currentUser.getUserProfile();
		} else {
			this.currentUserProfile = null;
		}
	}

	/**
	 * Changes only the profile; a later setCurrentUser overwrites it with that user's profile.
	 */
	public void setCurrentUserProfile(UserProfile currentUserProfile) {
		this.currentUserProfile = currentUserProfile;
	}

	public void setEvent(Event event) {
		this.event = event;
		// Passes the result of gsonForDeserialize.a(event) to pref.event().b, so both pref and
		// that static field must have been set by init.
		pref.event().b(gsonForDeserialize.a(event));
	}

	public void setPref(SharedPreference_ pref) {
		this.pref = pref;
	}

	public void setSearchHistories(List<String> searchHistories) {
		// Stores the given list object itself, so later changes made through either reference are
		// shared.
		this.searchHistories = searchHistories;
	}

	public void setTracker(o tracker) {
		this.tracker = tracker;
	}

	public void setUserLeaved(Boolean userLeaved) {
		this.userLeaved = userLeaved;
	}

	public void setVersionCode(Integer versionCode) {
		this.versionCode = versionCode;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	@Override
	public String toString() {

		// Builds the text through the getters, so printing can load the user, profile and event
		// from preferences just as equals does.
		return "InMemoryRepository(userLeaved=" + getUserLeaved() + ", pref=" + getPref() + ", versionName="
				+ getVersionName() + ", versionCode=" + getVersionCode() + ", currentTabType=" + getCurrentTabType()
				+ ", currentUser=" + getCurrentUser() + ", currentUserProfile=" + getCurrentUserProfile() + ", tracker="
				+ getTracker() + ", event=" + getEvent() + ", searchHistories=" + getSearchHistories() + ")";
	}
}
