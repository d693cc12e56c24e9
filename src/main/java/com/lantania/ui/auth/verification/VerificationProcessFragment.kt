/*
 * Shows the guardian-consent web page inside the layout's BrowserWebView. createBinding checks the
 * required views, and createWebView hands the body view to the base fragment. initView wires the
 * toolbar, registers task callbacks and then loads the page at the configured base URL.
 * onConsentCompleted pops the back stack to return to the screen that opened this one.
 */
package com.lantania.ui.auth.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.lantania.R
import androidx.viewbinding.ViewBinding as LayoutBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.kakaoent.webview.BrowserWebView
import databinding.FragmentVerificationProcessBinding
import app.di.EnvironmentConfigs
import app.ui.click.ClickHandler as FragmentClickListener
import auth2.AuthStringsProvider as VerificationTrackedScreen
import auth2.HiltVerificationFragment as WebContentFragment
import app.state2.ValueHolder as WebFragmentCallback

class VerificationProcessFragment : WebContentFragment<LayoutBinding>() {

    val screen = VerificationTrackedScreen(0)

    /**
     * Keeps the ID of each lookup so the exception names the first missing view; the app bar and
     * the root are only checked for presence and are not kept.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LayoutBinding {
        val view = inflater.inflate(R.layout.fragment_verification_process, container, false)
        var id = R.id.body
        val body = ViewBindings.findChildViewById<BrowserWebView>(view, id)
        if (body != null) {
            id = R.id.layout_toolbar
            if (ViewBindings.findChildViewById<AppBarLayout>(view, id) != null) {
                id = R.id.rootLayout
                if (ViewBindings.findChildViewById<CoordinatorLayout>(view, id) != null) {
                    id = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id)
                    if (toolbar != null) {
                        return FragmentVerificationProcessBinding(view as ConstraintLayout, body, toolbar)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView(binding: LayoutBinding, savedInstanceState: Bundle?) {
        (binding as FragmentVerificationProcessBinding).toolbar.setNavigationOnClickListener(FragmentClickListener(this, 7))
        // Callbacks are registered before loadUrl, so they are in place when the page starts
        // loading.
        setTaskCallbacks(WebFragmentCallback(this, 3))
        // webView comes from the base fragment. When it is null, no page is loaded; otherwise the
        // address is the environment's base URL with the verify-parent path appended.
        val loader = webView
        if (loader != null) {
            loader.loadUrl("${EnvironmentConfigs.getInstance().baseUrl()}/account/verify-parent")
        }
    }

    override fun createWebView(): BrowserWebView? {
        // Returns null when no view exists yet, so a web view is offered only while the binding is
        // present.
        val currentBinding = binding as FragmentVerificationProcessBinding?
        if (currentBinding != null) {
            return currentBinding.body
        }
        return null
    }

    override fun getTag2(): String {
        return ""
    }

    override fun getPage(): String {
        return "auth_age_under13"
    }

    /**
     * The guardian's consent is given (the page's completion link, app.state2.ValueHolder kind 3,
     * has handed the e-mail UUID to the age verification screen): back to that screen.
     */
    fun onConsentCompleted() {
        findNavController().popBackStack()
    }

    override fun getSection(): String {
        return "auth"
    }
}
