package authui

import android.text.style.ClickableSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.lantania.base.BaseActivity
import com.lantania.data.TapasUrl

/**
 * The sign-up form's terms line: the Terms of Service and the Privacy Policy, each a link that
 * [activity] opens.
 */
class TermsText(private val activity: BaseActivity) {

    fun build(): CharSequence = buildSpannedString {
        inSpans(UrlSpan(TapasUrl.TERMS_OF_SERVICE)) { append(activity.getString(R.string.terms_of_service)) }
        append(" · ")
        inSpans(UrlSpan(TapasUrl.PRIVACY_POLICY)) { append(activity.getString(R.string.privacy_policy)) }
    }

    private inner class UrlSpan(private val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            activity.openUrl(url)
        }
    }
}
