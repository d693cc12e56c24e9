package consent

import androidx.fragment.app.FragmentActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

class ConsentManager(val activity: FragmentActivity) {
    val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(activity)
    /**
     * All four listeners are the same class built with this manager.
     */
    val updateSuccessListener = ConsentInfoListener(this)
    val updateFailureListener = ConsentInfoListener(this)
    val formLoadSuccessListener = ConsentInfoListener(this)
    val formLoadFailureListener = ConsentInfoListener(this)
    /**
     * Replaced on every request, so only the most recent listener is kept.
     */
    var callback: ErrorListener? = null

    fun requestConsentUpdate(listener: ErrorListener) {
        callback = listener
        // Not tagged as under the age of consent, and no debug settings are set.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .setConsentDebugSettings(
                null
            )
            .build()
        // Asynchronous; the result arrives through the success or failure listener.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            updateSuccessListener,
            updateFailureListener
        )
    }
}
