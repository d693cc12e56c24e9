package app

import android.app.Activity
import android.content.Context
import com.applovin.sdk.AppLovinPrivacySettings
import com.unity3d.mediation.LevelPlay

/**
 * Hands the consent stored by the consent form (IAB TCF purpose 1, in the default preferences) to
 * the ad networks that take it directly. A missing consent string counts as no consent.
 */
fun applyConsentSettings(activity: Activity) {
    val purposeConsents = activity.getSharedPreferences(
        "${activity.packageName}_preferences",
        Context.MODE_PRIVATE
    ).getString("IABTCF_PurposeConsents", null)
    val hasConsent = purposeConsents?.startsWith("1") ?: false
    AppLovinPrivacySettings.setHasUserConsent(hasConsent, activity)
    LevelPlay.setConsent(hasConsent)
}
