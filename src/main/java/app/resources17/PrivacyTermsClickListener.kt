/*
 * Handles a choice in the privacy and terms list dialog. The tapped index picks a URL from
 * TapasUrl.PRIVACY_TERMS_URLS, and the settings fragment then opens it. Some region-specific
 * entries instead start the consent flow or open an opt-out page.
 */
package app.resources17

import android.content.DialogInterface
import com.lantania.analytics.Screen
import com.lantania.data.TapasUrl
import com.lantania.ui.settings.SettingsHomeFragment
import consent.ConsentManager
import analytics.TiaraClickData
import presentation.trackClick
import app.di.EnvironmentConfigs

internal class PrivacyTermsClickListener(
    val isEuRegion: Boolean,
    val settingsFragment: SettingsHomeFragment,
    val isUsRegion: Boolean,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The EU branch is tested first, so it wins when both region flags are true.
        val screenId = when {
            isEuRegion -> {
                when (which) {
                    2 -> {
                        settingsFragment.trackScreen(Screen.DIALOG_CONSENT)
                        ConsentManager(settingsFragment.requireActivity()).requestConsentUpdate {
                        }
                        // Returns without opening any URL, and the consent update callback does
                        // nothing.
                        return
                    }
                    else -> TapasUrl.PRIVACY_TERMS_URLS[if (which > 2) 2 else which]
                }
            }

            isUsRegion -> {
                when (which) {
                    // Index 3 logs an opt-out click and opens the account opt-out page on the
                    // configured base URL.
                    3 -> {
                        settingsFragment.trackClick(
                            "settings",
                            "more_settings",
                            "optout_click",
                            click = TiaraClickData(layer1 = "settings")
                        )
                        "${EnvironmentConfigs.getEnvironmentConfig().baseUrl()}/account/privacy-opt-out"
                    }

                    else -> TapasUrl.PRIVACY_TERMS_URLS[which]
                }
            }

            else -> TapasUrl.PRIVACY_TERMS_URLS[which]
        }
        // screenId holds the chosen URL string at this point, not a screen.
        settingsFragment.openUrl2(screenId)
    }
}
