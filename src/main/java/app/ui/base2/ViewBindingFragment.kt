package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.lantania.R
import toast.Message

abstract class ViewBindingFragment<V : ViewBinding> : BaseTrackingFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. Outside that window requireBinding
     * throws IllegalArgumentException.
     */
    @JvmField
    internal var binding: V? = null
    protected val requireBinding: V get() = requireNotNull(binding)

    /** The binding from outside (the screens' listeners and timers); throws outside the view's life. */
    fun requireBinding(): V = requireNotNull(binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = createBinding(inflater, container, savedInstanceState)
        return requireBinding.root
    }

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): V

    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be destroyed while the fragment stays on the back stack, so the binding is
        // released with it.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding.
        initView(requireBinding, savedInstanceState)
    }

    abstract fun initView(binding: V, savedInstanceState: Bundle?)

    /** Shows [message] (a toast.Message, a string resource id or a text) in a Snackbar on the screen. */
    fun showMessageBar(message: Any) = showUndoMessageBar(message, null)

    /** The same bar, with an undo action running [onUndo] when one is given. */
    fun showUndoMessageBar(message: Any, onUndo: (() -> Unit)?) {
        val root = binding?.root ?: return
        val text = when (message) {
            is Message -> message.toast?.let { getString(it) } ?: message.message ?: getString(R.string.error_general)
            is Int -> getString(message)
            else -> message.toString()
        }
        Snackbar.make(root, text, Snackbar.LENGTH_SHORT).apply {
            if (onUndo != null) setAction(R.string.undo) { onUndo() }
        }.show()
    }
}
