/*
 * Gives a view-binding fragment a fixed setup order: onCreateView inflates the binding through
 * createBinding, and onViewCreated passes it to initView. onViewCreated then links the view
 * model's state to renderViewState and its intents to handleEvent. The binding exists only between
 * onCreateView and onDestroyView. Subclasses supply the binding, view model and renderers, and may
 * override the three tracking names.
 */
package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.navigation.NavigationViewModel
import flows.observe

/**
 * A fragment on a StatefulViewModel: its state is rendered with renderViewState and its single
 * events (the view model's intents) go to handleEvent, both while the view is started.
 */
abstract class BaseBindingFragment<
        V : ViewBinding,
        S : StateProvider,
        E,
        VM : StatefulViewModel<S>> :
    BaseTrackingFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; read it as nullable outside that
     * window.
     */
    var binding: V? = null

    abstract val viewModel: VM
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): V
    abstract fun initView(binding: V, savedInstanceState: Bundle?)
    abstract fun handleEvent(singleEvent: E)
    abstract fun renderViewState(viewState: S)

    /** The screen's tracking names: its section, page and screen (TrackingInfo's tag2). */
    open val sectionName: String get() = ""
    open val pageName: String get() = ""
    open val screenName: String get() = ""

    override fun getSection(): String = sectionName
    override fun getPage(): String = pageName
    override fun getTag2(): String = screenName

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass's returned view is discarded; the binding's root is what the fragment
        // shows.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = createBinding(inflater, container, savedInstanceState)
        return binding!!.root
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself stays alive.
        binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding was set in onCreateView, so it is present here; requireNotNull throws if it
        // is not.
        initView(requireNotNull(binding), savedInstanceState)

        // Both observers are bound to viewLifecycleOwner, so each new view gets fresh observers.
        viewModel.state.observe(viewLifecycleOwner, ::renderViewState)
        // The cast to E is erased at runtime, so an intent of the wrong type fails only where the
        // subclass uses it.
        @Suppress("UNCHECKED_CAST")
        viewModel.intents.observe(viewLifecycleOwner) { handleEvent(it as E) }
        viewModel.tracker.attach(requireActivity())
    }

    private val navigationViewModel by activityViewModels<NavigationViewModel>()
}
