package inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding4.AbstractStatusFeedBinding
import app.comic.pages.ObserverFunctionAdapter
import app.library.downloaded.MixedItemAdapter
import app.navigation.NavigationViewModel
import app.resource.InboxParentViewModel
import app.resource.LayoutRes
import app.resources2.GlideRequestHandler
import app.resources2.ScreenIndex
import app.resources2.SuspendActionLambda
import app.resources2.SwitchFlow
import app.support.MoreLoadListener
import app.viewmodel.LazyOwnerLambda
import analytics.Pageview
import announcement.ViewModelProviderLambda
import com.lantania.extensions.init
import com.lantania.extensions.setMoreLoadingListener
import com.lantania.util.EventObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InboxFragment2 : ViewBindingFragmentBase<AbstractStatusFeedBinding>() {

    private lateinit var adapter: MixedItemAdapter
    private val screenIndex = ScreenIndex(26)
    private val detailViewModel = ViewModelLazy(
        InboxParentViewModel::class,
        ActivityViewModelSource(this, 0),
        ActivityViewModelSource(this, 2),
        ActivityViewModelSource(this, 1)
    )
    /**
     * Assigned in the init block below. Initializers and init blocks run in source order, so
     * detailViewModel already exists when it runs.
     */
    private val inboxViewModel: ViewModelLazy<InboxViewModel>

    /**
     * NONE does no locking, so the first read of owner must come from a single thread. The store,
     * factory and extras lambdas share this one lazy, so all three resolve against the same owner.
     */
    init {
        // The store owner is resolved lazily on first access of the view model.
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelProviderLambda(ActivityViewModelSource(this, 6), 3))
        inboxViewModel = ViewModelLazy(
            InboxViewModel::class,
            LazyOwnerLambda(owner, 10),
            FragmentViewModelFactory(this, owner, 1),
            LazyOwnerLambda(owner, 11)
        )
    }

    private val filterViewModel = ViewModelLazy(
        NavigationViewModel::class,
        ActivityViewModelSource(this, 3),
        ActivityViewModelSource(this, 5),
        ActivityViewModelSource(this, 4)
    )
    private val loadMoreListener = MoreLoadListener(this, 5)

    /**
     * The first read creates the view model; ViewModelLazy returns that same instance on later
     * reads.
     */
    val viewModel: InboxViewModel
        get() = inboxViewModel.value

    override val description: String
        get() = screenIndex.description
    override val displayName2: String
        get() = screenIndex.displayName2
    override val label: String
        get() = screenIndex.label

    /**
     * Every switch to visible reloads and sends another pageview, so toggling visibility repeats
     * both.
     */
    override fun setVisibleToUser(visible: Boolean) {
        super.setVisibleToUser(visible)
        if (visible) {
            viewModel.loadData(false)
            sendPageview(Pageview(label, "inbox_messages", "inbox_messages_screen"))
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): AbstractStatusFeedBinding {
        return DataBindingUtil.inflate(inflater, LayoutRes.fragment_inbox_message, container, false)
    }

    override fun initView(binding: AbstractStatusFeedBinding, savedInstanceState: Bundle?) {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@InboxFragment2.viewModel
        }
        // The adapter must exist before the RecyclerView is initialised with it; reading the
        // lateinit field earlier throws.
        adapter = MixedItemAdapter(viewLifecycleOwner, viewModel)
        with(binding.recyclerView) {
            init(this@InboxFragment2.adapter)
            setMoreLoadingListener(1, loadMoreListener)
        }

        with(viewModel) {
            // EventObserver wraps each handler, so each event is meant to be handled once, even
            // after the observer is registered again.
            moveEvent.observe(viewLifecycleOwner, EventObserver(InboxActionHandler(this@InboxFragment2, 0)))
            errorEvent.observe(viewLifecycleOwner, EventObserver(InboxActionHandler(this@InboxFragment2, 1)))
            navigationEvent.observe(viewLifecycleOwner, EventObserver(GlideRequestHandler(findNavController(), 24)))
            messages.observe(viewLifecycleOwner, ObserverFunctionAdapter(InboxViewStateHandler(this@InboxFragment2, 0), 15))
        }

        // Launched in the view's lifecycleScope, so the collection is cancelled when the view is
        // destroyed.
        SwitchFlow(filterViewModel.value.eventFlow, 11)
            .onEach(SuspendActionLambda(null, this, binding, 21))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // This is the first read of detailViewModel, so the view model is created here.
        with(detailViewModel.value) {
            state.observe(viewLifecycleOwner, ObserverFunctionAdapter(InboxViewStateHandler(this@InboxFragment2, 1), 15))
            event.observe(viewLifecycleOwner, ObserverFunctionAdapter(InboxViewStateHandler(this@InboxFragment2, 2), 15))
        }
    }
}
