/*
 * A non-cancelable dialog that shows the state of a fortune-cookie reward and lets the user tap
 * the cookie to claim it. The initial status, a flag and the cookie id come from the fragment
 * arguments. onCreateView gets a view model shared with the parent fragment and wires the buttons.
 * onViewCreated draws the initial status, then reacts to claim results: a split-cookie animation
 * followed by the claimed amount, a redraw for CLAIMED or EXPIRED, or dismissal with a toast. Each
 * image change goes through setTapadogImage, which resizes the image view through its constraints
 * before swapping the drawable.
 */
package com.lantania.ui.dialog

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.text.underline
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.lantania.R
import com.lantania.base.BaseActivity
import com.lantania.base.BaseDialogFragment
import com.lantania.databinding.DialogWelnoVelBinding
import com.lantania.extensions.color
import com.lantania.extensions.getTypeface
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.extensions.toAmountString
import com.lantania.model.marketing.WelnoVelStatus
import com.lantania.model.marketing.WelnoVelStatus.StatusCode
import com.lantania.ui.text.CustomTypefaceSpan
import com.lantania.util.EventObserver
import com.lantania.util.TimerText
import com.lantania.viewmodel.WelnoVelViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelnoVelDialog : BaseDialogFragment() {

    /**
     * Must be set before onCreateView runs, because the view model is built there.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: WelnoVelViewModel
        private set

    private lateinit var binding: DialogWelnoVelBinding

    /**
     * requireArguments throws if no arguments were set, and the cast fails if the status key is
     * absent.
     */
    private val status by lazy { requireArguments()[ARG_STATUS] as WelnoVelStatus }
    /**
     * getBoolean and getLong fall back to false and 0 when their keys are missing.
     */
    private val isMondayInk by lazy { requireArguments().getBoolean(ARG_IS_MONDAY_INK) }
    private val cookieId by lazy { requireArguments().getLong(ARG_COOKIE_ID) }
    private val vibrator by lazy { requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }
    /**
     * A single instance is reused; every setTapadogImage call clones into it, overwriting what was
     * there before.
     */
    private val constraintSet = ConstraintSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog, so only btnDismiss or a
        // NOT_AVAILABLE result dismisses it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping the view model to the parent fragment shares it with that fragment;
        // parentFragment!! throws if the dialog is shown without a parent fragment.
        viewModel = ViewModelProvider(parentFragment!!, viewModelFactory)[WelnoVelViewModel::class.java]
        return DialogWelnoVelBinding.inflate(inflater, container, false)
            .apply {
                // isInvisible keeps the title's layout space, so the views around it do not shift
                // when it is hidden.
                titleBonus.isInvisible = isMondayInk
                btnDismiss.setOnDebounceClickListener { dismiss() }
                val span = buildSpannedString {
                    underline { append(getString(R.string.learn_more)) }
                }
                btnLearnMore.text = span
                btnLearnMore.setOnDebounceClickListener {
                    start(Navigator.PAGE_COOKIE_RULE_TAB)
                }
            }.also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first screen comes from the argument status, before any claim result has arrived.
        showStatus(status.statusCode)
        viewModel.claim.observe(viewLifecycleOwner, EventObserver {
            when (it.code) {
                StatusCode.AVAILABLE -> {
                    // Uses the fragment's lifecycleScope, so the delay and the steps after it are
                    // cancelled if the fragment is destroyed.
                    lifecycleScope.launch {
                        with(binding) {
                            imgCookie.clearAnimation()
                            // Waits 500 ms after stopping the whole cookie before swapping it for
                            // the two halves.
                            delay(500)
                            imgCookie.isGone = true
                            cookieParts.isVisible = true
                            val animationLeft =
                                AnimationUtils.loadAnimation(requireContext(), R.anim.move_left_cookie)
                            val animationRight =
                                AnimationUtils.loadAnimation(requireContext(), R.anim.move_right_cookie)
                            // Only the right half's listener is attached, so the claim message
                            // appears when the right animation ends, whatever the left one is
                            // doing.
                            animationRight.setAnimationListener(object :
                                Animation.AnimationListener {
                                override fun onAnimationRepeat(animation: Animation?) {}
                                override fun onAnimationEnd(animation: Animation?) {
                                    // message!! throws if an AVAILABLE result carries no message.
                                    showClaimMessage(it.message!!, it.amount)
                                }

                                override fun onAnimationStart(animation: Animation?) {}
                            })
                            imgCookieLeft.startAnimation(animationLeft)
                            imgCookieRight.startAnimation(animationRight)
                        }
                    }
                }
                // Redraws for the new code, but showStatus still reads maxAmount and time from the
                // argument status.
                StatusCode.CLAIMED, StatusCode.EXPIRED -> showStatus(it.code)
                StatusCode.NOT_AVAILABLE -> {
                    // Dismisses first, then shows the toast through the host activity, which must
                    // be a BaseActivity; a null message falls back to the general error text.
                    dismiss()
                    (requireActivity() as BaseActivity).showToast(
                        it.message ?: getString(
                            R.string.error_general
                        )
                    )
                }
            }
        })
    }

    private fun showClaimMessage(message: String, amount: Int) {
        lifecycleScope.launch {
            with(binding) {
                setTapadogImage(imgTapadog, R.drawable.tapadog_monday_ink_claimed)
                // The amount is shown as a plain integer, unlike maxAmount, which goes through
                // toAmountString.
                claimedAmount.text = amount.toString()
                claimedMessage.text = message
            }
        }
    }

    /**
     * Clones the root's current constraints, changes the view's size and margins for the given
     * drawable, applies them back and then sets the image. Only the three handled drawables are
     * accepted; any other id throws IllegalArgumentException.
     */
    private fun setTapadogImage(view: ImageView, @DrawableRes resId: Int) {
        val viewId = view.id
        with(constraintSet) {
            // Cloning from the live layout keeps every other view's constraints. The view must be
            // a direct child of binding.root for its changes to take effect.
            clone(binding.root)
            when (resId) {
                R.drawable.tapadog_monday_ink_claimed -> {
                    val size =
                        view.resources.getDimensionPixelSize(R.dimen.size_tapadog_monday_ink_claimed)
                    constrainWidth(viewId, size)
                    constrainHeight(viewId, size)
                    setMargin(
                        viewId, ConstraintSet.TOP,
                        view.resources.getDimensionPixelSize(R.dimen.margin_top_tapadog_monday_ink_claimed)
                    )
                    setMargin(
                        viewId, ConstraintSet.END,
                        view.resources.getDimensionPixelSize(R.dimen.margin_end_tapadog_monday_ink_claimed)
                    )
                }
                R.drawable.tapadog_monday_ink_error -> {
                    val size =
                        view.resources.getDimensionPixelSize(R.dimen.size_tapadog_monday_ink_error)
                    val margin =
                        view.resources.getDimensionPixelSize(R.dimen.margin_tapadog_monday_ink_error)
                    constrainWidth(viewId, size)
                    constrainHeight(viewId, size)
                    setMargin(viewId, ConstraintSet.TOP, margin)
                    setMargin(viewId, ConstraintSet.END, margin)
                }
                // No TOP margin is set here, so the clone carries over whatever top margin the
                // view already had.
                R.drawable.tapadog_monday_ink_tap -> {
                    constrainWidth(
                        viewId,
                        view.resources.getDimensionPixelSize(R.dimen.width_tapadog_monday_ink_tap)
                    )
                    constrainHeight(
                        viewId,
                        view.resources.getDimensionPixelSize(R.dimen.height_tapadog_monday_ink_tap)
                    )
                    setMargin(
                        viewId, ConstraintSet.END,
                        view.resources.getDimensionPixelSize(R.dimen.margin_end_tapadog_monday_ink_tap)
                    )
                }
                else -> throw IllegalArgumentException("Unknown Drawable ID")
            }
            // Constraints are applied before the drawable changes, so the new size and the new
            // image appear together.
            applyTo(binding.root)
            view.setImageResource(resId)
        }
    }

    private fun showStatus(code: StatusCode) {
        // Stops any animation still running on the cookie before the view is redrawn for the new
        // state.
        binding.imgCookie.clearAnimation()
        when (code) {
            StatusCode.AVAILABLE -> {
                binding.message.text = getString(
                    R.string.format_monday_ink_dialog_available_message,
                    status.maxAmount.toAmountString()
                )
                setTapadogImage(binding.imgTapadog, R.drawable.tapadog_monday_ink_tap)
                binding.imgCookie.setImageResource(R.drawable.fortune_cookie_whole)
                binding.imgCookie.isEnabled = true
                binding.imgCookie.setOnDebounceClickListener {
                    // Pattern: wait 0 ms, vibrate 100 ms, pause 200 ms; -1 plays it once with no
                    // repeat.
                    vibrator.vibrate(longArrayOf(0, 100, 200), -1)
                    binding.imgCookie.let {
                        // Disabling the cookie blocks further taps, so the claim request is sent
                        // only once per enable.
                        binding.imgCookie.isEnabled = false
                        viewModel.claimCookie(cookieId)
                    }
                }
            }
            // NOT_AVAILABLE is not a drawable state; the claim observer handles it by dismissing
            // instead.
            StatusCode.NOT_AVAILABLE -> throw IllegalAccessError()
            StatusCode.EXPIRED -> {
                binding.message.text = buildSpannedString {
                    append(getString(R.string.dialog_monday_ink_body_expired))
                    append('\n')
                    // For EXPIRED the "come back in" text is always added and only the date suffix
                    // depends on isMondayInk. CLAIMED instead adds both parts only when
                    // isMondayInk is set.
                    append(getString(R.string.please_come_back_in))
                    if (isMondayInk) {
                        inSpans(
                            CustomTypefaceSpan(requireContext().getTypeface(R.font.opensans_bold)),
                            ForegroundColorSpan(requireContext().color(R.color.sorbet_fixed))
                        ) {
                            append(
                                getString(
                                    R.string.format_monday_ink_left_time_postfix,
                                    TimerText.dateOnly(requireContext(), status.time)
                                )
                            )
                        }
                    }
                }
                // EXPIRED and CLAIMED share the error image and the crumbs drawable and differ
                // only in their message text.
                setTapadogImage(binding.imgTapadog, R.drawable.tapadog_monday_ink_error)
                binding.imgCookie.setImageResource(R.drawable.fortune_cookie_crumbs)
            }
            StatusCode.CLAIMED -> {
                binding.message.text = buildSpannedString {
                    append(getString(R.string.dialog_monday_ink_body_claimed))
                    append('\n')
                    if (isMondayInk) {
                        append(getString(R.string.please_come_back_in))
                        inSpans(
                            CustomTypefaceSpan(requireContext().getTypeface(R.font.opensans_bold)),
                            ForegroundColorSpan(requireContext().color(R.color.sorbet_fixed))
                        ) {
                            append(
                                getString(
                                    R.string.format_monday_ink_left_time_postfix,
                                    TimerText.dateOnly(requireContext(), status.time)
                                )
                            )
                        }
                    }
                }
                setTapadogImage(binding.imgTapadog, R.drawable.tapadog_monday_ink_error)
                binding.imgCookie.setImageResource(R.drawable.fortune_cookie_crumbs)
            }
        }
    }

    companion object {
        /**
         * Keys read by the lazy properties above; whatever builds the arguments must use the same
         * strings.
         */
        private const val ARG_STATUS = "status"
        private const val ARG_IS_MONDAY_INK = "mondayInk"
        private const val ARG_COOKIE_ID = "cookieId"
    }
}
