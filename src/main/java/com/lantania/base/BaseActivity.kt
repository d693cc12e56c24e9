/*
 * Shared base for Dagger-injected activities: it rebuilds the base context with a stored language
 * and a fixed font scale, tracks the screen and registers Braze in-app messages while resumed, and
 * hands pending navigation commands to subclasses. setDestination stores a destination on the
 * injected navCommand and finishes, and onResume passes any nonzero destination to
 * handleNavCommand, which does nothing unless overridden. Toasts go through the shared ToastHelper
 * lock, so a new toast cancels the previous one and onStop cancels whatever is still showing.
 */
package com.lantania.base

import analytics.AnalyticsHelper
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import app.billing.BillingManager
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lantania.analytics.Screen
import com.lantania.extensions.sharedPreferenceKey
import com.lantania.ui.widget.ToastHelper
import dagger.android.support.DaggerAppCompatActivity
import listeners.InAppMessageHost
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import listeners.ToastMessage
import navigation.NavCommand
import com.lantania.R

abstract class BaseActivity : DaggerAppCompatActivity() {

    /**
     * Holds a destination id where 0 means none pending; any other value is passed to
     * handleNavCommand on each resume.
     */
    @Inject lateinit var navCommand: NavCommand
    @Inject lateinit var billingManager: BillingManager
    @Inject lateinit var analyticsHelper: AnalyticsHelper

    abstract fun hasBottomNav(): Boolean

    /**
     * When non-null, its gaScreenName is tracked on every onResume; null skips tracking.
     */
    open val screen: Screen? = null

    override fun attachBaseContext(newBase: Context?) {
        // A null base is passed on as null; otherwise the language and font-scale override from
        // setupConfiguration is in place before the activity reads any resources.
        super.attachBaseContext(newBase?.run { setupConfiguration(this) })
    }

    override fun finish() {
        super.finish()

        // Apply the pop animations requested by the navigation component
        this.intent?.let { intent ->
            val popEnter = intent.getIntExtra(
                "android-support-navigation:ActivityNavigator:popEnterAnim", -1
            )
            val popExit = intent.getIntExtra(
                "android-support-navigation:ActivityNavigator:popExitAnim", -1
            )
            // getIntExtra returns -1 when an extra is absent, so the transition is overridden only
            // if at least one animation was set, and the missing one becomes 0 (no animation); for
            // example popEnter set and popExit -1 gives overridePendingTransition(popEnter, 0).
            if (popEnter != -1 || popExit != -1) {
                overridePendingTransition(
                    if (popEnter == -1) 0 else popEnter,
                    if (popExit == -1) 0 else popExit
                )
            }
        }
    }

    /**
     * Reads "languageCode" from the app's private preferences, falling back to the device's
     * default language, lowercases it, makes it the process-wide default locale, and applies it
     * with fontScale forced to 1.0 so system font-size settings do not scale text.
     */
    private fun setupConfiguration(context: Context): Context {
        val languageCode = context.getSharedPreferences(context.sharedPreferenceKey(), MODE_PRIVATE)
            .getString("languageCode", Locale.getDefault().language)
        val locale = Locale(languageCode!!.lowercase())
        Locale.setDefault(locale)
        val config = context.resources.configuration.apply {
            setLocale(locale)
            fontScale = 1.0f
        }
        return context.createConfigurationContext(config)
    }

    /**
     * Starts clazz with the given extras and no transition animation, then finishes this activity
     * so the new one replaces it.
     */
    fun launch(clazz: Class<*>, extras: Bundle = Bundle()) {
        val intent = Intent(this, clazz)
        intent.putExtras(extras)
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    override fun onPause() {
        // Unregistering before super.onPause pairs with the registration in onResume, so only a
        // resumed InAppMessageHost receives in-app messages.
        if (this is InAppMessageHost) {
            BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        screen?.let { sendScreenTracking(it) }
        if (this is InAppMessageHost) {
            BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this)
        }

        // The destination is not reset here, so it is passed again on every later resume until
        // something sets it back to 0.
        if (navCommand.destination != 0) handleNavCommand(navCommand.destination)
    }

    open fun handleNavCommand(destinationId: Int) { /* Override */ }

    /**
     * Records the destination and finishes, so whichever BaseActivity resumes next with the same
     * navCommand can act on it in onResume.
     */
    fun setDestination(destinationId: Int) {
        navCommand.destination = destinationId
        finish()
    }

    /**
     * Passes the t_src, t_ch, t_obj and t_msg_id query parameters to analytics; a missing
     * parameter arrives as null.
     */
    open fun Uri.setupTiaraTrafficSource() {
        analyticsHelper.setTiaraTrafficSource(
            getQueryParameter("t_src"),
            getQueryParameter("t_ch"),
            getQueryParameter("t_obj"),
            getQueryParameter("t_msg_id")
        )
    }

    /**
     * Tries a Custom Tab with slide animations; if no activity can show it, falls back to a plain
     * ACTION_VIEW intent, and if nothing resolves that either, shows the no-browser toast; any
     * other exception shows the general error toast.
     */
    open fun openUrl(url: String) {
        try {
            CustomTabsIntent.Builder()
                .setStartAnimations(this, R.anim.slide_in_right, R.anim.slide_out_left)
                .setExitAnimations(this, R.anim.slide_in_left, R.anim.slide_out_right)
                .build()
                .launchUrl(this, Uri.parse(url))
        } catch (e: Exception) {
            if (e is ActivityNotFoundException) {
                val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
                if (intent.resolveActivity(packageManager) != null) startActivity(intent)
                else showToast(ToastMessage(R.string.error_no_browser))
            } else {
                showToast(ToastMessage(R.string.error_general))
            }
        }
    }

    fun sendScreenTracking(screen: Screen) {
        screen.gaScreenName?.let { analyticsHelper.trackScreen(it) }
    }

    fun sendScreenTracking(gaScreenName: String) {
        analyticsHelper.trackScreen(gaScreenName)
    }

    override fun onStop() {
        super.onStop()
        // Takes the same ToastHelper lock as showToast, so a toast is not left on screen after
        // this activity stops.
        synchronized(ToastHelper) {
            ToastHelper.toastRef?.get()?.cancel()
            ToastHelper.toastRef = null
        }
    }

    fun showToast(toast: ToastMessage) {
        // Picks the text by priority: quantity string, then string resource with format args if
        // given, then raw msg; for example a quantityString with amount 3 resolves the plural form
        // for 3, and if nothing is set or the text is blank no toast is shown.
        val msg = when {
            toast.quantityString != null -> {
                toast.quantityString.run {
                    if (args != null) resources.getQuantityString(id, amount, *args.toTypedArray())
                    else resources.getQuantityString(id, amount)
                }
            }
            toast.msgResId != null -> {
                if (toast.args != null) getString(toast.msgResId, *toast.args.toTypedArray())
                else getString(toast.msgResId)
            }
            toast.msg != null -> {
                toast.msg
            }
            else -> ""
        }
        if (msg.isNotBlank()) showToast(msg)
    }

    /**
     * Synchronized to ensure that only 1 toast is shown per time
     */
    fun showToast(msg: String) {
        runOnUiThread {
            synchronized(ToastHelper) {
                // An empty message returns before cancelling anything, so a toast already on
                // screen stays up.
                if (msg.isEmpty()) return@runOnUiThread
                ToastHelper.toastRef?.get()?.cancel()
                ToastHelper.toastRef = null
                val toast = ToastHelper.createToastView(this, 1).apply {
                    text = msg
                }.rootView.run {
                    Toast(this@BaseActivity).apply {
                        view = this@run
                        setGravity(Gravity.CENTER_VERTICAL or Gravity.FILL_HORIZONTAL, 0, 0)
                    }
                }
                // Held weakly so the stored toast does not keep this activity reachable; onStop
                // and the next showToast cancel it through this reference.
                ToastHelper.toastRef = WeakReference(toast)
                toast.show()
            }
        }
    }

    /**
     * OK dismisses the dialog, and More opens the Play Store order history in whatever app handles
     * that link.
     */
    open fun openPendingTransactionDialog() {
        MaterialAlertDialogBuilder(this, R.style.Theme_Tapas_Dialog_Alert)
            .setTitle(R.string.dialog_pending_transaction_title)
            .setMessage(R.string.dialog_pending_transaction_body)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(R.string.more) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://play.google.com/store/account/orderhistory")
                })
            }
            .show()
    }
}
