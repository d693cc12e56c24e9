/*
 * Shows the splash logo, stops on devices that look emulated, collects a possible deep link and
 * push-notification data, then starts app initialization through SplashViewModel and reacts to its
 * result events. onStart drives the flow: on Android 13 and later it first requests notification
 * permission, and each route then reaches handleIntent, which always ends in launchAppInit. Most
 * failure events show a message whose follow-up action finishes the activity, while initResult
 * hands the collected data to SplashHandler. deeplinkUri is shared state written by the
 * preferences listener, the deferred deep-link callback and the launch intent, and the last write
 * wins.
 */
package com.lantania.ui.splash

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import co.ab180.airbridge.Airbridge
import com.lantania.extensions.hasPermission
import com.lantania.notification.PushNotification
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import app.notification.push.NotificationType
import resources.R
import app.splash.AppInitData
import app.splash.DeeplinkHolder
import app.splash.SplashHandler
import app.splash.SplashViewModel

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), DeeplinkHolder {
    override fun canNavigateBack() = false

    private val viewModel: SplashViewModel by viewModels()
    private var prefs: SharedPreferences? = null
    private var prefsListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
    override var deeplinkUri: Uri? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. The result is ignored: granted or denied, handling continues
     * with the current intent.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            handleIntent(intent)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)
        findViewById<ImageView>(R.id.logo)?.setImageResource(R.drawable.tapas_logo)

        // Returning here leaves prefs null, so onStart exits at its first line and neither
        // registers the listener nor calls handleIntent.
        if (isRunningOnEmulator()) {
            showMessage(getString(R.string.error_running_on_emulator))
            return
        }

        prefs = getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE)

        // Fires for any key written to that preferences file and treats a non-null string value as
        // the deep link; it only hears changes while registered between onStart and onStop.
        prefsListener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                sharedPreferences.getString(key, null)?.let { deeplinkUri = Uri.parse(it) }
            }

        viewModel.errorEvent.observe(
            this,
            EventObserver {
                showMessage(getString(R.string.network_error_not_online_description)) {
                    finish()
                }
            }
        )
        viewModel.tapasNotAvailable.observe(
            this,
            EventObserver {
                showMessage(getString(R.string.msg_tapas_not_available)) {
                    finish()
                }
            }
        )
        viewModel.unsupportedVersion.observe(
            this,
            EventObserver {
                showMessage(getString(R.string.dialog_update_body_mandatory)) {
                    finish()
                }
            }
        )
        // The single string in the event serves both as the message text and as the URL opened
        // before finishing.
        viewModel.updateHelpLink.observe(
            this,
            EventObserver {
                showMessage(it) {
                    openUrl(it)
                    finish()
                }
            }
        )
        // Runs handleIntent again with the current intent, which calls launchAppInit once more.
        viewModel.updateNotNeeded.observe(this, EventObserver {
            handleIntent(intent)
        })
        viewModel.unauthorizedNoConnectivity.observe(
            this,
            EventObserver {
                showMessage(getString(R.string.network_error_not_online_description)) {
                    finish()
                }
            }
        )
        viewModel.parentalApprovalDenied.observe(
            this,
            EventObserver {
                showMessage(getString(R.string.play_age_signals_denied_error_android)) {
                    finish()
                }
            }
        )
        // SplashHandler applies consent, then opens a deep link found before init finishes or the
        // home screen, and finishes.
        viewModel.initResult.observe(
            this,
            EventObserver { initData: AppInitData ->
                SplashHandler(this, 1).invoke(initData)
            }
        )
    }

    @SuppressLint("HardwareIds")
    private fun isRunningOnEmulator(): Boolean {
        var result =
            (
                Build.FINGERPRINT.startsWith("generic") ||
                    Build.MODEL.contains("google_sdk") ||
                    Build.MODEL.contains("Emulator") ||
                    Build.MODEL.contains("Android SDK built for x86") ||
                    Build.MANUFACTURER.contains("Genymotion")
                )
        result = result || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
        result = result || "google_sdk" == Build.PRODUCT

        // A files path with more than three dots is treated as an emulated environment too
        if (!result && filesDir.path.count { it == '.' } > 3) {
            result = true
        }
        return result
    }

    override fun onDestroy() {
        viewModel.initResult.removeObservers(this)
        super.onDestroy()
    }

    /**
     * Replacing the stored intent makes later reads of intent, in onStart, the permission callback
     * and the updateNotNeeded observer, see the newest one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Runs on every start, so coming back to this activity repeats the permission check and
     * handleIntent.
     */
    override fun onStart() {
        super.onStart()

        val preferences = prefs ?: return
        preferences.registerOnSharedPreferenceChangeListener(prefsListener)

        // POST_NOTIFICATIONS is a runtime permission only from API 33; below that, handling
        // continues at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // check for post notification permission
            if (hasPermission(arrayOf(Manifest.permission.POST_NOTIFICATIONS))) {
                handleIntent(intent)
            } else {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            handleIntent(intent)
        }
    }

    override fun onStop() {
        super.onStop()

        prefs?.let {
            it.unregisterOnSharedPreferenceChangeListener(prefsListener)
        }
    }

    /**
     * The Boolean from Airbridge.handleDeferredDeeplink picks the branch: when true, init starts
     * at once and the intent's extras and data are not read; a link delivered later through the
     * callback still lands in deeplinkUri if non-null.
     */
    fun handleIntent(intent: Intent) {
        val onDeferredDeeplink: (Uri?) -> Unit = { uri ->
            if (uri != null) deeplinkUri = uri
        }
        if (Airbridge.handleDeferredDeeplink(onDeferredDeeplink) { }) {
            viewModel.launchAppInit()
        } else {
            intent.extras?.let { prevBundle: Bundle ->
                val source = prevBundle.getString("source")
                // valueOf throws for a missing type or any name that is not a constant, and both
                // fall back to NONE; for example, a type of "FOO" gives NONE.
                val typeString: NotificationType =
                    try {
                        NotificationType.valueOf(prevBundle.getString("type") ?: "")
                    } catch (ex: Exception) {
                        NotificationType.NONE
                    }

                // Assigned only when extras exist: a push built from the type alone when source
                // matches the checked value, otherwise null. With no extras the earlier value
                // stays.
                viewModel.pushNotification =
                    if (source == "Appboy") {
                        PushNotification(
                            type = typeString,
                            title = "",
                            text = ""
                        )
                    } else {
                        null
                    }
            }

            // Links to the home host are not stored, so deeplinkUri keeps whatever an earlier
            // source set.
            intent.data?.let { data ->
                if (data.host != getString(R.string.host_home)) {
                    deeplinkUri = data
                }
            }

            viewModel.launchAppInit()
        }
    }
}
