/*
 * Base fragment that wires Dagger injection, analytics, crop-based photo picking and Firebase
 * Performance screen tracing into the fragment lifecycle. Pageview data comes from a delegated
 * TiaraPageInfo; the default one returns blank strings, so no pageview is sent. onAttach injects
 * dependencies and captures the host BaseActivity, which later forwards toasts, URLs and screen
 * tracking; these helpers do nothing when the host is not a BaseActivity. A screen trace starts in
 * onCreateView and ends in stopScreenTrace or onDestroyView; both set isScreenTraceStopped, which
 * blocks any later trace for this instance. A weakly held lifecycle observer keeps isVisibleToUser
 * in step with resume and pause.
 */
package com.lantania.base

import analytics.AnalyticsHelper
import analytics.TiaraPageInfo
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageOptions
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.microsoft.appcenter.analytics.Analytics
import com.lantania.analytics.Screen
import listeners.ToastMessage
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import java.lang.ref.WeakReference
import javax.inject.Inject
import photo.PhotoPickerHost
import com.lantania.R
import timber.log.Timber
import tracing.ApiTraceHelper
import trace.ScreenTraceEvent
import tracking.TrackingEvent

abstract class BaseFragment(tiaraPageInfo: TiaraPageInfo = object : TiaraPageInfo {
    override fun getActionName() = ""

    override fun getPage() = ""

    override fun getSection() = ""
}) : Fragment(), TiaraPageInfo by tiaraPageInfo, HasAndroidInjector {

    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var analyticsHelper: AnalyticsHelper
    @Inject lateinit var apiTraceHelper: ApiTraceHelper
    // Registered as a field initializer so the launcher exists before the fragment reaches
    // CREATED, as the Activity Result API requires; the callback requires the subclass to
    // implement PhotoPickerHost and throws otherwise.
    private val cropImage: ActivityResultLauncher<CropImageContractOptions> =
        registerForActivityResult(CropImageContract()) { result ->
            if (this is PhotoPickerHost) {
                when {
                    // Success needs both no error and a content URI; the URI is then passed to
                    // onPhotoPicked.
                    result.error == null && result.uriContent != null -> {
                        val uriContent = result.uriContent!!
                        Timber.d("uriContent = $uriContent")
                        this.onPhotoPicked(uriContent)
                    }
                    // Every other outcome shows a general error toast, except an error whose
                    // message contains "cancelled"; a result with neither error nor URI also
                    // reaches this branch, because null != true.
                    result.error?.message?.contains("cancelled") != true -> {
                        showToast(ToastMessage(R.string.error_general))
                    }
                }
            } else
                throw IllegalAccessError("Must be implement HasPhotoPicker")
        }

    // Kept so that onDestroy removes the same observer instance that onCreate added.
    private var lifecycleEvent: FragmentEventObserver? = null
    // Assigned only when the attaching context is a BaseActivity, so each user checks
    // isInitialized first.
    lateinit var baseActivity: BaseActivity
    open val screen: Screen? = null
    /** The GA screen name of a page that has no [screen] entry; sent on resume like [screen]'s. */
    open val screenName: String? = null
    // Non-null only from a successful start until stopScreenTrace or onDestroyView clears it.
    private var screenTrace: Trace? = null

    var isVisibleToUser: Boolean = false
    // Never reset in this class, so after the first stop no new screen or API trace starts for
    // this instance, even if the view is recreated.
    var isScreenTraceStopped: Boolean = false

    // Navigates up unless the current destination already has the given id; a null current
    // destination also navigates up, since null != id.
    fun navigateUpSafely(id: Int) {
        val navController = findNavController()
        val currentDestination = navController.currentDestination
        if (currentDestination?.id != id)
            navController.navigateUp()
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any other
        // attach logic.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        if (context is BaseActivity)
            baseActivity = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycleEvent = FragmentEventObserver(this)
        lifecycle.addObserver(lifecycleEvent!!)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both traces use screen's traceName; startScreenTrace skips a null name or an already
        // stopped trace.
        startScreenTrace(screen?.traceName)
        // Only do API Trace if screen trace is not blocked
        if (!isScreenTraceStopped)
            apiTraceHelper.startTrace(screen?.traceName)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleEvent?.apply {
            lifecycle.removeObserver(this)
        }
    }

    override fun onDestroyView() {
        apiTraceHelper.stopTrace(screen?.traceName, "error" to "api")
        // A trace still held here was never ended by stopScreenTrace; it is stopped with error=api
        // only if it has no attributes yet, and the reference is dropped either way.
        screenTrace?.apply {
            if (attributes.isEmpty()) {
                putAttribute("error", "api")
                stop()
            }
        }
        isScreenTraceStopped = true
        screenTrace = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        Analytics.pause()
    }

    override fun onResume() {
        super.onResume()
        Analytics.resume()
        sendScreenTracking(screen)
        screenName?.let { sendScreenTracking(it) }
        // All three page fields must be non-blank, so the default page info never sends a
        // pageview.
        if (getSection().isNotBlank() && getPage().isNotBlank() && getActionName().isNotBlank())
            sendPageviewEvent(TrackingEvent.PageView(getSection(), getPage(), getActionName()))
    }

    open fun sendScreenTracking(gaScreenName: String) {
        if (::baseActivity.isInitialized)
            baseActivity.sendScreenTracking(gaScreenName)
    }

    // Sends nothing if screen or its gaScreenName is null, or if baseActivity was never set.
    open fun sendScreenTracking(screen: Screen?) {
        screen?.let {
            it.gaScreenName?.let {
                if (::baseActivity.isInitialized)
                    baseActivity.sendScreenTracking(it)
            }
        }
    }

    open fun sendPageviewEvent(pageView: TrackingEvent.PageView) {
        analyticsHelper.sendPageView(pageView)
    }

    open fun showToast(toast: ToastMessage) {
        if (::baseActivity.isInitialized)
            baseActivity.showToast(toast)
    }

    // Called by FragmentEventObserver with true on ON_RESUME and false on ON_PAUSE.
    open fun visibleToUser(isVisibleToUser: Boolean) {
        this.isVisibleToUser = isVisibleToUser
    }

    fun openUrl(url: String) {
        if (::baseActivity.isInitialized)
            baseActivity.openUrl(url)
    }

    // Opens the cropper with no preset image: oval 1:1 crop, output resized to fit inside 500x500,
    // saved as PNG; the result goes to the cropImage callback.
    open fun showPhotoPicker() {
        cropImage.launch(
            CropImageContractOptions(
                uri = null,
                cropImageOptions = CropImageOptions(
                    guidelines = CropImageView.Guidelines.ON,
                    cropShape = CropImageView.CropShape.OVAL,
                    outputRequestWidth = 500,
                    outputRequestHeight = 500,
                    outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE,
                    aspectRatioX = 1,
                    aspectRatioY = 1,
                    fixAspectRatio = true,
                    outputCompressFormat = Bitmap.CompressFormat.PNG
                )
            )
        )
    }

    // Starts a trace only for a non-null name when no trace has been stopped and none is running,
    // so a repeated call keeps the existing trace; exceptions are logged, not thrown.
    fun startScreenTrace(screenTraceEvent: String?) {
        screenTraceEvent?.let {
            try {
                val traceEvent = if (isScreenTraceStopped) null else it
                traceEvent?.let {
                    if (screenTrace == null) {
                        screenTrace = FirebasePerformance.getInstance().newTrace(traceEvent)
                        screenTrace?.start()
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun stopScreenTrace(event: ScreenTraceEvent, forceStop: Boolean = false) {
        try {
            screenTrace?.apply {
                // The trace is stopped, with the event's attributes copied on first, only when the
                // event's traceName matches screen's or forceStop is true.
                val traceEvent = if (screen?.traceName == event.traceName || forceStop) event else null
                traceEvent?.let {
                    it.attributes.forEach { pair ->
                        putAttribute(pair.key, pair.value)
                    }
                    stop()
                }
            }
            // The flag is set and the reference cleared even when the event did not match.
            isScreenTraceStopped = true
            screenTrace = null
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    // Holds the fragment only weakly; once the fragment is collected, events are ignored.
    class FragmentEventObserver(fragment: BaseFragment) : LifecycleEventObserver {
        val fragmentRef = WeakReference<BaseFragment>(fragment)

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            val fragment = fragmentRef.get()
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    fragment?.visibleToUser(true)
                }
                Lifecycle.Event.ON_PAUSE -> {
                    fragment?.visibleToUser(false)
                }
                else -> { /* ignore all others */
                }
            }
        }
    }
}
