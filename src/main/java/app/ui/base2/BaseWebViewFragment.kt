package app.ui.base2

import analytics.AnalyticsHelper
import analytics.Pageview
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.CallSuper
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.resources15.IntegerResources
import bridge.JsBridge
import com.kakaoent.webview.BrowserWebView
import com.kakaoent.webview.webkit.AppWebViewInfo
import com.lantania.auth.SessionManager
import compat.getParcelableCompat
import java.lang.ref.WeakReference
import java.util.UUID
import tracking.AnalyticsEvent
import tracking.PageViewEvent
import webview.WebCustomClient
import webview.WebViewLifecycleObserver

abstract class BaseWebViewFragment<V : ViewBinding> :
    ViewBindingFragment<V>(), WebCustomClient {

    var webView: BrowserWebView? = null

    var webViewInfo: AppWebViewInfo? = null
    var jsBridge: JsBridge? = null
    private var lifecycleObserver: WebViewLifecycleObserver? = null

    lateinit var sessionManager: SessionManager
    abstract fun createWebView(): BrowserWebView?
    /**
     * [JsBridge] 와 연결되어 있는 Javascript 이벤트 수신 및 부가 작업을 담당하는 Handler 객체
     */
    var listener: WebViewTaskCallbacks? = null

    val backPressHandler: (() -> Unit) = ::onWebViewBackPressed

    override fun getBackPressedAction(): (() -> Unit)? = backPressHandler

    /**
     * Back steps back in the web view's history; with no history left (or no web view) the
     * fragment is popped.
     */
    open fun onWebViewBackPressed() {
        val webView = webView
        if (webView != null && webView.canGoBack()) webView.goBack() else findNavController().popBackStack()
    }

    /**
     * Default page loading complete callback.
     *
     * * 페이지 로딩 완료 시 기본 호출 콜백 메소드
     */
    open fun onPageDone() {
    }

    override fun onReceivedError2(
        view: WebView,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        // Errors end in onPageDone too, so subclasses get one completion hook for success and
        // failure.
        Log.i("webView", "Call : onReceivedError(WebView view, int errorCode, String description, String failingUrl) - $errorCode, $description, $failingUrl")
        // 페이지 로딩 완료 시 처리를 위한 콜백 메소드를 호출한다.
        onPageDone()
    }

    /**
     * 페이지 로딩이 종료되면 호출되는 메소드
     *
     * @param view
     * @param url
     */
    override fun onPageFinished2(view: WebView, url: String?, doUpdateVisitedHistory: Boolean) {
        Log.i("webView", "Call : onPageFinished(WebView view, String url, boolean pageStarted) - $url")
        // Cookies are flushed to storage only when the history was updated. A failure is logged,
        // not thrown.
        if (doUpdateVisitedHistory) {
            try {
                CookieManager.getInstance().flush()
            } catch (ignore: Throwable) {
                Log.e("webView", null, ignore)
            }
        }

        // 페이지 로딩 완료 시 처리를 위한 콜백 메소드를 호출한다.
        onPageDone()
    }

    override fun onJsAlert2(url: String?, message: String?, result: JsResult): Boolean {
        Log.i("webView", "Call : onJsAlert(WebView view, String url, String message, JsResult result) - $message")
        return false
    }

    /**
     * A web screen's Tiara page: [label] is its section, [description] its page and
     * getScreenName() the name its page views are logged under.
     */
    open fun getScreenName(): String = ""

    open val label: String = ""

    open val description: String = ""

    override fun getSection(): String = label

    override fun getPage(): String = description

    override fun getTag2(): String = getScreenName()

    /** The page view sent on resume goes out as a Tiara [Pageview], which screens may enrich. */
    override fun trackPageView(event: PageViewEvent) {
        trackPageView(Pageview(event.section, event.page, event.actionName))
    }

    open fun trackPageView(pageview: Pageview) {
        trackEvent(pageview)
    }

    fun trackEvent(event: AnalyticsEvent) {
        (analyticsHelper as? AnalyticsHelper)?.logTiaraEvent(event)
    }

    private var refreshCallback: (() -> Unit)? = null

    /** What the screen's refresh does (reloading its page); without one, refresh reloads the web view. */
    fun setOnRefreshCallback(callback: () -> Unit) {
        refreshCallback = callback
    }

    open fun onRefresh() {
        refreshCallback?.invoke() ?: webView?.reload()
    }

    /** Shares the page on screen as a text link through the system chooser. */
    open fun onShare() {
        val url = webView?.url ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(send, null))
    }

    fun setTaskCallbacks(callbacks: WebViewTaskCallbacks) {
        listener = callbacks
        // The callbacks are also forwarded to the bridge when one exists. Otherwise they are only
        // stored.
        jsBridge?.setCallbacksToHandler(callbacks)
    }


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // savedInstanceState 존재하는 경우 WebView 복구용 객체에 대한 복구 작업을 수행한다.
        webViewInfo = savedInstanceState?.let { bundle ->
            getParcelableCompat(bundle, "key.webview.info", AppWebViewInfo::class.java)
        }

        // Initialize Javascript Bridge object.
        jsBridge = JsBridge(this)
    }

    /**
     * [WebView] 설정 및 각종 컴포넌트 등록 작업을 수행한다.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // BrowserWebView Instance 초기화를 수행한다.
        var webView = this.webView
        // A web view kept from an earlier view is reused. Otherwise the subclass may supply one,
        // with a plain BrowserWebView as the fallback when it returns null.
        if (webView == null) {
            webView = createWebView()
            if (webView == null) {
                webView = BrowserWebView(requireContext())
            }
        }

        // Callback 객체를 BrowserWebView Instance 에서 가져온다.
        val chromeClient = webView.chromeClient
        val webViewClient = webView.browserWebViewClient
        // BrowserWebView Instance 저장
        this.webView = webView

        webView.fitsSystemWindows = true

        // A random id is used only when nothing was restored. Saving webViewInfo keeps the same id
        // across recreation.
        val appWebViewInfo = webViewInfo ?: AppWebViewInfo(UUID.randomUUID().toString()).also {
            webViewInfo = it
        }

        if (jsBridge == null) {
            jsBridge = JsBridge(this).also { bridge -> listener?.let { bridge.setCallbacksToHandler(it) } }
        }

        val lifecycle = this.lifecycle

        // BrowserWebView Instance 설정을 등록한다.
        webView.apply {
            // 세로형 스크롤바가 페이지에 오버레이되도록 세트
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            // 스크롤바를 자동으로 페이드 아웃하도록 설정
            isScrollbarFadingEnabled = true
            // WebView 복구용 ID 설정
            webViewId = appWebViewInfo.id
        }

        // This is a static call, so it applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false)

        val context = webView.context
        val settings = webView.settings
        // Set up the web view.
        settings.apply {
            // WebView가 Content URL 스키마를 이용하여 콘텐츠프로바이더의 컨텐츠를 접근하지 못하도록 설정한다.
            allowContentAccess = false
            // WebView가 파일에 액세스할 수 있도록 설정한다.
            allowFileAccess = true

            // Set native UI (on-screen) zoom controls.
            try {
                val pm = context.packageManager
                // Zoom buttons are shown only when the device has no multitouch. If the lookup
                // throws NullPointerException, the setting keeps its default.
                displayZoomControls = !(pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH) || pm.hasSystemFeature(PackageManager.FEATURE_FAKETOUCH_MULTITOUCH_DISTINCT))
            } catch (ignore: NullPointerException) {
            }

            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            @Suppress("DEPRECATION")
            lightTouchEnabled = false
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // Cookie 설정을 수행한다.
        try {
            // Third-party 쿠키 설정을 한다.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        } catch (ignore: Throwable) {
            Log.e("webView", null, ignore)
        }

        // 초점이 표시되어야 하는지 여부를 설정한다.
        @Suppress("DEPRECATION")
        settings.setNeedInitialFocus(false)

        settings.setSupportMultipleWindows(true)

        run {
            // Set the user agent.
            val userAgent = StringBuilder(settings.userAgentString)
            val pm = context.packageManager

            // This appends " comicapp/<versionName>,<release>,<model>,AndroidDevice/tablet" or
            // ".../mobile". A missing version name is appended as "null".
            userAgent.append(" ").append("comicapp/")
            var appVersionName: String? = null
            try {
                appVersionName = pm.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("webView", null, e)
            }

            val osVersion = Build.VERSION.RELEASE
            val deviceName = Build.MODEL
            userAgent.append(appVersionName).append(',')
                .append(osVersion).append(',')
                .append(deviceName).append(',')

            userAgent.append("AndroidDevice").append('/')
            val isTablet = context.resources.getBoolean(IntegerResources.is_tablet_screen)
            userAgent.append(if (isTablet) "tablet" else "mobile")

            settings.userAgentString = userAgent.toString()
        }

        // Register Lifecycle Observer
        lifecycleObserver?.let { lifecycle.removeObserver(it) }
        lifecycleObserver = WebViewLifecycleObserver(webView).also { lifecycle.addObserver(it) }

        // Set WebViewClient, WebChromeClient setting and each listener setting.
        webViewClient.dialogListenerRef = WeakReference(chromeClient)

        // Weak references keep the clients from holding the view and each other alive after the
        // fragment lets go.
        chromeClient.hostRef = WeakReference(webView)

        // Set WebViewClient and WebChromeClient to the web view.
        webView.apply {
            this.webViewClient = webViewClient
            this.webChromeClient = chromeClient

            // Add listeners for web view client and chrome client.
            webViewClient.listeners.add(this@BaseWebViewFragment) // is for handling WebViewClient callback methods.
            chromeClient.listeners.add(this@BaseWebViewFragment)  // is for handling WebChromeClient callback methods.

            jsBridge?.let {
                // Must run on UI thread
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    addJavascriptInterface(it, it.name)
                    it.setWebView(this)
                }
            }
        }

        webView.settings.apply {
            // Javascript 기능을 사용 설정을 수행한다.
            javaScriptEnabled = true
            // Cache 기능을 사용하기 위한 기본 설정을 수행한다.
            databaseEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
        }
        val userId = sessionManager.userId
        webView.settings.userAgentString = StringBuilder()
            .append(webView.settings.userAgentString)
            .append(" WEBVIEW/32404/")
            .append(if (userId == 0L) 0L else userId)
            .toString()

        // The parent's onViewCreated runs only after the web view is fully configured.
        super.onViewCreated(view, savedInstanceState)
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        jsBridge?.apply {
            // Detaching happens only on the main thread, but jsBridge is nulled either way.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                removeFromHandler()
                removeFromWebView()
            }
        }
        jsBridge = null
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("key.webview.info", webViewInfo)
    }
}
