package util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import app.auth.HelpLinkSpan
import com.lantania.R

/** Texts of the sign-up screens. */
object HashFunctionBase {

    /**
     * The sign-up agreement line: the terms of service and the privacy policy as links
     * ([HelpLinkSpan] 0 and 1) that hand their help article's address to [onLink].
     */
    @JvmStatic
    fun createLinkedText(context: Context, onLink: (String) -> Unit): CharSequence {
        val terms = context.getString(R.string.terms_of_service)
        val privacy = context.getString(R.string.privacy_policy)
        val text = context.getString(R.string.sign_up_agreement, terms, privacy)
        return SpannableString(text).apply {
            val termsStart = text.indexOf(terms)
            if (termsStart >= 0) {
                setSpan(HelpLinkSpan(onLink, context, 0), termsStart, termsStart + terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val privacyStart = text.lastIndexOf(privacy)
            if (privacyStart >= 0) {
                setSpan(HelpLinkSpan(onLink, context, 1), privacyStart, privacyStart + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
