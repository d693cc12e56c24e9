/*
 * Collects an ink amount and a message for a creator, keeps the error text, length counter and
 * send button in step with them, and passes the send to EntryViewModel. The two text listeners and
 * the ink balance collector each store the latest values in fields and call onInkBalanceUpdated.
 * That method works out the validation result and redraws the views. The view model answers
 * through single events: navigation, the loading overlay, toasts, and SupportSent, which hides the
 * keyboard, posts an empty fragment result and pops back.
 */
package com.lantania.ui.support.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.entry.EntryViewModel
import app.entry.InputValidationResult
import app.entry.ShowToast
import app.entry.SupportClickListener
import app.entry.SupportSent
import app.entry.UpdateLoadingLayout
import app.entry.WriteSupportMessageFragmentArgs
import app.ui.base2.ValueHolder
import app.ui.base2.ViewModelFragment
import com.lantania.R
import com.lantania.analytics.Screen
import com.lantania.extensions.hideSoftInput
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.extensions.toAmountString
import databinding.WriteSupportMessageBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import toast.Message

/**
 * Sends ink with a message to a creator: the amount must be at least 25 and within the
 * purchased ink; the get-ink button opens the ink shop.
 */
@AndroidEntryPoint
class WriteSupportMessageFragment : Hilt_WriteSupportMessageFragment<EntryViewModel>() {
    val args by navArgs<WriteSupportMessageFragmentArgs>()
    public override val viewModel: EntryViewModel by viewModels()

    /**
     * Null means the inputs pass every check. Otherwise it holds the first failing check found by
     * onInkBalanceUpdated.
     */
    private var inputErrorType: InputValidationResult? = null
    /** The ink amount last parsed from its field; null while it is empty or unparsable. */
    var amount: Int? = null
    /**
     * The message text as last seen by its listener. A null editable becomes an empty string, so
     * this is never null.
     */
    var message: String = ""

    override fun getScreen() = Screen.CUSTOM_SUPPORT

    override fun getSection() = "support"

    override fun getPage() = "support_write"

    override fun getTag2() = "support_write_screen"

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): WriteSupportMessageBinding {
        val binding = WriteSupportMessageBinding.inflate(inflater, parent, false)
        binding.toolbar.apply {
            subtitle = args.creatorName
            setNavigationOnClickListener(SupportClickListener(this@WriteSupportMessageFragment, 0))
        }
        binding.btnGetInk.setOnDebounceClickListener(SupportClickListener(this, 1))
        // Replaces the content layout's own inset handling with a listener that returns the insets
        // untouched, so the view's default inset handling does not run.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout) { _, insets -> insets }
        binding.btnSend.setOnDebounceClickListener {
            // Sends the values last parsed by the text listeners rather than re-reading the
            // fields; a disabled button makes the click a no-op.
            if (binding.btnSend.isEnabled) viewModel.sendMessage(amount!!, message)
        }
        return binding
    }

    override fun initView(binding: WriteSupportMessageBinding, savedInstanceState: Bundle?) {
        binding.inputInkAmount.addTextChangedListener { text ->
            amount = text?.toString()?.toIntOrNull()
            onInkBalanceUpdated()
        }
        binding.inputMessage.addTextChangedListener { text ->
            message = text?.toString() ?: ""
            onInkBalanceUpdated()
        }
        // HasNotEnough depends on the balance, so a balance change re-runs the checks even when
        // neither field has changed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.inkBalance.collect { balance ->
                this@WriteSupportMessageFragment.binding?.inkAmount?.text = balance.purchased.toAmountString()
                onInkBalanceUpdated()
            }
        }
        // Runs once before any edit so the counter, the hidden error line and the disabled send
        // button match the empty fields from the start.
        onInkBalanceUpdated()
    }

    override fun renderViewState(state: ValueHolder) {
        // This screen renders no view state.
    }

    override fun handleSingleEvent(event: Any) {
        when (event) {
            is NavDirections -> findNavController().navigate(event)
            is UpdateLoadingLayout -> binding?.loadingLayout?.isVisible = event.loading
            is ShowToast -> showToast(Message(event.message.msgResId, event.message.msg))
            SupportSent -> {
                requireActivity().hideSoftInput()
                // The empty bundle only signals that a message was sent. A listener under this key
                // receives no data.
                setFragmentResult("KEY_WRITE_SUPPORT_MESSAGE", Bundle())
                findNavController().navigateUp()
            }
        }
    }

    override fun onDestroyView() {
        requireActivity().hideSoftInput()
        super.onDestroyView()
    }

    fun onInkBalanceUpdated() {
        // The checks run in order and the first match wins. Example: with 100 purchased, 10 gives
        // LessThanMinimum, 150 gives HasNotEnough, and 100 gives null.
        inputErrorType = when {
            amount == null -> InputValidationResult.NoInput
            amount in 0 until 25 -> InputValidationResult.LessThanMinimum
            (viewModel.inkBalance.value.purchased < (amount ?: 0)) -> InputValidationResult.HasNotEnough
            else -> null
        }
        binding?.let { b ->
            b.textInkAmount.isActivated = inputErrorType == InputValidationResult.HasNotEnough
            b.textError.text = when (inputErrorType) {
                InputValidationResult.HasNotEnough -> getString(R.string.error_not_enough_support_amount)
                InputValidationResult.LessThanMinimum -> getString(R.string.error_minimum_support_amount)
                else -> ""
            }
            // NoInput falls into the else branch and maps to an empty string, so an empty or
            // unparsable amount field hides the error line rather than showing a message.
            b.textError.isVisible = !b.textError.text.isNullOrBlank()
            b.textMsgLength.text = getString(R.string.format_support_message_length, message.length)
            // A null error type already implies a non-null amount, because NoInput covers the null
            // case. This is what makes the amount!! in the send click hold while the button is
            // enabled.
            b.btnSend.isEnabled = amount != null && inputErrorType == null
        }
    }
}
