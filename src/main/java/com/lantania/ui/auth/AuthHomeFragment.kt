/*
 * Drives the social sign-in home screen. initView binds the view model, builds the linked title
 * and subtitle, wires the close, Facebook and Google buttons, and observes the view model's events
 * while the view lives. Each login method logs an auth event, clears any earlier sign-in and then
 * starts its launcher; both launchers are registered at construction. handleActivityResult turns a
 * Google sign-in result into a server auth code for loginWithToken, and onAuthHomeEvent ends the
 * flow by finishing the host activity with RESULT_OK.
 */
package com.lantania.ui.auth

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.IntentResultContract
import androidx.fragment.app.viewModels
import app.auth.FacebookLoginCallback as AuthBackHandler
import app.auth.AuthHomeCallback
import app.auth.AuthHomeClickListener
import app.auth.AuthLinkSpan
import app.auth.ActivityResultHandler as AuthResultCallback
import app.auth.HiltAuthFragmentBase
import app.auth.LayoutIds
import app.auth.SocialAuthViewModel
import app.auth.StringResources
import com.lantania.R.style as StyleResources
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.lantania.analytics.Screen
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.util.EventObserver
import app.ui.binding2.AuthLayoutBinding
import shared.ScreenNameProvider
import tracking.logAuthEvent
import util.HashFunctionBase

class AuthHomeFragment : HiltAuthFragmentBase<AuthLayoutBinding>() {
    @JvmField
    var serverClientId: Int = 0

    @JvmField
    val screenNames = ScreenNameProvider(12)

    val viewModel: SocialAuthViewModel by viewModels()

    /**
     * Created when first read, which happens while facebookLoginLauncher is initialized at
     * construction, so that contract holds this same manager.
     */
    val callbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create()
    }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created.
     */
    @JvmField
    val googleSignInLauncher = registerForActivityResult(
        IntentResultContract(4),
        AuthResultCallback(this, 0)
    )

    @JvmField
    val facebookLoginLauncher = registerForActivityResult(
        LoginManager.getInstance().createLogInActivityResultContract(callbackManager),
        AuthResultCallback(this, 1)
    )

    @JvmField
    val authScreen: Screen = Screen.AUTH

    @JvmField
    val authBackHandler = AuthBackHandler(this)

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): AuthLayoutBinding {
        return AuthLayoutBinding.inflate(inflater, parent, false)
    }

    override fun initView(vb: AuthLayoutBinding, savedInstanceState: Bundle?) {
        vb.lifecycleOwner = viewLifecycleOwner
        vb.viewModel = viewModel
        vb.btnClose.setOnDebounceClickListener(AuthHomeClickListener(this, 0))
        // The text is built in order: bold log-in text with AuthLinkSpan 0, the splitter, bold
        // sign-up text with AuthLinkSpan 1, then the email postfix.
        vb.subtitleText.text = buildSpannedString {
            inSpans(
                TextAppearanceSpan(requireContext(), StyleResources.TapasBoldText),
                AuthLinkSpan(this@AuthHomeFragment, 0)
            ) {
                append(getString(StringResources.log_in))
            }
            append(getString(StringResources.splitter_or))
            inSpans(
                TextAppearanceSpan(requireContext(), StyleResources.TapasBoldText),
                AuthLinkSpan(this@AuthHomeFragment, 1)
            ) {
                append(getString(StringResources.sign_up))
            }
            append(getString(StringResources.with_email_postfix))
        }
        // A TextView passes taps to clickable spans only when it has a movement method like this
        // one.
        vb.subtitleText.movementMethod = LinkMovementMethod.getInstance()
        vb.titleText.text = HashFunctionBase.createLinkedText(requireContext(), ::openUrl2)
        vb.titleText.movementMethod = LinkMovementMethod.getInstance()
        vb.facebookButton.setOnDebounceClickListener(AuthHomeClickListener(this, 1))
        vb.googleButton.setOnDebounceClickListener(AuthHomeClickListener(this, 2))

        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and is added again on the next initView.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(AuthHomeCallback(this, 0)))

        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(AuthHomeCallback(this, 1)))

        viewModel.signUpError.observe(viewLifecycleOwner, EventObserver(AuthHomeCallback(this, 2)))

        viewModel.authResult.observe(viewLifecycleOwner, EventObserver(AuthHomeCallback(this, 3)))
    }

    fun loginWithFacebook() {
        // Clear Facebook previously logged user
        LoginManager.getInstance().logOut()
        logAuthEvent(provider = "facebook")
        // Requests only the email permission, with no launch options.
        facebookLoginLauncher.launch(listOf("email"), null)
    }

    fun loginWithGoogle() {
        // serverClientId is read as a string resource id, so it must hold a valid id before this
        // runs.
        val options = GoogleSignInOptions.Builder()
            .requestServerAuthCode(getString(serverClientId))
            .requestEmail()
            .requestProfile()
            .build()

        val client = GoogleSignIn.getClient(requireContext(), options)

        // Clear Google previously logged user
        if (GoogleSignIn.getLastSignedInAccount(requireContext()) != null) {
            // The sign-out task is not awaited, so the sign-in intent is launched straight after
            // it.
            client.signOut()
        }
        logAuthEvent(provider = "google")
        val signInIntent = client.signInIntent
        googleSignInLauncher.launch(signInIntent, null)
    }

    /** The Google sign-in screen's result: its server auth code signs in (none: the general error). */
    fun handleActivityResult(result: androidx.activity.result.ActivityResult) {
        // Any failure, such as an ApiException from a cancelled sign-in or a missing auth code,
        // gives null here instead of throwing.
        val code = runCatching {
            GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(com.google.android.gms.common.api.ApiException::class.java)?.serverAuthCode
        }.getOrNull()
        viewModel.loginWithToken(com.lantania.model.auth.AuthType.GOOGLE, code)
    }

    /** The sign-in is complete: the auth screens close with a success result. */
    fun onAuthHomeEvent() {
        // requireActivity throws if the fragment is detached, so this must run while it is
        // attached.
        requireActivity().run {
            setResult(android.app.Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * These overrides return fixed names, and getScreen returns the authScreen field.
     */
    override fun getDisplayName(): String = "auth_screen"

    override fun getDescription(): String = "auth"

    override fun getScreen(): Screen = authScreen

    override fun getCategory(): String = "auth"
}
