/*
 * Shows an event page in a web view inside the event navigation graph. The page URL comes from the
 * navigation arguments, either an event object or the plain eventUrl string. The same getter feeds
 * the first load, the refresh callback and page-view tracking. View-model events drive toasts,
 * dialog navigation, reloads and a loading overlay. JavaScript alerts appear as a one-button
 * bottom sheet.
 */
package com.lantania.ui.webevent

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.JsResult
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.PageMeta
import analytics.Pageview
import app.ui.binding5.WebViewBinding
import com.kakaoent.webview.BrowserWebView
import com.lantania.R
import com.lantania.extensions.setOnDebounceMenuItemClickListener
import com.lantania.ui.bottomsheet.CommonBottomSheet
import com.lantania.ui.bottomsheet.CommonBottomSheetFactory
import com.lantania.ui.widget.LayoutStatus
import com.lantania.util.EventObserver
import app.di.EnvironmentConfigs
import listeners.ToastMessage
import app.webview.BaseHiltFragment
import app.webview.WebViewEventFragmentArgs
import app.webview.WebViewViewModel

class WebViewEventFragment : BaseHiltFragment<WebViewBinding>() {

    val viewModel by viewModels<WebViewViewModel>()
    /**
     * Despite its name, this holds the navigation arguments (the nullable event and eventUrl) from
     * the graph's start bundle.
     */
    val eventViewModel by navArgs<WebViewEventFragmentArgs>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): WebViewBinding {
        val viewBinding = WebViewBinding.inflate(inflater, container, false)
        // Pads the root by the system bar insets and returns the insets unconsumed, so content is
        // not drawn under the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            viewBinding.root.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }
        return viewBinding
    }

    override fun initView(viewBinding: WebViewBinding, savedInstanceState: Bundle?) {
        // Leaves with a general error toast when the event is absent or has an empty app URL and
        // no eventUrl was passed either.
        if ((eventViewModel.event == null || eventViewModel.event?.appUrl?.isEmpty() == true) && eventViewModel.eventUrl == null) {
            showToast(ToastMessage(R.string.error_general))
            handleBackPress()
            return
        }
        viewModel.stateEvent.observe(viewLifecycleOwner, EventObserver { showToast(it as ToastMessage) })
        viewModel.eventLiveData.observe(viewLifecycleOwner, EventObserver { webView?.loadUrl(it) })
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(findNavController()::navigate))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { showToast(it as ToastMessage) })
        viewModel.promotionLiveData.observe(viewLifecycleOwner, EventObserver { webView?.reload() })
        // Any status other than LOADED keeps the loading overlay visible.
        viewModel.status.observe(viewLifecycleOwner) {
            viewBinding.loadingLayout.isVisible = it != LayoutStatus.LOADED
        }

        viewBinding.toolbar.apply {
            setNavigationOnClickListener {
                handleBackPress()
            }
            inflateMenu(R.menu.webview_event)
            setOnDebounceMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_refresh -> {
                        onRefresh()
                        true
                    }
                    R.id.menu_share -> {
                        onShare()
                        true
                    }
                    else -> false
                }
            }
        }
        // A refresh shows the overlay again and reloads eventUrl from scratch rather than the web
        // view's current page.
        setOnRefreshCallback {
            viewBinding.loadingLayout.isVisible = true
            webView?.loadUrl(eventUrl)
        }
        webView?.apply {
            settings
            isHorizontalScrollBarEnabled = false
            loadUrl(eventUrl)
        }
    }

    override fun onPageDone() {
        // Hides the overlay once the page finishes, even before the view-model status reaches
        // LOADED.
        binding?.loadingLayout?.isVisible = false
    }

    override fun createWebView(): BrowserWebView? {
        return binding?.webView
    }

    override fun onJsAlert2(
        url: String?,
        message: String?,
        result: JsResult
    ): Boolean {
        // A null message has nothing to show, so the alert is cancelled at once.
        if (message == null) {
            result?.cancel()
        } else {
            CommonBottomSheetFactory.newInstance(
                message,
                buttons = listOf(
                    CommonBottomSheet.ButtonInfo.FilledButtonInfo(getString(R.string.ok))
                ),
                requestKey = CommonBottomSheet::class.java.simpleName
            ).show(childFragmentManager, CommonBottomSheet::class.simpleName)
            // The listener uses the same request key as the sheet, so any result from it confirms
            // the alert. The method returns true in both branches.
            childFragmentManager.setFragmentResultListener(
                CommonBottomSheet::class.java.simpleName,
                this
            ) { _, _ ->
                result?.confirm()
            }
        }
        return true
    }

    override fun getScreenName(): String = "webview_event_screen"

    /**
     * Resolution order: first the event's scheme with "screen:" replaced by the base URL and a
     * slash (e.g. screen:event/5 becomes <baseUrl>/event/5), then the event's app URL, then the
     * eventUrl argument. If all are null it throws IllegalAccessError.
     */
    val eventUrl: String
        get() = eventViewModel.event?.run {
            scheme?.replace(
                "screen:",
                EnvironmentConfigs.getInstance().baseUrl() + "/"
            )
                ?: appUrl
        } ?: eventViewModel.eventUrl ?: throw IllegalAccessError()

    override val description: String = "webview_event"
    override val label: String = "webview_event"
    override fun trackPageView(pageview: Pageview) {
        // The page id is the URL's last path segment, e.g. 42 for <baseUrl>/event/42. If the URL
        // has no path, it falls back to the event's id.
        val id = Uri.parse(eventUrl).lastPathSegment
            ?: eventViewModel.event?.id?.toString()
        trackEvent(
            pageview.copy(
                pageMeta = PageMeta(
                    id,
                    "webview_event_id"
                )
            )
        )
    }
}
