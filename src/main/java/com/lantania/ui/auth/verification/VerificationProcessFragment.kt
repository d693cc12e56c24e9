package com.lantania.ui.auth.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.room.r0_2
import auth.R
import binding.LayoutBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.kakaoent.webview.BrowserWebView
import databinding.FragmentVerificationProcessBinding
import di.AppEnvironment
import handlers.FragmentClickListener
import verification.VerificationTrackedScreen
import verification.WebContentFragment
import webcallbacks.WebFragmentCallback

class VerificationProcessFragment : WebContentFragment<FragmentVerificationProcessBinding>() {

    val screen = VerificationTrackedScreen(0)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LayoutBinding {
        val view = inflater.inflate(R.layout.fragment_verification_process, container, false)
        var id = R.id.body
        val body = r0_2.q<BrowserWebView>(id, view)
        if (body != null) {
            id = R.id.layout_toolbar
            if (r0_2.q<AppBarLayout>(id, view) != null) {
                id = R.id.rootLayout
                if (r0_2.q<CoordinatorLayout>(id, view) != null) {
                    id = R.id.toolbar
                    val toolbar = r0_2.q<MaterialToolbar>(id, view)
                    if (toolbar != null) {
                        return FragmentVerificationProcessBinding(view as ConstraintLayout, body, toolbar)
                    }
                }
            }
        }
        // id holds the last ID looked up, so the message names the first required view that was
        // missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindingCreated(binding: LayoutBinding, savedInstanceState: Bundle?) {
        (binding as FragmentVerificationProcessBinding).toolbar.setNavigationOnClickListener(FragmentClickListener(this, 7))
        // The callback is registered before the page load starts, so it is in place for the first
        // page events.
        registerWebCallback(WebFragmentCallback(this, 3))
        val loader = webViewLoader
        // With no loader nothing is loaded and the web view stays empty.
        if (loader != null) {
            loader.loadUrl("${AppEnvironment.get().webBaseUrl()}/account/verify-parent")
        }
    }

    override fun findWebView(): BrowserWebView? {
        // Returns null once the view is destroyed, so callers must handle a missing web view.
        val currentBinding = binding as FragmentVerificationProcessBinding?
        if (currentBinding != null) {
            return currentBinding.body
        }
        return null
    }

    override fun getPageName(): String {
        return ""
    }

    override fun getScreenName(): String {
        return "auth_age_under13"
    }

    override fun getSection(): String {
        return "auth"
    }
}
