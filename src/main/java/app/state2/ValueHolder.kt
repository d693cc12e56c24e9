package app.state2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.GestureDetector
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.lantania.model.marketing.WebViewTaskTracking
import com.lantania.ui.auth.verification.VerificationProcessFragment
import com.lantania.ui.settings.SettingsHomeFragment
import com.lantania.ui.widget.OnActionListener
import com.lantania.ui.widget.StatusInfo
import analytics.Pageview
import analytics.ViewImpression
import announcement.RateMeDialog
import announcement.ScrollUpTriggerListener
import app.fragment.InboxActivityLogFragment
import app.nav.ResultCallback
import app.nav.ScreenAction
import app.resource.InboxEmptyStates
import app.resources8.ClaimRedeemCode
import app.resources8.RedeemCodeState
import app.resources8.RedeemCodeViewModel
import app.preferences.ThemePreferences as PreferenceStoreImpl
import app.ui.base2.WebViewTaskCallbacks
import app.ui.base2.trackImpression
import app.ui.base2.BaseViewModel

/**
 * Shared holder whose behaviour depends on [kind]; [value] is the object the selected role works on.
 * The merged pieces of outside libraries (content-info and clip-data compat builders, the soft-keyboard
 * controller, Coil's memory cache, ZXing's UPC-A writer, ExoPlayer's track names and track state, the
 * Cronet upload channel, Unity's SCAR ads, material shape corners, task latches, the reCAPTCHA token
 * continuation) call those libraries' internal classes, which no served version has, and the binding-toggle
 * piece works on a binding callback that stands nowhere: they are not kept here.
 */
class ValueHolder private constructor(val kind: Int, var value: Any?) : WebViewTaskCallbacks, ResultCallback,
    ViewBinding, OnActionListener, RateMeDialog.Listener
{
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    override fun onTaskTracking(tracking: WebViewTaskTracking)
    {
        val b: VerificationProcessFragment = value as VerificationProcessFragment
        val name: String = tracking.name
        when (name)
        {
            "auth_age_under13_viewed" ->
            {
                b.trackEvent(Pageview("auth", "auth_age_under13", "auth_age_under13_screen"))
            }

            "auth_age_under13_refresh_click" ->
            {
                b.trackClick(actionName = "refresh")
            }

            "auth_age_under13_submit_click" ->
            {
                b.trackClick(actionName = "submit")
            }

            "auth_age_under13_complete_signup_click" ->
            {
                b.trackClick(actionName = "complete_signup")
            }

            "auth_age_under13_complete_imp" ->
            {
                b.trackImpression(
                    actionName = "complete_imp",
                    viewImp = ViewImpression(impId = "button", layer1 = "complete sign-up button")
                )
            }
        }
    }

    override fun getRoot(): View
    {
        return value as NestedScrollView
    }

    // The redeem screen's reducer (RedeemCodeViewModel observes its holder with this callback).
    override suspend fun handle(state: Any?, action: ScreenAction): Any? =
        BaseViewModel.reduce(this@ValueHolder.value as RedeemCodeViewModel, state as RedeemCodeState, action as ClaimRedeemCode)

    override fun onAction(view: View, type: StatusInfo)
    {
        val b: InboxActivityLogFragment = value as InboxActivityLogFragment
        if (type == InboxEmptyStates.activityGuest)
        {
            val controller = b.findNavController()
            val actionId: Int = app.resource.ViewIds.action_to_auth
            controller.navigate(actionId, bundleOf("section" to "inbox", "page" to "inbox_activity"))
        }
    }

    override fun shouldOverrideUrlLoading(uri: Uri): Boolean
    {
        val b: VerificationProcessFragment = value as VerificationProcessFragment
        val path = uri.path
        val consentUri = if (uri.scheme == "sampleapp" && uri.host == "signup" && (path != null && path.contains(
                "guardian-consent-completed", false
            ))
        ) uri
        else null
        if (consentUri != null)
        {
            val emailUuidValue = consentUri.getQueryParameter("email_uuid")
            if (emailUuidValue != null)
            {
                b.setFragmentResult("KEY_AGE_VERIFICATION_GUARDIAN_CONSENT", bundleOf("emailUuid" to emailUuidValue))
                b.onConsentCompleted()
                return true
            }
        }
        return false
    }

    // The settings home's rate dialog (kind 28) tells its answer here.
    override fun onChoice(yes: Boolean) = handleRateMeResult(yes)

    fun handleRateMeResult(isSatisfied: Boolean)
    {
        val b: SettingsHomeFragment = value as SettingsHomeFragment
        val preferences = b.viewModel.reviewRatingManager.preference
        val currentTimeMillis = System.currentTimeMillis()
        val store = preferences as PreferenceStoreImpl
        store.putLong(currentTimeMillis, "rateMePopupLastShownDate")
        store.putBoolean("rateMeFeedback", true)
        if (isSatisfied)
        {
            try
            {
                b.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + b.requireContext().packageName)))
            }
            catch (e: ActivityNotFoundException)
            {
                // No app handles the market: scheme on this device.
            }
        }
    }

    constructor(context: Context, listener: ScrollUpTriggerListener) : this(20, GestureDetector(context, listener, null))
    {
    }

    constructor(value: Any?, kind: Int) : this(kind, value)
    {
    }
}
