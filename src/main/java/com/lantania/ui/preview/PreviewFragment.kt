/*
 * Shows a swipeable pager of preview pages for the id and position passed in navigation arguments,
 * with a bottom sheet list opened expanded. PreviewViewModel drives the screen. onViewCreated
 * binds the layout, wires the pager and indicator, subscribes handlers to the view model's page,
 * state, navigation and load streams, and then calls load. The pager adapter's advance callback
 * and the page change callback report back by posting Event(3) and Event(4) into the view model's
 * pageEvent.
 */
package com.lantania.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.analytics.Screen
import com.lantania.base.BaseFragmentWithBinding
import com.lantania.util.Event
import com.lantania.util.EventObserver
import previewbinding.FragmentPreviewBinding
import javax.inject.Inject
import preview.DirectionNavigator
import preview.LoadStateHandler
import preview.PageEventHandler
import preview.PageStateHandler
import preview.PreviewArgs
import preview.PreviewPagerAdapter
import preview.PreviewViewModel
import preview.R

class PreviewFragment : BaseFragmentWithBinding<FragmentPreviewBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * This is resolved lazily with the injected factory, so injection must happen before
     * onViewCreated first reads it. A child fragment that asks this fragment's ViewModelProvider
     * with the same factory gets this same instance.
     */
    private val viewModel: PreviewViewModel by viewModels { viewModelFactory }

    override val screen: Screen = Screen.PREVIEW

    private val args: PreviewArgs by navArgs()

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentPreviewBinding {
        return FragmentPreviewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(binding: FragmentPreviewBinding, savedInstanceState: Bundle?) {
        with(binding) {
            // BottomSheetBehavior.from throws if the found view's layout params do not carry a
            // BottomSheetBehavior. The sheet is reset to expanded on every view creation.
            bottomSheetBehavior = BottomSheetBehavior.from(root.findViewById(R.id.preview_list_fragment))
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Using the view lifecycle rather than the fragment's keeps layout bindings from
            // updating a destroyed view.
            lifecycleOwner = this@PreviewFragment.viewLifecycleOwner
            viewModel = this@PreviewFragment.viewModel
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            pager.apply {
                // pagerAdapter and pageChangeCallback are property initializers declared further
                // down. They run at construction, so both are set by the time the view is created.
                adapter = pagerAdapter
                registerOnPageChangeCallback(pageChangeCallback)
            }
            indicator.apply {
                // The indicator is attached after the adapter is set, and it starts at the first
                // page.
                setViewPager(pager)
                setCurrentItem(0)
            }
        }

        // Observe view events
        viewModel.pageEvent.observe(viewLifecycleOwner, EventObserver(PageEventHandler(this)))
        viewModel.pageState.observe(viewLifecycleOwner, EventObserver(PageStateHandler(this)))
        viewModel.navigateToDirection.observe(viewLifecycleOwner, EventObserver(DirectionNavigator(findNavController())))
        val loadStateHandler = LoadStateHandler(binding, this)
        // Unlike the three streams above, loadState is not wrapped in EventObserver. Every value,
        // including the one redelivered when observation restarts, reaches the handler.
        viewModel.loadState.observe(viewLifecycleOwner) { loadStateHandler(it) }

        // Load
        viewModel.load(args.id, args.position)
    }

    /**
     * This callback is called with a page position and the item count. It smooth-scrolls to the
     * next page when one exists, for example position 2 of 5 goes to 3. Position 4 of 5 instead
     * posts Event(3). It uses requireBinding, so it only works while the view exists.
     */
    private val pagerAdapter = PreviewPagerAdapter { position, itemCount ->
        if (position + 1 < itemCount) {
            requireBinding().pager.setCurrentItem(position + 1, true)
        } else {
            // no page left after this one
            viewModel.pageEvent.value = Event(3)
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)

            // With 5 items, starting a drag while currentItem is 4 posts Event(3), the same event
            // the adapter posts past the end. A null adapter gives -1, which no currentItem
            // matches.
            requireBinding().pager.apply {
                // dragging on the last page
                if (currentItem == (adapter?.itemCount ?: 0) - 1 && state == ViewPager2.SCROLL_STATE_DRAGGING)
                    viewModel.pageEvent.value = Event(3)
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            // first page only: fade indicator area and hint according to scroll offset
            if (position == 0) {
                // The offset 0.25 gives alpha 0.75, and an offset outside 0..1 gives 0. Once
                // position is past 0 nothing updates these views, so they keep the last alpha set.
                val alpha = if (positionOffset in 0f..1f) 1 - positionOffset else 0f
                requireBinding().apply {
                    indicatorArea.alpha = alpha
                    hint.alpha = alpha
                }
            }
        }

        override fun onPageSelected(position: Int) {
            // Every selection posts Event(4), whatever the position.
            viewModel.pageEvent.value = Event(4)
        }
    }
}
