/*
 * Runs one settings-home action, chosen by actionId, against the settings fragment. Action 1 opens
 * the privacy and terms list, 2 asks the user to confirm logging out, and 0 shows the rate dialog.
 * Any other value logs out at once through the view model.
 */
package app.resources17

import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.lantania.analytics.Screen
import com.lantania.ui.settings.SettingsHomeFragment
import app.settings2.DialogDismissListener
import app.settings2.LogoutConfirmListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder as ThemedAlertDialogBuilder
import app.analytics2.TapasAnalytics
import announcement.RateMeDialog
import app.state2.ValueHolder

internal class SettingsHomeClickAction(
    val settingsFragment: SettingsHomeFragment,
    val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            1 -> { // Privacy
                with(settingsFragment) {
                    val countryCode = viewModel.privacySettings?.countryCode
                    // The consent SDK decides the EU case: it counts as EU only when consent
                    // status is REQUIRED.
                    val isEuCountry = UserMessagingPlatform.getConsentInformation(requireContext())
                        .consentStatus == ConsentInformation.ConsentStatus.REQUIRED

                    // The !! throws if DIALOG_TERM_PRIVACY has no GA screen name, and nothing is
                    // tracked when baseActivity is null.
                    val screenName = Screen.DIALOG_TERM_PRIVACY.gaScreenName!!
                    baseActivity?.let {
                        (it.analyticsHelper as TapasAnalytics).trackScreen(
                            screenName
                        )
                    }

                    // A null countryCode never equals "US", so if privacySettings has not loaded
                    // yet, the generic or EU list is shown.
                    val isUnitedStates = countryCode.equals("US", ignoreCase = true)
                    ThemedAlertDialogBuilder(
                        requireContext(), R.style.Theme_Tapas_Dialog_Alert
                    ).setItems(
                        resources.getStringArray(
                            when {
                                isEuCountry -> R.array.privacyterms_title_eu
                                isUnitedStates -> R.array.privacyterms_title_us
                                else -> R.array.privacyterms_title
                            }
                        ), PrivacyTermsClickListener(isEuCountry, this, isUnitedStates)
                    ).show()
                }
            }
            2 -> { // LOGOUT
                with(settingsFragment) {
                    val builder = ThemedAlertDialogBuilder(requireContext(), R.style.Theme_Tapas_Dialog_Alert)
                    builder.setTitle(StringRes.dialog_logout_confirm_title)
                    builder.setMessage(StringRes.dialog_logout_confirm_body)
                    builder.setOnDismissListener(LogoutDialogCallback())
                    builder.setNegativeButton(StringRes.cancel, DialogDismissListener(8))
                    builder.setPositiveButton(StringRes.log_out, LogoutConfirmListener(this, 7))
                    // Because the dialog is cancelable, back or an outside tap closes it, and only
                    // the positive button's listener receives the fragment.
                    builder.setCancelable(true)
                    builder.show()
                }

            }
            0 -> { // RatePlayStore
                with(settingsFragment) {
                    trackScreen(Screen.DIALOG_RATE_US)
                    // Shows the rate dialog after tracking the DIALOG_RATE_US screen.
                    RateMeDialog(requireContext(), ValueHolder(this, 28)).show()
                }
            }
            else -> {
                // There is no confirmation here; the view model starts the log-out directly.
                settingsFragment.viewModel.logout()
            }

        }
    }

}
