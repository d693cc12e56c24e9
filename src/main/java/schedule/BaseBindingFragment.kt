package schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui2.HiltFragment

/**
 * Base of the weekly calendar's screens: the subclass inflates its data binding in
 * [createBinding] and sets it up in [bindView]. Each resume sends a page view under the screen's
 * title, subtitle and current page name when all three are known.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : HiltFragment<B>() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun bindView(binding: B, savedInstanceState: Bundle?)

    open fun getCurrentPageName(): String = ""
    open fun getScreenTitle(): String? = null
    open fun getScreenSubtitle(): String? = null

    override fun getSection(): String = getScreenTitle() ?: ""
    override fun getPage(): String = getScreenSubtitle() ?: ""
    override fun getTag2(): String = getCurrentPageName()

    final override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): B =
        createBinding(inflater, parent)

    final override fun initView(binding: B, savedInstanceState: Bundle?) = bindView(binding, savedInstanceState)
}
