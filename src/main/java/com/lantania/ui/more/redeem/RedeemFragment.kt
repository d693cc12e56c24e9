/*
 * Lets the user enter a promo code and redeem it. The input is upper-cased and capped in length
 * before the editor action listener acts on it, and the view model reports the outcome through
 * separate success and error events. The error observer also receives the binding. The input is
 * focused with the keyboard shown as soon as the view is ready.
 */
package com.lantania.ui.more.redeem

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.core.ui.more.databinding.FragmentRedeemBinding
import app.core.ui.more.redeem.RedeemEditorActionListener
import app.core.ui.more.redeem.RedeemErrorObserver
import app.core.ui.more.redeem.RedeemNavigationListener
import app.core.ui.more.redeem.RedeemSuccessObserver
import app.core.ui.more.redeem.RedeemViewModel
import com.lantania.base.BaseFragmentWithBinding
import com.lantania.util.EventObserver
import javax.inject.Inject

class RedeemFragment : BaseFragmentWithBinding<FragmentRedeemBinding>() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<RedeemViewModel> { viewModelFactory }
    /**
     * Lazy, so the context is only requested once the fragment is attached, at the first use in
     * onViewCreated.
     */
    private val inputMethodManager by lazy {
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override val screenName: String = "screen_promo_code"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentRedeemBinding.inflate(inflater, container, false)

    override fun onViewCreated(binding: FragmentRedeemBinding, savedInstanceState: Bundle?) {
        binding.apply {
            lifecycleOwner = this@RedeemFragment
            viewModel = this@RedeemFragment.viewModel
            toolbar.setNavigationOnClickListener(RedeemNavigationListener(this@RedeemFragment))
            codeInput.apply {
                // Assigning filters replaces any set by the layout; AllCaps runs first, so pasting
                // 35 lowercase characters yields the first 30, upper-cased.
                filters = arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(30))
                setOnEditorActionListener(RedeemEditorActionListener(this@RedeemFragment))
            }
        }

        viewModel.successEvent.observe(viewLifecycleOwner, EventObserver(RedeemSuccessObserver(this)))
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            EventObserver(RedeemErrorObserver(this, binding))
        )

        binding.codeInput.apply {
            // Focus comes first because showSoftInput targets this view; SHOW_IMPLICIT is only a
            // request, which the system may decline.
            requestFocus()
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
