package pagedlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.ui2.HiltFragment
import listeners.ToastMessage
import toast.Message

/**
 * Base of the ink transaction list (PagedListFragment): a view-binding fragment whose subclass
 * builds its binding in [createViewBinding] and sets it up in [onViewCreated]; view model errors
 * go to [displayError] and the screen leaves through [navigateUp].
 */
abstract class BaseFragment<V : ViewBinding> : HiltFragment<V>() {

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): V

    abstract fun onViewCreated(viewBinding: V, savedInstanceState: Bundle?)

    final override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): V =
        createViewBinding(inflater, parent, savedInstanceState)

    final override fun initView(binding: V, savedInstanceState: Bundle?) = onViewCreated(binding, savedInstanceState)

    /** Shows an error event's message (a view model's toast message) as a toast. */
    fun displayError(error: Any) {
        when (error) {
            is Message -> showToast(error)
            is ToastMessage -> showToast(error)
        }
    }

    fun navigateUp() {
        findNavController().navigateUp()
    }
}
