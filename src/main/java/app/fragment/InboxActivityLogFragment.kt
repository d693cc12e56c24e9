/*
 * Shows the inbox activity list. The list is backed by a fragment-scoped InboxViewModel, whose
 * inboxItems feed a LibraryItemAdapter. The view model's error events become toasts and its dialog
 * events become navigation. Two activity-scoped view models also drive the list: one sends a
 * scroll-to-top signal, and the other has a status whose changes trigger refreshActivities. The
 * retry button, the load-more listener and becoming visible all load through loadInbox. The
 * adapter is created in initView, so nothing may touch it before then.
 */
package app.fragment

import analytics.Pageview
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.binding4.AbstractStatusListBinding
import app.library.downloaded.LibraryItemAdapter
import app.navigation.NavigationViewModel
import app.resource.InboxViewModel as InboxHostViewModel
import com.lantania.R
import app.format.SeriesDataHolder as Prompt
import app.tracking.Analytical
import app.tracking.InboxScreenAnalytics
import com.lantania.extensions.init
import com.lantania.extensions.setMoreLoadingListener
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import toast.Message
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class InboxActivityLogFragment : BaseHiltFragment<AbstractStatusListBinding>(), Analytical by InboxScreenAnalytics() {

    /**
     * Shared with the host activity; its status changes are observed in initView.
     */
    private val activityViewModel: InboxHostViewModel by activityViewModels()
    private val inboxViewModel: InboxViewModel by viewModels()
    private val dataViewModel: NavigationViewModel by activityViewModels()

    @Inject
    lateinit var textBuilder: Prompt

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: LibraryItemAdapter

    /**
     * Passes false for isRetry, the same as the visibility path; only the status button passes
     * true.
     */
    private val loadMoreListener = { inboxViewModel.loadInbox(false) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): AbstractStatusListBinding {
        // attachToParent is false because the fragment attaches the returned view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_inbox_activity, container, false)
    }

    override fun initView(binding: AbstractStatusListBinding, savedInstanceState: Bundle?) {
        // Lets binding expressions observe the view model's LiveData for the life of the view
        // rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = inboxViewModel
        binding.statusLayout.setButtonClickListener {
            inboxViewModel.loadInbox(true)
        }

        adapter = LibraryItemAdapter(
            lifecycleOwner = viewLifecycleOwner,
            viewModel = inboxViewModel,
            textBuilder = textBuilder
        )

        binding.recyclerView.init(adapter)
        binding.recyclerView.setMoreLoadingListener(1, loadMoreListener)

        // The cast throws ClassCastException if an error payload is not a Message.
        inboxViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { showToast(it as Message) })
        // Looked up once here, while the fragment is attached, and captured by the observer below.
        val navController = findNavController()
        // Receives the ActionToSeries posted by onClickActivity; the cast throws if a payload is
        // not NavDirections.
        inboxViewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver { navController.navigate(it as NavDirections) })

        inboxViewModel.inboxItems.observe(viewLifecycleOwner) {
            adapter.submitList(it.items as List<Any>)
        }
        // Collected in the view's lifecycle scope, so collection is cancelled with the view; the
        // host's go-to-home signal scrolls the list back to the top.
        dataViewModel.eventFlow.onEach {
            binding.recyclerView.smoothScrollToPosition(0)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // LiveData also delivers the current value when observation starts, so a status already
        // set triggers one refresh right away.
        activityViewModel.status.observe(viewLifecycleOwner) {
            inboxViewModel.refreshActivities()
        }
    }

    override fun setVisibleToUser(visible: Boolean) {
        super.setVisibleToUser(visible)
        // Loads only when shown; a call made while a load is running is dropped by loadInbox's
        // loading flag.
        if (visible) {
            inboxViewModel.loadInbox(false)
            sendAnalyticsEvent(Pageview(screenName, "inbox_activity", "inbox_activity_screen"))
        }
    }
}
