/*
 * Gives fragments a shared base for back-press handling, navigation, link opening, analytics
 * events, performance tracing and image cropping, all hooked into the fragment lifecycle. onAttach
 * stores the host BaseActivity, and the toast, URL and screen-tracking helpers check that it is
 * set before using it. onCreate registers the back callback and a lifecycle observer and starts a
 * trace named after the page. onPause stops that trace once, and each onResume sends screen and
 * page analytics. Subclasses change behavior by overriding the open getters for the back handler,
 * the screen and the analytics names.
 */
package com.lantania.ui.base

import analytics.AnalyticsHelper
import analytics.AnalyticsPageInfo
import analyticsevent.AnalyticsEvent
import analyticsevent.ClickEvent
import analyticsevent.ClickInfo
import analyticsevent.ContentInfo
import analyticsevent.EventMeta
import analyticsevent.ImpressionEvent
import analyticsevent.ImpressionInfo
import analyticsevent.PageEvent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.extensions.convertSchemeToUrl
import com.lantania.extensions.isTapasAppLink
import performance.PerformanceTraceHelper
import app.analytics2.TapasAnalytics
import timber.log.Timber
import listeners.ToastMessage
import java.lang.ref.WeakReference
import javax.inject.Inject

abstract class BaseFragment : Fragment(), AnalyticsPageInfo {

    @Inject lateinit var analyticsHelper: AnalyticsHelper
    @Inject lateinit var performanceTraceHelper: PerformanceTraceHelper

    // Enabled only while a back handler is provided
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        // The handler is looked up again on every press, so it can change after onCreate; if it
        // returns null, the press is still consumed but nothing runs.
        override fun handleOnBackPressed() {
            getOnBackPressedHandler()?.invoke()
        }
    }

    /**
     * Subclasses can set this to false before onCreate to skip tracing; onPause clears it after
     * the first stop, so each instance traces at most once.
     */
    var traceEnabled = true
    /**
     * Assigned in onAttach only when the host is a BaseActivity, which is why several helpers
     * check isInitialized first.
     */
    lateinit var baseActivity: BaseActivity

    /**
     * Kept so onDestroy can remove the same observer it added.
     */
    private var lifecycleObserver: FragmentEventObserver? = null
    /**
     * Written only through setResumed, which FragmentEventObserver calls on ON_RESUME and
     * ON_PAUSE.
     */
    private var resumed: Boolean = false
    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, before it is created.
     */
    private val cropLauncher = registerForActivityResult(CropImageContract()) { handleCropResult(it) }

    /**
     * Appended in brackets to logTag; for example, a suffix of "2" on HomeFragment gives the tag
     * "HomeFragment[2]".
     */
    var tagSuffix: String = ""

    fun navigateUpOrFinish() {
        // The callback is disabled before dispatching so the dispatcher passes the press on
        // instead of looping back into this fragment's handler; it is not re-enabled afterwards.
        if (!findNavController().navigateUp()) {
            // if reached root, navigateUp returns false
            backPressedCallback.isEnabled = false
            baseActivity.onBackPressedDispatcher.onBackPressed()
        }
    }

    fun ensureDestination(@IdRes navId: Int) {
        with(findNavController()) {
            // Pops at most one level, so this only corrects a destination that is one step deep.
            if (currentDestination?.id != navId) navigateUp()
        }
    }

    /**
     * A non-null value at onCreate time enables back interception; overriders must decide before
     * onCreate runs.
     */
    open fun getOnBackPressedHandler(): (() -> Unit)? = null
    open fun getAnalyticsScreen(): Screen? = null
    /**
     * These empty defaults mean onResume sends no PageEvent and the trace is named with an empty
     * string.
     */
    override fun getAnalyticsPageName(): String = ""
    override fun getAnalyticsSectionName(): String = ""
    override fun getAnalyticsActionName(): String = ""

    fun openLink(location: String?) {
        if (location == null) return

        // The scheme is converted before parsing, so both app links and plain web URLs go through
        // the checks below.
        val link = Uri.parse(convertSchemeToUrl(location))

        try {
            if (link.isTapasAppLink()) {
                val intent = Intent(Intent.ACTION_VIEW, link)
                startActivity(intent)
            } else if (link.scheme?.startsWith("http") == true) {
                openWebUrl(link.toString())
            } else {
                throw IllegalAccessException()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    fun openWebUrl(url: String) {
        // Calls made before attach are silently dropped.
        if (::baseActivity.isInitialized) baseActivity.openUrl(url)
    }

    @CallSuper
    open fun trackEvent(event: PageEvent) {
        sendAnalyticsEvent(event)
    }

    fun trackScreen(screen: Screen?) {
        screen?.gaScreenName?.let { name ->
            if (::baseActivity.isInitialized) (baseActivity.analyticsHelper as TapasAnalytics).trackScreen(name)
        }
    }

    fun sendAnalyticsEvent(event: AnalyticsEvent) {
        // Uses the fragment's injected helper, not the activity's.
        analyticsHelper.track(event)
    }

    fun sendClickEvent(
        section: String = getAnalyticsSectionName(),
        page: String = getAnalyticsPageName(),
        actionName: String,
        meta: EventMeta? = null,
        click: ClickInfo? = null,
        content: ContentInfo? = null,
        customProps: Map<CustomPropsKey, String> = mapOf(CustomPropsKey.USER_ACTION to "click"),
    ) {
        // The caller's USER_ACTION is kept when given; otherwise "click" is added, so {X:"a"}
        // becomes {X:"a", USER_ACTION:"click"}, while {USER_ACTION:"tap"} stays as it is.
        sendAnalyticsEvent(
            ClickEvent(
                section, page, actionName, meta, click, content,
                if (!customProps.containsKey(CustomPropsKey.USER_ACTION)) {
                    customProps + (CustomPropsKey.USER_ACTION to "click")
                } else {
                    customProps
                }
            )
        )
    }

    fun sendImpressionEvent(
        section: String = getAnalyticsSectionName(),
        page: String = getAnalyticsPageName(),
        actionName: String,
        meta: EventMeta? = null,
        impression: ImpressionInfo? = null,
        customProps: Map<CustomPropsKey, String> = mapOf(CustomPropsKey.USER_ACTION to "imp"),
    ) {
        // Impression info is passed before meta here, and content is always null; USER_ACTION
        // defaults to "imp" the same way clicks default to "click".
        sendAnalyticsEvent(
            ImpressionEvent(
                section, page, actionName, impression, meta, null,
                if (!customProps.containsKey(CustomPropsKey.USER_ACTION)) {
                    customProps + (CustomPropsKey.USER_ACTION to "imp")
                } else {
                    customProps
                }
            )
        )
    }

    private fun handleCropResult(result: CropImageView.CropResult) {
        // Failed or cancelled crops are ignored; a success only logs the URI.
        if (result.isSuccessful) {
            Timber.d("CropResultCallback URI: ${result.uriContent}")
        }
    }

    fun showToast(toast: ToastMessage) {
        if (::baseActivity.isInitialized) baseActivity.showToast(toast)
    }

    /**
     * Subclasses can override this to react to resume changes, but should call super so the flag
     * stays current.
     */
    open fun setResumed(resumed: Boolean) {
        this.resumed = resumed
    }

    /* Lifecycle */
    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.tag(logTag).d("onAttach")

        if (context is BaseActivity) baseActivity = context
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.tag(logTag).d("onCreate")

        // Using this fragment as the lifecycle owner means the dispatcher uses the callback only
        // while the fragment is started and removes it on destroy.
        getOnBackPressedHandler()?.let {
            backPressedCallback.isEnabled = true
            requireActivity().onBackPressedDispatcher.addCallback(this@BaseFragment, backPressedCallback)
        }

        // The observer is added before super.onCreate, so it is in place for every later event.
        val lo = FragmentEventObserver(this@BaseFragment)
        lifecycle.addObserver(lo)
        lifecycleObserver = lo
        super.onCreate(savedInstanceState)
        if (traceEnabled) {
            getAnalyticsPageName().let { pageName ->
                performanceTraceHelper.start(pageName)
            }
        }
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.tag(logTag).d("onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @CallSuper
    final override fun onDestroy() {
        Timber.tag(logTag).d("onDestroy")
        super.onDestroy()
        lifecycleObserver?.run { lifecycle.removeObserver(this) }
    }

    @CallSuper
    override fun onDestroyView() {
        Timber.tag(logTag).d("onDestroyView")
        super.onDestroyView()
    }

    @CallSuper
    override fun onPause() {
        Timber.tag(logTag).d("onPause")
        super.onPause()
        // With section "home", page "library" and action "view", this builds "home_library_view";
        // it is built even when tracing is off.
        val argTraceMessage = arrayOf(
            "tiara" to "${getAnalyticsSectionName()}_${getAnalyticsPageName()}_${getAnalyticsActionName()}"
        )
        if (traceEnabled) {
            performanceTraceHelper.apply {
                stop(getAnalyticsPageName(), *argTraceMessage)
            }
            traceEnabled = false
        }
    }

    @CallSuper
    override fun onResume() {
        Timber.tag(logTag).d("onResume")
        super.onResume()
        // Runs on every resume, including returns from the background, so each return sends a new
        // screen event.
        trackScreen(getAnalyticsScreen())
        // A PageEvent is sent only when all three names are non-blank.
        if (getAnalyticsSectionName().isNotBlank() &&
            getAnalyticsPageName().isNotBlank() &&
            getAnalyticsActionName().isNotBlank()
        ) {
            trackEvent(PageEvent(getAnalyticsSectionName(), getAnalyticsPageName(), getAnalyticsActionName()))
        }
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        Timber.tag(logTag).d("onSaveInstanceState")
    }

    @CallSuper
    override fun onStart() {
        Timber.tag(logTag).d("onStart")
        super.onStart()
    }

    @CallSuper
    override fun onStop() {
        Timber.tag(logTag).d("onStop")
        super.onStop()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.tag(logTag).d("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }

    @CallSuper
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        Timber.tag(logTag).d("onViewStateRestored savedInstanceState: %s", savedInstanceState)
        super.onViewStateRestored(savedInstanceState)
    }

    /* Common util functions */
    fun launchImageCrop() {
        // Requests a 1:1 oval crop, scaled down to fit inside 500×500 and saved as PNG.
        val options = CropImageOptions()
        with(options) {
            guidelines = CropImageView.Guidelines.ON
            cropShape = CropImageView.CropShape.OVAL
            outputRequestWidth = 500
            outputRequestHeight = 500
            outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE
            aspectRatioX = 1
            aspectRatioY = 1
            fixAspectRatio = true
            outputCompressFormat = Bitmap.CompressFormat.PNG
        }
        cropLauncher.launch(CropImageContractOptions(uri = null, cropImageOptions = options))
    }

    /* Helpers */
    val logTag: String
        get() = "${this::class.java.simpleName}${if (tagSuffix.isNotEmpty()) "[$tagSuffix]" else ""}"

    /**
     * Holds the fragment weakly so the observer does not keep it in memory, and forwards only
     * resume and pause events.
     */
    class FragmentEventObserver(fragment: BaseFragment) :
        LifecycleEventObserver {
        private val fragmentRef = WeakReference(fragment)

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // If the fragment has been collected, this returns null and the events are ignored.
            val fragment = fragmentRef.get()
            when (event) {
                Lifecycle.Event.ON_RESUME -> fragment?.setResumed(true)
                Lifecycle.Event.ON_PAUSE -> fragment?.setResumed(false)
                else -> return
            }
        }
    }
}
