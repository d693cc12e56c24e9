/*
 * Renders one of three menu layouts through a single Function3 object; screenKind is fixed by
 * whichever constructor built it, and it picks the branch in invoke. Kind 0 draws a side menu
 * container. Its content is a kind-1 instance built from its own fields, so the container and its
 * rows share one set of callbacks. Kind 1 shows a profile section and nine icon rows, and kind 2
 * shows a sectioned settings list, an optional test section and a footer. Each branch draws only
 * when its check on the composer passes, and the callbacks are only handed to rows, never called
 * here.
 */
package app.resources10

import androidx.compose.runtime.u_2
import app.ui.util.AndroidUtils
import app.resources13.UiComponentsKt
import app.ui.paywall.PaywallComponents
import app.resources17.DrawableIds
import app.resources17.SettingsScreenKt
import app.resources17.StringRes
import app.ui.theme.ColorScheme
import app.ui.theme.ThemeDefaults
import com.lantania.auth.SessionState
import com.lantania.model.user.SimpleUserData
import d2.b0_2
import layout.e1_2
import p1.i_2
import w1.q_2

/**
 * Each instance serves only the kind its constructor set. Fields that kind does not use are set to
 * null, and the nullable ones it does use are read with !! in invoke.
 */
class MenuContent : Function3<Any?, Any?, Any?, Any?> {

    // 0: side menu container, 1: side menu items, 2: settings list
    val screenKind: Int
    /**
     * Non-null for kinds 0 and 1 and null for kind 2. Kind 0 passes it with !! into the kind-1
     * instance it builds, and kind 1 hands it to ProfileSection unchanged.
     */
    val session: SessionState?
    val userData: SimpleUserData?
    val title: Int?
    val onProfileClick: () -> Unit
    /**
     * In kind 1 this callback serves both ProfileSection and the ink shop row. In kind 2 it serves
     * the transaction history row.
     */
    val onTransactionClick: () -> Unit
    /**
     * Used by ProfileSection in kind 1, which has no row of its own for it, and by the favorite
     * genres row in kind 2.
     */
    val onFavoriteGenresClick: () -> Unit
    /**
     * Set by the kind 0 and 1 constructors and null for kind 2, which never reads it. Both
     * branches that read it use !!.
     */
    val modifier: q_2?
    val onGeneralClick: () -> Unit
    val onLanguageClick: () -> Unit
    /**
     * In kind 1 this is passed as the second argument of the events row. In kind 2 it decides
     * whether the test section with the sandbox row is drawn.
     */
    val showTestOptions: Boolean
    /**
     * Drives the events row in kind 1 and the notifications row in kind 2.
     */
    val onNotificationsClick: () -> Unit
    /**
     * Kind 1 wires downloads to news, feedback to the merch shop, rate to settings, terms to how
     * to publish, and licenses to help. Kind 2 wires each of them to the row of the matching name.
     */
    val onDownloadsClick: () -> Unit
    val onFeedbackClick: () -> Unit
    val onRateClick: () -> Unit
    val onTermsClick: () -> Unit
    val onLicensesClick: () -> Unit
    /**
     * Only the kind-2 constructor sets this and the three fields after it. The other constructors
     * leave all four null, and only the kind-2 branch reads them.
     */
    val onLogoutClick: (() -> Unit)?
    val onSandboxClick: (() -> Unit)?
    val onFooterClick: (() -> Unit)?
    val footerText: String?

    constructor(
        session: SessionState,
        userData: SimpleUserData,
        title: Int?,
        onProfileClick: () -> Unit,
        onTransactionClick: () -> Unit,
        onFavoriteGenresClick: () -> Unit,
        modifier: q_2,
        onGeneralClick: () -> Unit,
        onLanguageClick: () -> Unit,
        showTestOptions: Boolean,
        onNotificationsClick: () -> Unit,
        onDownloadsClick: () -> Unit,
        onFeedbackClick: () -> Unit,
        onRateClick: () -> Unit,
        onTermsClick: () -> Unit,
        onLicensesClick: () -> Unit
    ) {
        // The kind-0 branch calls this same constructor to build its content. Any field a kind-1
        // row reads must therefore be passed through that call as well.
        this.screenKind = 1
        this.session = session
        this.userData = userData
        this.title = title
        this.onProfileClick = onProfileClick
        this.onTransactionClick = onTransactionClick
        this.onFavoriteGenresClick = onFavoriteGenresClick
        this.modifier = modifier
        this.onGeneralClick = onGeneralClick
        this.onLanguageClick = onLanguageClick
        this.showTestOptions = showTestOptions
        this.onNotificationsClick = onNotificationsClick
        this.onDownloadsClick = onDownloadsClick
        this.onFeedbackClick = onFeedbackClick
        this.onRateClick = onRateClick
        this.onTermsClick = onTermsClick
        this.onLicensesClick = onLicensesClick
        this.onSandboxClick = null
        this.onFooterClick = null
        this.onLogoutClick = null
        this.footerText = null
    }

    /**
     * Builds kind 2 with no session, user data, title or modifier. Every parameter is non-null, so
     * logout, sandbox, footer click and footer text always hold values for this kind.
     */
    constructor(
        onProfileClick: () -> Unit,
        onTransactionClick: () -> Unit,
        onFavoriteGenresClick: () -> Unit,
        onGeneralClick: () -> Unit,
        onLanguageClick: () -> Unit,
        onNotificationsClick: () -> Unit,
        onDownloadsClick: () -> Unit,
        onFeedbackClick: () -> Unit,
        onRateClick: () -> Unit,
        onTermsClick: () -> Unit,
        onLicensesClick: () -> Unit,
        onLogoutClick: () -> Unit,
        showTestOptions: Boolean,
        onSandboxClick: () -> Unit,
        onFooterClick: () -> Unit,
        footerText: String
    ) {
        this.screenKind = 2
        this.onProfileClick = onProfileClick
        this.onTransactionClick = onTransactionClick
        this.onFavoriteGenresClick = onFavoriteGenresClick
        this.onGeneralClick = onGeneralClick
        this.onLanguageClick = onLanguageClick
        this.onNotificationsClick = onNotificationsClick
        this.onDownloadsClick = onDownloadsClick
        this.onFeedbackClick = onFeedbackClick
        this.onRateClick = onRateClick
        this.onTermsClick = onTermsClick
        this.onLicensesClick = onLicensesClick
        this.onLogoutClick = onLogoutClick
        this.showTestOptions = showTestOptions
        this.onSandboxClick = onSandboxClick
        this.onFooterClick = onFooterClick
        this.footerText = footerText
        this.session = null
        this.userData = null
        this.title = null
        this.modifier = null
    }

    /**
     * Takes the same values as the first constructor but with modifier moved to the front. That
     * argument order alone selects kind 0 over kind 1, so reordering the arguments at a call site
     * changes which layout is drawn.
     */
    constructor(
        modifier: q_2,
        session: SessionState,
        userData: SimpleUserData,
        title: Int?,
        onProfileClick: () -> Unit,
        onTransactionClick: () -> Unit,
        onFavoriteGenresClick: () -> Unit,
        onGeneralClick: () -> Unit,
        onLanguageClick: () -> Unit,
        showTestOptions: Boolean,
        onNotificationsClick: () -> Unit,
        onDownloadsClick: () -> Unit,
        onFeedbackClick: () -> Unit,
        onRateClick: () -> Unit,
        onTermsClick: () -> Unit,
        onLicensesClick: () -> Unit
    ) {
        this.screenKind = 0
        this.modifier = modifier
        this.session = session
        this.userData = userData
        this.title = title
        this.onProfileClick = onProfileClick
        this.onTransactionClick = onTransactionClick
        this.onFavoriteGenresClick = onFavoriteGenresClick
        this.onGeneralClick = onGeneralClick
        this.onLanguageClick = onLanguageClick
        this.showTestOptions = showTestOptions
        this.onNotificationsClick = onNotificationsClick
        this.onDownloadsClick = onDownloadsClick
        this.onFeedbackClick = onFeedbackClick
        this.onRateClick = onRateClick
        this.onTermsClick = onTermsClick
        this.onLicensesClick = onLicensesClick
        this.onSandboxClick = null
        this.onFooterClick = null
        this.onLogoutClick = null
        this.footerText = null
    }

    /**
     * Only kind 0 reads the first argument, as the padding. Every branch casts the second to the
     * composer type, and the third must be an Int.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // A non-Int third argument throws ClassCastException here. The value is a bit set, and
        // each branch tests its own mask before drawing.
        var changed = changedArg as Int
        when (this.screenKind) {
            0 -> {
                val padding = receiver as e1_2
                // When both bits of mask 6 are clear, they are filled from the call on the
                // padding: 4 if it returns true and 2 otherwise. For example, changed 0 with a
                // true result becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composerArg as u_2).f(padding)) 4 else 2
                }
                val composer = composerArg as u_2
                // Draws when (changed and 19) is not 18, with changed and 1 passed as the first
                // argument. For example, 4 and 19 is 4, so it draws, while 18 and 19 is 18, so it
                // falls to the else branch.
                if (composer.R(changed and 1, (changed and 19) != 18)) {
                    // The container's first argument combines the stored modifier, the padding and
                    // the theme's menuBackground. Its content is a new kind-1 MenuContent passed
                    // with a fixed integer to i_2.d. The !! reads hold because the kind-0
                    // constructor requires session, userData and modifier.
                    SideMenuComponents.SideMenuColumn(
                        c0.p_2.d(
                            h0.b_2.q(this.modifier!!, padding),
                            (composer.j(ThemeDefaults.LocalColors) as ColorScheme).menuBackground,
                            b0_2.b
                        ),
                        i_2.d(
                            -1076884701, MenuContent(
                                this.session!!,
                                this.userData!!,
                                this.title,
                                this.onProfileClick,
                                this.onTransactionClick,
                                this.onFavoriteGenresClick,
                                this.modifier,
                                this.onGeneralClick,
                                this.onLanguageClick,
                                this.showTestOptions,
                                this.onNotificationsClick,
                                this.onDownloadsClick,
                                this.onFeedbackClick,
                                this.onRateClick,
                                this.onTermsClick,
                                this.onLicensesClick
                            ), composer
                        ),
                        composer,
                        48
                    )
                } else {
                    // Reached when the check fails; nothing is drawn in this pass and the branch
                    // still returns Unit.
                    composer.U()
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as u_2
                // Same check with mask 17. For example, changed 16 gives 16 and skips drawing,
                // while 17 gives 17 and draws. Kind 1 ignores the receiver.
                if (composer.R(changed and 1, (changed and 17) != 16)) {
                    // The theme's profileBackground is applied over the stored modifier for
                    // ProfileSection only. Every row below passes null as its first argument.
                    val q = c0.p_2.d(this.modifier!!, (composer.j(ThemeDefaults.LocalColors) as ColorScheme).profileBackground, b0_2.b)
                    SideMenuComponents.ProfileSection(
                        this.session,
                        this.userData,
                        this.title,
                        this.onProfileClick,
                        this.onTransactionClick,
                        this.onFavoriteGenresClick,
                        q,
                        composer,
                        0
                    )
                    // Four ProgressIndicator calls split the nine rows into three groups of three:
                    // one before the first group, two between groups, and one after the last.
                    PaywallComponents.ProgressIndicator(0, composer)
                    SideMenuComponents.MenuItemRow(
                        null,
                        false,
                        this.onTransactionClick,
                        AndroidUtils.stringResource(StringResources.ink_shop, composer),
                        DrawableRes.ico_inkshop,
                        composer,
                        0,
                        83
                    )
                    SideMenuComponents.MenuItemRow(
                        null,
                        false,
                        this.onGeneralClick,
                        AndroidUtils.stringResource(StringResources.free_ink, composer),
                        DrawableRes.ico_more_freeink,
                        composer,
                        0,
                        83
                    )
                    SideMenuComponents.MenuItemRow(
                        null,
                        false,
                        this.onLanguageClick,
                        AndroidUtils.stringResource(StringResources.redeem_title, composer),
                        DrawableRes.ico_more_redeemcode,
                        composer,
                        0,
                        83
                    )
                    PaywallComponents.ProgressIndicator(0, composer)
                    // The only row whose second argument is showTestOptions rather than false, and
                    // the only one passing 81 instead of 83 as its last argument.
                    SideMenuComponents.MenuItemRow(
                        null,
                        this.showTestOptions,
                        this.onNotificationsClick,
                        AndroidUtils.stringResource(StringResources.more_events, composer),
                        DrawableRes.ico_promotion,
                        composer,
                        0,
                        81
                    )
                    SideMenuComponents.MenuItemRow(
                        null,
                        false,
                        this.onDownloadsClick,
                        AndroidUtils.stringResource(StringResources.news, composer),
                        DrawableRes.ico_news,
                        composer,
                        0,
                        83
                    )
                    SideMenuComponents.MenuItemRow(
                        null,
                        false,
                        this.onFeedbackClick,
                        AndroidUtils.stringResource(StringResources.tapas_merch_shop, composer),
                        DrawableRes.ico_shirts,
                        composer,
                        0,
                        83
                    )
                    PaywallComponents.ProgressIndicator(0, composer)
                    // Labelled settings but calls onRateClick. Labels and icons come from
                    // StringResources and DrawableRes, while callbacks follow field order.
                    SideMenuComponents.MenuItemRow(
                        null,
                        false,
                        this.onRateClick,
                        AndroidUtils.stringResource(StringResources.settings, composer),
                        DrawableRes.ico_settings,
                        composer,
                        0,
                        83
                    )
                    SideMenuComponents.MenuItemRow(
                        null,
                        false,
                        this.onTermsClick,
                        AndroidUtils.stringResource(StringResources.how_to_publish, composer),
                        DrawableRes.ico_how_to_publish,
                        composer,
                        0,
                        83
                    )
                    SideMenuComponents.MenuItemRow(
                        null,
                        false,
                        this.onLicensesClick,
                        AndroidUtils.stringResource(StringResources.help, composer),
                        DrawableRes.ico_help,
                        composer,
                        0,
                        83
                    )
                    PaywallComponents.ProgressIndicator(0, composer)
                } else {
                    composer.U()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as u_2
                if (composer.R(changed and 1, (changed and 17) != 16)) {
                    // The list always shows three sections, headed account, options and the app
                    // name, and is then followed by the optional test section and the footer.
                    UiComponentsKt.SectionHeader(StringRes.account, 0, composer, null)
                    UiComponentsKt.SettingsItem(
                        null,
                        this.onProfileClick,
                        AndroidUtils.stringResource(StringRes.edit_profile, composer),
                        null,
                        DrawableIds.ico_me,
                        null,
                        composer,
                        0,
                        41
                    )
                    UiComponentsKt.SettingsItem(
                        null,
                        this.onTransactionClick,
                        AndroidUtils.stringResource(StringRes.transaction_history, composer),
                        null,
                        DrawableIds.ico_transaction,
                        null,
                        composer,
                        0,
                        41
                    )
                    UiComponentsKt.SettingsItem(
                        null,
                        this.onFavoriteGenresClick,
                        AndroidUtils.stringResource(StringRes.favorite_genres, composer),
                        null,
                        DrawableIds.ico_favorite_genre,
                        null,
                        composer,
                        0,
                        41
                    )
                    UiComponentsKt.SectionHeader(StringRes.options, 0, composer, null)
                    UiComponentsKt.SettingsItem(
                        null,
                        this.onGeneralClick,
                        AndroidUtils.stringResource(StringRes.general, composer),
                        null,
                        DrawableIds.ico_settings,
                        null,
                        composer,
                        0,
                        41
                    )
                    UiComponentsKt.SettingsItem(
                        null,
                        this.onLanguageClick,
                        AndroidUtils.stringResource(StringRes.language, composer),
                        null,
                        DrawableIds.ico_language,
                        null,
                        composer,
                        0,
                        41
                    )
                    UiComponentsKt.SettingsItem(
                        null,
                        this.onNotificationsClick,
                        AndroidUtils.stringResource(StringRes.notifications, composer),
                        null,
                        DrawableIds.ico_notification,
                        null,
                        composer,
                        0,
                        41
                    )
                    UiComponentsKt.SettingsItem(
                        null,
                        this.onDownloadsClick,
                        AndroidUtils.stringResource(StringRes.downloads, composer),
                        null,
                        DrawableIds.ico_download,
                        null,
                        composer,
                        0,
                        41
                    )
                    UiComponentsKt.SectionHeader(StringRes.app_name, 0, composer, null)
                    UiComponentsKt.SettingsItem(
                        null,
                        this.onFeedbackClick,
                        AndroidUtils.stringResource(StringRes.give_us_feedback, composer),
                        null,
                        DrawableIds.ico_feedback,
                        null,
                        composer,
                        0,
                        41
                    )
                    UiComponentsKt.SettingsItem(
                        null,
                        this.onRateClick,
                        AndroidUtils.stringResource(StringRes.rate_us, composer),
                        null,
                        DrawableIds.ico_rate_play_store,
                        null,
                        composer,
                        0,
                        41
                    )
                    UiComponentsKt.SettingsItem(
                        null,
                        this.onTermsClick,
                        AndroidUtils.stringResource(StringRes.terms_policies, composer),
                        null,
                        DrawableIds.ico_terms,
                        null,
                        composer,
                        0,
                        41
                    )
                    UiComponentsKt.SettingsItem(
                        null,
                        this.onLicensesClick,
                        AndroidUtils.stringResource(StringRes.open_source_licenses, composer),
                        null,
                        DrawableIds.ico_oss,
                        null,
                        composer,
                        0,
                        41
                    )
                    // onLogoutClick is non-null here, because only the kind-2 constructor sets
                    // this kind and it requires a value for it.
                    UiComponentsKt.SettingsItem(
                        null,
                        this.onLogoutClick,
                        AndroidUtils.stringResource(StringRes.log_out, composer),
                        null,
                        DrawableIds.ico_logout,
                        null,
                        composer,
                        0,
                        41
                    )
                    // Both paths call a0 with their own key and close with q(false), so the calls
                    // stay paired whichever path runs. The sandbox row passes no icon and 57 as
                    // its last argument instead of 41.
                    if (this.showTestOptions) {
                        composer.a0(-2076366066)
                        UiComponentsKt.SectionHeader(StringRes.test, 0, composer, null)
                        UiComponentsKt.SettingsItem(
                            null,
                            this.onSandboxClick,
                            AndroidUtils.stringResource(StringRes.sandbox, composer),
                            null,
                            null,
                            null,
                            composer,
                            0,
                            57
                        )
                        composer.q(false)
                    } else {
                        composer.a0(-2076173866)
                        composer.q(false)
                    }
                    // Drawn after the test section whether or not that section shows, using the
                    // footer callback and text that the kind-2 constructor always sets.
                    SettingsScreenKt.SettingsFooter(this.onFooterClick, this.footerText, composer, 0)
                } else {
                    // As in the other kinds, a failed check skips the whole list, footer included.
                    composer.U()
                }
                return Unit
            }
        }
    }
}
