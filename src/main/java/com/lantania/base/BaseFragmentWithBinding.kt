package com.lantania.base

import analytics.TiaraPageInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Fragment with a view binding, helpful for standardizing [onCreateView] calls and
 * managing the view lifecycle relationship with the returned binding.
 */
abstract class BaseFragmentWithBinding<VB : ViewBinding>(
    tiaraPageInfo: TiaraPageInfo = object : TiaraPageInfo {
        override fun getActionName() = ""

        override fun getPage() = ""

        override fun getSection() = ""
    }
) : BaseFragment(tiaraPageInfo) {

    var binding: VB? = null
        private set

    /**
     * Creates the [VB] object for this fragment's view; the params come from [onCreateView].
     */
    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Super is called to start the screen and API traces. Its returned view is ignored in
        // favour of the binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        return createBinding(inflater, container, savedInstanceState)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so views are not held past the view lifetime. Between here and the
        // next onCreateView, requireBinding throws IllegalArgumentException.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses get a non-null binding here, because onCreateView has already set it.
        onViewCreated(requireBinding(), savedInstanceState)
    }

    fun requireBinding(): VB = requireNotNull(binding)

    abstract fun onViewCreated(binding: VB, savedInstanceState: Bundle?)
}
