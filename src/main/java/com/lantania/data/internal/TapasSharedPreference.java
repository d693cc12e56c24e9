/*
 * Persists app state in one private SharedPreferences file: login credentials, a Gson-serialized
 * User, id lists stored as JSON arrays, one id list stored as a semicolon-delimited string,
 * rate-me popup counters, version markers and assorted flags. Every read goes straight to the
 * preferences and every write goes through apply(), so the only state held in fields is the
 * context and the preference handle. Many methods read a value, change it and write it back.
 * userLogOff clears the per-user keys, while keys such as the rate-me counters, reader settings
 * and version markers remain.
 */
package com.lantania.data.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import timber.log.Timber;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantania.R;
import com.lantania.data.model.User;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TapasSharedPreference {

    private Context context;
    /**
     * Handle to the single backing file; every getter and setter here goes through it.
     */
    private SharedPreferences pref;
    private static final String VERSION_WHATS_NEW = "4.0.0";

    @Inject
    public TapasSharedPreference(Context context) {
        this.context = context;
        // The file is named after the app_name string resource, so changing that resource points
        // every key at a different, empty file.
        this.pref = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    /**
     * -1 stands for no logged-in user, and userLogOff writes it back.
     */
    public long getActivatedUserId() {
        return pref.getLong("userId", -1);
    }

    public String getActivatedAuthToken() {
        return pref.getString("authToken", null);
    }

    /**
     * Requires both a real user id and a non-empty token; either one alone counts as logged out.
     */
    public boolean isUserActivated() {
        return getActivatedUserId() != -1L
                && getActivatedAuthToken() != null && !getActivatedAuthToken().isEmpty();
    }

    public void userLogOff() {
        // Resets the per-user keys and sets userChanged to true so later isUserChanged checks see
        // the switch; the today-series id goes back to 0, the same default isAddedTodaySeriesId
        // compares against.
        pref.edit().putLong("userId", -1L)
                .putString("authToken", null)
                .putString("user", null)
                .putString("subscriptionIds", null)
                .putString("unmutedSeriesIds", null)
                .putString("tippingPromptIds", null)
                .putString("NEW_UPDATE_SERIES", null)
                .putLong("discoverTodaySeries", 0L)
                .putString("discoverGiftBox", null)
                .putBoolean("userChanged", true)
                .apply();
    }

    public void setActivateUser(long userId, String authToken) {
        pref.edit().putLong("userId", userId).putString("authToken", authToken).apply();
    }

    public void setAuthToken(String authToken) {
        pref.edit().putString("authToken", authToken).apply();
    }

    public void setUserData(User user) {
        pref.edit().putString("user", new Gson().toJson(user)).apply();
    }

    public User getUser() {
        String json = pref.getString("user", null);
        // With no stored JSON a fresh default User is returned instead of null.
        if (json == null) return new User();

        User user = new Gson().fromJson(json, User.class);
        // The sound preference lives under its own key, so it is copied onto the deserialized User
        // on each read and overrides any serialized value.
        user.setSoundActivated(isSoundActivated());

        return user;
    }

    public int getBalance() {
        User user = getUser();
        return user.getCurrentBalance();
    }

    public void setBalance(int currentBalance) {
        Gson gson = new Gson();
        String json = pref.getString("user", null);

        // Unlike getUser, this fails when no user is stored, because there is nothing to update.
        if (json == null) throw new IllegalArgumentException("User is not activated!");

        User user = gson.fromJson(json, User.class);
        user.setCurrentBalance(currentBalance);

        pref.edit().putString("user", gson.toJson(user)).apply();
    }

    public void addSubscriptionId(long seriesId) {
        List<Long> seriesIds = getSubscriptionIds();
        // ArrayList.add always returns true, so the id is appended and saved even when already
        // present; isMySubscription still works because contains ignores duplicates.
        if (seriesIds.add(seriesId)) {
            setSubscriptionIds(seriesIds);
        }
    }

    public void removeSubscriptionId(long seriesId) {
        List<Long> seriesIds = getSubscriptionIds();
        // The long argument is boxed, so this removes the first matching value rather than an
        // index; nothing is written when the id is absent.
        if (seriesIds.remove(seriesId)) {
            setSubscriptionIds(seriesIds);
        }
    }

    public void setSubscriptionIds(List<Long> seriesIds) {
        Type type = new TypeToken<ArrayList<Long>>() {
        }.getType();
        pref.edit().putString("subscriptionIds", new Gson().toJson(seriesIds, type)).apply();
    }

    public List<Long> getSubscriptionIds() {
        String subscriptions = pref.getString("subscriptionIds", null);
        Gson gson = new Gson();
        // The TypeToken makes Gson build an ArrayList whose elements come back as Long; without it
        // the numbers would be read as Double.
        Type type = new TypeToken<ArrayList<Long>>() {}.getType();
        return subscriptions != null ? gson.<List<Long>>fromJson(subscriptions, type) : new ArrayList<Long>();
    }

    public void setUnmutedSeriesIds(List<Long> seriesIds) {
        Type type = new TypeToken<ArrayList<Long>>() {
        }.getType();
        pref.edit().putString("unmutedSeriesIds", new Gson().toJson(seriesIds, type)).apply();
    }

    public List<Long> getUnmutedSeriesIds() {
        String unmutedSeries = pref.getString("unmutedSeriesIds", null);
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Long>>() {}.getType();
        return unmutedSeries != null ? gson.<List<Long>>fromJson(unmutedSeries, type) : new ArrayList<Long>();
    }

    public boolean isUnmutedSeries(long seriesId) {
        List<Long> unmutedSeries = getUnmutedSeriesIds();
        return unmutedSeries.contains(seriesId);
    }

    public boolean isMySubscription(long seriesId) {
        List<Long> subscriptions = getSubscriptionIds();
        return subscriptions.contains(seriesId);
    }

    public void setInviteCodeReward(int rewardCoin) {
        pref.edit().putInt("friendCodeReward", rewardCoin).apply();
    }

    public int getInviteCodeReward() {
        return pref.getInt("friendCodeReward", 200);
    }

    public void setInviteCodeState(boolean isOn) {
        pref.edit().putBoolean("friendCodeState", isOn).apply();
    }

    public boolean isInviteCodeOn() {
        return pref.getBoolean("friendCodeState", false);
    }

    /**
     * Coaching is needed while the tag's value is missing or empty; if the key holds a non-string,
     * getString throws ClassCastException, which is treated as already shown and overwritten with
     * a string so later reads succeed.
     */
    public boolean needCoaching(String coachTag) {
        String value;
        try {
            value = pref.getString(coachTag, "");
        } catch (ClassCastException e) {
            value = "DISABLED";
            disableCoaching(coachTag);
        }

        return value.isEmpty();
    }

    public void disableCoaching(String coachTag) {
        // Storing the tag itself gives a non-empty value, which is all needCoaching checks.
        pref.edit().putString(coachTag, coachTag).apply();
    }

    public int getInterstitialAdCount() {
        return pref.getInt("interstitialAdLimit", 5);
    }

    public void updateInterstitialAdCount(int value) {
        pref.edit().putInt("interstitialAdLimit", value).apply();
    }

    public boolean isEpisodeAlignedDesc() {
        // A value of 1 means descending; any other value, including the default 0, means
        // ascending.
        return pref.getInt(getAlignmentPrefId(), 0) == 1;
    }

    public void setEpisodeListAlignment(int alignment) {
        pref.edit().putInt(getAlignmentPrefId(), alignment).apply();
    }

    private String getAlignmentPrefId() {
        // The key is per user, e.g. user 42 gets "42;epListAlignment"; with nobody logged in it
        // becomes "-1;epListAlignment".
        return getActivatedUserId() + ";epListAlignment";
    }

    public long getDisabledAnnouncementId() {
        return pref.getLong("disabledAnnouncement", -1L);
    }

    public void disableAnnouncement(long announcementId) {
        pref.edit().putLong("disabledAnnouncement", announcementId).apply();
    }

    public void setAdvertisingId(String id) {
        Timber.d("setAdvertisingId = %s", id);
        pref.edit().putString("ifa", id).apply();
    }

    public String getAdvertisingId() {
        return pref.getString("ifa", null);
    }

    /**
     * Each call clears episodeRead, so the popup also needs an episode read afterwards, and counts
     * launches only while the cooldown has passed, stopping at 4, the exact value
     * isAvailableRateMeAppState requires.
     */
    public void addAppLaunchCount() {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("episodeRead", false);

        if (isAvailableRateMeTimeStamp()) {
            int count = pref.getInt("appLaunchCount", 0);
            if (count < 4) {
                count++;
                editor.putInt("appLaunchCount", count);
            }
        }

        editor.apply();
    }

    public void setEpisodeRead() {
        pref.edit().putBoolean("episodeRead", true).apply();
    }

    public void resetRateMePopupState() {
        // Zeroes the counters without touching the last-shown date, so the cooldown still applies.
        pref.edit().putInt("appLaunchCount", 0).putBoolean("episodeRead", false).apply();
    }

    public void rateMePopupShown(boolean isButtonPressed) {
        // Records when the popup was shown; isButtonPressed selects the 90-day cooldown instead of
        // the 14-day one in isAvailableRateMeTimeStamp.
        pref.edit()
                .putLong("rateMePopupLastShownDate", System.currentTimeMillis())
                .putBoolean("rateMeFeedback", isButtonPressed)
                .apply();
    }

    public void setNewAdState(long timeStamp) {
        pref.edit().putLong("lastCheckedAdTimeStamp", timeStamp).apply();
    }

    public long getLastCheckedAdTimeStamp() {
        return pref.getLong("lastCheckedAdTimeStamp", 0);
    }

    public boolean hasNewAd() {
        // True only when the stored value is exactly 0; a missing key reads as -1 here, so an
        // unset state counts as no new ad even though getLastCheckedAdTimeStamp reports 0 for it.
        return pref.getLong("lastCheckedAdTimeStamp", -1) == 0;
    }

    public void setWelcomeCoinAmount(int amount) {
        pref.edit().putInt("welcomeCoinAmount", amount).apply();
    }

    public int getWelcomeCoinAmount() {
        return pref.getInt("welcomeCoinAmount", 0);
    }

    public boolean isRateMePopupAvailable() {
        boolean isDebug = "prod".equals("beta");

        if (isDebug) {
            String result = String.format(Locale.getDefault(),
                    "RateMePopup State\nUser Group = %d, launchCount = %d, episodeRead = %b",
                    pref.getLong("userId", -1) % 4,
                    pref.getInt("appLaunchCount", 0),
                    pref.getBoolean("episodeRead", false));

            Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
            return isAvailableRateMeTimeStamp() && isAvailableRateMeAppState();

        } else {
            // All three must hold: the user's group matches the current month, the cooldown has
            // passed, and the launch count and episode-read flag are both set.
            return isAvailableRateMeUserGroup() && isAvailableRateMeTimeStamp() && isAvailableRateMeAppState();
        }
    }

    private boolean isAvailableRateMeAppState() {
        return pref.getInt("appLaunchCount", 0) == 4
                && pref.getBoolean("episodeRead", false);
    }

    private boolean isAvailableRateMeUserGroup() {
        SimpleDateFormat s = new SimpleDateFormat("MM", Locale.getDefault());
        int monthValue = Integer.valueOf(s.format(new Date(System.currentTimeMillis())));
        // The month 1 to 12 modulo 4 picks one of four groups, e.g. in May (5) group 1 is
        // eligible, so user 13 (13 % 4 = 1) qualifies; a user id of -1 gives -1 in Java and never
        // matches.
        int targetGroup = monthValue % 4;

        return pref.getLong("userId", -1) % 4 == targetGroup;
    }

    private boolean isAvailableRateMeTimeStamp() {
        int day = getRateMeTimeStampToDays();
        // Example: shown 20 days ago without the button press gives 20 > 14, so it is available
        // again; after a button press the limit is 90 and it is not. Never shown (-1) always
        // passes.
        int limit = pref.getBoolean("rateMeFeedback", false) ? 90 : 14;

        return day == -1 || day > limit;
    }

    private int getRateMeTimeStampToDays() {
        try {
            long longValue = pref.getLong("rateMePopupLastShownDate", -1);
            if (longValue == -1) return -1;

            // Whole days elapsed, truncated; any failure while reading, such as a stored value of
            // another type, is treated as never shown.
            return (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - longValue);

        } catch (Exception e) {
            return -1;
        }
    }

    public int getReaderSettings(String targetPref) {
        // targetPref is used directly as the key, so callers must pick names distinct from the
        // keys this class uses.
        return pref.getInt(targetPref, 0);
    }

    public void setReaderSettings(String targetPref, int value) {
        pref.edit().putInt(targetPref, value).apply();
    }

    private List<Long> getTippingPromptIds() {
        String json = pref.getString("tippingPromptIds", null);
        List<Long> ids = json != null ?
                new Gson().<List<Long>>fromJson(json, new TypeToken<ArrayList<Long>>() {}.getType()) : new ArrayList<Long>();
        return ids;
    }

    public boolean isTippingPromptShown(long seriesId) {
        return getTippingPromptIds().contains(seriesId);
    }

    public void setTippingPromptShown(long seriesId) {
        List<Long> ids = getTippingPromptIds();

        // Checked first, so each series id is stored at most once.
        if (!ids.contains(seriesId)) {
            ids.add(seriesId);
            pref.edit().putString("tippingPromptIds",
                    new Gson().toJson(ids, new TypeToken<ArrayList<Long>>() {
                    }.getType())).apply();
        }
    }

    public boolean needWhatsNew() {
        return "4.0.3".contains(VERSION_WHATS_NEW)
                && !"4.0.3".contains(pref.getString("whatsNew", "3.0.0"));
    }

    public void disableWhatsNew() {
        pref.edit().putString("whatsNew", "4.0.3").apply();
    }

    /**
     * Example with build "4.0.3" (40003): a current version of 4.0.3 or older records 40003 and
     * returns true; 4.1.0 (40100) returns true only if "version" already holds 40100, as set by
     * updateLatestAppVersion.
     */
    public boolean isLatestAppVersion(String currentVersion) {
        int current = getVersionNumber(currentVersion);
        int latest = getBuildVersionNumber();

        if (current <= latest) {
            updateLatestAppVersion(getBuildVersionName());
            return true;
        }

        return pref.getInt("version", getBuildVersionNumber()) == current;
    }

    public void updateLatestAppVersion(String version) {
        pref.edit().putInt("version", getVersionNumber(version)).apply();
    }

    private int getVersionNumber(String version) {
        String[] splitVersion = version.split("\\.");
        if (splitVersion.length != 3) throw new IllegalArgumentException("Version format must be x.y.z");

        // Packs x.y.z into one int, e.g. "4.0.3" gives 4*10000 + 0*100 + 3 = 40003; input without
        // exactly three dot-separated parts throws, and a non-numeric part throws
        // NumberFormatException.
        return Integer.valueOf(splitVersion[0]) * 10000
                + Integer.valueOf(splitVersion[1]) * 100
                + Integer.valueOf(splitVersion[2]);
    }

    private int getBuildVersionNumber() {
        return getVersionNumber(getBuildVersionName());
    }

    private String getBuildVersionName() {
        String name = "4.0.3";

        // Drops the text after the last hyphen, e.g. "4.0.3-beta" becomes "4.0.3", so
        // getVersionNumber sees three numeric parts; a hyphen at index 0 is left in place.
        return name.lastIndexOf("-") > 0 ?
                name.substring(0, name.lastIndexOf("-")) : name;
    }

    public boolean isFirstLaunch() {
        return pref.getBoolean("firstLaunch", true);
    }

    public void setFirstLaunch(boolean isFirstLaunch) {
        // Whichever value is passed is stored; until the first call isFirstLaunch reports true.
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("firstLaunch", isFirstLaunch);

        editor.apply();
    }

    public void setGoogleSignIn(boolean signIn){
        pref.edit().putBoolean("googleSignIn", signIn).apply();
    }

    public boolean isGoogleSigned(){
        return pref.getBoolean("googleSignIn",false);
    }

    public void setMessageToken(String token) {
        pref.edit().putString("messageToken", token).apply();
    }

    public String getMessageToken() {
        // Gives an empty string rather than null when no token is stored, unlike getAdvertisingId.
        return pref.getString("messageToken", "");
    }

    public void setUserChanged(boolean userChanged) {
        pref.edit().putBoolean("userChanged", userChanged).apply();
    }

    public boolean isUserChanged() {
        return pref.getBoolean("userChanged", false);
    }

    public void setBookmarksChanged(boolean bookmarksChanged) {
        pref.edit().putBoolean("subscriptionChanged", bookmarksChanged).apply();
    }

    public boolean isBookmarksChanged() {
        return pref.getBoolean("subscriptionChanged", false);
    }

    public void setDownloadsChanged(boolean downloadsChanged) {
        pref.edit().putBoolean("downloadsChanged", downloadsChanged).apply();
    }

    public boolean isDownloadsChanged() {
        return pref.getBoolean("downloadsChanged", false);
    }

    public void setScreenSize(int width, int height) {
        // Both sizes go in one edit; each reads 0 until this has been called.
        pref.edit().putInt("screenWidth", width)
                .putInt("screenHeight", height)
                .apply();
    }

    public int getScreenWidth() {
        return pref.getInt("screenWidth", 0);
    }

    public int getScreenHeight() {
        return pref.getInt("screenHeight", 0);
    }

    public boolean needInterstitial() {
        return pref.getBoolean("needInterstitial", false);
    }

    public void setNeedInterstitial(boolean needInterstitial) {
        pref.edit().putBoolean("needInterstitial", needInterstitial).apply();
    }

    public boolean isDownloadWifiOnly() {
        return pref.getBoolean("pref_key_dn_wifi_only", false);
    }

    public void setDownloadWifiOnly(boolean isDownloadWifiOnly) {
        pref.edit().putBoolean("pref_key_dn_wifi_only", isDownloadWifiOnly).apply();
    }

    public void setAmazonMerchLink(String merchLink) {
        pref.edit().putString("amazonMerchLink", merchLink).apply();
    }

    public String getAmazonMerchLink() {
        return pref.getString("amazonMerchLink",
                "https://www.amazon.com/s?node=7141123011&amp;field-brandtextbin=Tapas+Media");
    }

    public void setNewUpdateSeries(List<Long> series) {
        // Replaces the whole list: the null prefix makes the string start from a lone ";".
        setNewUpdateSeries(series, null);
    }

    public void addNewUpdateSeries(List<Long> series) {
        // Appends to the existing string, so an id already present can appear twice.
        String prefix = getNewUpdateSeries();
        setNewUpdateSeries(series, prefix);
    }

    public String getNewUpdateSeries() {
        // Format is ";id;id;...;", e.g. ids 12 and 34 give ";12;34;"; the default ";" means an
        // empty list.
        return pref.getString("NEW_UPDATE_SERIES", ";");
    }

    public boolean containsNewUpdateSeries(long seriesId) {
        // Wrapping the id in separators keeps 12 from matching inside 112.
        return getNewUpdateSeries().contains(wrapSeparators(seriesId));
    }

    public void markNewUpdateSeriesAsSeen(long seriesId) {
        String series = getNewUpdateSeries();
        // String.replace skips overlapping matches: ";12;12;" becomes ";12;" after one pass, so
        // the loop repeats until none is left, ending at ";".
        while (series.contains(wrapSeparators(seriesId))) {
            series = series.replace(wrapSeparators(seriesId), ";");
        }
        // An empty list with the edited string as prefix writes that string back unchanged.
        setNewUpdateSeries(Collections.<Long>emptyList(), series);
    }

    private String wrapSeparators(long id) {
        return ";" + id + ";";
    }

    private void setNewUpdateSeries(List<Long> seriesList, String prefix) {
        pref.edit().putString("NEW_UPDATE_SERIES", joinIdsWithSeparator(seriesList, prefix)).apply();
    }

    private String joinIdsWithSeparator(List<Long> ids, String prefix) {
        StringBuilder sb = new StringBuilder(prefix == null ? ";" : prefix);
        for (Long id : ids) {
            sb.append(id).append(";");
        }

        return sb.toString();
    }

    public boolean isSoundActivated() {
        return pref.getBoolean("pref_key_sound_effects", true);
    }

    public void setSoundActivated(boolean activated) {
        pref.edit().putBoolean("pref_key_sound_effects", activated).apply();
    }

    public int getDefaultTippingAmount() {
        return pref.getInt("defaultTippingAmount", 50);
    }

    public void setDefaultTippingAmount(int rewardTip) {
        pref.edit().putInt("defaultTippingAmount", rewardTip).apply();
    }

    public void setTodaySeriesId(long id) {
        pref.edit().putLong("discoverTodaySeries", id).apply();
    }

    public boolean isAddedTodaySeriesId(long seriesId) {
        // 0 is the unset value written by userLogOff, so passing 0 reports true while no today
        // series is stored.
        return seriesId == pref.getLong("discoverTodaySeries", 0L);
    }

    public Long getTodaySeriesId() {
        return pref.getLong("discoverTodaySeries", 0L);
    }

    public void addGiftBoxSeriesId(long seriesId) {
        List<Long> seriesIds = getGiftBoxSeriesList();
        // As with subscriptions, add always succeeds, so duplicates are appended and saved.
        if (seriesIds.add(seriesId)) {
            Type type = new TypeToken<ArrayList<Long>>() {}.getType();
            pref.edit().putString("discoverGiftBox", new Gson().toJson(seriesIds, type)).apply();
        }
    }

    public boolean isAddedGiftBoxSeries(long seriesId) {
        return getGiftBoxSeriesList().contains(seriesId);
    }

    public void removeOldGiftBoxIds(List<Long> validSeriesIds) {
        List<Long> seriesIds = getGiftBoxSeriesList();

        // An empty stored list is left as is and nothing is written.
        if (!seriesIds.isEmpty()) {
            Iterator<Long> seriesIterator = seriesIds.iterator();
            while (seriesIterator.hasNext()) {
                if (!validSeriesIds.contains(seriesIterator.next())) {
                    // Removing through the iterator avoids ConcurrentModificationException; only
                    // ids also present in validSeriesIds remain.
                    seriesIterator.remove();
                }
            }

            Type type = new TypeToken<ArrayList<Long>>() {}.getType();
            pref.edit().putString("discoverGiftBox", new Gson().toJson(seriesIds, type)).apply();
        }
    }

    public List<Long> getGiftBoxSeriesList() {
        String seriesIdArray = pref.getString("discoverGiftBox", null);
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Long>>() {}.getType();
        return seriesIdArray != null ? gson.<List<Long>>fromJson(seriesIdArray, type) : new ArrayList<Long>();
    }
}
