/*
 * Shows a dialog that cannot be cancelled for a status taken from navigation args, with a cookie
 * image that can be tapped when the status is AVAILABLE. onCreateView copies the screen and
 * promotion data from the args into the view model, inflates the binding and wires the dismiss and
 * Learn More clicks. onViewCreated renders the args' status and then observes the view model's
 * claim results. renderStatus chooses the message, the cookie image and the side image, and
 * applyCookieLayout resizes that side image through one shared ConstraintSet. Both render methods
 * read the binding field, so they need onCreateView to have run.
 */
package com.lantania.ui.welnovel

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding.ActionClickListener
import app.welnovel.WelnoVelClickListener
import app.welnovel.WelnoVelDialogArgs
import app.welnovel.WelnoVelDialogBase
import app.welnovel.WelnoVelViewModel
import app.welnovel.DialogWelnoVelBinding as DialogBindingHolder
import com.lantania.extensions.getTypeface
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.extensions.toAmountString
import com.lantania.model.marketing.WelnoVelStatus
import com.lantania.util.EventObserver
import com.lantania.util.TimerText
import dagger.hilt.android.AndroidEntryPoint
import androidx.constraintlayout.widget.ConstraintSet
import com.lantania.R
import spans.CustomTypefaceSpan

@AndroidEntryPoint
class WelnoVelDialog : WelnoVelDialogBase() {

    val viewModel: WelnoVelViewModel by viewModels()

    /**
     * Assigned at the end of onCreateView; renderStatus and applyCookieLayout throw
     * UninitializedPropertyAccessException if they run before that.
     */
    lateinit var binding: DialogBindingHolder

    val args: WelnoVelDialogArgs by navArgs()

    /**
     * One ConstraintSet reused by every applyCookieLayout call; each call clones the root again
     * first, so earlier edits do not carry over.
     */
    val constraintSet = ConstraintSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With isCancelable false, back presses and touches outside the dialog do not close it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val screenName = dialogArgs.screenName
        val promotionId = dialogArgs.promotionId
        val promotionName = dialogArgs.promotionName
        viewModel.screenName = screenName
        // For 0 the view model's promotion id and name are left untouched; only screenName is
        // always copied.
        if (promotionId != 0L) {
            viewModel.promotionId = promotionId
            viewModel.promotionName = promotionName
        }

        val binding = DialogBindingHolder.inflate(inflater, container, false)

        with(binding) {
            // INVISIBLE rather than GONE, so the hidden title image still takes up its space in
            // the layout.
            imgTitleBonus.visibility = when (dialogArgs.mondayInk) {
                true -> View.INVISIBLE
                false -> View.VISIBLE
            }

            btnDismiss.setOnDebounceClickListener(
                WelnoVelClickListener(this@WelnoVelDialog, 0)
            )
            // Initialize "Learn More"
            val underlineSpan = android.text.style.UnderlineSpan()
            val learnMoreText = SpannableStringBuilder()
            // spanStart is 0 on a fresh builder, so the underline covers the whole Learn More
            // text.
            var spanStart = learnMoreText.length
            learnMoreText.append(getString(R.string.learn_more))
            learnMoreText.setSpan(
                underlineSpan,
                spanStart,
                learnMoreText.length,
                android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // An immutable copy is set, so later changes to the builder do not reach the view.
            tvLearnMore.text = SpannedString(learnMoreText)
            tvLearnMore.setOnDebounceClickListener(
                WelnoVelClickListener(this@WelnoVelDialog, 1)
            )
            // The field is set only after the listeners are attached; the render methods read it
            // from here on.
            this@WelnoVelDialog.binding = this
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first render uses the status passed in the navigation args, later ones the claim's
        // (ScreenEventHandler kind 13, which also hands the claim to the inbox as the "WelnoVelDialog" result).
        renderStatus(dialogArgs.status.statusCode)
        // Events
        viewModel.claimResult.observe(viewLifecycleOwner, EventObserver(androidx.compose.runtime.ScreenEventHandler(this, 13)))
    }

    val dialogArgs: WelnoVelDialogArgs get() = args

    /**
     * Sizes and places the given image for one of three drawables, then shows that drawable. It
     * copies the root's current constraints into constraintSet, overwrites the view's width,
     * height and top or end margin, and applies the set back to the root. Any other drawable id
     * throws IllegalArgumentException before anything is applied. For the error and claimed
     * drawables one dimension is used for both width and height.
     */
    fun applyCookieLayout(view: ImageView, type: Int) {
        val resources = view.resources
        val viewID = view.id

        // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
        constraintSet.clone(binding.root as ConstraintLayout)

        // mWidth and mHeight are the constrained width and height; margin side 3 is top, 7 is end
        when (type) {
            // Only the end margin is set here, so the top margin keeps the value cloned from the
            // layout.
            R.drawable.tapadog_monday_ink_tap -> {
                constraintSet.getConstraint(viewID).layout.mWidth = resources.getDimensionPixelSize(R.dimen.width_tapadog_monday_ink_tap)
                constraintSet.getConstraint(viewID).layout.mHeight = resources.getDimensionPixelSize(R.dimen.height_tapadog_monday_ink_tap)
                constraintSet.setMargin(viewID, 7, resources.getDimensionPixelSize(R.dimen.margin_end_tapadog_monday_ink_tap))
            }
            R.drawable.tapadog_monday_ink_error -> {
                val cookieWH = resources.getDimensionPixelSize(R.dimen.size_tapadog_monday_ink_error)
                val margin = resources.getDimensionPixelSize(R.dimen.margin_tapadog_monday_ink_error)

                constraintSet.getConstraint(viewID).layout.mWidth = cookieWH
                constraintSet.getConstraint(viewID).layout.mHeight = cookieWH
                // One margin value serves both the top and the end side.
                constraintSet.setMargin(viewID, 3, margin)
                constraintSet.setMargin(viewID, 7, margin)
            }
            R.drawable.tapadog_monday_ink_claimed -> {
                val cookieWH = resources.getDimensionPixelSize(R.dimen.size_tapadog_monday_ink_claimed)

                constraintSet.getConstraint(viewID).layout.mWidth = cookieWH
                constraintSet.getConstraint(viewID).layout.mHeight = cookieWH
                constraintSet.setMargin(viewID, 3, resources.getDimensionPixelSize(R.dimen.margin_top_tapadog_monday_ink_claimed))
                constraintSet.setMargin(viewID, 7, resources.getDimensionPixelSize(R.dimen.margin_end_tapadog_monday_ink_claimed))
            }
            else -> {
                throw IllegalArgumentException("Unknown Drawable ID")
            }
        }

        constraintSet.applyTo(binding.root as ConstraintLayout)

        view.setImageResource(type)
    }

    /**
     * Fills the message, the side image and the cookie for one status code. AVAILABLE formats the
     * maximum amount into the message and makes the cookie tappable. CLAIMED and EXPIRED show
     * crumbs and, when mondayInk is true, append a bold, coloured return date. NOT_AVAILABLE
     * throws. It runs from onViewCreated with the args' status and again when a claim result
     * arrives.
     */
    fun renderStatus(code: WelnoVelStatus.StatusCode) {
        val fTapAdog = binding.imgTapadog
        val tvMessage = binding.tvMessage
        val fCookie = binding.imgCookie
        // Stops any animation an earlier render left on the cookie before its image changes.
        fCookie.clearAnimation()

        when (code) {
            WelnoVelStatus.StatusCode.AVAILABLE -> {
                val msg = getString(
                    R.string.format_monday_ink_dialog_available_message,
                    dialogArgs.status.maxAmount.toAmountString()
                )
                tvMessage.text = msg
                applyCookieLayout(fTapAdog, R.drawable.tapadog_monday_ink_tap)
                fCookie.setImageResource(R.drawable.fortune_cookie_whole)
                // Only this branch sets isEnabled and a click listener; CLAIMED and EXPIRED leave
                // both as they were.
                fCookie.isEnabled = true
                fCookie.setOnDebounceClickListener(
                    ActionClickListener(21, binding, this)
                )
            }
            WelnoVelStatus.StatusCode.CLAIMED -> {
                // The claimed text and a newline; the return-date lines follow only when mondayInk
                // is true.
                val statusMessage = SpannableStringBuilder().append(
                    getString(R.string.dialog_monday_ink_body_claimed)
                ).append('\n')
                when (dialogArgs.mondayInk) {
                    true -> {
                        statusMessage.append(getString(R.string.please_come_back_in))
                        // A bold typeface and a fixed colour, both laid over the same range.
                        val textStyle = arrayOf<Any>(
                            CustomTypefaceSpan(
                                requireContext().getTypeface(R.font.opensans_bold), 0
                            ), ForegroundColorSpan(
                                requireContext().getColor(R.color.sorbet_fixed)
                            )
                        )
                        // Marks where the plain text ends, so the spans cover only the date
                        // postfix; for example a 20-character body, the newline and a 15-character
                        // come-back text give 36, and a 12-character postfix ends the range at 48.
                        val startIndex = statusMessage.length
                        statusMessage.append(
                            getString(
                                R.string.format_monday_ink_left_time_postfix,
                                TimerText.dateOnly(
                                    requireContext(),
                                    dialogArgs.status.time
                                )
                            )
                        )
                        // SPAN_INCLUSIVE_EXCLUSIVE styles text later inserted at the start of the
                        // range but not text appended after its end.
                        for (i in textStyle.indices) {
                            statusMessage.setSpan(textStyle[i], startIndex, statusMessage.length, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    false -> { /* Do nothing */
                    }
                }
                tvMessage.text = SpannedString(statusMessage)
                applyCookieLayout(fTapAdog, R.drawable.tapadog_monday_ink_error)
                fCookie.setImageResource(R.drawable.fortune_cookie_crumbs)
            }
            WelnoVelStatus.StatusCode.EXPIRED -> {
                // Unlike CLAIMED, the come-back text is always part of this message; only the date
                // postfix depends on mondayInk.
                val statusMessage = SpannableStringBuilder().append(
                    getString(R.string.dialog_monday_ink_body_expired)
                ).append('\n').append(getString(R.string.please_come_back_in))
                when (dialogArgs.mondayInk) {
                    true -> {
                        val textStyle = arrayOf<Any>(
                            CustomTypefaceSpan(
                                requireContext().getTypeface(R.font.opensans_bold), 0
                            ), ForegroundColorSpan(
                                requireContext().getColor(R.color.sorbet_fixed)
                            )
                        )
                        // Same range rule as in CLAIMED: the spans start after the come-back text
                        // and cover the date postfix only.
                        val startIndex = statusMessage.length
                        statusMessage.append(
                            getString(
                                R.string.format_monday_ink_left_time_postfix,
                                TimerText.dateOnly(
                                    requireContext(),
                                    dialogArgs.status.time
                                )
                            )
                        )
                        for (i in textStyle.indices) {
                            statusMessage.setSpan(textStyle[i], startIndex, statusMessage.length, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    false -> { /* Do nothing */
                    }
                }
                tvMessage.text = SpannedString(statusMessage)
                // Both CLAIMED and EXPIRED use the error layout for the side image, so they differ
                // only in the message.
                applyCookieLayout(fTapAdog, R.drawable.tapadog_monday_ink_error)
                fCookie.setImageResource(R.drawable.fortune_cookie_crumbs)
            }
            // IllegalAccessError is an Error rather than an Exception, so an ordinary catch of
            // Exception will not stop it.
            WelnoVelStatus.StatusCode.NOT_AVAILABLE -> throw IllegalAccessError()
        }
    }
}
