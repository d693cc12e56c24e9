/*
 * Gives its subclass fragments shared plumbing: lifecycle logging through Logger, analytics
 * (screen tracking and page views on resume, impressions, clicks) and one performance trace per
 * page. onAttach captures the host BaseActivity, and toasts, URL opening, screen tracking and back
 * handling all go through it. onCreate registers the back callback when a subclass supplies
 * getBackPressedAction, and starts the trace named by getPage. The first onPause finishes that
 * trace. Subclasses fill in getSection, getPage and getTag2 to turn on page views, and reuse the
 * helpers for deep links, image cropping, toasts and navigation.
 */
package app.ui.base2

import app.analytics2.AnalyticsHelper
import analytics.TrackingInfo
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.extensions.convertSchemeToUrl
import com.lantania.extensions.isTapasAppLink
import com.lantania.R
import com.lantania.ui.base.BaseActivity
import events.AnalyticsEvent
import logging.Logger
import observer.FragmentLifecycleObserver
import performance.PerformanceTraceHelper
import toast.Message
import listeners.ToastMessage
import tracking.ClickEvent
import analytics.ImpressionEvent
import tracking.PageViewEvent
import tracking.TrackingCount
import tracking.TrackingDimension
import tracking.TrackingItem
import tracking.TrackingTag

/**
 * Base [Fragment] that logs its lifecycle, sends analytics events and
 * records a performance trace for its page.
 */
abstract class BaseTrackingFragment : Fragment(), TrackingInfo {


    /**
     * Must be set before any track or send call: sendAnalyticsEvent reads it without an
     * isInitialized check, so an unset helper throws.
     */
    lateinit var analyticsHelper: AnalyticsHelper
    /**
     * Read in onCreate and in the first onPause, so it has to be assigned before onCreate runs.
     */
    lateinit var performanceTraceHelper: PerformanceTraceHelper
    /**
     * Cleared by the first onPause, so this instance starts and finishes at most one trace, even
     * if onCreate runs again.
     */
    private var traceEnabled = true


    /**
     * Assigned only in onAttach, and only when the host is a BaseActivity. openUrl2, showToast and
     * trackScreen check it first; handleBackPress does not.
     */
    lateinit var baseActivity: BaseActivity

    private var lifecycleObserver: FragmentLifecycleObserver? = null

    /**
     * Whether the fragment is currently shown to the user.
     */
    @JvmField
    var visibleToUser = false
    /**
     * Appended to getDebugTag in brackets when not empty, to tell apart instances of the same
     * fragment class.
     */
    var gTag = ""

    open fun setVisibleToUser(isVisibleToUser: Boolean) {
        visibleToUser = isVisibleToUser
    }

    open fun getScreen(): Screen? = null

    /**
     * The screen's tracking names; blank by default, and onResume sends a page view only when all
     * three are set.
     */
    override fun getSection(): String = ""

    override fun getPage(): String = ""

    override fun getTag2(): String = ""

    /**
     * Does nothing for a null screen (the getScreen default), for a screen with no gaScreenName,
     * or before onAttach has set baseActivity.
     */
    fun trackScreen(screen: Screen?) {
        screen?.let {
            val gaScreenName = it.gaScreenName
            if (gaScreenName != null && ::baseActivity.isInitialized) {
                baseActivity.trackScreen(it)
            }
        }
    }



    /**
     * Sends only when the helper is also an analytics.AnalyticsHelper; with any other helper the
     * event is silently dropped.
     */
    protected fun sendAnalyticsEvent(event: AnalyticsEvent) {
        // Tiara events go through the helper that can log them.
        (analyticsHelper as? analytics.AnalyticsHelper)?.sendEvent(event)
    }

    /**
     * Pops the back stack, or hands the back press to the activity when nothing is left to pop.
     */
    fun handleBackPress() {
        val navController = findNavController()
        // popBackStack returns false when nothing was popped. The callback is then disabled so
        // that it stops taking back presses before the activity goes home.
        if (!navController.popBackStack()) {
            backPressedCallback.isEnabled = false
            baseActivity.exitToHome()
        }
    }

    /**
     * Registered as a property initializer so it runs during construction, because the Activity
     * Result API requires registration before the fragment is created. The cropped image's uri
     * goes to this fragment's onUriSelected when it is a UriListener.
     */
    private val cropLauncher = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) Log.d(getDebugTag(), "CropResultCallback URI: ${result.uriContent}")
        // The uri is read only after a successful crop, and a null uri is ignored, so
        // onUriSelected never receives null.
        val uri = result.uriContent
        if (result.isSuccessful && uri != null) (this as? listeners.UriListener)?.onUriSelected(uri)
    }


    protected fun navigateToDestinationId(@IdRes destinationId : Int) {

        val navController = findNavController()
        // Already on the target: it returns before popping, so the back stack is left unchanged.
        if ( navController.currentBackStackEntry?.destination?.id == destinationId )
            return

        // Pops back to destinationId and keeps it on top (inclusive = false).
        navController.popBackStack(destinationId, false)
    }


    protected open fun getBackPressedAction(): (() -> Unit)? = null

    fun handleDeepLink(url : String?) {

        url ?: return

        // convertSchemeToUrl runs first, so the branches below test the converted form. App links
        // open as an ACTION_VIEW intent, and http/https links go to the activity's openUrl.
        val uri = Uri.parse(convertSchemeToUrl(url))
        try {
            when {
                uri.isTapasAppLink() -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            uri
                        )
                    )
                }

                // Any other scheme throws into the catch below, so it is logged at ERROR level and
                // the link is ignored.
                uri?.scheme?.startsWith("http") == true -> openUrl2(uri.toString())
                else -> throw IllegalAccessException()
            }
        }catch (e:Exception){
            // Failures from startActivity, such as no activity found, also land here. Nothing is
            // rethrown and the caller gets no result.
            Logger.clearTag()
            Logger.log(Log.ERROR, e, null)
            return
        }
    }

    /**
     * Silently a no-op before onAttach, or when the host is not a BaseActivity.
     */
    fun openUrl2(url: String) {
        if (::baseActivity.isInitialized) {
            baseActivity.openUrl(url)
        }
    }

    protected open fun trackPageView(event: PageViewEvent) {
        sendAnalyticsEvent(event)
    }

    fun trackImpression(
        section: String = getSection(),
        page: String = getPage(),
        actionName: String,
        trackingItem: TrackingItem? = null,
        trackingTag: TrackingTag? = null,
        customProps: Map<CustomPropsKey, Any> = mapOf(CustomPropsKey.USER_ACTION to "imp")
    ) {
        sendAnalyticsEvent(
            ImpressionEvent(
                section,
                page,
                actionName,
                trackingTag,
                trackingItem,
                if (!customProps.containsKey(CustomPropsKey.USER_ACTION)) {
                    // USER_ACTION is added only when the caller left it out. For example, mapOf(K
                    // to 1) is sent as {K=1, USER_ACTION=imp], while a caller's own USER_ACTION
                    // value is kept.
                    customProps + (CustomPropsKey.USER_ACTION to "imp")
                } else {
                    customProps
                }
            )
        )
    }

    /**
     * Works like trackImpression, but with "click" as the default USER_ACTION and with dimension
     * and count in place of a tracking tag.
     */
    fun trackClick(
        section: String = getSection(),
        page: String = getPage(),
        actionName: String,
        trackingItem: TrackingItem? = null,
        dimension: TrackingDimension? = null,
        count: TrackingCount? = null,
        customProps: Map<CustomPropsKey, Any> = mapOf(CustomPropsKey.USER_ACTION to "click")
    ) {
        sendAnalyticsEvent(
            ClickEvent(
                section,
                page,
                actionName,
                trackingItem,
                dimension,
                count,
                if (!customProps.containsKey(CustomPropsKey.USER_ACTION)) {
                    customProps + (CustomPropsKey.USER_ACTION to "click")
                } else {
                    customProps
                }
            )
        )
    }

    fun startImageCrop() {

        // Square 1:1 oval crop with guidelines shown. The output is resized to fit inside 500x500
        // and compressed as PNG.
        val cropOptions = CropImageOptions().apply {

            this.guidelines = CropImageView.Guidelines.ON
            this.fixAspectRatio = true
            this.cropShape = CropImageView.CropShape.OVAL
            this.outputRequestWidth = 500
            this.outputRequestHeight = 500
            this.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE
            this.aspectRatioX = 1
            this.aspectRatioY = 1
            this.outputCompressFormat = Bitmap.CompressFormat.PNG
        }

        // No source uri is passed. The result arrives in cropLauncher's callback.
        cropLauncher.launch(CropImageContractOptions(null, cropOptions))
    }

    fun showToast(toast: Message) {
        if (::baseActivity.isInitialized) {
            // The string resource wins over the text, and the general error string is the
            // fallback. So a bare Message() still shows that error.
            baseActivity.showMessage(toast.toast?.let { getString(it) } ?: toast.message ?: getString(R.string.error_general))
        }
    }

    /**
     * Shows a view model's toast: its quantity string, else its string resource (with its
     * arguments), else its text; nothing when that is blank.
     */
    fun showToast(toast: ToastMessage) {
        val quantityString = toast.quantityString
        // A quantityString destructures into resource, amount and format args. Null args become an
        // empty vararg.
        val text = when {
            quantityString != null -> quantityString.let { (res, amount, args) ->
                resources.getQuantityString(res, amount, *args.orEmpty().toTypedArray())
            }
            toast.msgResId != null -> getString(toast.msgResId, *toast.args.orEmpty().toTypedArray())
            else -> toast.msg.orEmpty()
        }
        // Blank text, such as a ToastMessage with nothing set, shows nothing.
        if (text.isNotBlank() && ::baseActivity.isInitialized) {
            baseActivity.showMessage(text)
        }
    }

    /** Shows a view model's error event content (a toast.Message or a ToastMessage) as a toast. */
    fun showError(error: Any?) {
        // Any other type, including null, is ignored.
        when (error) {
            is Message -> showToast(error)
            is ToastMessage -> showToast(error)
        }
    }

    /**
     * For example, gTag "a" gives "SimpleName[a]", and an empty gTag gives just the class's simple
     * name.
     */
    fun getDebugTag(): String =
        "${javaClass.simpleName}${if (gTag.isNotEmpty()) "[$gTag]" else ""}"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Logger.debug("onAttach", getDebugTag())
        if (context is BaseActivity) {
            baseActivity = context
        }
    }

    /**
     * Created disabled. onCreate enables and registers it only when getBackPressedAction is
     * non-null at that time, so a subclass that returns null then never gets back presses.
     */
    internal val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            val action = getBackPressedAction()
            if (action != null) action() else handleBackPress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log(Log.DEBUG, null, "onCreate")
        // The callback is added with this fragment as lifecycle owner, so it is active only while
        // the fragment is started and is removed when the fragment is destroyed.
        if (getBackPressedAction() != null) {
            backPressedCallback.isEnabled = true
            requireActivity().onBackPressedDispatcher.addCallback(
                this,
                backPressedCallback
            )
        }

        // The observer is kept so that onDestroy can remove that same instance.
        FragmentLifecycleObserver(this).also {
            lifecycle.addObserver(it)
            lifecycleObserver = it
        }

        super.onCreate(savedInstanceState)

        // Started after super.onCreate, using getPage as the trace name, which must match the name
        // finishTrace uses in onPause.
        if (traceEnabled) {
            performanceTraceHelper.startTrace(getPage())
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        Logger.debug("onViewStateRestored savedInstanceState: %s", getDebugTag(), savedInstanceState)
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onStart() {
        Logger.debug("onStart", getDebugTag())
        super.onStart()
    }

    override fun onResume() {
        Logger.log(Log.DEBUG, null, "onResume")
        super.onResume()
        trackScreen(getScreen())

        // Page views need all three names to be non-blank, so the blank defaults turn them off.
        if (getSection().isNotBlank() && getPage().isNotBlank() && getTag2().isNotBlank()) {
            trackPageView(PageViewEvent(getSection(), getPage(), getTag2()))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Logger.debug("onSaveInstanceState", getDebugTag())
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.debug("onCreateView", getDebugTag())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug("onViewCreated", getDebugTag())
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onPause() {
        Logger.log(Log.DEBUG, null, "onPause")
        super.onPause()

        // The trace gets one property, "tiara", set to section_page_tag2. For example, "home",
        // "list" and "top" give "home_list_top".
        val properties = arrayOf("tiara" to "${getSection()}_${getPage()}_${getTag2()}")

        if (traceEnabled) {
            performanceTraceHelper.finishTrace(getPage(), *properties)
            traceEnabled = false
        }
    }

    override fun onStop() {
        Logger.debug("onStop", getDebugTag())
        super.onStop()
    }

    override fun onDestroyView() {
        Logger.debug("onDestroyView", getDebugTag())
        super.onDestroyView()
    }

    /**
     * Final, so subclasses cannot skip the observer removal. The removal runs after
     * super.onDestroy.
     */
    final override fun onDestroy() {
        Logger.debug("onDestroy", getDebugTag())
        super.onDestroy()
        lifecycleObserver?.let {
            lifecycle.removeObserver(it)
        }
    }
}
