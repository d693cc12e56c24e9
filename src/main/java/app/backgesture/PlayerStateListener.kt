package app.backgesture

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.view.View
import app.auth.SignUpSpan as AuthSwitchSpan
import app.ui.binding2.SignUpFormBinding
import com.lantania.R
import com.lantania.extensions.toAmountString
import com.lantania.model.auth.AuthType
import com.lantania.model.purchase.InkBalance
import com.lantania.ui.auth.SignUpLogInFragment
import com.lantania.ui.support.message.WriteSupportMessageFragment
import databinding.WriteSupportMessageBinding

/**
 * The merged pieces of outside libraries (Compose UI, foundation and text internals, the back-press and
 * window-insets compat callbacks, Navigation's internals, Room's generated insert adapter, Tapjoy's JS bridge,
 * Braze's in-app message steps, kotlinx.coroutines' internal HandlerContext: kinds 0-10, 13-24 and the last
 * branch) call those libraries' internal classes, which no served version has, and kinds 25-28 work on search
 * and list screens of another generation (the query selection, SearchResultFragment, ResultListFragment,
 * ContentListFragment) that stand nowhere: they are not kept here; the app builds this with kinds 11 and 12.
 *
 * Runs one of several lambda bodies, chosen by [kind], on the two captured values.
 */
class PlayerStateListener(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    /**
     * This constructor discards its first argument and takes kind last; both forms build the same
     * listener.
     */
    constructor(ignored: Any?, first: Any?, second: Any?, kind: Int) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Each kind casts first, second and value to fixed types, so mismatched values throw
        // ClassCastException. Kind 12, the last branch, is the sign-up form's auth type observer.
        when (kind) {
            11 -> {
                val binding = first as WriteSupportMessageBinding
                val fragment = second as WriteSupportMessageFragment
                val balance = value as InkBalance

                binding.inkAmount.setText(balance.purchased.toAmountString())
                fragment.onInkBalanceUpdated()
                return Unit
            }
            else -> {
                val fragment = first as SignUpLogInFragment
                val binding = second as SignUpFormBinding
                val type = value as AuthType?

                fragment.authType = type
                // The screen view of a switched type goes out from setAuthType (trackScreen), which
                // the switch spans call; the field is what the fragment's page names read.

                val tvAgreement = binding.titleText
                val tvExistingAccount = binding.subtitleText

                tvAgreement.visibility = if (type == AuthType.EMAIL_SIGNUP) View.VISIBLE else View.GONE

                // Only the two email types are supported. Null or any other type throws
                // IllegalArgumentException after authType has already been stored.
                when (type) {
                    AuthType.EMAIL_LOGIN -> {
                        val builder = SpannableStringBuilder()
                        builder.append(fragment.getString(R.string.dont_have_account_prefix))
                        val spans = arrayOf<Any>(
                            TextAppearanceSpan(fragment.context, R.style.TapasBoldText),
                            AuthSwitchSpan(fragment, 0)
                        )
                        // start is taken before the link word is appended, so the spans cover only
                        // that word and not the prefix. With SPAN_INCLUSIVE_EXCLUSIVE, text
                        // inserted at the span's start joins it, while text appended at its end
                        // does not.
                        val start = builder.length
                        builder.append(fragment.getString(R.string.sign_up))
                        for (span in spans) {
                            builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        // SpannedString copies the builder into immutable text.
                        tvExistingAccount.text = SpannedString(builder)
                    }
                    AuthType.EMAIL_SIGNUP -> {
                        val builder = SpannableStringBuilder()
                        builder.append(fragment.getString(R.string.already_have_account_prefix))
                        val spans = arrayOf<Any>(
                            TextAppearanceSpan(fragment.context, R.style.TapasBoldText),
                            AuthSwitchSpan(fragment, 1)
                        )
                        val start = builder.length
                        builder.append(fragment.getString(R.string.log_in))
                        for (span in spans) {
                            builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        tvExistingAccount.text = SpannedString(builder)
                    }
                    else -> {
                        throw IllegalArgumentException()
                    }
                }
                return Unit
            }
        }
    }
}
