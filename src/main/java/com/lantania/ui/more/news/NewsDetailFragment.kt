/*
 * Shows a news article in a BrowserWebView. createBinding inflates the layout, checks every view
 * and builds a BrowserBinding from them. initView then subscribes to the events of the
 * activity-scoped PagedListViewModel, connects the toolbar's back button and loads the URL passed
 * in the navigation arguments. createWebView gives the base class the web view from the current
 * binding, and initView loads the page through that web view.
 */
package com.lantania.ui.more.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.kakaoent.webview.BrowserWebView
import com.lantania.util.EventObserver
import app.resources2.SafeNavigateAction
import insets.WebViewInsetsListener
import app.resources10.LayoutIds as MoreLayoutIds
import app.resources10.ResourceIds as MoreViewIds
import app.coroutines3.HiltNewsDetailFragment
import app.coroutines3.NewsDeepLinkHandler
import app.coroutines3.NewsDetailCallback
import news.NewsDetailFragmentArgs
import app.coroutines3.PagedListViewModel
import layoutbinding.BrowserBinding

/**
 * Displays detailed content of a news article in a webview
 */
class NewsDetailFragment : HiltNewsDetailFragment<BrowserBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BrowserBinding {
        // attachToRoot is false, so the container only supplies layout params and the returned
        // view is the layout's own root.
        val view = inflater.inflate(MoreLayoutIds.fragment_news_detail, container, false)
        // Every view of the layout is required; the first missing one is reported by its id.
        var id = MoreViewIds.body
        val browserWebView = ViewBindings.findChildViewById<BrowserWebView>(view, id)
        if (browserWebView != null) {
            id = MoreViewIds.container
            val layout = ViewBindings.findChildViewById<FrameLayout>(view, id)
            if (layout != null) {
                id = MoreViewIds.layout_toolbar
                // The app bar only has to exist; it is not passed into BrowserBinding.
                if (ViewBindings.findChildViewById<AppBarLayout>(view, id) != null) {
                    id = MoreViewIds.toolbar
                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id)
                    if (toolbar != null) {
                        // The cast requires the layout root to be a CoordinatorLayout; any other
                        // root throws ClassCastException here.
                        val result = BrowserBinding(view as CoordinatorLayout, browserWebView, layout, toolbar)
                        // The insets listener is given the finished binding, so it is attached
                        // only after all four views were found.
                        ViewCompat.setOnApplyWindowInsetsListener(browserWebView, WebViewInsetsListener(result, 2))
                        return result
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds the id of that lookup: if only
        // the toolbar is missing, id is MoreViewIds.toolbar and its resource name goes into the
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Gives the base class null whenever binding is null.
     */
    override fun createWebView(): BrowserWebView? = binding?.browserWebView

    /**
     * Activity-scoped, so any fragment of the same activity that requests PagedListViewModel this
     * way shares its events and state.
     */
    val viewModel: PagedListViewModel by activityViewModels()

    /**
     * navArgs reads the arguments lazily, on first access, which here is the loadUrl call in
     * initView.
     */
    private val newsUrlArgs: NewsDetailFragmentArgs by navArgs()

    override fun initView(binding: BrowserBinding, savedInstanceState: Bundle?) {
        viewModel.stateEvent.observe(viewLifecycleOwner, EventObserver(NewsDetailCallback(this, 1)))
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(SafeNavigateAction(findNavController(), 15)))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(NewsDetailCallback(this, 0)))

        // Back pops this destination from the fragment's NavController instead of finishing the
        // activity.
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        setTaskCallbacks(NewsDeepLinkHandler(this))

        // The URL comes from navigation arguments. If webView is null, nothing is loaded.
        webView?.loadUrl(newsUrlArgs.url)
    }
}
