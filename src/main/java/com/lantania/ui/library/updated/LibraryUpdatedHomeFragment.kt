package com.lantania.ui.library.updated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.lantania.extensions.init
import app.series.databinding.EmptyTextBinding
import app.library.downloaded.MixedItemAdapter
import app.ui.base2.FilterViewModel
import library.SwipeCallback
import app.library2.HiltFragmentBase

class LibraryUpdatedHomeFragment : HiltFragmentBase<EmptyTextBinding>() {

    lateinit var adapter: MixedItemAdapter
    /**
     * The view model is scoped to the parent fragment, so it is shared with the parent.
     * requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel: FilterViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): EmptyTextBinding = EmptyTextBinding.inflate(inflater, group, false)

    override fun onViewBound(binding: EmptyTextBinding, savedInstanceState: Bundle?) {
        adapter = MixedItemAdapter(viewLifecycleOwner, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The bottom padding equals the navigation bar height. The insets are returned unconsumed
        // so that other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        binding.recyclerView.init(adapter)
        ItemTouchHelper(SwipeCallback(this, requireContext())).attachToRecyclerView(binding.recyclerView)

        // The empty-state group shows only when filterItems is empty. The rows come from events,
        // not from filterItems.
        viewModel.filterItems.observe(viewLifecycleOwner) { items ->
            binding.viewGroup.isVisible = items.isEmpty()
        }
        viewModel.events.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }
}
