package app.resources17

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Keys of the settings rows. Text fields show hintResId in their input and iconResId beside it;
 * other rows show titleRes, subtitleRes (0 for none) and iconRes (null for none).
 */
enum class GeneralEventType(
    @StringRes val titleRes: Int?,
    @StringRes val subtitleRes: Int = 0,
    @DrawableRes val iconRes: Int? = null,
    @StringRes val hintResId: Int = 0,
    @DrawableRes val iconResId: Int = 0
) {
    DISPLAY_NAME(R.string.pref_ep_title_name, hintResId = R.string.pref_ep_title_name),
    BIO(R.string.pref_ep_title_bio, hintResId = R.string.pref_ep_title_bio),
    WEBSITE(R.string.pref_ep_title_site, hintResId = R.string.pref_ep_title_site),
    UNAME(R.string.pref_ep_title_user_name, hintResId = R.string.pref_ep_title_user_name),
    EMAIL(R.string.pref_ep_title_email, hintResId = R.string.pref_ep_title_email),
    CHANGE_PASSWORD(R.string.change_password),
    DELETE_ACCOUNT(R.string.delete_account),
    PRIVATE_BOOKMARKS(R.string.pref_ep_title_privatebookmark),
    EXPORT_BOOKMARKS(R.string.export_bookmarks),
    HIDE_SUBS(R.string.hide_subs_series),
    DOWNLOAD_WIFI(R.string.pref_dn_title_wifi_only),
    DOWNLOAD_DELETE(R.string.pref_dn_title_delete_all),
    GENERAL_SORT(R.string.sort_by),
    GENERAL_NSFW(R.string.nsfw_filter),
    GENERAL_INFINITY_READING(R.string.infinity_reading),
    GENERAL_FREE_PASS_CONFIRM(R.string.free_pass_confirm),
    GENERAL_WUF_CONFIRM(R.string.wuf_confirm),
    NOTI_NEW_EPISODE(R.string.pref_noti_title_release),
    NOTI_FREE_REMINDER(R.string.pref_noti_title_key_reminder),
    NOTI_PERSONALIZE(R.string.pref_noti_title_discover),
    NOTI_GIFTS(R.string.noti_gifts),
    NOTI_MESSAGES(R.string.pref_noti_title_inbox),
    NOTI_ACTIVITY(R.string.noti_activity),
    // The settings home menus (SettingsHomeViewModel.onMenuClick); the home screen draws its own rows.
    PROFILE(null),
    LANGUAGE(null),
    NOTIFICATION(null),
    RECOMMEND(null),
    GENERAL(null),
    DOWNLOAD(null),
    SIGNIN(null),
    MORE(null),
    LOGOUT(null),
    PRIVACY(null),
    PURCHASED_COINS(null),
    SANDBOX(null),
    MEMBER_ID(null),
    TERMS(null)
}
