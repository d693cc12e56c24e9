/*
 * Lists the shared preview items in a horizontally snapping RecyclerView with item spacing.
 * Tapping the text area asks the view model to select the current item. The view model is fetched
 * in createBinding from the parent fragment's store, and onViewCreated depends on it being set
 * there first to build the adapter and observe items.
 */
package com.lantania.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.recyclerview.widget.PagerSnapHelper
import com.lantania.base.BaseFragmentWithBinding
import com.lantania.extensions.init
import com.lantania.extensions.initDecoration
import com.lantania.extensions.setOnDebounceClickListener
import previewbinding.FragmentPreviewListBinding
import app.decoration.SpacingDecoration as SpacingItemDecoration
import javax.inject.Inject
import preview.PreviewListAdapter
import preview.PreviewViewModel
import preview.R

class PreviewListSheetFragment : BaseFragmentWithBinding<FragmentPreviewListBinding>() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * This is assigned in createBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PreviewViewModel
    private lateinit var adapter: PreviewListAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentPreviewListBinding {
        // parentFragment!! throws if this fragment is not nested in another fragment. The parent's
        // store is used so both fragments share one view model and its state. viewModelFactory
        // must already be injected here.
        viewModel =
            ViewModelProvider(parentFragment!!, viewModelFactory).get<PreviewViewModel>()
        return FragmentPreviewListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(binding: FragmentPreviewListBinding, savedInstanceState: Bundle?) {
        // A new adapter is built on each view creation. It is given the view lifecycle owner and
        // the view model's position as read at that moment.
        adapter = PreviewListAdapter(
            viewLifecycleOwner,
            viewModel.position,
            viewModel
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.textArea.setOnDebounceClickListener { viewModel.selectCurrent() }
        binding.recyclerView.apply {
            // The snap helper settles scrolling on a single item, making the list behave like a
            // pager.
            PagerSnapHelper().attachToRecyclerView(this)
            init(this@PreviewListSheetFragment.adapter)
            initDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.default_recyclerview_item_spacing),
                    startSpaceSizeInPx = 0
                )
            )
        }
        viewModel.apply {
            // Each items emission hands the whole list to the adapter through submitList, and only
            // while the view lifecycle is active.
            items.observe(viewLifecycleOwner) { data -> adapter.submitList(data) }
        }
    }
}
