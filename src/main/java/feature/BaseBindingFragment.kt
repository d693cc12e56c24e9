package feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lantania.ui.base.BaseFragment

/**
 * A screen on com.lantania.ui.base.BaseFragment built from a binding: createView makes it (in
 * onCreateView), bindView gets it once the view is created.
 */
abstract class BaseBindingFragment : BaseFragment() {

    private var viewBinding: ViewBinding? = null

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun bindView(viewBinding: ViewBinding, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return createView(inflater, container).also { viewBinding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.let { bindView(it, savedInstanceState) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
