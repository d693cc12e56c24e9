/*
 * Builds a Hilt-aware bottom sheet around a view binding. It resolves its own component and
 * view-model factory through Hilt's fragment helpers. onCreateView builds the binding with
 * createBinding, and onViewCreated hands it to initView. onViewCreated then starts two collectors
 * on the view model: one for state, sent to renderViewState3, and one for intents, sent to
 * handleEvent. The binding is cleared before the view is destroyed.
 */
package app.ui.base2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.analytics2.AnalyticsHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheet
import com.lantania.ui.base.BaseActivity
import kotlinx.coroutines.launch

/**
 * A bottom sheet on a StatefulViewModel: its state is rendered with renderViewState3 and its
 * intents of type E are handed to handleEvent, both while the view is started.
 */
abstract class BaseViewBindingFragment<
        V : ViewBinding,
        S,
        E> : BaseBottomSheet(), GeneratedComponentManager<Any> {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    var binding: V? = null

    /** The sheet's Hilt component, from its activity's (the unlock sheet is an entry point). */
    private val componentManager by lazy { FragmentComponentManager(this) }

    /**
     * The manager is created lazily on first call, so the component is built only when something
     * asks for it.
     */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** The sheet's view model comes from the graph, through Hilt's factory. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    abstract val viewModel: StatefulViewModel<*>

    /**
     * Stays null when the host context is not a BaseActivity.
     */
    var baseActivity: BaseActivity? = null
    var tracker: AnalyticsHelper? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            baseActivity = context
        }
    }

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): V

    /**
     * Unlike the other base fragment, this does not call super, so the sheet's view is just the
     * binding's root.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding(inflater, container, savedInstanceState)
        return binding!!.root
    }

    abstract fun initView(binding: V, savedInstanceState: Bundle?)

    abstract fun handleEvent(singleEvent: E)

    abstract fun renderViewState3(viewState: S)


    /**
     * The binding is cleared before super, the reverse of BaseBindingFragment's order.
     */
    final override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(requireNotNull(binding), savedInstanceState)

        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
        // relaunches them on each return to STARTED, so state is rendered again after every
        // restart.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect runs in its own launch because a collect suspends until its flow
                // ends; run one after the other, intents would wait on state.
                launch { viewModel.state.collect { renderViewState3(it as S) } }
                launch { viewModel.intents.collect { handleEvent(it as E) } }
            }
        }
    }
}
