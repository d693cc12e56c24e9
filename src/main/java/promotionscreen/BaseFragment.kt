package promotionscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lantania.analytics.Screen

/**
 * A screen on com.lantania.ui.base.BaseFragment that builds its view from a binding: the binding is
 * made in onCreateView and handed to onViewCreated; its tracking names are the page events' names.
 */
abstract class BaseFragment : com.lantania.ui.base.BaseFragment() {

    abstract val screen: Screen
    open val trackingCategory: String get() = ""
    open val trackingSection: String get() = ""
    open val trackingLabel: String get() = ""

    private var binding: ViewBinding? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun onViewCreated(binding: ViewBinding, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return createBinding(inflater, container).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { onViewCreated(it, savedInstanceState) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getAnalyticsScreen(): Screen? = screen
    override fun getAnalyticsPageName(): String = trackingLabel
    override fun getAnalyticsSectionName(): String = trackingSection
    override fun getAnalyticsActionName(): String = trackingCategory
}
