/*
 * Composable body that lays out the settings column. It shows labelled sections for sign-up,
 * options, app actions and an optional test section, with each row an ActionDialog wired to one of
 * the callbacks passed in. A footer showing appVersion comes last.
 */
package app.resources17

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.resources13.ActionDialog
import app.resources13.LabelText
import app.ui.util.AndroidUtils

internal class SettingsColumnContent(
    val signUpAction: () -> Unit,
    val languageAction: () -> Unit,
    val feedbackAction: () -> Unit,
    val rateAction: () -> Unit,
    val termsAction: () -> Unit,
    val licensesAction: () -> Unit,
    val showSandbox: Boolean,
    val sandboxAction: () -> Unit,
    val footerContent: () -> Unit,
    val appVersion: String,
) : (ColumnScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        flags: Int,
    ) {
        val i = flags
        // The body runs unless flags masked with 0x11 equal 16 and the composer allows skipping.
        // For example, flags 0x10 gives 16, which passes false and may skip, while 0x11 gives 17,
        // which passes true.
        if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
            LabelText(textRes = StringRes.sign_up_or_log_in)
            ActionDialog(
                iconRes = DrawableIds.ico_me,
                title = AndroidUtils.stringResource(id = StringRes.sign_up_or_log_in),
                onActionClick = signUpAction,
            )

            LabelText(textRes = StringRes.options)
            ActionDialog(
                iconRes = DrawableIds.ico_language,
                title = AndroidUtils.stringResource(id = StringRes.language),
                onActionClick = languageAction,
            )

            // The app_name label heads four rows in this order: feedback, rate, terms and
            // open-source licenses.
            LabelText(textRes = StringRes.app_name)
            ActionDialog(
                iconRes = DrawableIds.ico_feedback,
                title = AndroidUtils.stringResource(id = StringRes.give_us_feedback),
                onActionClick = feedbackAction,
            )
            ActionDialog(
                iconRes = DrawableIds.ico_rate_play_store,
                title = AndroidUtils.stringResource(id = StringRes.rate_us),
                onActionClick = rateAction,
            )
            ActionDialog(
                iconRes = DrawableIds.ico_terms,
                title = AndroidUtils.stringResource(id = StringRes.terms_policies),
                onActionClick = termsAction,
            )
            ActionDialog(
                iconRes = DrawableIds.ico_oss,
                title = AndroidUtils.stringResource(id = StringRes.open_source_licenses),
                onActionClick = licensesAction,
            )

            // The test label and sandbox row appear only when showSandbox is true, and the sandbox
            // row has no icon.
            if (showSandbox) {
                LabelText(textRes = StringRes.test)
                ActionDialog(
                    title = AndroidUtils.stringResource(id = StringRes.sandbox),
                    onActionClick = sandboxAction,
                )
            }

            // The footer comes after the optional sandbox section, so it is always the last item
            // in the column.
            SettingsFooter(
                listScope = footerContent,
                version = appVersion
            )
        } else {
            // Skipping leaves the previously emitted rows in place without calling any of the
            // composables above.
            composer.skipToGroupEnd()
        }
    }

}
