/*
 * Shows the community home list. createBinding builds the adapter and binding and sets up the
 * recycler view for paged scrolling, and onBindingCreated then attaches handlers to the view
 * model's events, its UI state and the activity's navigation flow for the life of the view.
 * loadNextPage is the paged-scroll callback that asks the view model for more items. A welcome
 * dialog appears while the "welcomeCommunity" preference is true. The fragment result listener
 * registered in onCreate turns that preference off.
 */
package com.lantania.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.lantania.analytics.AnalyticsDelegate
import com.lantania.analytics.Screen
import com.lantania.databinding.FragmentCommunityHomeBinding
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import com.lantania.navigation.MainNavigationViewModel
import com.lantania.ui.base.BaseFragment
import com.lantania.ui.widget.PagedScrollListener
import com.lantania.util.EventObserver
import com.lantania.util.RecyclerViewHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CommunityHomeFragment : BaseFragment(), PagedScrollListener {

    /**
     * Set anew in createBinding, so each recreated view gets an adapter tied to its own view
     * lifecycle owner.
     */
    private lateinit var adapter: CommunityAdapter
    @Inject
    lateinit var recyclerViewHelper: RecyclerViewHelper
    override val screen = Screen.HOME_COMMUNITY
    private val analyticsDelegate = AnalyticsDelegate()
    /**
     * These getters read the delegate on every access instead of storing a copy.
     */
    override val category get() = analyticsDelegate.category
    override val section get() = analyticsDelegate.section
    override val eventName get() = analyticsDelegate.eventName
    private val communityViewModel: CommunityHomeViewModel by viewModels()
    private val mainNavigationViewModel: MainNavigationViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Built before inflation because the recycler view setup below needs it.
        adapter = CommunityAdapter(viewLifecycleOwner, recyclerViewHelper, communityViewModel)
        return FragmentCommunityHomeBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Lets layout expressions observe LiveData from communityViewModel while the view
            // lives.
            lifecycleOwner = viewLifecycleOwner
            viewModel = communityViewModel
            recyclerView.apply {
                init(this@CommunityHomeFragment.adapter)
                initPagedScrolling(this@CommunityHomeFragment)
            }
        }
    }

    override fun onBindingCreated(
        binding: ViewBinding,
        savedInstanceState: Bundle?
    ) {
        // The cast holds only because createBinding always returns a FragmentCommunityHomeBinding.
        with(binding as FragmentCommunityHomeBinding) {
            with(communityViewModel) {
                // All observers use viewLifecycleOwner, so they are removed when the view is
                // destroyed and are not doubled when it is recreated.
                messageEvent.observe(
                    viewLifecycleOwner,
                    EventObserver(MessageHandler(this@CommunityHomeFragment))
                )
                dialogEvent.observe(
                    viewLifecycleOwner,
                    EventObserver(DialogHandler(this@CommunityHomeFragment))
                )
                navigationEvent.observe(
                    viewLifecycleOwner, EventObserver(
                        NavigationHandler(
                            findNavController()
                        )
                    )
                )
                scrollEvent.observe(
                    viewLifecycleOwner,
                    EventObserver(ScrollHandler(this@CommunityHomeFragment))
                )
                uiState.observe(
                    viewLifecycleOwner,
                    UiStateHandler(this@CommunityHomeFragment, binding)
                )
            }
            // Collection runs in the view lifecycle scope and is cancelled when the view is
            // destroyed.
            NavigationFlow(mainNavigationViewModel.navigationFlow)
                .onEach(FlowHandler(this@CommunityHomeFragment, binding))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            with(communityViewModel) {
                // The preference defaults to true, so the dialog keeps showing until it is turned
                // off. The tag check stops a second copy from stacking when the view is rebuilt
                // while one is still showing.
                if (preferences.store.getBoolean("welcomeCommunity", true) &&
                    parentFragmentManager.findFragmentByTag(WelcomeDialogFragment::class.simpleName) == null
                ) {
                    WelcomeDialogFragment().show(
                        parentFragmentManager,
                        WelcomeDialogFragment::class.simpleName
                    )
                }
            }
        }
    }

    /**
     * Called by the paged scrolling set up in createBinding; always passes false.
     */
    override fun loadNextPage() = communityViewModel.loadNextPage(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on parentFragmentManager, the same manager the dialog is shown in. Any result
        // under the dialog's simple class name turns off the welcome preference.
        setFragmentResultListener(WelcomeDialogFragment::class.java.simpleName) { _, _ ->
            communityViewModel.preferences.disable("welcomeCommunity")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but is skipped while hadUser is false.
        if (communityViewModel.hadUser) communityViewModel.onRefresh()
    }

    private companion object {
        const val defaultIndex = 0
    }
}
