/*
 * Runs the email sign-up or log-in form, whose type comes from the navigation argument.
 * setAuthType stores that type both in a field and in the view model, and tracks the matching
 * screen. initView then binds the form, wires the navigation, focus and editor-action listeners,
 * and observes view model events tied to the view lifecycle. The field drives the tracking names,
 * while the view model's authType is observed in initView. onSignUpLogInEvent finishes the host
 * activity with RESULT_OK.
 */
package com.lantania.ui.auth

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.ScreenEventHandler
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.auth.EmailAuthViewModel
import app.auth.FocusChangeHandler
import app.auth.HiltFragment
import defaults.DefaultTrackingInfo as ScreenNames
import app.auth.SignUpEditorActionListener
import app.auth.SignUpLogInCallback
import app.auth.SignUpLogInFragmentArgs
import com.google.android.material.datepicker.ErrorClearingFocusListener
import com.lantania.analytics.Screen
import com.lantania.model.auth.AuthType
import com.lantania.util.EventObserver
import app.ui.binding2.SignUpFormBinding
import app.backgesture.PlayerStateListener as BindingUpdater
import app.resources2.FunctionDelegateObserver
import util.HashFunctionBase
import android.app.Activity
import app.binding.DispatchingClickListener

class SignUpLogInFragment :
    HiltFragment<SignUpFormBinding>() {
    @JvmField
    var authType: AuthType? = null

    @JvmField
    val screenNames = ScreenNames()

    val viewModel: EmailAuthViewModel by viewModels()
    val navArgs by navArgs<SignUpLogInFragmentArgs>()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): SignUpFormBinding {
        // Runs before inflation, so the field and the view model hold the type before initView
        // binds them.
        setAuthType(navArgs.authType)
        return SignUpFormBinding.inflate(inflater, parent, false)
    }

    override fun initView(vb: SignUpFormBinding, savedInstanceState: Bundle?) {
        vb.lifecycleOwner = viewLifecycleOwner
        vb.viewModel = viewModel
        vb.toolbar.setNavigationOnClickListener(DispatchingClickListener(this, 26))

        vb.subtitleText.movementMethod = LinkMovementMethod.getInstance()
        vb.titleText.text = HashFunctionBase.createLinkedText(requireContext(), ::openUrl2)
        vb.titleText.movementMethod = LinkMovementMethod.getInstance()
        vb.nameInput.setOnFocusChangeListener(ErrorClearingFocusListener(vb, 3))
        vb.emailInput.setOnFocusChangeListener(FocusChangeHandler(this, vb, 0))
        vb.emailInput.setOnEditorActionListener(SignUpEditorActionListener(this))
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed and are
        // added again on the next initView.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(SignUpLogInCallback(this, 0)))

        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(SignUpLogInCallback(this, 1)))

        viewModel.loginResult.observe(viewLifecycleOwner, EventObserver(SignUpLogInCallback(this, 2)))

        viewModel.authType.observe(
            viewLifecycleOwner,
            FunctionDelegateObserver(BindingUpdater(12, this, vb), 10)
        )

        viewModel.fieldError.observe(viewLifecycleOwner, EventObserver(ScreenEventHandler(vb, 10)))
    }

    fun setAuthType(authType: AuthType) {
        this.authType = authType
        with(viewModel) {
            // Inside with(viewModel) the receiver is the view model, so this sets its own authType
            // and not the fragment's field.
            this.authType.value = authType

            // Only the two email types are accepted. Any other type throws IllegalAccessError,
            // after the field and the view model value have already been set.
            when (authType) {
                AuthType.EMAIL_SIGNUP -> {
                    trackScreen(Screen.SIGN_UP)
                }

                AuthType.EMAIL_LOGIN -> {
                    trackScreen(Screen.LOG_IN)
                }

                else -> throw IllegalAccessError()
            }
        }
    }

    /**
     * Reads the authType field, not the view model's value. setAuthType assigns this field;
     * while it is null the name is empty.
     */
    override fun getTag2(): String = when (authType) {
        AuthType.EMAIL_SIGNUP -> "auth_signup_screen"
        AuthType.EMAIL_LOGIN -> "auth_login_screen"
        else -> ""
    }

    /**
     * Like getTag2, this follows the field: EMAIL_SIGNUP gives auth_signup, EMAIL_LOGIN gives
     * auth_login, and null gives an empty string.
     */
    override fun getPage(): String = when (authType) {
        AuthType.EMAIL_SIGNUP -> "auth_signup"
        AuthType.EMAIL_LOGIN -> "auth_login"
        else -> ""
    }

    override fun getSection(): String = "auth"

    /** The sign-in is complete: the auth screens close with a success result. */
    fun onSignUpLogInEvent() {
        // requireActivity throws if the fragment is detached, so this must run while it is
        // attached.
        requireActivity().run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
