/*
 * Serves as a callback for SplashActivity whose behaviour depends on kind. Kind 0 stores a
 * received deep link on the activity; any other kind takes an AppInitData, pushes privacy consent
 * into several ad SDKs and leaves the splash screen. Consent comes from the IAB TCF purpose string
 * and the CPRA opt-out and is applied to Tapjoy, the Facebook ads SDK, LevelPlay and
 * applyConsentSettings before navigating. A link stored by a kind-0 call is used for tracking and
 * possibly as the target, so that call must come first.
 */
package app.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.applyConsentSettings
import com.facebook.ads.AdSettings
import com.lantania.extensions.isTapasAppLink
import com.lantania.ui.base.BaseActivity
import com.lantania.ui.main.MainActivity
import com.lantania.ui.splash.SplashActivity
import com.tapjoy.TJStatus
import com.tapjoy.Tapjoy
import com.unity3d.mediation.LevelPlay
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProvider
import app.log.CrashlyticsLogger

class SplashHandler(
    val activity: SplashActivity,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Both branches return Unit; a param of another type fails the cast with ClassCastException.
     */
    override fun invoke(param: Any?): Any = when (kind) {
        0 -> {
            val deepLink = param as Uri?
            if (deepLink != null) {
                // A null link leaves any link stored earlier in place.
                activity.deeplinkUri = deepLink
            }
            Unit
        }
        else -> {
            val initData = param as AppInitData
            val pushData = initData.notification
            val isCpraOptedOut = initData.isCpraOptedOut

            val prefs = activity.getSharedPreferences(
                "${activity.packageName}_preferences",
                Context.MODE_PRIVATE
            )
            // IAB TCF purpose-consent string of 0/1 characters whose first character is purpose 1,
            // so "10110" gives true and a missing key gives false.
            val vendorConsent = prefs.getString("IABTCF_PurposeConsents", null)
            val hasVendorConsent = if (vendorConsent != null) {
                vendorConsent.startsWith("1", false)
            } else {
                false
            }

            val spEditor = activity.getSharedPreferences(
                "${activity.packageName}_preferences",
                Context.MODE_PRIVATE
            ).edit()
            // Stored as text and inverted from the opt-out: opting out writes "false".
            spEditor.putString("ldu_flag", if (isCpraOptedOut) "false" else "true")
            spEditor.apply()

            val consentStatusObj = if (isCpraOptedOut) TJStatus.FALSE else TJStatus.TRUE

            val privacyPolicy = Tapjoy.getPrivacyPolicy()
            if (privacyPolicy != null) {
                // Only upgrade consent from unknown, or from false to true
                if (privacyPolicy.userConsent == TJStatus.UNKNOWN ||
                    (privacyPolicy.userConsent == TJStatus.FALSE && consentStatusObj == TJStatus.TRUE)) {
                    privacyPolicy.setUserConsent(consentStatusObj)
                }
                // GDPR applicability gets the same value as consent, TRUE unless opted out.
                privacyPolicy.setSubjectToGDPR(consentStatusObj)

                privacyPolicy.setBelowConsentAge(TJStatus.UNKNOWN)
                // US Privacy string: version 1, notice Y, opt-out from isCpraOptedOut, LSPA N;
                // opting out gives "1YYN", otherwise "1YNN".
                val usPrivacy = "1Y" +
                    (if (isCpraOptedOut) "Y" else "N") +
                    "N"
                privacyPolicy.setUSPrivacy(usPrivacy)
            }

            if (isCpraOptedOut) {
                // Country and state 0, 0 leave the region to the SDK; the empty array turns
                // limited data use off.
                AdSettings.setDataProcessingOptions(arrayOf("LDU"), 0, 0)
            } else {
                AdSettings.setDataProcessingOptions(emptyArray<String>())
            }

            // LevelPlay consent follows TCF purpose 1, not the CPRA opt-out, which goes separately
            // as do_not_sell.
            LevelPlay.setConsent(hasVendorConsent)
            LevelPlay.setMetaData("do_not_sell", isCpraOptedOut.toString())
            applyConsentSettings(activity)

            // Campaign parameters are tracked for any stored link, even when it is not the
            // navigation target.
            activity.deeplinkUri?.let { deepLink ->
                with(activity) { deepLink.trackCampaignParams() }
            }

            try {
                var intent: Intent
                // Only an app link opens via ACTION_VIEW, and that intent carries no invite-code
                // or notification extras.
                if (activity.deeplinkUri != null && activity.deeplinkUri.isTapasAppLink) {
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(activity.deeplinkUri)
                } else {
                    val inviteCodeReward = initData.inviteCodeReward
                    intent = Intent("com.lantania.action.MAIN_HOME").apply {
                        addCategory(Intent.CATEGORY_DEFAULT)
                        // NEW_TASK with CLEAR_TASK starts MainActivity as the root of a fresh
                        // task.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        flags = flags or BaseActivity.insets.let { 0x4000000 }
                        if (inviteCodeReward != null) putExtra("key:invite-code", inviteCodeReward)
                        if (pushData != null) {
                            putExtra("type", "notification")
                            putExtra("key:notification", pushData)
                        }
                        setClass(activity, MainActivity::class.java)
                    }
                }
                // When a notification is present, app_opened is not tracked on this path.
                if (pushData == null) {
                    trackAppOpened()
                }
                activity.startActivity(intent)
                BaseActivity.disableTransition(activity)
                activity.finish()
            } catch (e: Exception) {
                // Any failure in the navigation block is logged, app_opened is tracked even with a
                // notification, and a bare home intent with no extras or explicit class is
                // started.
                CrashlyticsLogger.callerClassName()
                CrashlyticsLogger.log(Log.ERROR, e, null)
                trackAppOpened()
                val mainIntent = Intent("com.lantania.action.MAIN_HOME").apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                activity.startActivity(mainIntent)
                BaseActivity.disableTransition(activity)
                activity.finish()
            }
            Unit
        }
    }

    /**
     * Sends the same "app_opened" event once to each provider, off the main thread.
     */
    private fun trackAppOpened() {
        // GlobalScope is not tied to the activity, so the finish() that follows does not cancel
        // the logging.
        GlobalScope.launch {
            activity.analyticsHelper.logEvent(
                AnalyticsEvent(AnalyticsProvider.BRAZE, "app_opened"),
                AnalyticsEvent(AnalyticsProvider.AMPLITUDE, "app_opened")
            )
        }
    }
}
