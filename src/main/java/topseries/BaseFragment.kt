package topseries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lantania.analytics.Screen
import com.lantania.ui.base.BaseActivity

/**
 * Base of the top series screen: the subclass inflates its binding in [inflateBinding] and fills it
 * in [setupView]; its [getScreen] is tracked (by the app's activity) on each resume. View models
 * come from the activity's factory (the app's graph), scoped to this fragment.
 */
abstract class BaseFragment : Fragment() {

    abstract fun getScreen(): Screen

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun setupView(binding: ViewBinding, savedInstanceState: Bundle?)

    private var binding: ViewBinding? = null

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(binding!!, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity)?.trackScreen(getScreen())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
