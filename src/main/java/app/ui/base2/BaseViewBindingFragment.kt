package app.ui.base2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.analytics2.AnalyticsHelper
import bottomsheet.BaseBottomSheet
import app.coroutines2.SingleEvent
import com.lantania.ui.base.BaseActivity
import flows.observe

abstract class BaseViewBindingFragment<
        V : ViewBinding,
        S : ViewState,
        E : SingleEvent,
        VM : StatefulViewModel<S, E>> : BaseBottomSheet() {

    var binding: V? = null

    abstract val viewModel: VM

    var baseActivity: BaseActivity? = null
    var tracker: AnalyticsHelper? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // baseActivity stays null when the host is not a BaseActivity.
        if (context is BaseActivity) {
            baseActivity = context
        }
    }

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): V

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding(inflater, container, savedInstanceState)
        return binding!!.root
    }

    abstract fun initView(binding: V, savedInstanceState: Bundle?)

    abstract fun handleSingleEvent(event: SingleEvent)

    abstract fun renderViewState(viewState: S)


    final override fun onDestroyView() {
        // binding is non-null only between onCreateView and onDestroyView. It is cleared first so
        // nothing holds the old view tree.
        binding = null
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView always runs first and sets binding, so it is non-null here.
        initView(requireNotNull(binding), savedInstanceState)

        // Both streams are bound to the view lifecycle, so they stop at onDestroyView and are
        // observed again on the next view.
        viewModel.uiState.observe(viewLifecycleOwner, ::renderViewState)
        viewModel.event.observe(viewLifecycleOwner, ::handleSingleEvent)
    }
}
