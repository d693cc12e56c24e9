package com.lantania.ui.base

import app.analytics2.AnalyticsHelper
import app.analytics2.TapasAnalytics
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.window.layout.WindowMetricsCalculator
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.lantania.R
import com.lantania.analytics.Screen
import com.lantania.extensions.sharedPreferenceKey
import com.lantania.ui.widget.ToastHelper
import listeners.InAppMessageHost
import listeners.ToastMessage
import listeners.ValueProvider
import app.navigation.EventLoggerFactory
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var navCommand: EventLoggerFactory

    lateinit var analyticsHelper: AnalyticsHelper

    private var preference: SharedPreferences? = null
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Up in the activity's own graph first (ActivityBackCallback's kind 3); leaves when nothing is left.
            if (!onNavigateUp()) exitToHome()
        }
    }

    /**
     * Runs before onCreate, so the preferences are read here and cached in preference for later
     * calls. With a null base context, null is passed straight to super.
     */
    final override fun attachBaseContext(newBase: Context?) {
        val context = newBase?.let {
            val pref = preference
                ?: it.getSharedPreferences(it.sharedPreferenceKey(), Context.MODE_PRIVATE)
                    .also { newPref -> preference = newPref }
            // The stored code is lowercased before use, e.g. "EN" becomes "en". With no stored
            // value, the current default language is used.
            val languageCode = pref.getString("languageCode", Locale.getDefault().language)!!.lowercase()
            val locale = Locale(languageCode)
            // Changes the default locale for the whole process, not just this activity.
            Locale.setDefault(locale)
            val config = it.resources.configuration.apply {
                setLocale(locale)
                // Pins the font scale to 1, so the system font size setting has no effect on text
                // in this activity.
                fontScale = 1f
            }
            it.createConfigurationContext(config)
        }
        super.attachBaseContext(context)
    }

    abstract fun canNavigateBack(): Boolean

    /** Whether this activity shows the bottom navigation bar (its fragments keep their content above it). */
    open val isBottomNavVisible: Boolean = false

    open fun getCurrentScreen(): Screen? = null

    open fun onNavCommand(commandId: Int) {}

    final override fun finish() {
        super.finish()
        intent?.let {
            // These extras are read from the launching intent. -1 marks an extra as absent.
            val popEnterAnim = it.getIntExtra("android-support-navigation:ActivityNavigator:popEnterAnim", -1)
            val popExitAnim = it.getIntExtra("android-support-navigation:ActivityNavigator:popExitAnim", -1)
            // Overrides the exit animation only when at least one extra was set. A missing one
            // becomes 0, meaning no animation for that side.
            if (popEnterAnim != -1 || popExitAnim != -1) {
                overridePendingTransition(
                    popEnterAnim.takeIf { id -> id != -1 } ?: 0,
                    popExitAnim.takeIf { id -> id != -1 } ?: 0
                )
            }
        }
    }

    open fun exitToHome() {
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
        // Disabled before finishing so that a further back press cannot run exitToHome again.
        backCallback.isEnabled = false
        finish()
    }

    fun openUrl(url: String) {
        try {
            val builder = CustomTabsIntent.Builder()
                .setStartAnimations(this, R.anim.slide_in_right, R.anim.slide_out_left)
                .setExitAnimations(this, R.anim.slide_in_left, R.anim.slide_out_right)
            val customTabsIntent = builder.build()
            if (url.contains("comics.example")) {
                customTabsIntent.launchUrl(this, Uri.parse(url))
            } else {
                val intent = customTabsIntent.intent ?: Intent(Intent.ACTION_VIEW)
                // The flag goes onto the Custom Tabs intent itself. launchUrl then starts it from
                // the application context, which requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("android.support.customtabs.extra.user_opt_out", true)
                customTabsIntent.launchUrl(
                    applicationContext,
                    Uri.parse(url)
                )
            }
        } catch (e: ActivityNotFoundException) {
            // Used when no Custom Tabs handler exists. It falls back to any app that can view the
            // URL, or shows a toast when none can.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                showToast(ToastMessage(R.string.error_no_browser))
            }
        } catch (e: Exception) {
            showToast(ToastMessage(R.string.error_general))
        }
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateInsets()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so the window is set up edge-to-edge before any content
        // is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        backCallback.isEnabled = true
        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
        updateInsets()
    }

    override fun onNavigateUp(): Boolean =
        if (this is ValueProvider) {
            source.navigateUp()
        } else {
            super.onNavigateUp()
        }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        updateInsets()
    }

    override fun onPause() {
        if (this is InAppMessageHost) {
            // Registered in onResume and unregistered here, so only the foreground host shows
            // in-app messages.
            BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        getCurrentScreen()?.let { trackScreen(it) }
        if (this is InAppMessageHost) {
            BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this)
        }
        // A command id of 0 means there is nothing to deliver.
        navCommand.commandId.takeIf { it != 0 }?.let { onNavCommand(it) }
    }

    override fun onStop() {
        super.onStop()
        ToastHelper.cancelToast()
    }

    // Caches the current window bounds.
    fun updateInsets() {
        val newInsets = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds
        // insets is shared by every activity, so whichever activity called this last sets the
        // value.
        insets.set(newInsets)
    }

    fun trackScreen(screen: Screen) {
        screen.gaScreenName?.let {
            (analyticsHelper as TapasAnalytics).trackScreen(it)
        }
    }

    fun Uri.trackCampaignParams() {
        (analyticsHelper as TapasAnalytics).setTrafficSource(
            getQueryParameter("t_src"),
            getQueryParameter("t_ch"),
            getQueryParameter("t_obj"),
            getQueryParameter("t_msg_id")
        )
    }

    fun showToast(toast: ToastMessage) {
        with(toast) {
            // Priority order is quantity string, then message resource, then raw text. A blank
            // result shows no toast.
            val message = when {
                quantityString != null -> {
                    val qs = quantityString
                    if (qs.args != null) {
                        resources.getQuantityString(qs.id, qs.amount, *qs.args.toTypedArray())
                    } else {
                        resources.getQuantityString(qs.id, qs.amount)
                    }
                }
                msgResId != null -> {
                    if (args != null) getString(msgResId, *args.toTypedArray())
                    else getString(msgResId)
                }
                else -> msg ?: ""
            }
            if (message.isNotBlank()) showMessage(message)
        }
    }

    /**
     * Posts to the UI thread, so this can be called from any thread.
     */
    fun showMessage(msg: String) = runOnUiThread { ToastHelper.show(this, msg) }

    /**
     * Shows the message in a dialog that only its button closes, then runs onDismiss.
     */
    fun showMessage(msg: String, onDismiss: () -> Unit) {
        AlertDialog.Builder(this)
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> onDismiss() }
            .show()
    }

    companion object {
        /**
         * One Rect shared by all BaseActivity instances. set() copies values into it instead of
         * replacing it.
         */
        val insets = Rect()

        fun disableTransition(activity: BaseActivity) {
            // API 34 and above use the per-activity open-transition override. Older versions clear
            // the pending transition instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
            } else {
                activity.overridePendingTransition(0, 0)
            }
        }
    }
}
