/*
 * String keys under which app settings, flags, counters and timestamps are stored, grouped by
 * feature. Lookups match the string values, not the constant names, and several values differ from
 * their names, so trace stored data by value. A value with a version suffix such as "_v2" is a
 * different key from its unsuffixed form, so entries saved under the earlier string are not read
 * back.
 */
package com.lantania.data

object TapasKeyChain {

    /**
     * The value is "theme", not the constant's name.
     */
    const val KEY_UI_MODE = "theme"
    const val KEY_COUNTRY_CODE = "country_code"
    const val KEY_MESSAGE_TOKEN = "messageToken"
    const val KEY_FEED_REMINDER_RELEASED = "feedReminderReleased"
    const val KEY_DEVICE_ID = "deviceId"
    const val KEY_SUBSCRIPTION_COUNT = "seriesSubscriptionCnt"
    const val KEY_APP_SETTINGS = "appSettings"
    const val KEY_LANGUAGE = "languageCode"
    const val KEY_NOTIFICATION_CHANNEL_CREATED = "notification_v2"
    /**
     * Despite the ID in its name, the value is "disabledAnnouncement".
     */
    const val KEY_LATEST_ANNOUNCEMENT_ID = "disabledAnnouncement"
    const val KEY_LATEST_VERSION_NUMBER = "version"
    const val KEY_LAST_CHECKED_AD_TIMESTAMP = "lastCheckedAdTimeStamp"
    const val KEY_EPISODE_READ = "episodeRead"
    const val KEY_WELCOME_COIN_AMOUNT = "welcomeCoinAmount"
    const val KEY_INVITE_CODE_STATE = "friendCodeState"
    const val KEY_INVITE_CODE_REWARD = "friendCodeReward"
    const val KEY_IS_SCHEME_MOVE_SUBTAB = "false"
    const val KEY_SCHEME_TARGET_SUBTAB_POSITION = "1000"
    /**
     * The "_v2" suffix means values saved under "episodeWufSheet" are not found under this key.
     */
    const val KEY_EPISODE_WUF_SHEET = "episodeWufSheet_v2"
    const val KEY_COMMON_MIN_REWARD = "commonMinReward"
    const val KEY_HOME_PAGINATION = "layoutPagination"
    const val KEY_COMMUNITY_PAGINATION = "communityPagination"
    const val KEY_DID_RATE_ME_FEEDBACK = "rateMeFeedback"
    const val KEY_LAST_RATE_ME_SHOWN_TIMESTAMP = "rateMePopupLastShownDate"
    const val KEY_USER_LAST_LOGOUT_DATE = "lastLogoutDate"
    const val KEY_FIRST_EPISODES_SORT_ORDER = "firstEpisodesSortOrder"
    const val KEY_GLOBAL_DESC_ORDER = "globalDescOrder"
    const val KEY_FIRST_LAUNCH = "firstLaunch"

    const val KEY_NUDGE_MODULE_AVAILABILITY = "nudgeModuleAvailability"

    /**
     * Its value is upper case, unlike its camelCase neighbours; string keys are case-sensitive, so
     * it must be matched exactly.
     */
    const val KEY_NEW_UPDATE_SERIES = "NEW_UPDATE_SERIES"
    const val KEY_NEW_USER_COLLECTION_ID = "newUserCollectionId"

    const val KEY_SAVE_SORTING_OPTION = "saveSortingOption"

    const val KEY_PROMOTION_TIMESTAMP = "promotionUpdateTimestamp"
    const val KEY_DISCOVER_GIFT_BOX = "discoverGiftBox"
    const val KEY_APP_LAUNCH_COUNT = "appLaunchCount"

    // Download option menu
    const val KEY_DOWNLOAD_WIFI_ONLY = "pref_key_dn_wifi_only"

    // Comics home
    const val KEY_COMICS_HOME_FILTER = "comicsHomeGenreFilter"
    /**
     * Community and home comics each get their own genre key; the novel keys below mirror this
     * split.
     */
    const val KEY_GENRE_COMMUNITY_COMICS = "genreCommunityComics"
    const val KEY_GENRE_HOME_COMICS = "genreHomeComics"

    // Novel home
    const val KEY_NOVELS_HOME_FILTER = "novelsHomeGenreFilter"
    const val KEY_GENRE_COMMUNITY_NOVELS = "genreCommunityNovels"
    const val KEY_GENRE_HOME_NOVELS = "genreHomeNovels"
    /**
     * Suffixed "_v2", so novel settings stored under an unsuffixed key are not read through this
     * constant.
     */
    const val KEY_NOVEL_SETTINGS = "novelSettings_v2"

    const val KEY_NSFW_FILTER_OPTION = "nsfwFilterOption"
    const val KEY_REWARDED_VIDEO_HOURLY_CAP = "rewardedVideoHourlyCap"

    // Library option menu
    const val KEY_LIBRARY_MENU_STATE = "newLibraryMenuState"

    const val KEY_WUF_RENTAL_MINUTE = "wufRentalMinute"

    const val KEY_WUF_REMINDER = "wufReminder"
    const val KEY_WUF_REMINDER_FROM_SERVER = "wufReminderFromServer"
    const val KEY_MERCH_SHOP_LINK = "amazonMerchLink"
    const val KEY_TOOLTIP_EPISODE = "tooltipEpisode"
    const val KEY_TOOLTIP_OFFER_WALL = "tooltipOfferWall"
    const val KEY_TOOLTIP_SERIES_SHOWN_CNT = "tooltipSeriesShownCnt"
    /**
     * The value is shortened to "libUpdateTimestamp", matching the "lib" prefix used by the
     * library keys further down.
     */
    const val KEY_LIBRARY_TIMESTAMP = "libUpdateTimestamp"

    const val KEY_TUTORIAL_EPISODE_READ = "tutorialEpisodeRead"
    const val KEY_TUTORIAL_EPISODE_NEXT = "tutorialEpisodeNext"

    const val SUBSCRIBE_TOOLTIP = "seriesSubscribeTooltip"
    const val NEW_KEY_POPUP = "newKeyPopup"
    const val KEY_WHATS_NEW = "whatsNew"
    /**
     * Unlike the keys around it, this holds a dotted version string rather than a key name.
     */
    const val VERSION_WHATS_NEW = "5.3.0"

    const val INFINITY_READING_TOOLTIP = "infinityReadingTooltip"
    const val KEY_INFINITY_READING = "infinityReadingOption"

    /**
     * Has no KEY_ prefix, like SUBSCRIBE_TOOLTIP and NEW_KEY_POPUP; the value "coachSupport"
     * shares the "coach" stem of INK.
     */
    const val SUPPORT = "coachSupport"

    const val KEY_FAKE_AGE_SIGNALS_DATA = "norleVexSignalsData"

    // EP
    const val KEY_EPISODE_BGM_ON = "episodeBgmOn"

    // EFP
    const val KEY_EPISODE_FREE_PASS_SHEET = "episodeFreeTicketSheet"

    // MI
    const val KEY_MONDAY_INK_ON = "mondayInkOn"
    const val KEY_MONDAY_INK_MAX = "mondayInkMax"

    // WC
    const val WELCOME_COMMUNITY = "welcomeCommunity"

    // EA Coach Mark
    const val WELCOME_EARLY_ACCESS = "welcomeEarlyAccess"

    // Ink coach mark
    const val INK = "coachInk"

    // Download coach mark
    const val DOWNLOAD = "episodeDownload"

    // Postfixes for sort option keys
    const val POSTFIX_KEY_SORT_OPTION_FREE = "sortOption_free"
    /**
     * All three postfix values share the "sortOption_" stem and differ only in the final word.
     */
    const val POSTFIX_KEY_SORT_OPTION_GENRE = "sortOption_genre"
    const val POSTFIX_KEY_SORT_OPTION_COMPLETE = "sortOption_complete"

    // Library recently read section
    const val KEY_LIBRARY_HIDDEN_RECENTLY = "libHiddenRecently"
    /**
     * Named as a timestamp but stored under "libRecentlyClearDate".
     */
    const val KEY_LIBRARY_RECENTLY_CLEAR_TIMESTAMP = "libRecentlyClearDate"

    /**
     * These five keys use lower-case snake_case values, unlike the camelCase used by most keys
     * here.
     */
    const val KEY_LDU_FLAG = "ldu_flag"
    const val KEY_IFA = "ifa"
    const val KEY_IFA_INITIALIZE = "ifa_initialize"
    const val KEY_ADID = "adid"
    const val KEY_ADID_LIMIT_TRACKING = "adid_limit_tracking"

    const val KEY_TAPJOY_STATE = "tapjoyState"

    const val KEY_BROWSE_FILTER_LIST = "browseFilterList"

    const val KEY_HAS_USER_GENRES = "hasUserGenres"
}
