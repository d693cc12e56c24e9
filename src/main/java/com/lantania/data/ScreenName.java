/*
 * Names for screens and popups as lowercase snake-case strings, each ending in _screen or _popup.
 * CALENDAR_DAY_FORMAT is the only template: it holds one %s, so String.format(CALENDAR_DAY_FORMAT,
 * "mon") gives "calendar_mon_screen". Values often spell out what the constant abbreviates, so
 * search by value when tracing a name.
 */
package com.lantania.data;

public interface ScreenName {
    String SPLASH = "splash_screen";
    String AUTH = "auth_screen";
    String LOG_IN = "login_screen";
    String SIGN_UP = "signup_screen";
    /**
     * The value spells out the abbreviation: forgot_password_screen.
     */
    String FORGOT_PW = "forgot_password_screen";
    String HOME = "home_screen";

    /**
     * Sits apart from the tipping entries listed further down.
     */
    String CUSTOM_TIP = "custom_tip_screen";

    String DISCOVER = "discover_screen";
    /**
     * The value adds list: discover_collection_list_screen.
     */
    String DISCOVER_COLLECTION = "discover_collection_list_screen";
    String DISCOVER_SERIES_LIST = "discover_series_list_screen";
    String DISCOVER_TAGGED_SERIES_LIST = "discover_tagged_series_list_screen";
    String DISCOVER_COMIC_SERIES_LIST = "discover_comic_series_list_screen";
    String DISCOVER_NOVEL_SERIES_LIST = "discover_novel_series_list_screen";
    String DISCOVER_COMIC_CREATOR_LIST = "discover_comic_creator_list_screen";
    String DISCOVER_NOVEL_CREATOR_LIST = "discover_novel_creator_list_screen";
    String DISCOVER_CREATOR_HOME = "discover_creator_home_screen";

    /**
     * Word order differs from the names: genre_series_list_screen and
     * collection_series_list_screen.
     */
    String SERIES_LIST_BY_GENRE = "genre_series_list_screen";
    String SERIES_LIST_BY_COLLECTION = "collection_series_list_screen";
    String SERIES = "series_screen";
    String SEARCH_HOME = "search_home_screen";
    String SEARCH_ALL = "search_all_screen";
    String SEARCH_COMIC = "search_comic_screen";
    String SEARCH_NOVEL = "search_novel_screen";
    String SEARCH_PEOPLE = "search_people_screen";
    /**
     * The comic and novel episode names are not adjacent; EPISODE_NOVEL follows the comment
     * entries.
     */
    String EPISODE_COMIC = "episode_comic_screen";
    String COMMENT = "comment_screen";
    String COMMENT_REPLY = "comment_reply_screen";
    String EPISODE_NOVEL = "episode_novel_screen";
    String EPISODE_OFFLINE = "episode_offline_screen";

    String SERIES_DETAIL = "series_detail_screen";
    String SERIES_RELATED = "series_related_screen";
    String SERIES_REVIEW = "series_review_screen";
    String SERIES_REVIEW_WRITE = "series_review_write_screen";
    String TIPPER_LIST = "tipper_list_screen";
    String TIPPING = "tipping_screen";
    /**
     * TRANSACTION maps to transaction_list_screen.
     */
    String TRANSACTION = "transaction_list_screen";
    String PROFILE_DETAIL = "profile_detail_screen";
    /**
     * Both profile list values insert list, e.g. profile_series_list_screen.
     */
    String PROFILE_SERIES = "profile_series_list_screen";
    String PROFILE_SUBSCRIPTION = "profile_subscription_list_screen";

    String COMMUNITY_COMIC = "community_comic_screen";
    String COMMUNITY_NOVEL = "community_novel_screen";

    String PREMIUM_GENRE_COMIC = "premium_genre_comic_screen";
    String PREMIUM_GENRE_NOVEL = "premium_genre_novel_screen";

    //Inbox
    String INBOX = "inbox_screen";
    /**
     * The detail value inserts message: inbox_message_detail_screen.
     */
    String INBOX_MSG_DETAIL = "inbox_message_detail_screen";

    //Cal
    String CALENDAR_DAY_FORMAT = "calendar_%s_screen";

    //Setting
    String SETTINGS_USER = "settings_user_screen";
    /**
     * SETTINGS_USER above opens this group; ACCOUNT_DETAIL and HELP below carry no settings_
     * prefix in their values.
     */
    String SETTINGS_PROFILE = "settings_profile_screen";
    String SETTINGS_DOWNLOAD = "settings_download_screen";
    String SETTINGS_NOTIFICATION = "settings_notification_screen";
    String SETTINGS_GUEST = "settings_guest_screen";
    String ACCOUNT_DETAIL = "account_detail_screen";
    String SETTINGS_PROMO = "settings_promo_screen";
    String HELP = "help_screen";

    //Library
    String DOWNLOADED_EP_LIST = "downloaded_episode_list_screen";
    /**
     * DOWNLOADED_EP_LIST just above expands to downloaded_episode_list_screen.
     */
    String LIBRARY_BOOKMARK = "library_bookmark_screen";
    String LIBRARY_DOWNLOAD = "library_download_screen";
    String LIBRARY_RECENTLY = "library_recently_screen";

    String CAMPAIGN_DETAIL = "campaign_detail_screen";

    //Popup
    String POPUP_WELCOME_TAPAS = "welcome_coin_confirm_popup";
    /**
     * The first popup's value, welcome_coin_confirm_popup, shares no word with its constant's
     * suffix.
     */
    String POPUP_UNLOCK = "unlock_popup";
    String POPUP_UPDATE = "update_popup";

    String POPUP_FILTER = "filter_popup";
    String POPUP_SUPPORT_CREATOR = "support_creator_popup";
    String POPUP_EDIT_PW = "edit_password_popup";
    /**
     * Rate popups use rate_us in their values, not rate_me.
     */
    String POPUP_RATE_ME = "rate_us_popup";
    String POPUP_RATE_ME_YES = "rate_us_yes_popup";
    String POPUP_RATE_ME_NO = "rate_us_no_popup";
    String POPUP_INVITE_CODE = "invite_code_popup";
    String POPUP_INVITE_CODE_CONFIRM = "invite_code_confirm_popup";
    String POPUP_FREE_COINS = "free_coins_popup";
    String POPUP_PROMO_CONFIRM = "promo_confirm_popup";
    String POPUP_COIN_SHOP = "coin_shop_popup";
    String POPUP_COIN_CONFIRM = "coin_confirm_popup";
    String POPUP_EP_REPORT = "episode_report_popup";
    String POPUP_EP_REPORT_CONFIRM = "episode_report_confirm_popup";
    String POPUP_TERM_PRIVACY = "term_privacy_popup";
    /**
     * POPUP_CONSENT maps to consent_form_popup.
     */
    String POPUP_CONSENT = "consent_form_popup";
    String POPUP_TUTORIAL_UNLOCK = "tutorial_unlock_popup";
    String POPUP_TUTORIAL_TIPPING = "tutorial_tipping_popup";
    String POPUP_SERIES_MENU = "series_menu_popup";
    String POPUP_WHATS_NEW = "whats_new_popup";
    /**
     * The value adds a series_ prefix: series_unlock_info_popup.
     */
    String POPUP_UNLOCK_INFO = "series_unlock_info_popup";
    String POPUP_ANNOUNCEMENT = "announcement_popup";
}
