/*
 * Compose-only counterpart of BaseActivity built on ComponentActivity. It applies the same
 * saved-language, fixed-font-scale context, finish animations, shared-bounds updates, in-app
 * message registration and toast cancelling. Back always calls exitToHome with no up-navigation
 * step. On API 33+ it uses an OnBackInvokedCallback that is unregistered in onDestroy; older
 * versions use an OnBackPressedCallback. Nearly every lifecycle method is final, so subclasses
 * supply only renderContent.
 */
package com.lantania.ui.base

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.window.layout.WindowMetricsCalculator
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.lantania.extensions.sharedPreferenceKey
import com.lantania.ui.widget.ToastHelper
import listeners.InAppMessageHost
import listeners.ValueProvider
import java.util.Locale
import java.util.regex.Pattern

abstract class BaseComposeActivity : ComponentActivity() {

    private var preference: SharedPreferences? = null
    /**
     * Used only below API 33, where onCreate registers it with the back dispatcher.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            exitToHome()
        }
    }
    /**
     * Used on API 33+, registered at PRIORITY_DEFAULT in onCreate and removed in onDestroy.
     */
    private val backInvokedCallback = OnBackInvokedCallback { exitToHome() }

    @Composable
    abstract fun renderContent(savedInstanceState: Bundle?)

    /**
     * Uses the same locale and font-scale rewrite as BaseActivity: a missing "languageCode" falls
     * back to the current default language, and a null newBase is passed through.
     */
    final override fun attachBaseContext(newBase: Context?) {
        val context = newBase?.let {
            val pref = preference
                ?: it.getSharedPreferences(it.sharedPreferenceKey(), Context.MODE_PRIVATE)
                    .also { newPref -> preference = newPref }
            val languageCode = pref.getString("languageCode", Locale.getDefault().language)!!.lowercase()
            val locale = Locale(languageCode)
            Locale.setDefault(locale)
            val config = it.resources.configuration.apply {
                setLocale(locale)
                fontScale = 1f
            }
            it.createConfigurationContext(config)
        }
        super.attachBaseContext(context)
    }

    /**
     * A missing ActivityNavigator pop animation (-1) becomes 0 when only the other one is present.
     */
    final override fun finish() {
        super.finish()
        intent?.let {
            val popEnterAnim = it.getIntExtra("android-support-navigation:ActivityNavigator:popEnterAnim", -1)
            val popExitAnim = it.getIntExtra("android-support-navigation:ActivityNavigator:popExitAnim", -1)
            if (popEnterAnim != -1 || popExitAnim != -1) {
                overridePendingTransition(
                    popEnterAnim.takeIf { id -> id != -1 } ?: 0,
                    popExitAnim.takeIf { id -> id != -1 } ?: 0
                )
            }
        }
    }

    /**
     * Not open, unlike BaseActivity's version. Entry-point names are matched as substrings, and a
     * non-entry task root restarts home in a cleared task.
     */
    fun exitToHome() {
        val className: String = componentName.className
        val pattern = Pattern.compile(
            "SplashActivity" + "|" +
                "MainActivity"
        )
        // A root activity other than the entry points brings the home screen back before closing.
        if (!pattern.matcher(className).find()) {
            if (this.isTaskRoot) {
                val homeIntent = Intent("com.lantania.action.MAIN_HOME")
                homeIntent.addCategory(Intent.CATEGORY_DEFAULT)
                homeIntent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                )
                startActivity(homeIntent)
            }
        }
        // Setting this only changes behaviour below API 33, where backCallback is the one
        // registered.
        backCallback.isEnabled = false
        finish()
    }

    // Caches the current window bounds.
    fun updateInsets() {
        val newInsets = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds
        insets.set(newInsets)
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateInsets()
    }

    /**
     * Chooses the back mechanism by API level, refreshes the shared bounds, then sets
     * renderContent as the Compose content with the saved state.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                backInvokedCallback
            )
        } else {
            backCallback.isEnabled = true
            onBackPressedDispatcher.addCallback(this, backCallback)
        }
        updateInsets()
        setContent {
            renderContent(savedInstanceState)
        }
    }

    /**
     * Removes only the API 33+ callback. The older OnBackPressedCallback was added with this
     * lifecycle and is dropped by the dispatcher on destroy.
     */
    final override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.unregisterOnBackInvokedCallback(backInvokedCallback)
        }
    }

    final override fun onNavigateUp(): Boolean =
        if (this is ValueProvider) {
            source.navigateUp()
        } else {
            super.onNavigateUp()
        }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        updateInsets()
    }

    final override fun onPause() {
        if (this is InAppMessageHost) {
            BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this)
        }
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        if (this is InAppMessageHost) {
            BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this)
        }
    }

    final override fun onStop() {
        super.onStop()
        ToastHelper.cancelToast()
    }

    companion object {
        /**
         * A separate Rect from BaseActivity.insets, shared by all BaseComposeActivity instances
         * and overwritten by whichever last ran updateInsets.
         */
        val insets = Rect()
    }
}
