/*
 * Shows the paged transaction list in a recycler with a status view and wires it to
 * PagedListViewModel. Creating the binding sets bottom padding for navigation, and onViewCreated
 * builds the adapter and observes loadState, errorEvent and dialogEvent, turning load states into
 * status-view changes and list submissions. Each resume checks the session: an authorized user
 * gets a first load if nothing is shown, plus a run of the view model's data source. Otherwise the
 * auth screen is opened once, and a second unauthorized resume leaves the screen.
 */
package pagedlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ui.binding4.StatusRecyclerBinding
import com.bumptech.glide.NavigationUtils
import com.lantania.auth.SessionState
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import com.lantania.ui.base.BaseActivity
import com.lantania.util.EventObserver
import app.res2.ContextHolder
import com.lantania.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import library.LibraryListAdapter
import app.ui.adapter.ItemCallback
import app.di.UiError
import app.di.UiLoading
import app.di.UiSuccess
import navigation.R as NavigationR

class PagedListFragment : BaseFragment<StatusRecyclerBinding>(), ItemCallback {

    private val viewModel: PagedListViewModel by viewModels()

    @Inject
    lateinit var formatter: ContextHolder
    private lateinit var adapter: LibraryListAdapter

    /**
     * Set on the first unauthorized resume, so that coming back still unauthorized navigates up
     * instead of reopening auth; it lives only as long as this fragment instance.
     */
    private var authPrompted = false

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): StatusRecyclerBinding {
        return StatusRecyclerBinding.inflate(inflater, container, false).also { binding ->
            val baseActivity = requireActivity() as? BaseActivity
            // Room for the bottom navigation bar is reserved only when the activity reports it can
            // navigate back; otherwise the list gets no extra bottom padding.
            val customPadding = if (baseActivity != null && baseActivity.canNavigateBack()) {
                resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_view_height)
            } else {
                0
            }
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight,
                customPadding
            )
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
                val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // Padding is recomputed from customPadding on every insets pass rather than added
                // to the current padding, so repeated passes don't grow it: 168px of bar plus a
                // 48px system bar gives 216px.
                binding.recyclerView.updatePadding(bottom = customPadding + navigationBars.bottom)
                insets
            }
        }
    }

    override fun onViewCreated(viewBinding: StatusRecyclerBinding, savedInstanceState: Bundle?) {
        adapter = LibraryListAdapter(
            viewLifecycleOwner,
            viewModel.events,
            formatter
        )
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.viewModel = viewModel
        viewBinding.recyclerView.init(adapter)
        // The fragment itself is passed as the paging callback, whose onRefresh asks the view
        // model for the next page.
        viewBinding.recyclerView.initPagedScrolling(this)
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(::displayError))
        val navController = findNavController()
        // Dialog destinations posted by the view model are navigated to with the controller
        // captured here.
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver { navController.navigate(it) })
        viewModel.loadState.observe(viewLifecycleOwner, Observer { networkState ->
            when (networkState) {
                is UiSuccess -> {
                    viewBinding.statusView.showDefault()
                    // The data here is the view model's own items list: a copy goes to the adapter,
                    // so that a page appended to the same list is still diffed.
                    adapter.submitList(ArrayList(networkState.data as List<Any>))
                }
                is UiError -> {
                    // On error the items already loaded stay listed under the error state, and
                    // retrying calls viewModel.onRefresh, which clears them and starts again from
                    // the first page.
                    adapter.submitList(ArrayList(viewModel.items))
                    viewBinding.statusView.showError(
                        viewModel::onRefresh, false
                    )
                }
                is UiLoading -> viewBinding.statusView.showLoading()
                else -> {}
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // sessionState holds Unauthorized until the session flow emits, so a resume before that
        // takes the auth branch.
        when (viewModel.sessionState.value) {
            is SessionState.Authorized -> {
                // A refresh runs only when nothing is loaded and no full-screen load is running,
                // so returning to a filled list keeps its pages.
                if (viewModel.items.isEmpty() && viewModel.loadState.value !is UiLoading<*>) viewModel.onRefresh()
                // The data source runs on each authorized resume, in the view model's scope, so it
                // is not tied to this fragment's view lifecycle.
                viewModel.viewModelScope.launch {
                    viewModel.runSource()
                }
            }
            else -> {
                if (authPrompted) {
                    navigateUp()
                } else {
                    authPrompted = true
                    NavigationUtils.navigateSafely(findNavController(), ActionOnlyNavDirections(NavigationR.id.action_to_auth))
                }
            }
        }
    }

    override fun onRefresh() {
        // This asks for the page that pagination points to; loadFirstPage ignores the call while a
        // fetch is pending or when hasNext is false.
        viewModel.loadFirstPage()
    }
}
