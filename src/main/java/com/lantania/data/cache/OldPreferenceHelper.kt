/*
 * Keeps app, account and reminder state in one SharedPreferences instance. Each value is a Kotlin
 * property whose getter reads with a fallback default and whose setter opens an editor, writes and
 * calls apply(). Structured values such as the profile, balance, id lists and reminder days are
 * stored as JSON through Gson and parsed again on every read, so a caller that changes a list must
 * assign a new list back. The version check and the rate-me popup decision combine several stored
 * values, and userLogOff resets the account-bound keys in one edit so later reads fall back to
 * their defaults.
 */
package com.lantania.data.cache

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lantania.data.R
import com.lantania.data.model.app.AppSettingsEntity
import com.lantania.data.model.app.BrowseFilterEntity
import com.lantania.data.model.purchase.BalanceStatusEntity
import com.lantania.data.model.user.UserEntity
import com.lantania.extensions.TapasGson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.threeten.bp.DayOfWeek

/**
 * The context is used here only to load the default reminder message from resources; the
 * preferences instance is public, so other code can also read and write its keys directly.
 */
class OldPreferenceHelper constructor(private val context: Context, val instance: SharedPreferences) {
    /**
     * Keys under which each value is stored; changing a string here leaves data already written
     * under the old key unread.
     */
    companion object {
        // version name of this build
        private const val APP_VERSION_NAME = "5.3.5"
        private const val ONB_KEY_FIRST_LAUNCH = "firstLaunch"
        private const val ONB_KEY_USER_ID = "userId"
        private const val ONB_KEY_AUTH_TOKEN = "authToken"
        private const val ONB_KEY_USER_PROFILE = "pref-user"
        private const val ONB_KEY_BALANCE = "pref-userBalance-entity"
        private const val ONB_KEY_GIFT_BOX = "discoverGiftBox"
        private const val ONB_KEY_NEW_UPDATE_SERIES = "NEW_UPDATE_SERIES"
        private const val ONB_KEY_APP_SETTINGS = "appSettings"
        private const val ONB_KEY_BROWSE_FILTER = "browseFilterList"
        private const val ONB_KEY_USER_MASTER_KEY_NUM = "userMasterKeyCnt"
        private const val ONB_KEY_MASTER_KEY_NEWBIE = "masterKeyNewbie"
        private const val ONB_KEY_MESSAGE_TOKEN = "messageToken"
        private const val ONB_KEY_DOWNLOAD_OVER_WIFI = "pref_key_dn_wifi_only"
        private const val ONB_KEY_EPISODE_READ = "episodeRead"
        private const val ONB_KEY_TAPJOY = "tapjoyState"
        private const val ONB_KEY_THEOREMREACH = "theoremreachState"
        private const val ONB_KEY_REWARD_VIDEO_CAP = "rewardedVideoHourlyCap"
        private const val ONB_KEY_REWARD_VIDEO_LAST_USE = "lastCheckedAdTimeStamp"
        private const val ONB_KEY_IFA = "ifa"
        private const val ONB_KEY_APP_LAUNCH_COUNT = "appLaunchCount"
        private const val ONB_KEY_RATEME_TIMESTAMP = "rateMePopupLastShownDate"
        private const val ONB_KEY_RATEME_FEEDBACK = "rateMeFeedback"
        private const val ONB_KEY_VERSION = "version"
        private const val ONB_KEY_WHATSNEW_VER = "whatsNew"
        private const val ONB_KEY_NEW_GENRES = "hasUserGenres"
        private const val ONB_KEY_MY_SUBSCRIPTIONS = "subscriptionIds"
        private const val ONB_KEY_REMOVED_SUBSCRIPTIONS = "removedSubscriptionIds"
        private const val ONB_KEY_UNMUTED_SERIES = "unmutedIds"
        private const val ONB_KEY_LIBRARY_MENU = "newLibraryMenuState"
        private const val ONB_KEY_LIBRARY_UPDATE_TIMESTAMP = "libUpdateTimestamp"
        private const val ONB_KEY_LIBRARY_RECENT_HIDDEN = "libHiddenRecently"
        private const val ONB_KEY_LIBRARY_RECENT_CLEAR_DATE = "libRecentlyClearDate"
        private const val ONB_KEY_LATEST_ANNOUNCEMENT = "disabledAnnouncement"
        private const val ONB_KEY_SORTING_OPTION_ON = "saveSortOption"
        private const val ONB_KEY_READING_OPTION_ON = "infinityReadingOption"
        private const val ONB_KEY_FEED_NOTI_STATE = "feedReminderState"
        private const val ONB_KEY_FEED_NOTI_TIME = "feedReminderTime"
        private const val ONB_KEY_FEED_NOTI_MSG = "feedReminderMsg"
        private const val ONB_KEY_FEED_NOTI_DAY = "feedReminderDay"
        private const val ONB_KEY_FEED_NOTI_START = "feedReminderStart"
        private const val ONB_KEY_SUBSCRIBE_TOOLTIP_SHOWN = "tooltipSeriesShownCnt"
        private const val ONB_KEY_NOTIFICATION = "notification"
        private const val ONB_KEY_FRIEND_CODE_STATE = "friendCodeState"
        private const val ONB_KEY_FRIEND_CODE_REWARD = "friendCodeReward"
        private const val ONB_KEY_WELCOME_COIN_AMOUNT = "welcomeCoinAmount"
        private const val ONB_KEY_COMMON_MIN_REWARD = "commonMinReward"
        private const val ONB_KEY_AMAZON_MERCH_LINK = "amazonMerchLink"
        private const val ONB_KEY_STARTER_PACK_BANNER = "starterPackBannerAvailable"
        private const val ONB_KEY_MONDAY_INK_ENABLE_STATE = "mondayInkOn"
        private const val ONB_KEY_MONDAY_INK_MAX = "mondayInkMax"
    }

    /**
     * -1 marks that no user is signed in; userActivated and the per-user episode alignment key
     * both derive from this value.
     */
    var userId: Long
        get() = instance.getLong(ONB_KEY_USER_ID, -1L)
        set(userId) = with(instance.edit()) {
            putLong(ONB_KEY_USER_ID, userId)
            apply()
        }

    /**
     * Folds the current user id into the key so each account keeps its own alignment choice; user
     * 42 reads "42;epListAlignment", and every signed-out state shares "-1;epListAlignment".
     */
    private val episodeAlignStateKey: String
        get() = "$userId;epListAlignment"

    var firstLaunch: Boolean
        get() = instance.getBoolean(ONB_KEY_FIRST_LAUNCH, true)
        set(firstLaunch) = with(instance.edit()) {
            putBoolean(ONB_KEY_FIRST_LAUNCH, firstLaunch)
            apply()
        }
    /**
     * Yields true only when the build name contains the 5.3.0 text and does not contain the name
     * last stored by disableWhatsNew, or "3.0.0" when none is stored; both tests are substring
     * checks, not numeric comparisons.
     */
    val showWhatsNew: Boolean
        get() = if (APP_VERSION_NAME.contains("5.3.0"))
            !APP_VERSION_NAME.contains(instance.getString(ONB_KEY_WHATSNEW_VER, null) ?: "3.0.0")
        else false

    /**
     * Storing the current build name makes the build name contain the stored name, so showWhatsNew
     * reads false for this build from then on.
     */
    fun disableWhatsNew() = with(instance.edit()) {
        putString(ONB_KEY_WHATSNEW_VER, APP_VERSION_NAME)
        apply()
    }

    var latestAnnouncementId: Long
        get() = instance.getLong(ONB_KEY_LATEST_ANNOUNCEMENT, -1)
        set(lastAnnouncementId) = with(instance.edit()) {
            putLong(ONB_KEY_LATEST_ANNOUNCEMENT, lastAnnouncementId)
            apply()
        }
    /**
     * True as soon as any id other than -1 is stored, and false again after userLogOff writes -1.
     */
    val userActivated: Boolean
        get() = userId != -1L

    // User Related
    fun activateUser(userId: Long, authToken: String) = with(instance.edit()) {
        // Writes the id and token in a single editor, so both land in one apply; using the two
        // setters instead would apply two separate edits.
        putLong(ONB_KEY_USER_ID, userId)
        putString(ONB_KEY_AUTH_TOKEN, authToken)
        apply()
    }

    /**
     * A missing token reads as an empty string rather than null, so callers test for emptiness.
     */
    var authToken: String
        get() = instance.getString(ONB_KEY_AUTH_TOKEN, null) ?: ""
        set(authToken) = with(instance.edit()) {
            putString(ONB_KEY_AUTH_TOKEN, authToken)
            apply()
        }

    /**
     * With no stored JSON the getter returns UserEntity(-1L), never null; a fresh Gson is built on
     * each access.
     */
    var user: UserEntity
        get() {
            val raw = instance.getString(ONB_KEY_USER_PROFILE, null)
            return if (raw != null) Gson().fromJson(raw, UserEntity::class.java) else UserEntity(-1L)
        }
        set(profile) = with(instance.edit()) {
            putString(ONB_KEY_USER_PROFILE, Gson().toJson(profile))
            apply()
        }

    /**
     * Falls back to a default-constructed BalanceStatusEntity when nothing is stored, for example
     * after userLogOff removes the key.
     */
    var userBalance: BalanceStatusEntity
        get() {
            val raw = instance.getString(ONB_KEY_BALANCE, null)
            return if (raw != null) Gson().fromJson(raw, BalanceStatusEntity::class.java) else BalanceStatusEntity()
        }
        set(profile) = with(instance.edit()) {
            putString(ONB_KEY_BALANCE, Gson().toJson(profile))
            apply()
        }

    /**
     * Reads, copies, appends and writes the whole list back; there is no check for an id already
     * present, so adding 7 twice stores [7, 7].
     */
    fun addSubscriptionId(seriesId: Long) {
        subscriptionIds = subscriptionIds.toMutableList().apply { add(seriesId) }
    }

    /**
     * Records the id in the removed list before dropping it from the subscriptions;
     * MutableList.remove drops only the first match, so with [7, 7] one 7 remains.
     */
    fun removeSubscriptionId(seriesId: Long) {
        removedSubscriptionIds = removedSubscriptionIds.toMutableList().apply { add(seriesId) }
        subscriptionIds = subscriptionIds.toMutableList().apply { remove(seriesId) }
    }

    /**
     * Same read-copy-write pattern as the subscription list, under the unmuted key.
     */
    fun addUnmutedSeries(seriesId: Long) {
        unmutedSeriesIds = unmutedSeriesIds.toMutableList().apply { add(seriesId) }
    }

    fun removeUnmutedSeries(seriesId: Long) {
        unmutedSeriesIds = unmutedSeriesIds.toMutableList().apply { remove(seriesId) }
    }

    fun isMySubscription(seriesId: Long): Boolean = subscriptionIds.contains(seriesId)
    fun isUnmutedSeries(seriesId: Long): Boolean = unmutedSeriesIds.contains(seriesId)

    /**
     * Each read parses the stored JSON into a new list, and an absent key gives an empty list; the
     * setter serializes the whole list, so [3, 9] is stored as "[3,9]".
     */
    var subscriptionIds: List<Long>
        get() {
            val listString = instance.getString(ONB_KEY_MY_SUBSCRIPTIONS, null)
            var list = listOf<Long>()
            if (listString != null) {
                val type = object : TypeToken<ArrayList<Long>>() {}.type
                list = Gson().fromJson(listString, type)
            }
            return list
        }
        set(ids) = with(instance.edit()) {
            val string = Gson().toJson(ids)
            putString(ONB_KEY_MY_SUBSCRIPTIONS, string)
            apply()
        }

    /**
     * Same storage pattern as subscriptionIds under its own key; userLogOff does not reset this
     * key.
     */
    var removedSubscriptionIds: List<Long>
        get() {
            val listString = instance.getString(ONB_KEY_REMOVED_SUBSCRIPTIONS, null)
            var list = listOf<Long>()
            if (listString != null) {
                val type = object : TypeToken<ArrayList<Long>>() {}.type
                list = Gson().fromJson(listString, type)
            }
            return list
        }
        set(ids) = with(instance.edit()) {
            val string = Gson().toJson(ids)
            putString(ONB_KEY_REMOVED_SUBSCRIPTIONS, string)
            apply()
        }

    var unmutedSeriesIds: List<Long>
        get() {
            val listString = instance.getString(ONB_KEY_UNMUTED_SERIES, null)
            var list = listOf<Long>()
            if (listString != null) {
                val type = object : TypeToken<ArrayList<Long>>() {}.type
                list = Gson().fromJson(listString, type)
            }
            return list
        }
        set(ids) = with(instance.edit()) {
            val string = Gson().toJson(ids)
            putString(ONB_KEY_UNMUTED_SERIES, string)
            apply()
        }

    /**
     * Without stored JSON a fixed default of seven ids is built in this order; once a reordered
     * list is saved, that order wins until userLogOff removes the key.
     */
    var libraryMenuList: List<Int>
        get() {
            val listString = instance.getString(ONB_KEY_LIBRARY_MENU, null)
            val list: MutableList<Int>
            if (listString != null) {
                val type = object : TypeToken<List<Int>>() {}.type
                list = Gson().fromJson(listString, type)
            } else {
                // default menu item ids
                list = ArrayList()
                list.add(-100)
                list.add(-101)
                list.add(-102)
                list.add(-103)
                list.add(-104)
                list.add(-105)
                list.add(-106)
            }
            return list
        }
        set(value) = with(instance.edit()) {
            putString(ONB_KEY_LIBRARY_MENU, Gson().toJson(value))
            apply()
        }

    /**
     * The clear time and the removal of the stored hidden-recent entry happen in one edit, since
     * putString with null removes a key, so both change together.
     */
    var libraryRecentlyClearedTimestamp: Long
        get() = instance.getLong(ONB_KEY_LIBRARY_RECENT_CLEAR_DATE, 0L)
        set(value) = with(instance.edit()) {
            putString(ONB_KEY_LIBRARY_RECENT_HIDDEN, null)
            putLong(ONB_KEY_LIBRARY_RECENT_CLEAR_DATE, value)
            apply()
        }

    /**
     * Stores the integer form, so "5.4.0" becomes 50400; a name not in x.y.z form throws before
     * anything is written.
     */
    fun updateLatestAppVersion(versionName: String) = with(instance.edit()) {
        putInt(ONB_KEY_VERSION, getVersionNumber(versionName))
        apply()
    }

    /**
     * A given version at or below this build stores the build number and returns true. Above it,
     * the result is true only if that same number was stored earlier. With build 50305, "5.4.0"
     * gives 50400 while the stored value defaults to 50305, so the result is false; after
     * updateLatestAppVersion("5.4.0") the same call returns true.
     */
    fun isLatestAppVersion(versionName: String): Boolean {
        val versionNumber = getVersionNumber(versionName)
        if (versionNumber <= buildVersionNumber) {
            with(instance.edit()) {
                putInt(ONB_KEY_VERSION, buildVersionNumber)
                apply()
            }
        } else if (instance.getInt(ONB_KEY_VERSION, buildVersionNumber) != versionNumber) {
            return false
        }
        return true
    }

    /**
     * Weights the parts by 10000, 100 and 1, so "5.3.5" gives 50305; the order holds only while
     * the minor and patch parts stay below 100, and a non-numeric part makes toInt throw
     * NumberFormatException.
     */
    private fun getVersionNumber(versionName: String): Int {
        val nums = versionName.split(".").toList()
        if (nums.size != 3) throw IllegalArgumentException("Version format must be x.y.z")

        return nums[0].toInt() * 10000 + nums[1].toInt() * 100 + nums[2].toInt()
    }

    /**
     * Cuts the name at its first hyphen, so "5.3.5-beta" is read as "5.3.5" before conversion.
     */
    private val buildVersionNumber: Int
        get() {
            var version = APP_VERSION_NAME
            if (version.indexOf("-") > 0) {
                version = version.substring(0, version.indexOf("-"))
            }
            return getVersionNumber(version)
        }

    /**
     * Nullable: with no stored string the getter returns null instead of a default. Both
     * directions use the shared app Gson from the extensions package rather than a plain Gson, so
     * reads and writes stay consistent.
     */
    var appSettings: AppSettingsEntity?
        get() = instance.getString(ONB_KEY_APP_SETTINGS, null)
            ?.let { TapasGson.forApp().fromJson(it, AppSettingsEntity::class.java) }
        set(settings) = with(instance.edit()) {
            putString(ONB_KEY_APP_SETTINGS, TapasGson.forApp().toJson(settings))
            apply()
        }

    /**
     * A missing or blank string yields an empty list; otherwise the JSON is parsed as a list of
     * BrowseFilterEntity.
     */
    var browseFilters: List<BrowseFilterEntity>
        get() {
            val gson = TapasGson.forApp()
            val filters = instance.getString(ONB_KEY_BROWSE_FILTER, null)
            return if (filters.isNullOrBlank()) emptyList()
            else gson.fromJson(filters, object : TypeToken<ArrayList<BrowseFilterEntity>>() {}.type)
        }
        set(filters) = with(instance.edit()) {
            putString(ONB_KEY_BROWSE_FILTER, TapasGson.forApp().toJson(filters))
            apply()
        }

    var masterKeyNewbie: Boolean
        get() = instance.getBoolean(ONB_KEY_MASTER_KEY_NEWBIE, false)
        set(newbie) {
            with(instance.edit()) {
                putBoolean(ONB_KEY_MASTER_KEY_NEWBIE, newbie)
                apply()
            }
        }

    var starterPackBannerAvailable: Boolean
        get() = instance.getBoolean(ONB_KEY_STARTER_PACK_BANNER, false)
        set(available) = with(instance.edit()) {
            putBoolean(ONB_KEY_STARTER_PACK_BANNER, available)
            apply()
        }

    /**
     * Reset to 0 by userLogOff, together with the newbie flag set back to false.
     */
    var unusedMasterKeyCount: Int
        get() = instance.getInt(ONB_KEY_USER_MASTER_KEY_NUM, 0)
        set(count) = with(instance.edit()) {
            putInt(ONB_KEY_USER_MASTER_KEY_NUM, count)
            apply()
        }

    var downloadWifiOnly: Boolean
        get() = instance.getBoolean(ONB_KEY_DOWNLOAD_OVER_WIFI, false)
        set(isOn) = with(instance.edit()) {
            putBoolean(ONB_KEY_DOWNLOAD_OVER_WIFI, isOn)
            apply()
        }

    /**
     * A missing token reads as an empty string, as with authToken.
     */
    var messageToken: String
        get() = instance.getString(ONB_KEY_MESSAGE_TOKEN, null) ?: ""
        set(token) = with(instance.edit()) {
            putString(ONB_KEY_MESSAGE_TOKEN, token)
            apply()
        }

    /**
     * Stores only a flag that the channel was made; nothing here creates the channel.
     */
    var notificationChannelCreated: Boolean
        get() = instance.getBoolean(ONB_KEY_NOTIFICATION, false)
        set(on) = with(instance.edit()) {
            putBoolean(ONB_KEY_NOTIFICATION, on)
            apply()
        }

    /**
     * addAppLaunchCount and resetRateMePopupState both set this back to false, so it stays true
     * only from a read until the next of those calls.
     */
    var haveBeenEpisodeRead: Boolean
        get() = instance.getBoolean(ONB_KEY_EPISODE_READ, false)
        set(isRead) = with(instance.edit()) {
            putBoolean(ONB_KEY_EPISODE_READ, isRead)
            apply()
        }

    var theoremreachOn: Boolean
        get() = instance.getBoolean(ONB_KEY_THEOREMREACH, false)
        set(isOn) = with(instance.edit()) {
            putBoolean(ONB_KEY_THEOREMREACH, isOn)
            apply()
        }

    var tapjoyOn: Boolean
        get() = instance.getBoolean(ONB_KEY_TAPJOY, false)
        set(isOn) = with(instance.edit()) {
            putBoolean(ONB_KEY_TAPJOY, isOn)
            apply()
        }

    var rewardedVideoHourlyCap: Int
        get() = instance.getInt(ONB_KEY_REWARD_VIDEO_CAP, 0)
        set(cap) = with(instance.edit()) {
            putInt(ONB_KEY_REWARD_VIDEO_CAP, cap)
            apply()
        }

    /**
     * Reset to 0 by userLogOff.
     */
    var lastCheckedAdTimeStamp: Long
        get() = instance.getLong(ONB_KEY_REWARD_VIDEO_LAST_USE, 0L)
        set(timestamp) = with(instance.edit()) {
            putLong(ONB_KEY_REWARD_VIDEO_LAST_USE, timestamp)
            apply()
        }

    /**
     * May be null; writing null removes the key.
     */
    var advertisingId: String?
        get() = instance.getString(ONB_KEY_IFA, null)
        set(ifa) = with(instance.edit()) {
            putString(ONB_KEY_IFA, ifa)
            apply()
        }

    fun addAppLaunchCount()= with(instance.edit()) {
        // Clears the episode-read flag on every call. The count rises only while the rate-me wait
        // has passed and the count is under 4, so it stops at 4, the exact value rateMeAppState
        // looks for. The condition reads appLaunchCount from values stored before this edit
        // applies.
        putBoolean(ONB_KEY_EPISODE_READ, false)
        if (rateMeTargetTime() && appLaunchCount < 4) putInt(
            ONB_KEY_APP_LAUNCH_COUNT,
            appLaunchCount + 1
        )
        apply()
    }

    var appLaunchCount: Int
        get() = instance.getInt(ONB_KEY_APP_LAUNCH_COUNT, 0)
        set(count) = with(instance.edit()) {
            putInt(ONB_KEY_APP_LAUNCH_COUNT, count)
            apply()
        }

    /**
     * Returns both inputs of rateMeAppState to their start, so the popup again needs four counted
     * launches and a read.
     */
    fun resetRateMePopupState()= with(instance.edit()) {
        putInt(ONB_KEY_APP_LAUNCH_COUNT, 0)
        putBoolean(ONB_KEY_EPISODE_READ, false)
        apply()
    }

    /**
     * Stores the current time as the last shown time, together with whether feedback was given;
     * the feedback flag sets the wait in rateMeTargetTime to 90 days with feedback and 14 without.
     */
    fun rateMePopupShown(feedback: Boolean)= with(instance.edit()) {
        putLong(ONB_KEY_RATEME_TIMESTAMP, System.currentTimeMillis())
        putBoolean(ONB_KEY_RATEME_FEEDBACK, feedback)
        apply()
    }

    /**
     * -1 means never shown, which the days conversion below turns into -1 and rateMeTargetTime
     * treats as no wait.
     */
    var lastRateMeShownTimestamp: Long
        get() = instance.getLong(ONB_KEY_RATEME_TIMESTAMP, -1L)
        set(timestamp) = with(instance.edit()) {
            putLong(ONB_KEY_RATEME_TIMESTAMP, timestamp)
            apply()
        }

    /**
     * Elapsed time is converted to whole days, so 10 elapsed days read as 10. The result is -1
     * when no timestamp is stored or the conversion throws.
     */
    private val lastRateMeShownTimestampToDays: Int
        get() {
            var days = -1
            try {
                if (lastRateMeShownTimestamp != -1L) {
                    days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - lastRateMeShownTimestamp).toInt()
                }
            } catch (e: Exception) {
            }
            return days
        }

    var didRateMeFeedback: Boolean
        get() = instance.getBoolean(ONB_KEY_RATEME_FEEDBACK, false)
        set(feedback) = with(instance.edit()) {
            putBoolean(ONB_KEY_RATEME_FEEDBACK, feedback)
            apply()
        }

    /**
     * Requires exactly four counted launches and an episode read since the last addAppLaunchCount
     * call.
     */
    private fun rateMeAppState(): Boolean =
            appLaunchCount == 4 && haveBeenEpisodeRead

    /**
     * Passes when the popup was never shown (-1) or when more whole days than the cap have
     * elapsed; without feedback, 14 days gives false and 15 gives true.
     */
    private fun rateMeTargetTime(): Boolean {
        val days = lastRateMeShownTimestampToDays
        val dayCap = if (didRateMeFeedback) 90 else 14
        return days == -1 || days > dayCap
    }

    /**
     * Splits users into four groups by id modulo 4 and lets one group through each month, chosen
     * by the month number modulo 4. In July, 7 % 4 = 3, so user 1003 qualifies. A signed-out id of
     * -1 gives -1 under Kotlin's remainder and matches no month.
     */
    private fun rateMeTargetUserGroup(): Boolean {
        val userGroup = (userId % 4).toInt()
        val currentMonth = SimpleDateFormat("MM", Locale.US).format(Date(System.currentTimeMillis())).toInt() % 4
        return userGroup == currentMonth
    }

    /**
     * All three checks must hold; it only reads state and records nothing, so callers mark a shown
     * popup through rateMePopupShown.
     */
    fun showRateMePopup(): Boolean =
        rateMeTargetTime() && rateMeAppState() && rateMeTargetUserGroup()

    var feedReminderTime: Int
        get() = instance.getInt(ONB_KEY_FEED_NOTI_TIME, 1200)
        set(minute) = with(instance.edit()) {
            putInt(ONB_KEY_FEED_NOTI_TIME, minute)
            apply()
        }

    /**
     * Without a stored message, loads the default resource text and formats in one character built
     * from a code point above the 16-bit range, which Character.toChars returns as a surrogate
     * pair.
     */
    var feedReminderMessage: String
        get() = instance.getString(ONB_KEY_FEED_NOTI_MSG, null)
            ?: context.getString(R.string.default_feed_message, String(Character.toChars(0x1F49B)))
        set(message) = with(instance.edit()) {
            putString(ONB_KEY_FEED_NOTI_MSG, message)
            apply()
        }

    /**
     * Defaults to true, so reminders count as on until turned off.
     */
    var feedReminderOn: Boolean
        get() = instance.getBoolean(ONB_KEY_FEED_NOTI_STATE, true)
        set(isOn) = with(instance.edit()) {
            putBoolean(ONB_KEY_FEED_NOTI_STATE, isOn)
            apply()
        }

    /**
     * Builds a new list on each access, with Monday first.
     */
    val allWeekDays: List<DayOfWeek>
        get() = listOf(
            DayOfWeek.MONDAY,
            DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY,
            DayOfWeek.SATURDAY,
            DayOfWeek.SUNDAY
        )

    /**
     * Defaults to all seven days; the stored form is a JSON array of enum names written by Gson.
     */
    var feedReminderDay: List<DayOfWeek>
        get() {
            var daysInWeek = allWeekDays
            val daysString = instance.getString(ONB_KEY_FEED_NOTI_DAY, null)
            if (daysString != null) {
                daysInWeek = Gson().fromJson(daysString, object : TypeToken<List<DayOfWeek>>() {}.type)
            }
            return daysInWeek
        }
        set(value) = with(instance.edit()) {
            putString(ONB_KEY_FEED_NOTI_DAY, Gson().toJson(value))
            apply()
        }

    var feedReminderStarted: Boolean
        get() = instance.getBoolean(ONB_KEY_FEED_NOTI_START, false)
        set(started) = with(instance.edit()) {
            putBoolean(ONB_KEY_FEED_NOTI_START, started)
            apply()
        }

    /**
     * Reaching exactly 3 also marks the subscribe tooltip shown through disableTutorial, which
     * applies its own edit before this one; a count that jumps past 3 does not.
     */
    var subscribeTooltipShownCount: Int
        get() = instance.getInt(ONB_KEY_SUBSCRIBE_TOOLTIP_SHOWN, 0)
        set(count) = with(instance.edit()) {
            if (count == 3) disableTutorial("seriesSubscribeTooltip")
            putInt(ONB_KEY_SUBSCRIBE_TOOLTIP_SHOWN, count)
            apply()
        }

    /**
     * Defaults to true, and userLogOff writes true again.
     */
    var saveSortingOption: Boolean
        get() = instance.getBoolean(ONB_KEY_SORTING_OPTION_ON, true)
        set(autoSortOn) = with(instance.edit()) {
            putBoolean(ONB_KEY_SORTING_OPTION_ON, autoSortOn)
            apply()
        }

    /**
     * Defaults to true, and userLogOff writes true again.
     */
    var selectedFavoriteGenres: Boolean
        get() = instance.getBoolean(ONB_KEY_NEW_GENRES, true)
        set(selected) = with(instance.edit()) {
            putBoolean(ONB_KEY_NEW_GENRES, selected)
            apply()
        }

    /**
     * Stored as int 1 or 0 under the per-user key; any other stored int reads as false.
     */
    var episodeAlignedDesc: Boolean
        get() = instance.getInt(episodeAlignStateKey, 0) == 1
        set(descendingOrder) = with(instance.edit()) {
            putInt(episodeAlignStateKey, if (descendingOrder) 1 else 0)
            apply()
        }

    /**
     * Marks a tutorial as shown by storing the key as its own value; any non-blank string under
     * the key counts as shown.
     */
    fun disableTutorial(key: String)= with(instance.edit()) {
        putString(key, key)
        apply()
    }

    /**
     * True while nothing or a blank string is stored. If the key holds a non-string value,
     * getString throws ClassCastException; the catch overwrites it with a string and reports the
     * tutorial as already shown.
     */
    fun showTutorial(key: String): Boolean = try {
        val shown = instance.getString(key, "")!!
        shown.isBlank()
    } catch (e: ClassCastException) {
        disableTutorial(key)
        false
    }

    var inviteCodeOn: Boolean
        get() = instance.getBoolean(ONB_KEY_FRIEND_CODE_STATE, false)
        set(isOn) = with(instance.edit()) {
            putBoolean(ONB_KEY_FRIEND_CODE_STATE, isOn)
            apply()
        }

    var inviteCodeReward: Int
        get() = instance.getInt(ONB_KEY_FRIEND_CODE_REWARD, 200)
        set(reward) = with(instance.edit()) {
            putInt(ONB_KEY_FRIEND_CODE_REWARD, reward)
            apply()
        }

    var welcomeCoinAmount: Int
        get() = instance.getInt(ONB_KEY_WELCOME_COIN_AMOUNT, 0)
        set(amount) = with(instance.edit()) {
            putInt(ONB_KEY_WELCOME_COIN_AMOUNT, amount)
            apply()
        }

    var commonMinimumReward: Int
        get() = instance.getInt(ONB_KEY_COMMON_MIN_REWARD, 10)
        set(minReward) = with(instance.edit()) {
            putInt(ONB_KEY_COMMON_MIN_REWARD, minReward)
            apply()
        }

    /**
     * Returns a fixed fallback link when none is stored.
     */
    var amazonMerchLink: String
        get() = instance.getString(ONB_KEY_AMAZON_MERCH_LINK, null) ?: "https://www.amazon.com/s?node=7141123011&amp;field-brandtextbin=Tapas+Media"
        set(link) = with(instance.edit()) {
            putString(ONB_KEY_AMAZON_MERCH_LINK, link)
            apply()
        }

    /**
     * Clears account-bound state in one edit. String keys set to null are removed, so their
     * getters fall back to an empty subscription list, the default menu and UserEntity(-1L).
     * Numeric and boolean keys get explicit start values, and userId becomes -1, so userActivated
     * turns false. Removing the tutorial key and zeroing its count makes the subscribe tooltip
     * show again.
     */
    fun userLogOff()= with(instance.edit()) {
        putLong(ONB_KEY_USER_ID, -1L)
        putString(ONB_KEY_AUTH_TOKEN, null)
        putString(ONB_KEY_USER_PROFILE, null)
        putString(ONB_KEY_BALANCE, null)
        putString(ONB_KEY_MY_SUBSCRIPTIONS, null)
        putString(ONB_KEY_UNMUTED_SERIES, null)
        putString(ONB_KEY_NEW_UPDATE_SERIES, null)
        putString(ONB_KEY_GIFT_BOX, null)
        putString("seriesSubscribeTooltip", null)
        putLong(ONB_KEY_LIBRARY_UPDATE_TIMESTAMP, 0L)
        putLong(ONB_KEY_LIBRARY_RECENT_CLEAR_DATE, 0L)
        putLong(ONB_KEY_REWARD_VIDEO_LAST_USE, 0L)
        putBoolean(ONB_KEY_NEW_GENRES, true)
        putString(ONB_KEY_LIBRARY_MENU, null)
        putInt(ONB_KEY_SUBSCRIBE_TOOLTIP_SHOWN, 0)
        putInt(ONB_KEY_USER_MASTER_KEY_NUM, 0)
        putBoolean(ONB_KEY_MASTER_KEY_NEWBIE, false)
        putBoolean(ONB_KEY_SORTING_OPTION_ON, true)
        putBoolean(ONB_KEY_READING_OPTION_ON, false)
        apply()
    }

    /**
     * Defaults to false until a value is stored; the max below defaults to 0.
     */
    var mondayInkOn: Boolean
        get() = instance.getBoolean(ONB_KEY_MONDAY_INK_ENABLE_STATE, false)
        set(isOn) = with(instance.edit()) {
            putBoolean(ONB_KEY_MONDAY_INK_ENABLE_STATE, isOn)
            apply()
        }

    var mondayInkMax: Int
        get() = instance.getInt(ONB_KEY_MONDAY_INK_MAX, 0)
        set(max) = with(instance.edit()) {
            putInt(ONB_KEY_MONDAY_INK_MAX, max)
            apply()
        }
}
