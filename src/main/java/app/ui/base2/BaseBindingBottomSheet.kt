/*
 * Base for bottom-sheet dialog fragments whose view comes from a view binding: onCreateView gets
 * the binding from the subclass's createBinding and returns its root, onViewCreated hands that
 * binding to onBindingReady, and onDestroyView drops it. The host is kept at attach time when it
 * is a BaseActivity, and onStart reports the subclass's getScreen result through it.
 */
package app.ui.base2

import app.analytics2.AnalyticsHelper
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lantania.analytics.Screen
import com.lantania.ui.base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheet
import javax.inject.Inject

abstract class BaseBindingBottomSheet<V : ViewBinding> : BaseBottomSheet() {

    @Inject
    @JvmField
    var analyticsTracker: AnalyticsHelper? = null

    var baseActivity: BaseActivity? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null while no view exists.
     */
    var _binding: ViewBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            this.baseActivity = context
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = createBinding(inflater, container, savedInstanceState)
        return _binding!!.root
    }

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): V

    final override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Nothing is tracked when getScreen returns null, as it does by default, or when the host
        // is no BaseActivity.
        getScreen()?.let { baseActivity?.trackScreen(it) }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingReady(_binding ?: throw IllegalArgumentException("Required value was null."), savedInstanceState)
    }

    abstract fun onBindingReady(
        binding: ViewBinding,
        savedInstanceState: Bundle?,
    )

    open fun getScreen(): Screen? = null
}
