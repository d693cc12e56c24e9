/*
 * Base dialog fragment that builds a SizedDialog from overridable size and background settings,
 * and sends screen tracking and toasts through the host BaseActivity when there is one. Subclasses
 * change the dialog by overriding fullScreen, widthResId, heightResId or backgroundResId, all read
 * once in onCreateDialog. If the host is not a BaseActivity, baseActivity stays uninitialized and
 * tracking and toasts are skipped.
 */
package com.lantania.base

import analytics.AnalyticsHelper
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.DimenRes
import com.lantania.analytics.Screen
import com.lantania.ui.widget.SizedDialog
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import listeners.ToastMessage
import com.lantania.R

abstract class BaseDialogFragment : DaggerDialogFragment() {

    lateinit var baseActivity: BaseActivity
    @Inject lateinit var analyticsHelper: AnalyticsHelper

    open val screen: Screen? = null

    open val fullScreen: Boolean = false

    @DimenRes open val widthResId: Int = R.dimen.default_dialog_width

    /**
     * The default is WRAP_CONTENT rather than a dimension resource, so the lookup in
     * onCreateDialog fails and the catch falls back to WRAP_CONTENT.
     */
    @DimenRes open val heightResId: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open val backgroundResId: Int = R.drawable.bg_dlg_body_rounded

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            baseActivity = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // fullScreen makes both sizes MATCH_PARENT; otherwise each size comes from its dimension
        // resource, and a failed lookup falls back to MATCH_PARENT for width and WRAP_CONTENT for
        // height.
        val width = if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else {
            try { resources.getDimensionPixelSize(widthResId) } catch (ignored: Exception) {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        val height = if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else {
            try { resources.getDimensionPixelSize(heightResId) } catch (ignored: Exception) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        return SizedDialog(requireContext(), width, height, backgroundResId)
    }

    override fun onStart() {
        super.onStart()
        val screen = screen
        // Skipped when no screen is set or the host is not a BaseActivity.
        if (screen != null && ::baseActivity.isInitialized) baseActivity.sendScreenTracking(screen)
    }

    fun showToast(toast: ToastMessage) {
        if (::baseActivity.isInitialized) baseActivity.showToast(toast)
    }
}
