package com.lantania.ui.support.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.room.r0_2
import base.BaseBindingFragment
import app.ui.base2.UiState
import com.lantania.analytics.Screen
import com.lantania.extensions.hideSoftInput
import com.lantania.extensions.setOnDebounceClickListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentWriteSupportMessageBinding
import flow.collectWithLifecycle
import nav.navController
import support.R
import supportmessage.CloseEvent
import supportmessage.InputErrorType
import supportmessage.LoadingEvent
import supportmessage.NavigateEvent
import supportmessage.WriteSupportMessageEvent
import app.entry.WriteSupportMessageFragmentArgs
import supportmessage.WriteSupportMessageViewModel

@AndroidEntryPoint
class WriteSupportMessageFragment :
    BaseBindingFragment<FragmentWriteSupportMessageBinding, WriteSupportMessageEvent>() {
    private val viewModelHolder by navArgs<WriteSupportMessageFragmentArgs>()
    override val viewModel: WriteSupportMessageViewModel by viewModels()

    override val screen: Screen = Screen.CUSTOM_SUPPORT

    private var inputErrorType: InputErrorType? = null
    private var maxAmount: Int? = null
    private var message: String = ""

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentWriteSupportMessageBinding {
        val binding = FragmentWriteSupportMessageBinding.inflate(inflater, container, false)
        binding.toolbar.apply {
            subtitle = viewModelHolder.subtitle
            setNavigationOnClickListener { navController(this@WriteSupportMessageFragment).navigateUp() }
        }
        binding.btnGetInk.setOnDebounceClickListener { viewModel.onGetInkClicked() }
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout) { _, insets -> insets }
        binding.btnSupport.setOnDebounceClickListener {
            // Sends the values last parsed by the text listeners rather than re-reading the
            // fields.
            viewModel.onSupportButtonClicked(maxAmount, message)
        }
        return binding
    }

    override fun initUi(binding: FragmentWriteSupportMessageBinding, savedInstanceState: Bundle?) {
        binding.inputInkAmount.addTextChangedListener { text ->
            maxAmount = text?.toString()?.toIntOrNull()
            checkInputFields()
        }
        binding.inputMessage.addTextChangedListener { text ->
            message = text?.toString() ?: ""
            checkInputFields()
        }
        // HasNotEnough depends on the balance, so a balance change must re-run the checks even
        // when neither field has changed.
        viewModel.inkBalance.collectWithLifecycle(viewLifecycleOwner) {
            checkInputFields()
        }
        // Runs once up front so the button, error text and length counter match the empty fields
        // before any typing.
        checkInputFields()
    }

    override fun onEventReceived(event: WriteSupportMessageEvent) {
        when (event) {
            is NavigateEvent -> navigate(event.directions)
            is LoadingEvent -> binding?.loadingLayout?.isVisible = event.isVisible
            CloseEvent -> {
                requireActivity().hideSoftInput()
                r0_2.D(r0_2.g(), this, "KEY_WRITE_SUPPORT_MESSAGE")
                navController(this).navigateUp()
            }
        }
    }

    override fun onStateUpdated(state: UiState) {
        // This screen renders no view state.
    }

    /**
     * Hides the keyboard while the activity is still reachable, before the view goes away.
     */
    override fun onDestroyView() {
        requireActivity().hideSoftInput()
        super.onDestroyView()
    }

    /**
     * Checks run in order and the first match wins: an empty or unparsable amount gives NoInput, 0
     * to 24 gives LessThanMinimum, and an amount above the purchased balance gives HasNotEnough.
     * For example, 30 against a purchased balance of 20 gives HasNotEnough.
     */
    private fun checkInputFields() {
        inputErrorType = when {
            maxAmount == null -> InputErrorType.NoInput
            maxAmount in 0 until 25 -> InputErrorType.LessThanMinimum
            (viewModel.inkBalance.value.purchased < (maxAmount ?: 0)) -> {
                InputErrorType.HasNotEnough
            }
            else -> null
        }
        binding?.let { b ->
            b.textInkAmount.isActivated = inputErrorType == InputErrorType.HasNotEnough
            b.textError.text = when (inputErrorType) {
                InputErrorType.HasNotEnough -> getString(R.string.error_not_enough_support_amount)
                InputErrorType.LessThanMinimum -> getString(R.string.error_minimum_support_amount)
                else -> ""
            }
            b.textError.isVisible = !b.textError.text.isNullOrBlank()
            b.textMsgLength.text = getString(R.string.format_support_message_length, message.length)
            // Only a parsed amount that passes every check enables the button. NoInput has no
            // error text, so an empty field only disables the button.
            b.btnSupport.isEnabled = maxAmount != null && inputErrorType == null
        }
    }
}
