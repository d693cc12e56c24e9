/*
 * Shows the inbox's gift tab as a list backed by the parent fragment's InboxGiftViewModel. Gifts
 * are refetched each time the tab becomes visible and whenever the activity-scoped
 * NavigationViewModel emits an event. initView binds the view model to the layout, builds the
 * adapter and observes four streams: toasts, navigation directions, list items and refresh events.
 * Every observer is tied to viewLifecycleOwner, so all of them stop when the view is destroyed.
 */
package app.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import analytics.Pageview
import app.binding4.AbstractStatusGridBinding
import com.lantania.extensions.init
import com.lantania.util.EventObserver
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.library.downloaded.MixedItemAdapter
import app.navigation.NavigationViewModel
import app.resource.InboxGiftViewModel
import app.resources2.ScreenIndex
import listeners.ToastMessage
import toast.Message

class InboxGiftFragment : HiltInboxFragment<AbstractStatusGridBinding>() {
    private lateinit var adapter: MixedItemAdapter
    /**
     * Supplies the names returned by the three overrides below and the section used in the
     * page-view event.
     */
    private val tracker = ScreenIndex(26)
    // The inbox tab's own (InboxFragment.inboxViewModel), whose list the fortune cookie dialog's
    // result updates (InboxResultListener).
    private val inboxViewModel: InboxGiftViewModel by viewModels({ requireParentFragment() })
    /**
     * Scoped to the activity, so events emitted from other screens of the activity reach this
     * fragment.
     */
    private val giftViewModel: NavigationViewModel by activityViewModels()

    override fun getTag2(): String = tracker.displayName2

    override fun getPage(): String = tracker.description

    override fun getSection(): String = tracker.label

    /**
     * Each time the tab becomes visible, gifts are refetched and a page view is sent; becoming
     * hidden sends nothing.
     */
    override fun setVisibleToUser(isVisible: Boolean) {
        super.setVisibleToUser(isVisible)
        if (isVisible) {
            inboxViewModel.fetchGifts(false)
            val pageViewEvent = Pageview(
                tracker.label,
                "inbox_gifts",
                "inbox_gifts_screen"
            )
            sendAnalyticsEvent(pageViewEvent)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): AbstractStatusGridBinding = AbstractStatusGridBinding.inflate(inflater, container, false)

    override fun initView(binding: AbstractStatusGridBinding, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = inboxViewModel

        adapter = MixedItemAdapter(
            viewLifecycleOwner, inboxViewModel
        )
        binding.recyclerView.init(adapter)

        inboxViewModel.events.observe(viewLifecycleOwner, EventObserver<Any> {
            // Every event on this stream must be a ToastMessage, or the cast throws.
            val toast = it as ToastMessage
            // A resolved plural string takes precedence over toast.msg; a null args list formats
            // with no arguments.
            val text = toast.quantityString?.let { q -> resources.getQuantityString(q.id, q.amount, *(q.args ?: emptyList()).toTypedArray()) }
            showToast(Message(toast.msgResId, text ?: toast.msg))
        })

        // A row's tap (a fortune cookie, the Monday ink, a gift's series, or auth when signed out) navigates from here.
        inboxViewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver<Any> { findNavController().navigate(it as NavDirections) })

        inboxViewModel.itemsLiveData.observe(viewLifecycleOwner) {
            // Each new list from the view model replaces the adapter's contents.
            adapter.submitList(it.items)
        }

        // Null values are dropped. Each remaining event refetches the gifts and scrolls back to
        // the top, and the collection is cancelled when the view's lifecycle ends.
        giftViewModel.eventFlow
            .filterNotNull()
            .onEach {
                inboxViewModel.fetchGifts(false)
                binding.recyclerView.scrollToPosition(0)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
