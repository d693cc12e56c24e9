/*
 * Shows the home feed list and drives it from a view model shared across the home navigation
 * graph. onViewCreated builds the adapter, sets up the list and subscribes to the view model's
 * one-off events and check-in state. onResume chooses between a full refresh and loading more,
 * then sends the current check-in availability. While the list scrolls, a listener reports
 * featured items on screen and slides the check-in button out or back in.
 */
package com.lantania.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.animation.AnimationUtils
import com.lantania.analytics.Screen
import com.lantania.base.BaseFragmentWithBinding
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import com.lantania.ui.recyclerview.FastScrollLinearLayoutManager
import com.lantania.util.EventObserver
import helper.RecyclerViewHelper
import homeadapter.FeaturedViewHolder
import homeadapter.TapasHomeAdapter
import homebinding.FragmentHomeTapasBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import main.ActivityViewModel
import tapashome.R
import tapashome.SlideAnimatorListener
import tapashome.TapasHomeViewModel
import tracking.ScreenTrackable

class TapasHomeFragment : BaseFragmentWithBinding<FragmentHomeTapasBinding>(
    SlideAnimatorListener()
), ScreenTrackable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var recyclerViewHelper: RecyclerViewHelper

    /**
     * The view model is scoped to the R.id.home graph, so it is shared by the destinations in that
     * graph. viewModelFactory must be injected before first access, or the lateinit read throws.
     */
    private val viewModel: TapasHomeViewModel by navGraphViewModels(R.id.home) { viewModelFactory }
    /**
     * Activity-scoped, so its freshFeed event can be raised from outside this fragment.
     */
    private val activityViewModel: ActivityViewModel by activityViewModels { viewModelFactory }
    /**
     * Assigned in onViewCreated before the RecyclerView is set up with it.
     */
    private lateinit var adapter: TapasHomeAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentHomeTapasBinding = FragmentHomeTapasBinding.inflate(inflater, container, false)

    override val screen: Screen = Screen.HOME_TAPAS

    override fun refreshFeed() {
        viewModel.refresh(false)
    }

    // Reports visible featured items and hides the check-in button while a featured banner is on screen.
    private inner class PagedScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val homeAdapter = recyclerView.adapter as? TapasHomeAdapter ?: return
            // The first position may be only partly visible, but the last must be fully visible.
            // If nothing is fully visible, for example one item taller than the list, the method
            // returns early and the button keeps its state.
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
            if (firstVisiblePosition == RecyclerView.NO_POSITION || lastVisiblePosition == RecyclerView.NO_POSITION) return

            // For example, first 2 and last 5 give positions 2 to 5.
            val visibleRange: IntRange = firstVisiblePosition..lastVisiblePosition

            // Positions that are not laid out return no view holder, so only bound featured
            // holders inside the range are reported, and they are reported again on every scroll
            // event.
            for (position in 0 until homeAdapter.itemCount) {
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
                if (viewHolder is FeaturedViewHolder && position in visibleRange)
                    viewModel.onFeaturedItemShown(position)
            }

            var isFeaturedVisible = false
            for (visible in firstVisiblePosition..lastVisiblePosition) {
                // View types are compared with a layout resource id, so the adapter must use
                // layout ids as its view types.
                if (homeAdapter.getItemViewType(visible) == R.layout.group_item_featured_banner) {
                    isFeaturedVisible = true
                    break
                }
            }

            // binding is null once the view is destroyed, and then nothing is animated.
            binding?.checkInFab?.let { checkInButton ->
                if (isFeaturedVisible) checkInButton.slideOut()
                // 1 marks the button as shown
                else if (checkInButton.visibilityState != 1) {
                    // The state is set before animating, so later scroll events do not restart the
                    // slide-in.
                    checkInButton.visibilityState = 1
                    checkInButton.slideAnimator?.cancel()
                    checkInButton.clearAnimation()
                    // Slides the button back to offset 0 over 225 ms.
                    checkInButton.slideTo(0, 225L, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // needsRefresh wins. loadMore runs only when items exist, so an empty list with no
            // pending refresh loads nothing here.
            if (needsRefresh) onRefresh()
            else if (items.isNotEmpty()) viewModelScope.launch { loadMore() }
            // A missing check-in status counts as unavailable.
            val available = checkInStatus.value?.availability ?: false
            viewModelScope.launch { checkIn(available) }
        }
    }

    override fun onViewCreated(binding: FragmentHomeTapasBinding, savedInstanceState: Bundle?) {
        adapter = TapasHomeAdapter(false, viewModel.missionStatus, viewLifecycleOwner, recyclerViewHelper, viewModel)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@TapasHomeFragment.viewModel
            recyclerView.apply {
                // The scroll listener casts this manager to LinearLayoutManager. If the cast
                // fails, the listener does nothing.
                layoutManager = FastScrollLinearLayoutManager(requireContext())
                init(this@TapasHomeFragment.adapter)
                initPagedScrolling(this@TapasHomeFragment)
                addOnScrollListener(PagedScrollListener())
            }
        }

        activityViewModel.freshFeed.observe(viewLifecycleOwner, EventObserver { refreshFeed() })

        with(viewModel) {
            toastMessage.observe(viewLifecycleOwner, EventObserver { showToast(it) })
            // The controller is looked up once, when the observers are attached.
            val navController = findNavController()
            navigateToDirection.observe(
                viewLifecycleOwner,
                EventObserver { navController.navigate(it) }
            )
            stopScreenTrace.observe(viewLifecycleOwner, EventObserver { stopTrace(it) })
            openUrl.observe(viewLifecycleOwner, EventObserver { this@TapasHomeFragment.openUrl(it) })
            // This is a plain observer, so every new value rebinds the floating button with the
            // current view model.
            checkInState.observe(viewLifecycleOwner) {
                binding.bindFloating(viewModel = this@TapasHomeFragment.viewModel, mission = it)
            }
        }
    }
}
