/*
 * Shows a dialog that cannot be cancelled, built from the MondayInkStatus in the "status"
 * argument, and lets the user claim a reward by tapping a cookie image. onViewCreated draws the
 * starting state through showStatus and then observes the view model's claimResult. A tap on the
 * available cookie sends the status token to viewModel.claim, and ClaimResultHandler sends the
 * result back to showStatus, to the cookie-parts view, or to a toast after dismissing. The view
 * model lives in the parent fragment's store, so viewModelFactory must be assigned and a parent
 * fragment must exist before onCreateView runs.
 */
package com.lantania.ui.dialog

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.lantania.base.BaseActivity
import com.lantania.base.BaseDialogFragment
import com.lantania.extensions.getTypeface
import com.lantania.extensions.color
import com.lantania.extensions.toAmountString
import com.lantania.model.event.MondayInkClaim
import com.lantania.model.event.MondayInkStatus
import com.lantania.ui.mondayink.MondayInkViewModel
import com.lantania.ui.mondayink.R
import com.lantania.ui.mondayink.databinding.DialogMondayInkBinding
import spans.CustomTypefaceSpan
import com.lantania.util.EventObserver
import com.lantania.util.TimerText

import kotlinx.coroutines.launch

class MondayInkDialog : BaseDialogFragment() {

    /**
     * Receives each claim result through EventObserver. EXPIRED and CLAIMED redraw the dialog in
     * that final state, AVAILABLE swaps the whole cookie for its parts, and any other code
     * dismisses the dialog and shows the returned message, or a generic error if the message is
     * null.
     */
    inner class ClaimResultHandler : (MondayInkClaim) -> Unit {
        override fun invoke(claim: MondayInkClaim) {
            when (claim.code) {
                MondayInkStatus.StatusCode.EXPIRED, MondayInkStatus.StatusCode.CLAIMED -> {
                    showStatus(claim.code)
                }
                MondayInkStatus.StatusCode.AVAILABLE -> {
                    lifecycleScope.launch {
                        // Cookie opening sequence
                        binding.imgCookie.clearAnimation()
                        // The swing animation started by the tap is cleared first. INVISIBLE
                        // rather than GONE keeps the cookie's layout space while the parts view
                        // takes its place.
                        binding.imgCookie.visibility = View.INVISIBLE
                        binding.cookieParts.visibility = View.VISIBLE
                    }
                }
                else -> {
                    // The toast goes through the host activity, which must be a BaseActivity, so
                    // it can be shown after the dialog has been dismissed.
                    dismiss()
                    (requireActivity() as BaseActivity).showToast(claim.message ?: getString(R.string.error_general))
                }
            }
        }
    }

    /**
     * Clears the character image, swings the tapped view and asks the view model to claim with the
     * status token; the outcome arrives later on claimResult. A status without a token makes the
     * tap throw.
     */
    inner class CookieClickListener(private val code: MondayInkStatus.StatusCode) : View.OnClickListener {
        override fun onClick(v: View) {
            binding.imgTapamon.setImageDrawable(null)
            v.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.swing_cookie))
            status.token?.also {
                viewModel.claim(it)
            } ?: throw IllegalAccessError()
        }
    }

    /**
     * Kind 0 only dismisses, and kind 1 dismisses and then has the host activity open the help
     * article. Any other kind does nothing.
     */
    inner class ActionClickListener(private val kind: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (kind) {
                0 -> {
                    dismiss()
                }
                1 -> {
                    dismiss()
                    (requireActivity() as BaseActivity).openUrl("https://help.comicapp.example/hc/en-us/articles/360052046934")
                }
            }
        }
    }

    /**
     * Must be set before onCreateView, because the view model is built from it there and an unset
     * lateinit throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: MondayInkViewModel
    private lateinit var binding: DialogMondayInkBinding

    /**
     * Read on first access and kept for the life of the instance. The arguments must exist and
     * hold a MondayInkStatus under "status", or this access throws.
     */
    val status: MondayInkStatus by lazy {
        requireArguments().get("status") as MondayInkStatus
    }

    private val vibrator: Vibrator by lazy {
        requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Stops any running cookie animation, then sets the message, the character image and the
     * cookie image for the code. Only AVAILABLE attaches a tap listener; EXPIRED and CLAIMED
     * remove it, so the crumbs cannot start another claim. Any other code throws.
     */
    fun showStatus(code: MondayInkStatus.StatusCode) {
        binding.imgCookie.clearAnimation()

        when (code) {
            MondayInkStatus.StatusCode.AVAILABLE -> {
                binding.message.text = getString(R.string.format_monday_ink_dialog_available_message, status.maxAmount.toAmountString())
                binding.imgTapamon.setImageResource(R.drawable.tapamon_monday_ink_tap)
                binding.imgCookie.let {
                    it.setImageResource(R.drawable.fortune_cookie_whole)
                    it.setOnClickListener(CookieClickListener(code))
                }
            }
            MondayInkStatus.StatusCode.EXPIRED -> {
                // Builds the message as the expired text, a line break and a come-back prompt,
                // followed by the date from status.time in a bold span with the sorbet colour.
                binding.message.text = buildSpannedString {
                    append(getString(R.string.monday_ink_dialog_expired_message))
                    append('\n')
                    append(getString(R.string.please_come_back_in))
                    inSpans(CustomTypefaceSpan(requireContext().getTypeface(R.font.opensans_bold)), ForegroundColorSpan(requireContext().color(R.color.sorbet))) {
                        append(getString(R.string.format_monday_ink_time_left, TimerText.dateOnly(requireContext(), status.time)))
                    }
                }
                binding.imgTapamon.setImageResource(R.drawable.tapamon_monday_ink_fail)
                binding.imgCookie.let {
                    it.setImageResource(R.drawable.fortune_cookie_crumbs)
                    it.setOnClickListener(null)
                }
            }
            MondayInkStatus.StatusCode.CLAIMED -> {
                // Same layout as the EXPIRED message; only the first line differs.
                binding.message.text = buildSpannedString {
                    append(getString(R.string.monday_ink_dialog_claimed_message))
                    append('\n')
                    append(getString(R.string.please_come_back_in))
                    inSpans(CustomTypefaceSpan(requireContext().getTypeface(R.font.opensans_bold)), ForegroundColorSpan(requireContext().color(R.color.sorbet))) {
                        append(getString(R.string.format_monday_ink_time_left, TimerText.dateOnly(requireContext(), status.time)))
                    }
                }
                binding.imgTapamon.setImageResource(R.drawable.tapamon_monday_ink_fail)
                binding.imgCookie.let {
                    it.setImageResource(R.drawable.fortune_cookie_crumbs)
                    it.setOnClickListener(null)
                }
            }
            else -> throw IllegalAccessError()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog, so it closes only through the
        // buttons or an error result.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Using the parent fragment's store gives this dialog the parent's MondayInkViewModel
        // instance. The !! throws if the dialog has no parent fragment.
        viewModel = ViewModelProvider(parentFragment!!.viewModelStore, viewModelFactory)[MondayInkViewModel::class.java]
        binding = DialogMondayInkBinding.inflate(inflater, container, false)
        binding.btnDismiss.setOnClickListener(ActionClickListener(0))
        binding.btnLearnMore.let {
            it.text = buildSpannedString { inSpans(UnderlineSpan()) { append(getString(R.string.learn_more)) } }
            it.setOnClickListener(ActionClickListener(1))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view starts in the state carried by the argument, and claim results redraw it from
        // then on.
        showStatus(status.statusCode)

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
        // binding is never touched after that.
        viewModel.claimResult.observe(viewLifecycleOwner, EventObserver(ClaimResultHandler()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
