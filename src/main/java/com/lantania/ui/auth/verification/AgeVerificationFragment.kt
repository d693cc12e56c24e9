/*
 * Runs the age step of sign-up: the user picks a birth date, the screen shows it on the picker
 * button, enables the next action and records whether the date makes them at least 13. Results
 * from the date picker and the guardian-consent page arrive through fragment result listeners
 * registered in onCreate. guardianConsentSignUp turns the navigation arguments plus the date into
 * one of four sign-up kinds for the view model. View-model events in handleSingleEvent toggle the
 * loading layer, navigate or show a message. Hilt wiring creates the component context and injects
 * helpers once on attach, before any view exists.
 */
package com.lantania.ui.auth.verification

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.lantania.R
import app.ui.base2.BaseActionViewModel
import app.ui.base2.ViewModelFragment
import app.ui.base2.ValueHolder as ViewState
import androidx.viewbinding.ViewBinding as LayoutBinding
import app.binding.ActionClickListener as BoundClickListener
import com.bumptech.glide.NavigationUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.flags.FragmentGetContextFix
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.ui.widget.LoadingLayout
import compat.getSerializableCompat
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions as StateChecks
import app.navigation3.ViewIds
import app.ui.binding2.LoginBinding as FragmentAgeVerificationBinding
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.format.FormatStyle as DateStyle
import org.threeten.bp.format.DateTimeFormatter
import app.di.FragmentComponentImpl
import app.nav.UiEvent
import performance.PerformanceTraceHelper
import app.hilt2.InflaterContextWrapper as ComponentContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.library2.MultiActionLambda as FragmentLinkHandler
import listeners.AnnotationClickSpan
import listeners.FormatSpecifiers
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import app.analytics2.AnalyticsHelper
import org.threeten.bp.LocalDate
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.resources2.ScreenIndex as TrackedScreen
import auth2.AgeVerificationClickListener
import verification.AgeVerificationEvent
import auth2.AgeVerificationResultCallback
import auth2.AgeVerificationViewModel
import auth.AuthTypeProvider
import auth.EmailSignUp
import auth.EmailSignUpWithGuardianConsent
import auth.SocialSignUp
import auth.SocialSignUpWithGuardianConsent
import com.lantania.model.auth.AuthType
import verification.NavigateToSignUpProfile
import verification.RequestGuardianConsent
import verification.ShowLoading
import verification.ShowMessage
import java.util.Locale
import com.lantania.R as DesignR
import com.lantania.R as NavigationR

/**
 * Implements GeneratedComponentManager itself, so Hilt's fragment component is reached through
 * generatedComponent, and the view model is built by the Hilt factory from
 * defaultViewModelProviderFactory.
 */
class AgeVerificationFragment : ViewModelFragment<LayoutBinding, UiEvent, Any?, AgeVerificationViewModel>(),
    GeneratedComponentManager<Any> {

    /**
     * Created once by initializeComponentContext and returned by getContext; onAttach(Activity)
     * compares its activity with each new host.
     */
    var componentContext: ComponentContextWrapper? = null

    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    /**
     * Null until a date is picked; saved in onSaveInstanceState and reapplied in
     * onViewStateRestored.
     */
    var selectedBirthDate: LocalDate? = null

    /**
     * Set only by updateBirthDate from the whole years between the date and today; stays false
     * before any pick.
     */
    var isAtLeast13: Boolean = false

    /**
     * Read from FragmentGetContextFix together with the first context; when true, getContext goes
     * on returning the wrapper even after super.getContext() has become null.
     */
    var disableGetContextFix: Boolean = false

    val componentManagerLock = Any()

    /**
     * Makes inject a one-time step, because both onAttach overloads call it during a single
     * attach.
     */
    var injected: Boolean = false

    val screen = TrackedScreen(19)

    /**
     * Resolved through defaultViewModelProviderFactory, so Hilt's factory builds it.
     */
    public override val viewModel: AgeVerificationViewModel by viewModels()

    /**
     * Looks up each required view in turn and keeps its ID in id, so the first lookup that returns
     * null falls through to the exception, which then names that missing view. Some views are only
     * checked for presence and are not kept in the binding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LayoutBinding {
        val view = inflater.inflate(R.layout.fragment_age_verification, container, false)
        var id = R.id.birthPickerButton
        val birthPickerButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (birthPickerButton != null) {
            id = R.id.birthPickerTitle
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                id = R.id.cancelButton
                val cancelButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (cancelButton != null) {
                    id = R.id.description1
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                        id = R.id.description2
                        val description2 = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (description2 != null) {
                            id = R.id.layout_toolbar
                            if (ViewBindings.findChildViewById<AppBarLayout>(view, id) != null) {
                                id = R.id.loadingLayout
                                val loadingLayout = ViewBindings.findChildViewById<LoadingLayout>(view, id)
                                if (loadingLayout != null) {
                                    id = R.id.rootLayout
                                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                                        id = R.id.submitButton
                                        val submitButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                                        if (submitButton != null) {
                                            id = R.id.title
                                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                id = R.id.toolbar
                                                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id)
                                                if (toolbar != null) {
                                                    return FragmentAgeVerificationBinding(
                                                        view as ConstraintLayout,
                                                        birthPickerButton,
                                                        cancelButton,
                                                        description2,
                                                        loadingLayout,
                                                        submitButton,
                                                        toolbar
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun getBaseViewModel(): BaseActionViewModel<*> {
        return viewModel
    }

    override fun handleSingleEvent(event: UiEvent) {
        // An event that is not an AgeVerificationEvent fails this cast, and one of an unlisted
        // kind reaches the else branch and throws.
        val ageEvent = event as AgeVerificationEvent
        when (ageEvent) {
            ShowLoading -> {
                // The binding is null while no view exists, and the event is then dropped.
                val currentBinding = binding as FragmentAgeVerificationBinding?
                if (currentBinding != null) {
                    currentBinding.loadingLayout.visibility = View.VISIBLE
                }
            }

            NavigateToSignUpProfile -> {
                // Every branch except ShowLoading hides the loading layer first, so the layer
                // shown by ShowLoading is taken down when an outcome arrives.
                hideLoading()
                // navigateSafely receives the controller and an action-only direction that carries
                // no arguments.
                NavigationUtils.navigateSafely(
                    findNavController(),
                    ActionDirections(NavigationR.id.action_to_sign_up_profile)
                )
            }

            RequestGuardianConsent -> {
                // The guardian's consent is asked on the verification process page, which hands
                // back the e-mail UUID under KEY_AGE_VERIFICATION_GUARDIAN_CONSENT.
                hideLoading()
                NavigationUtils.navigateSafely(findNavController(), ActionDirections(ViewIds.action_to_verification_process))
            }

            is ShowMessage -> {
                hideLoading()
                showToast(ageEvent.message)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun initView(binding: LayoutBinding, savedInstanceState: Bundle?) {
        // The cast is needed because the base class passes the generic binding type.
        val viewBinding = binding as FragmentAgeVerificationBinding
        viewBinding.toolbar.setNavigationOnClickListener(AgeVerificationClickListener(this, 0))
        val description: TextView = viewBinding.titleText
        val context = requireContext()
        // The format loop below indexes into this array by argument position.
        val formatArgs = arrayOf<Any?>()
        val linkHandler = FragmentLinkHandler(this, 10)
        val linkColor = context.getColor(DesignR.color.blue)
        val text = context.getText(R.string.privacy_age_text_2)
        // Used only for arguments that String.format turns into plain text, not for spanned
        // arguments inserted as they are.
        val locale = Locale.getDefault()

        // Applies the format arguments while keeping the spans of the text and of spanned arguments.
        val builder = SpannableStringBuilder(text)
        // Starts at -1, so the first specifier without a position takes index 0 and each later one
        // takes the next index. A '<' position reuses the last index.
        var argIndex = -1
        var position = 0
        // Scanning resumes right after each replacement, so inserted text is not read again. For
        // example, "%%" becomes "%" and position moves past it, so that single "%" is not taken
        // for a new specifier.
        while (position < builder.length) {
            // A new matcher is made on every pass because replace changes the builder's length and
            // content beneath any earlier matcher.
            val matcher = FormatSpecifiers.PATTERN.matcher(builder)
            if (!matcher.find(position)) {
                break
            }
            val start = matcher.start()
            val end = matcher.end()
            val argPosition = matcher.group(1)
            val flags = matcher.group(2)
            val conversion = matcher.group(3)
            val replacement: CharSequence = when (conversion) {
                "%" -> "%"
                "n" -> "\n"
                else -> {
                    val index: Int
                    if (argPosition != null && argPosition.length != 0) {
                        if (argPosition == "<") {
                            index = argIndex
                        } else {
                            // An explicit position such as "2$" loses its '$' and is made
                            // zero-based, so "2" gives index 1.
                            index = argPosition.substring(0, argPosition.length - 1).toInt() - 1
                        }
                    } else {
                        index = argIndex + 1
                        argIndex = index
                    }
                    val arg = formatArgs[index]
                    // A spanned argument for %s is inserted unchanged and keeps its styling. Any
                    // other argument goes through String.format with its flags and becomes plain
                    // text; for example, "%05d" of 42 gives "00042".
                    if (conversion == "s" && arg is Spanned) {
                        arg
                    } else {
                        String.format(locale, "%$flags$conversion", arg)
                    }
                }
            }
            builder.replace(start, end, replacement)
            position = start + replacement.length
        }

        // Freezes the result so annotation positions can be read while spans go onto a separate
        // SpannableString of the same text, whose offsets therefore line up.
        val spanned = SpannedString(builder)
        val annotations = spanned.getSpans(0, spanned.length, Annotation::class.java)
        val styled = SpannableString(spanned)
        for (annotation in annotations) {
            // Color annotations map "white" and "grey" to design colors and treat any other value
            // as the name of a color resource in the app package.
            if (annotation.key == "color") {
                val value = annotation.value
                val colorRes = when (value) {
                    "white" -> DesignR.color.base60
                    "grey" -> DesignR.color.gray40
                    else -> context.resources.getIdentifier(annotation.value, "color", context.packageName)
                }
                styled.setSpan(
                    ForegroundColorSpan(context.getColor(colorRes)),
                    spanned.getSpanStart(annotation),
                    spanned.getSpanEnd(annotation),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Only the value "bold" yields a style; other style values are ignored.
            if (annotation.key == "style" && annotation.value == "bold") {
                styled.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spanned.getSpanStart(annotation),
                    spanned.getSpanEnd(annotation),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Link annotations become clickable spans that pass the annotation to linkHandler and
            // are drawn in linkColor.
            if (annotation.key == "link") {
                styled.setSpan(
                    AnnotationClickSpan(linkHandler, annotation, linkColor),
                    spanned.getSpanStart(annotation),
                    spanned.getSpanEnd(annotation),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        description.text = styled
        // Without LinkMovementMethod the TextView would not pass taps on to the link spans.
        description.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.primaryButton.setOnDebounceClickListener(BoundClickListener(24, viewBinding, this))
        viewBinding.secondaryButton.setOnDebounceClickListener(AgeVerificationClickListener(this, 1))
        viewBinding.actionButton.setOnDebounceClickListener(AgeVerificationClickListener(this, 2))
    }

    override fun renderViewState(state: ViewState) {
        // This screen has no view state to render.
    }

    /**
     * Does nothing while the binding is null, in the same way as the ShowLoading branch.
     */
    fun hideLoading() {
        val currentBinding = binding as FragmentAgeVerificationBinding?
        if (currentBinding != null) {
            currentBinding.loadingLayout.visibility = View.GONE
        }
    }

    /**
     * Creates the wrapper only once, and the flag read at the same moment decides how getContext
     * behaves after detach.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = ComponentContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Fetches the analytics and performance helpers from the singleton component behind
     * generatedComponent; the injected flag stops a second fetch.
     */
    fun inject() {
        if (!injected) {
            injected = true
            val singletonComponent =
                (generatedComponent() as FragmentComponentImpl).singletonComponent
            analyticsHelper = singletonComponent.ssoProvider.get() as AnalyticsHelper
            performanceTraceHelper = singletonComponent.performanceTraceHelperProvider.get() as PerformanceTraceHelper
        }
    }

    override fun getTag2(): String {
        return "auth_age_screen"
    }

    /**
     * Measures the age against today on every call, so restoring the same date can change the
     * result once a birthday has passed. One day short of the 13th birthday, the period's years is
     * 12 and isAtLeast13 is false; on the birthday it is 13 and the flag is true.
     */
    fun updateBirthDate(date: LocalDate) {
        selectedBirthDate = date
        val today = LocalDate.now()
        isAtLeast13 = 13 <= date.until(today).years
        val currentBinding = binding as FragmentAgeVerificationBinding?
        if (currentBinding != null) {
            val button = currentBinding.primaryButton
            // The localized MEDIUM style with the ISO chronology shows the date in the default
            // locale's medium form, but in the ISO calendar even where the locale prefers another
            // one.
            val style = DateStyle.MEDIUM
            val formatter = DateTimeFormatter.ofLocalizedDate(style)
            button.text = formatter.withChronology(IsoChronology.INSTANCE).format(date)
            button.isSelected = true
            // Picking a date is what enables the action button, but the button text and state
            // change only while a view exists.
            currentBinding.actionButton.isEnabled = true
        }
    }

    /**
     * The sign-up of the navigation arguments with the picked birth date: an e-mail sign-up when
     * they carry an e-mail (EmailAgeVerificationAction), else the outside provider's
     * (SocialAgeVerificationAction); with the guardian's consent when [emailUuid] is given.
     */
    fun guardianConsentSignUp(birthDate: LocalDate, emailUuid: String?): AuthTypeProvider {
        val args = requireArguments()
        // A missing authType falls back to EMAIL_SIGNUP. Missing password, provider ID and access
        // token become empty strings, while a missing serverAuthCode stays null.
        val authType = args.getSerializableCompat("authType", AuthType::class.java) ?: AuthType.EMAIL_SIGNUP
        val email = args.getString("email")
        val password = args.getString("password").orEmpty()
        val providerId = args.getString("providerId").orEmpty()
        val serverAuthCode = args.getString("serverAuthCode")
        val accessToken = args.getString("accessToken").orEmpty()
        // The presence of an e-mail picks the e-mail or the social family, and the presence of
        // emailUuid picks the guardian-consent variant. For example, an e-mail with a null
        // emailUuid gives EmailSignUp.
        return when {
            email != null && emailUuid != null ->
                EmailSignUpWithGuardianConsent(authType, birthDate, emailUuid, email, password)
            email != null -> EmailSignUp(authType, birthDate, email, password)
            emailUuid != null ->
                SocialSignUpWithGuardianConsent(authType, birthDate, emailUuid, providerId, serverAuthCode, accessToken)
            else -> SocialSignUp(authType, birthDate, providerId, serverAuthCode, accessToken)
        }
    }

    /** The submit button of a user at least 13 years old: completes the sign-up in place. */
    fun submitBirthDate(birthDate: LocalDate) {
        // Passing null for emailUuid selects a variant without guardian consent.
        val signUp = guardianConsentSignUp(birthDate, null)
        // Launched in the view model's scope, so the submission is not tied to the fragment's
        // lifecycle.
        viewModel.viewModelScope.launch { viewModel.submitVerification(signUp) }
    }

    override fun generatedComponent(): Any {
        // Uses double-checked locking: the unlocked check skips the lock once the manager exists,
        // and the check inside the lock keeps two threads from creating two managers.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // While detached, returns null unless the fix is disabled; otherwise every call returns
        // the same wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * Wraps the default factory in Hilt's factory so the viewModels delegate can build an injected
     * view model.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun getPage(): String {
        return "auth_age"
    }

    /**
     * For an activity host, super.onAttach(context) already calls onAttach(Activity), which does
     * the same setup, so the two calls below then find the work done.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so that a result set while this fragment sits on the back stack
        // is delivered once it is started again.
        setFragmentResultListener("KEY_AGE_VERIFICATION_DATE_PICKER", AgeVerificationResultCallback(this, 0))
        setFragmentResultListener("KEY_AGE_VERIFICATION_GUARDIAN_CONSENT", AgeVerificationResultCallback(this, 1))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater has the component wrapper as its context, so views inflated through
        // it can reach the fragment's Hilt component.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The threetenbp LocalDate is Serializable and can be stored directly; null is stored when
        // no date was picked.
        outState.putSerializable("selectedBirthDate", selectedBirthDate)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            val restored =
                savedInstanceState.getSerializableCompat("selectedBirthDate", LocalDate::class.java)
            if (restored != null) {
                selectedBirthDate = restored
            }
        }
        // Reapplies the date even without saved state, for example when the view is recreated
        // while this instance still holds the date from its time on the back stack.
        val date = selectedBirthDate
        if (date != null) {
            updateBirthDate(date)
        }
    }

    override fun getSection(): String {
        return "auth"
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // A repeat attach must come from the same activity as the existing wrapper; otherwise
        // checkState fails.
        StateChecks.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }
}
