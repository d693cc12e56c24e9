package inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding4.AbstractStatusFeedBinding
import androidx.lifecycle.viewModelScope
import app.library.downloaded.MixedItemAdapter
import app.navigation.NavigationViewModel
import app.resource.InboxViewModel as InboxParentViewModel
import app.resource.LayoutRes
import app.resources2.SafeNavigateAction
import app.resources2.ScreenIndex
import app.resources2.SwitchFlow
import app.support.MoreLoadListener
import analytics.Pageview
import com.lantania.extensions.init
import com.lantania.extensions.setMoreLoadingListener
import com.lantania.util.EventObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import toast.Message

class InboxMessagesFragment : ViewBindingFragmentBase<AbstractStatusFeedBinding>() {

    private lateinit var adapter: MixedItemAdapter
    private val screenIndex = ScreenIndex(26)
    private val detailViewModel = activityViewModels<InboxParentViewModel>()
    /**
     * Assigned in the init block below. Initializers and init blocks run in source order, so
     * detailViewModel already exists when it runs.
     */
    private val inboxViewModel: Lazy<InboxViewModel>

    /**
     * The fragment is the store owner; its store, factory and extras are resolved on first access.
     */
    init {
        // The store owner is resolved lazily on first access of the view model.
        inboxViewModel = viewModels<InboxViewModel>()
    }

    private val filterViewModel = activityViewModels<NavigationViewModel>()
    private val loadMoreListener = MoreLoadListener(this, 5)

    /**
     * The first read creates the view model; ViewModelLazy returns that same instance on later
     * reads.
     */
    val viewModel: InboxViewModel
        get() = inboxViewModel.value

    override fun getPage(): String = screenIndex.description

    override fun getTag2(): String = screenIndex.displayName2

    override fun getSection(): String = screenIndex.label

    /**
     * Every switch to visible reloads and sends another pageview, so toggling visibility repeats
     * both.
     */
    override fun setVisibleToUser(visible: Boolean) {
        super.setVisibleToUser(visible)
        if (visible) {
            viewModel.loadData(false)
            sendAnalyticsEvent(Pageview(getSection(), "inbox_messages", "inbox_messages_screen"))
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
            viewModel = this@InboxMessagesFragment.viewModel
        }
        // The adapter must exist before the RecyclerView is initialised with it; reading the
        // lateinit field earlier throws.
        adapter = MixedItemAdapter(viewLifecycleOwner, viewModel)
        with(binding.recyclerView) {
            init(this@InboxMessagesFragment.adapter)
            setMoreLoadingListener(1, loadMoreListener)
        }

        with(viewModel) {
            // EventObserver wraps each handler, so each event is meant to be handled once, even
            // after the observer is registered again.
            // The message rows post no move event in this view model; dialogEvent carries its
            // navigation.
            errorEvent.observe(viewLifecycleOwner, EventObserver { showToast(it as Message) })
            dialogEvent.observe(viewLifecycleOwner, EventObserver(SafeNavigateAction(findNavController(), 24)))
            messages.observe(viewLifecycleOwner) { adapter.submitList(it.items as List<Any>) }
        }

        // Launched in the view's lifecycleScope, so the collection is cancelled when the view is
        // destroyed.
        SwitchFlow(filterViewModel.value.eventFlow, 11)
            .onEach { binding.recyclerView.smoothScrollToPosition(0) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // This is the first read of detailViewModel, so the view model is created here.
        with(detailViewModel.value) {
            // A host state change, or a message reported back by the detail screen, fetches the
            // messages page again (as MoreLoadListener kind 5 does).
            state.observe(viewLifecycleOwner) { reloadMessages() }
            event.observe(viewLifecycleOwner) { reloadMessages() }
        }
    }

    private fun reloadMessages() {
        viewModel.viewModelScope.launch { InboxMessageLoader(viewModel, 0).load() }
    }
}
