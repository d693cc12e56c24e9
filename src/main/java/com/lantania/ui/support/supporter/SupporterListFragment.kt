package com.lantania.ui.support.supporter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.holder.TaggedHolder
import app.parcel.SortMenuSheet
import app.support.MoreLoadListener
import app.support.SupportAdapter
import app.supporter.ui.InjectableFragment
import app.supporter.ui.NavigateScreen
import app.supporter.ui.OpenSortSheet
import app.supporter.ui.Placement
import app.supporter.ui.ShowSupporterList
import app.supporter.ui.SupporterListCallbacks
import app.supporter.ui.SupporterListFragmentArgs
import app.supporter.ui.SupporterListViewModel
import app.supporter.ui.SupporterScrollListener
import app.ui.base2.EmptyUiState
import app.ui.base2.Failure
import app.ui.base2.Loading
import app.ui.base2.Success
import app.ui.base2.ValueHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.R
import com.lantania.analytics.Screen
import com.lantania.data.Sort
import com.lantania.extensions.setMoreLoadingListener
import com.lantania.extensions.toAmountString
import com.lantania.model.support.SupporterMeta
import com.lantania.ui.widget.StatusInfo
import databinding.FragmentSupporterListBinding
import paging.ModelPack

/**
 * A creator's supporters, sorted as the toolbar's sort item picks, with a bottom bar that points
 * at the signed-in user's own row while it is off screen.
 */
class SupporterListFragment : InjectableFragment<FragmentSupporterListBinding, SupporterListViewModel>(0) {
    private val args by navArgs<SupporterListFragmentArgs>()
    public override val viewModel: SupporterListViewModel by viewModels()

    /** The view model the toolbar, sort sheet and paging dispatch to. */
    val baseViewModel: SupporterListViewModel get() = viewModel

    val navController: NavController get() = findNavController()

    private lateinit var adapter: SupportAdapter
    private lateinit var behavior: BottomSheetBehavior<*>
    private val callbacks by lazy { SupporterListCallbacks(this) }

    /** -1 while the signed-in user has no row in the list. */
    var currentUserIndex = -1
    private var sheetState = Placement.NONE

    override fun getScreen() = Screen.SUPPORTER_LIST

    override fun getSection() = "support"

    override fun getPage() = "supporter_list"

    override fun getTag2() = "supporter_list_screen"

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): FragmentSupporterListBinding {
        val binding = FragmentSupporterListBinding.inflate(inflater, parent, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView, callbacks)
        // The title uses the count passed in the navigation arguments, not the size of the loaded
        // list.
        binding.toolbar.title = getString(R.string.supporter, args.supporterNum.toAmountString())
        binding.statusLayout.status = StatusInfo.LOADING
        return binding
    }

    override fun initView(binding: FragmentSupporterListBinding, savedInstanceState: Bundle?) {
        behavior = BottomSheetBehavior.from(binding.mySupportBottomBar).apply {
            isHideable = true
            isDraggable = false
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        adapter = SupportAdapter(binding.recyclerView, viewLifecycleOwner.lifecycle, TaggedHolder(this, 15), 1).apply {
            // RecyclerView holds back restoring the scroll position until the adapter has items.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.toolbar.apply {
            setNavigationOnClickListener { navController.navigateUp() }
            setOnMenuItemClickListener(callbacks)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setMoreLoadingListener(1, MoreLoadListener(this, 2))
        binding.recyclerView.addOnScrollListener(SupporterScrollListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sort sheet is shown on childFragmentManager, so its result is listened for there.
        childFragmentManager.setFragmentResultListener("KEY_SORT_MENU_SHEET", this, callbacks)
    }

    override fun renderViewState(state: ValueHolder) {
        val b = binding as FragmentSupporterListBinding? ?: return
        when (state) {
            // The first state asks for the first page.
            EmptyUiState.EMPTY -> viewModel.dispatch(ShowSupporterList(false))
            is Loading -> b.statusLayout.status = StatusInfo.LOADING
            is Success<*> -> {
                b.statusLayout.status = StatusInfo.NONE
                val pack = state.data as? ModelPack ?: return
                (pack.meta as? SupporterMeta)?.let { meta ->
                    // Taken from every page so the scroll checks use the latest index. The bar
                    // only updates when the user's own row is known.
                    currentUserIndex = meta.currentUserIndex
                    meta.currentSupporterInfo?.let { supporter ->
                        b.mySupportBottomBar.setUserInfo(supporter.user.profileImageUrl, supporter.user.displayName, supporter.inkAmount)
                    }
                }
                adapter.submitList(pack.models)
            }
            is Failure<*> -> b.statusLayout.status = StatusInfo.NONE
        }
    }

    override fun handleSingleEvent(event: Any?) {
        when (event) {
            is NavigateScreen -> navController.navigate(event.direction)
            is OpenSortSheet -> SortMenuSheet().apply {
                // These keys must match the ones SortMenuSheet reads from its arguments.
                arguments = bundleOf(
                    "KEY:TITLE-RES-ID" to R.string.sort_by,
                    "KEY:SELECTED-SORT" to event.sort,
                    "KEY:SORT-MENU-SET" to Sort.values().toCollection(ArrayList()),
                )
            }.show(childFragmentManager, "SHEET-SORT-MENU")
        }
    }

    /**
     * The bottom bar appears only while the user's own row is off screen, pointing at it; when
     * the row is visible, or there is none, the bar is hidden.
     */
    fun setSheetState(state: Placement) {
        if (sheetState == state) return
        sheetState = state
        val b = binding as FragmentSupporterListBinding? ?: return
        when (state) {
            Placement.ABOVE, Placement.UNDER -> {
                b.mySupportBottomBar.setState(state)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            Placement.SHOW, Placement.NONE -> behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
