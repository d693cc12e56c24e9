/*
 * Tells the user they received ink, with the text chosen from navigation arguments. onCreateView
 * inflates the layout and builds the binding by hand, throwing if any required child view is
 * missing. onViewCreated then fills the title, message, amount and optional balance, and makes
 * both the root and the OK button close the dialog. Most ink types use a fixed message string,
 * while campaign and invite messages build styled text around a name from the arguments. When the
 * balance is shown, dismissing posts an empty result under "KEY_REQUEST_GOT_INK_DIALOG".
 */
package com.lantania.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.text.toSpanned as toSpannedString
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.extensions.toAmountString
import com.lantania.model.ads.GotInkType
import com.lantania.ui.widget.InkBalanceBar
import announcement.GotInkDialogArgs
import announcement.GotInkDialogBase
import app.di.ColorIds
import res.LayoutIds
import app.di.StringResources
import res.ViewIds
import inkbinding.BookCoverContentBinding
import util.AppServiceLocator

class GotInkDialog : GotInkDialogBase() {
    val dismissOnTouchOutside: Boolean = true

    /**
     * Dims the screen behind the dialog with translucent black.
     */
    override fun getBackgroundRes() = ColorIds.black_translucent_50

    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: BookCoverContentBinding
    private val viewModel by navArgs<GotInkDialogArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.dialog_got_ink, container, false)
        // id tracks the lookup in progress, so the exception names the first missing view, e.g.
        // text_ink_amount when the three views before it were found.
        var id = ViewIds.btn_ok
        val btnOk = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (btnOk != null) {
            id = ViewIds.message
            val message = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (message != null) {
                val rootView = view as ConstraintLayout
                id = ViewIds.text_balance
                val textBalance = ViewBindings.findChildViewById<InkBalanceBar>(view, id)
                if (textBalance != null) {
                    id = ViewIds.text_ink_amount
                    val textInkAmount = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (textInkAmount != null) {
                        id = ViewIds.title
                        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (title != null) {
                            // The root layout is passed twice, once as the binding root and once
                            // as rootView, the view that onViewCreated makes clickable.
                            binding = BookCoverContentBinding(
                                rootView,
                                btnOk,
                                message,
                                rootView,
                                textBalance,
                                textInkAmount,
                                title,
                                1
                            )
                            return binding.root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for any dismissal, including the popBackStack calls below, but sends the result
        // only when the balance bar was shown.
        if (viewModel.isBalanceVisible) {
            setFragmentResult("KEY_REQUEST_GOT_INK_DIALOG", bundleOf())
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()

        // Tapping anywhere on the root closes the dialog, not just the OK button.
        binding.rootView.setOnDebounceClickListener {
            findNavController().popBackStack()
        }

        // Otherwise the balance bar keeps the visibility set in the layout.
        if (viewModel.isBalanceVisible) {
            binding.textBalance.run {
                visibility = View.VISIBLE
                setCurrentText(viewModel.balance.toAmountString())
            }
        }
        binding.title.run {
            setText(
                if (viewModel.isBonus) StringResources.dialog_got_bonus_ink_title else StringResources.dialog_got_ink_title
            )
        }
        binding.message.text = when (viewModel.type) {
            GotInkType.PURCHASE -> context.getString(StringResources.dialog_got_ink_purchase)
            // Campaign message: prefix, a newline, the argument text in the secondary text colour,
            // then the postfix; text must be non-null here or the !! throws.
            GotInkType.CAMPAIGN -> SpannableStringBuilder().also {
                it.append(context.getString(StringResources.dialog_got_ink_campaign_prefix))
                it.append('\n')
                val style = ForegroundColorSpan(
                    AppServiceLocator.findAttributeColor(context, android.R.attr.textColorSecondary)
                )
                // Arguments are evaluated left to right, so the start is read before the append:
                // with a 10-character prefix plus the newline, start is 11 and end is 11 plus the
                // text length, and the exclusive end keeps the postfix uncoloured.
                it.setSpan(style, it.length, it.append(viewModel.text!!).length, SPAN_INCLUSIVE_EXCLUSIVE)
                it.append(context.getString(StringResources.dialog_got_ink_campaign_postfix))
            }.toSpannedString()

            GotInkType.INVITE -> SpannableStringBuilder().also {
                val style = ForegroundColorSpan(
                    AppServiceLocator.findAttributeColor(context, android.R.attr.textColorSecondary)
                )
                // Here the builder is empty, so the span starts at 0 and covers just the name, or
                // the "someone" string when text is null; the invite-code string follows
                // uncoloured.
                it.setSpan(style,
                    it.length,
                    it.append(viewModel.text ?: context.getString(StringResources.someone)).length,
                    SPAN_INCLUSIVE_EXCLUSIVE
                )
                it.append(context.getString(StringResources.dialog_got_ink_invite_code))
            }.toSpannedString()

            GotInkType.REWARDED_VIDEO -> context.getString(StringResources.dialog_got_ink_video)
            GotInkType.OFFER_WALL -> context.getString(StringResources.dialog_got_ink_offer_wall)
            GotInkType.UNCLAIMED -> context.getString(StringResources.dialog_got_ink_unclaimed)
            GotInkType.READING_CAMPAIGN -> context.getString(StringResources.dialog_got_ink_reading_campaign)
        }
        // The amount is formatted by the format_plus_num_with_space string resource.
        binding.textInkAmount.text = context.getString(StringResources.format_plus_num_with_space, viewModel.amount)
        binding.btnOk.setOnDebounceClickListener {
            findNavController().popBackStack()
        }
    }
}
