package mostviewed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lantania.analytics.Screen
import com.lantania.ui.base.BaseActivity
import toast.Message

/**
 * Base of the most viewed screens: the subclass builds its binding in [createBinding] and fills
 * it in [bindContent]; its [screen] is tracked (by the app's activity) on each resume. View models come from the
 * activity's factory (the app's graph), scoped to this fragment.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment() {

    abstract val screen: Screen

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun bindContent(binding: B, savedInstanceState: Bundle?)

    private var binding: B? = null

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createBinding(inflater, container).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent(binding!!, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity)?.trackScreen(screen)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows [message] (its text, or its string resource) as a toast. */
    fun showToast(message: Message) {
        val text = message.message ?: message.toast?.let(::getString) ?: return
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
