package com.lantania.ui.support.supporter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.r0_2
import base.DataState
import base.ErrorState
import base.InitialState
import base.LoadingState
import app.ui.base2.UiState
import com.bumptech.glide.d_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.analytics.Screen
import com.lantania.data.Sort
import com.lantania.extensions.setMoreLoadingListener
import com.lantania.extensions.setOnDebounceMenuItemClickListener
import com.lantania.extensions.toAmountString
import com.lantania.model.support.SupporterItem
import com.lantania.model.support.SupporterMeta
import com.lantania.ui.widget.LayoutStatus
import databinding.FragmentSupporterListBinding
import mvi.dispatch
import nav.navController
import app.parcel.SortMenuSheet
import support.R
import support.SupporterListAdapter
import supporterlist.BaseSupporterListFragment
import supporterlist.IndicatorState
import supporterlist.LoadSupporterList
import supporterlist.ResetEvent
import supporterlist.ShowSortMenuEvent
import supporterlist.SupporterListEvent
import app.supporter.ui.SupporterListFragmentArgs
import app.supporter.ui.SupporterListViewModel
import supporterlist.SupporterNavigateEvent
import common.R as CommonR

class SupporterListFragment : BaseSupporterListFragment(0) {
    private val viewModelHolder by navArgs<SupporterListFragmentArgs>()
    override val viewModel: SupporterListViewModel by viewModels()

    override val screen = Screen.SUPPORTER_LIST

    private lateinit var adapter: SupporterListAdapter
    private lateinit var behavior: BottomSheetBehavior<*>
    /**
     * Every Sort value, handed to the sort sheet as the set of choices.
     */
    private val sortOptions by lazy { Sort.values().toCollection(ArrayList()) }
    /**
     * -1 means the current user has no entry in the list. onScrolled compares this index with the
     * visible adapter positions.
     */
    private var supporterMeLocation = -1
    private var currentSupporterIndicatorState = IndicatorState.NONE

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentSupporterListBinding {
        val binding = FragmentSupporterListBinding.inflate(inflater, container, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { _, insets -> insets }
        // The title uses the count passed in the navigation arguments, not the size of the loaded
        // list.
        binding.toolbar.title = getString(R.string.supporter, viewModelHolder.supporterCount.toAmountString())
        binding.statusLayout.setStatus(LayoutStatus.LOADING)
        return binding
    }

    override fun initUi(binding: FragmentSupporterListBinding, savedInstanceState: Bundle?) {
        behavior = BottomSheetBehavior.C(binding.mySupportBottomBar).apply {
            J(true)
            K = false
            L(BottomSheetBehavior.STATE_HIDDEN)
        }
        adapter = SupporterListAdapter(binding.recyclerView, viewLifecycleOwner.lifecycle) { supporter ->
            viewModel.onSupporterClicked(supporter)
        }.apply {
            // RecyclerView holds back restoring the scroll position until the adapter has items.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.toolbar.apply {
            setNavigationOnClickListener { navController(this@SupporterListFragment).navigateUp() }
            setOnDebounceMenuItemClickListener {
                viewModel.onSortButtonClicked()
                true
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setMoreLoadingListener(1) { viewModel.loadNext() }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                updateMySupportUi(
                    when {
                        // The order of these checks matters. A negative index always gives NONE.
                        // For example, index 40 with rows 10 to 20 visible gives UNDER, index 5
                        // gives ABOVE, and index 15 gives SHOW.
                        supporterMeLocation < 0 -> IndicatorState.NONE
                        supporterMeLocation > lastVisiblePosition -> IndicatorState.UNDER
                        supporterMeLocation < firstVisiblePosition -> IndicatorState.ABOVE
                        else -> IndicatorState.SHOW
                    }
                )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as owner so results from the sort sheet, shown
        // on childFragmentManager, arrive. Anything other than a Sort under the key is ignored.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY, this) { _, data ->
            (data.getSerializable("KEY:SELECTED-SORT") as? Sort)?.let { sort ->
                viewModel.onSortOptionSelected(sort)
            }
        }
    }

    override fun onEventReceived(event: SupporterListEvent) {
        when (event) {
            is SupporterNavigateEvent -> d_2.s(navController(this), event.directions)
            is ShowSortMenuEvent -> {
                SortMenuSheet().apply {
                    arguments = r0_2.h(
                        "KEY:TITLE-RES-ID" to CommonR.string.sort_by,
                        "KEY:SELECTED-SORT" to event.selectedSort,
                        "KEY:SORT-MENU-SET" to sortOptions,
                    )
                }.show(childFragmentManager, SHEET_SORT_MENU)
            }
            ResetEvent -> {
                supporterMeLocation = Int.MAX_VALUE
                updateMySupportUi(IndicatorState.NONE)
                adapter.d(null)
            }
        }
    }

    override fun onStateUpdated(state: UiState) {
        when (state) {
            InitialState -> {
                // The first state triggers the initial load, with false passed to
                // LoadSupporterList.
                dispatch(viewModel, LoadSupporterList(false))
            }
            is LoadingState -> {
                binding?.statusLayout?.setStatus(LayoutStatus.LOADING)
            }
            is DataState -> {
                binding?.let { b ->
                    val statusLayout = b.statusLayout
                    // The status layout is hidden first, then switched to EMPTY when the list has
                    // no items.
                    statusLayout.setStatus(LayoutStatus.HIDDEN)
                    (state.meta as? SupporterMeta)?.let { meta ->
                        val myInfo = meta.currentSupporterInfo
                        // Taken from every DataState so the scroll checks use the index from the
                        // latest data. The bottom bar only updates when supporter info is present.
                        supporterMeLocation = meta.currentUserIndex
                        myInfo?.let { supporter ->
                            binding?.mySupportBottomBar?.setUserInfo(
                                supporter.user.profileImageUrl,
                                supporter.user.displayName,
                                supporter.inkAmount,
                            )
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    val list = state.data as List<SupporterItem>
                    adapter.c(list)
                    if (list.isEmpty()) {
                        statusLayout.setStatus(LayoutStatus.EMPTY)
                    }
                }
            }
            is ErrorState -> {
                // no-op
            }
        }
    }

    private fun updateMySupportUi(state: IndicatorState) {
        // onScrolled calls this on every scroll frame, so the method only acts when the state
        // actually changes.
        if (currentSupporterIndicatorState == state) {
            return
        }
        currentSupporterIndicatorState = state
        val b = binding ?: return
        when (state) {
            // The bar appears only while the user's own row is off screen, and it shows which
            // direction that row lies in. When the row is visible, or there is none, the bar is
            // hidden.
            IndicatorState.ABOVE, IndicatorState.UNDER -> {
                b.mySupportBottomBar.setState(currentSupporterIndicatorState)
                behavior.L(BottomSheetBehavior.STATE_EXPANDED)
            }
            IndicatorState.SHOW, IndicatorState.NONE -> behavior.L(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    companion object {
        private const val SHEET_SORT_MENU = "SHEET-SORT-MENU"
        private const val REQUEST_KEY = "KEY_SORT_MENU_SHEET"
    }
}
