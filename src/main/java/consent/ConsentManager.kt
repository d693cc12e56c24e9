/*
 * Requests a consent information update through the User Messaging Platform for the given
 * activity. The caller's ErrorListener is stored in callback first. The four listener fields are
 * separate ConsentInfoListener instances, each built with this manager, and the update success and
 * failure pair is passed to the request.
 */
package consent

import androidx.fragment.app.FragmentActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

class ConsentManager(@JvmField val activity: FragmentActivity) {
    @JvmField
    val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(activity)
    @JvmField
    val updateSuccessListener = ConsentInfoListener(this)
    @JvmField
    val updateFailureListener = ConsentInfoListener(this)
    @JvmField
    val formLoadSuccessListener = ConsentInfoListener(this)
    @JvmField
    val formLoadFailureListener = ConsentInfoListener(this)
    @JvmField
    var callback: ErrorListener? = null

    fun requestConsentUpdate(listener: ErrorListener) {
        // Each call replaces any earlier callback.
        callback = listener
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .setConsentDebugSettings(
                null
            )
            .build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            updateSuccessListener,
            updateFailureListener
        )
    }
}
