/*
 * Base bottom sheet that injects itself with Dagger in onAttach, offers its own injector to child
 * fragments, and forwards screen tracking and toasts to the hosting BaseActivity. When the host is
 * not a BaseActivity, baseActivity stays uninitialized and both forwarding calls do nothing.
 */
package com.lantania.base

import analytics.AnalyticsHelper
import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lantania.analytics.Screen
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import listeners.ToastMessage

abstract class BaseBottomDialogFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var analyticsHelper: AnalyticsHelper

    lateinit var baseActivity: BaseActivity

    open val screen: Screen? = null

    override fun androidInjector(): AndroidInjector<Any> {
        return childFragmentInjector
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are set before any later
        // callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        if (context is BaseActivity) {
            baseActivity = context
        }
    }

    override fun onStart() {
        super.onStart()
        val screen = screen
        if (screen != null && ::baseActivity.isInitialized) baseActivity.sendScreenTracking(screen)
    }

    fun showToast(toast: ToastMessage) {
        if (::baseActivity.isInitialized) baseActivity.showToast(toast)
    }
}
