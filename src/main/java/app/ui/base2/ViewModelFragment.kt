/*
 * Connects a view-binding screen to a BaseActionViewModel. The binding lives from onCreateView to
 * onDestroyView. In onViewCreated, after initView, the fragment renders each state from the view
 * model's stateFlow and passes its one-off events to handleSingleEvent, both tied to
 * viewLifecycleOwner. Both methods are final, so subclasses plug in through createBinding,
 * initView, renderViewState and handleSingleEvent.
 */
package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import app.navigation.NavigationViewModel as NavigatorViewModel
import flows.observe


abstract class ViewModelFragment<V : ViewBinding, E, A, VM : BaseActionViewModel<*>> :
    BaseTrackingFragment() {
    protected abstract val viewModel: VM

    var binding: V? = null
    protected val requireBinding: V get() = requireNotNull(binding)

    /**
     * Resolved from the activity's viewModelStore, so all fragments of one activity share a single
     * navigation view model. Using it before the fragment is attached throws.
     */
    private val viewModelDelegate = ViewModelLazy(
        NavigatorViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    protected val navigator: NavigatorViewModel by viewModelDelegate

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = createBinding(inflater, container, savedInstanceState)
        return requireBinding.root
    }

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): V

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment holds no views after they are destroyed. requireBinding
        // throws from here until the next onCreateView.
        binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(requireBinding, savedInstanceState)
        // Observers start after initView, so views are set up before the first state is rendered.
        viewModel.stateFlow.observe(viewLifecycleOwner, ::renderViewState)
        // Events are emitted as Any, so they are cast to E here without a check.
        @Suppress("UNCHECKED_CAST")
        viewModel.eventDelegate.eventEmitter.events.observe(viewLifecycleOwner) { handleSingleEvent(it as E) }
        viewModel.activityBinder.attach(requireActivity())
    }

    abstract fun initView(binding: V, savedInstanceState: Bundle?)

    abstract fun renderViewState(state: ValueHolder)

    abstract fun handleSingleEvent(event: E)

}
