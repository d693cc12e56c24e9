/*
 * Lists each tracked screen or popup with up to three names: screenName, gaScreenName and
 * traceName. Any of them may be null when that screen is not reported under that scheme. The enum
 * holds only data; callers read whichever field their reporting channel uses and must check it for
 * null. Both the declaration order and the strings are what callers see, so edits show up in
 * reported data.
 */
package com.lantania.analytics

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these constants, so name() at run time
 * matches the source; renaming a constant therefore changes that value.
 */
@Keep
enum class Screen(
    val screenName: String?,
    val gaScreenName: String?,
    val traceName: String?
) {
    // Auth
    AUTH("screen_auth", "default_login_screen", null),
    SIGN_UP("screen_sign_up", "signup_screen", null),
    /**
     * A null screenName, as here, means this screen is reported only through its gaScreenName.
     */
    LOG_IN(null, "email_login_screen", null),
    FIND_PASSWORD("screen_find_password", "forgot_password_screen", null),
    ACCOUNT_DETAIL("screen_account_detail", "account_detail_screen", null),

    // New User Landing
    NEW_USER_INTRO("screen_nux_intro", null, null),
    /**
     * The new-user entries carry only screenName, so a caller reading gaScreenName gets null for
     * them.
     */
    NEW_USER_SERIES_REC("screen_nux_series_recommendation", null, null),
    NEW_USER_HOME("screen_nux_home", null, null),

    // Tapas Tab
    HOME_TAPAS("screen_home", "home_screen", "home"),
    HOME_GENRE("screen_home_genre", "home_genre_screen", null),
    /**
     * Only nine constants set traceName: HOME_TAPAS, HOME_COMMUNITY, LIBRARY, the three inbox
     * tabs, SERIES, SERIES_EPLIST and EPISODE; for every other screen callers reading it get null.
     */
    HOME_COMMUNITY("screen_community", "community_screen", "community"),
    WEEKLY_CALENDAR("screen_weekly_calendar", null, null),
    PREVIEW("screen_preview", "preview_screen", null),
    COLLECTION("screen_series_row_list", "collection_series_list_screen", null),
    COLLECTION_BOOKCOVER("screen_series_cover_list", null, null),
    TOP_SERIES("screen_top_series", null, null),
    PERSONALIZED(
        "screen_personalized_collection_screen",
        "personalized_collection_screen",
        null
    ),
    FAVE_GENRE_RECOMMENDATIONS(
        "screen_fg_recommendations",
        "fg_recommendations_screen",
        null
    ),
    HOME_CREATOR("screen_creator_home", "discover_creator_home_screen", null),
    COMIC_CREATOR_LIST("screen_comic_creator_list", null,null),
    NOVEL_CREATOR_LIST("screen_novel_creator_list", null,null),
    /**
     * Strings need not echo the constant name: TAGGED_SERIES_LIST reports a tagged episode feed
     * name on the gaScreenName channel.
     */
    TAGGED_SERIES_LIST("screen_tagged_series_row_list", "comics_feed_tagged_episode_feed_screen", null),

    // Library Tab
    LIBRARY("screen_library", "library_screen", "library"),
    LIBRARY_UPDATED("screen_library_updated", "library_new_episodes_screen", null),
    LIBRARY_RECENT("screen_library_recent_read", "library_recent_screen", null),
    /**
     * LIBRARY_BOOKMARK reports screen_library_subscribed, and LIBRARY_WOP below reports wff
     * strings, so searching reports by constant name will not find them.
     */
    LIBRARY_BOOKMARK("screen_library_subscribed", "library_bookmarked_screen", null),
    LIBRARY_FREE_EP("screen_library_free_episode", "library_free_episode_screen", null),
    LIBRARY_WOP("screen_library_wff", "library_wff_screen", null),
    LIBRARY_COMMENT("screen_library_comments", "library_comments_screen", null),
    LIBRARY_LIKE("screen_library_liked", "library_liked_screen", null),
    LIBRARY_DOWNLOAD("screen_library_downloaded", "library_downloaded_screen", null),
    LIBRARY_DOWNLOAD_SERIES("screen_library_downloaded_series", "library_downloaded_series_screen", null),

    // Inbox Tab
    INBOX_GIFT("screen_inbox_gift", "inbox_gift_screen", "inbox_gift"),
    INBOX_ACTIVITY("screen_inbox_activity", "inbox_activity_screen", "inbox_activity"),
    INBOX_MESSAGE("screen_inbox_message", "inbox_message_screen", "inbox_message"),
    INBOX_MESSAGE_DETAIL("screen_inbox_message_detail", "inbox_message_detail_screen", null),

    // More Tab
    MORE("screen_more", "you_screen", null),
    PROMO("screen_promo_code", "settings_promo_screen", null),
    /**
     * PROMO and PROMOTION are separate entries with different strings; PROMOTION has no
     * gaScreenName.
     */
    PROMOTION("screen_promotion", null, null),
    NEWS("screen_news", "news_screen", null),

    HELP("screen_help", "help_screen", null),
    REDEEM_CODE("screen_redeem_code", "redeem_code_screen", null),

    // Settings
    SETTINGS_HOME("screen_settings_home", null, null),
    /**
     * The settings screens are split between the two schemes: SETTINGS_HOME and SETTINGS_GENERAL
     * have only screenName, while SETTINGS_GUEST, SETTINGS_USER, DELETE_ACCOUNT and
     * SETTINGS_LANGUAGE have only gaScreenName.
     */
    SETTINGS_GUEST(null, "settings_guest_screen", null),
    SETTINGS_USER(null, "settings_user_screen", null),
    SETTINGS_PROFILE("screen_settings_profile", "settings_profile_screen", null),
    CHANGE_PASSWORD("screen_change_password", "edit_password_popup", null),
    DELETE_ACCOUNT(null, "delete_account_screen", null),
    TRANSACTION("screen_transaction_list", "transaction_list_screen", null),
    SETTINGS_GENERAL("screen_settings_general", null, null),
    SETTINGS_LANGUAGE(null, "settings_language_screen", null),
    SETTINGS_NOTIFICATION("screen_settings_notification", "settings_notification_screen", null),
    SETTINGS_DOWNLOAD("screen_settings_download", "settings_download_screen", null),

    // Series
    SERIES("screen_series", "series_screen", "series_header"),
    /**
     * The only constant with both screenName and gaScreenName null; it is visible only through
     * traceName.
     */
    SERIES_EPLIST(null, null, "series_eplist"),
    SERIES_LIST_BY_GENRE("screen_genre_series_row_list", "genre_series_list_screen", null),

    // Episode
    EPISODE("screen_episode", null, "episode"),
    /**
     * EPISODE itself has no gaScreenName; the comic, novel and offline variants supply one each
     * but no traceName.
     */
    EPISODE_COMIC("screen_episode_comic", "episode_comic_screen", null),
    EPISODE_NOVEL("screen_episode_novel", "episode_novel_screen", null),
    EPISODE_OFFLINE("screen_episode_offline", "episode_offline_screen", null),
    COMMENT("screen_comment", "comment_screen", null),
    COMMENT_REPLY("screen_comment_reply", "comment_reply_screen", null),

    // Profile
    PROFILE("screen_profile", null, null),
    PROFILE_CREATOR_SERIES(null, "profile_series_list_screen", null),
    PROFILE_SUBSCRIPTIONS(null, "profile_subscription_list_screen", null),

    // Support
    SUPPORT("screen_support", "support_screen", null),
    CUSTOM_SUPPORT("screen_custom_support", "custom_support_screen", null),
    SUPPORTER_LIST("screen_supporter_list", "supporter_list_screen", null),

    // Ink Shop
    INK_SHOP("screen_ink_buy", "ink_shop_screen", null),
    FREE_INK("screen_ink_earn", "free_ink_screen", null),

    // Campaign
    CAMPAIGN_DETAIL("screen_ad_campaign", "campaign_detail_screen", null),

    SEARCH("screen_search", null, null),
    /**
     * Search is reported as one screenName on SEARCH and as separate gaScreenName values per tab
     * on the constants below, which have no screenName.
     */
    SEARCH_HOME(null, "search_home_screen", null),
    SEARCH_ALL(null, "search_all_screen", null),
    SEARCH_COMIC(null, "search_comic_screen", null),
    SEARCH_NOVEL(null, "search_novel_screen", null),
    SEARCH_PEOPLE(null, "search_people_screen", null),
    SEARCH_TAG(null, "search_tag_screen", null),

    MOST_VIEWED("screen_most_viewed", "most_viewed_screen", null),

    // Dialog
    DIALOG_UNLOCK("popup_unlock", "unlock_popup", null),
    /**
     * Most dialogs have only gaScreenName; DIALOG_UNLOCK and DIALOG_ANNOUNCEMENT also carry a
     * screenName.
     */
    DIALOG_TERM_PRIVACY(null, "term_privacy_popup", null),
    DIALOG_CONSENT(null, "consent_form_popup", null),
    DIALOG_RATE_US(null, "rate_us_popup", null),
    DIALOG_ANNOUNCEMENT("popup_announcement", "announcement_dialog", null),
    DIALOG_INVITE_CODE(null, "invite_code_popup", null),
    DIALOG_SERIES_MENU(null, "series_menu_popup", null),
    DIALOG_UPDATE(null, "update_popup", null),
    DIALOG_WHATS_NEW(null, "whats_new_popup", null),
    DIALOG_EPISODE_MENU(null, "episode_menu_popup", null),
    DIALOG_INK_CONFIRM(null, "ink_confirm_popup", null),
    /**
     * Distinct from DELETE_ACCOUNT, which reports the screen rather than this popup.
     */
    DIALOG_DELETE_ACCOUNT(null, "delete_account_popup", null),
    DIALOG_TUTORIAL_SUPPORT(null, "tutorial_support_popup", null),
    DIALOG_TUTORIAL_UNLOCK(null, "tutorial_unlock_popup", null),

    // Bottom Sheet
    SHEET_BEST_COLLECTION("popup_best_collection", null, null),

    CHECK_IN("screen_check_in", "check_in_screen", null),

    EVENT_PROMOTION("screen_event_promotion", null, null),
    /**
     * A constant added anywhere but the end shifts ordinal() of every entry declared after it.
     */
    STARTER_PACK("screen_starter_pack", "starter_pack_screen", null),
}
