/*
 * Builds the sign-up screen's view: createBinding inflates the generated binding, then
 * onViewCreated connects it to a SignUpViewModel made by the injected factory. The title gets a
 * styled log-in phrase wrapped in LoginSpan, and the terms text is built from the host activity.
 * Both texts use link movement so taps on their spans are handled. Focus and editor-action
 * listeners go on the name and password fields. The view model's toast, navigation and error
 * streams are observed, each wrapped in EventObserver, for as long as the view exists.
 */
package com.lantania.ui.auth.signup

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.lantania.analytics.Screen
import com.lantania.base.BaseActivity
import com.lantania.base.BaseFragmentWithBinding
import com.lantania.util.EventObserver

import authbinding.FragmentSignupBinding

import navigation.BackClickListener

import signupui.SignUpViewModel
import signupui.LoginSpan
import signupui.NameFocusListener
import signupui.PasswordFocusListener
import signupui.EditorActionListener
import signupui.ToastObserver
import signupui.NavigationObserver
import signupui.ErrorObserver

import authui.R
import authui.TermsText

import javax.inject.Inject

class SignUpFragment : BaseFragmentWithBinding<FragmentSignupBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val screen = Screen.SIGN_UP
    /**
     * Created lazily on first access, so viewModelFactory must already be injected when
     * onViewCreated first reads viewModel; the instance is scoped to this fragment.
     */
    private val viewModel by viewModels<SignUpViewModel> { viewModelFactory }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentSignupBinding.inflate(inflater, container, false)

    override fun onViewCreated(binding: FragmentSignupBinding, savedInstanceState: Bundle?) {
        // Lets LiveData used by binding expressions in the layout follow the view's lifecycle
        // instead of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.toolbar.setNavigationOnClickListener(BackClickListener(this, 1))

        binding.tvSignupTitle.apply {
            text = buildSpannedString {
                append(getString(R.string.already_have_account_prefix))
                inSpans(TextAppearanceSpan(context, R.style.TapasBoldText), LoginSpan(this@SignUpFragment)) {
                    append(getString(R.string.log_in))
                }
            }
            movementMethod = LinkMovementMethod.getInstance()
        }
        binding.tvDescTerms.apply {
            // The cast throws if the host activity is not a BaseActivity.
            text = TermsText(requireActivity() as BaseActivity).build()
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.etName.onFocusChangeListener = NameFocusListener(binding)
        binding.etPassword.onFocusChangeListener = PasswordFocusListener(this@SignUpFragment, binding)
        binding.etPassword.setOnEditorActionListener(EditorActionListener(this@SignUpFragment))

        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver(ToastObserver(this@SignUpFragment)))
        viewModel.navigateToDirection.observe(viewLifecycleOwner, EventObserver(NavigationObserver(this)))
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(ErrorObserver(binding)))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
