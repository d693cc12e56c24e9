/*
 * Lists updated series inside the library home as a swipeable list and shares its view model with
 * the parent fragment. initView binds an empty-text layout to that view model, pads the list above
 * the navigation bar and attaches a swipe callback. Two observers on viewModel.series keep the
 * empty text and the adapter's list in step.
 */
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
import app.resources2.LibraryUpdatedViewModel
import app.resources2.LibrarySwipeCallback as SwipeCallback
import app.library2.HiltLibraryFragment

class LibraryUpdatedHomeFragment : HiltLibraryFragment<EmptyTextBinding>() {

    internal lateinit var adapter: MixedItemAdapter
    /**
     * Scoped to the parent fragment, so this fragment and its parent share one instance;
     * requireParentFragment throws if this fragment is not nested in another.
     */
    val viewModel: LibraryUpdatedViewModel by viewModels(ownerProducer = { requireParentFragment() })

    // A part of the library home, not a page: blank names send no page view of its own.
    override fun getSection(): String = ""

    override fun getPage(): String = ""

    override fun getTag2(): String = ""

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): EmptyTextBinding = EmptyTextBinding.inflate(inflater, group, false)

    override fun initView(binding: EmptyTextBinding, savedInstanceState: Bundle?) {
        adapter = MixedItemAdapter(viewLifecycleOwner, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The list's bottom padding follows the navigation bar inset so the last row can scroll
        // clear of it, and the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        binding.recyclerView.init(adapter)
        // Swipes on rows go to the library swipe callback, which receives this fragment and its
        // context.
        ItemTouchHelper(SwipeCallback(this, requireContext())).attachToRecyclerView(binding.recyclerView)

        // The empty-state text shows only while there is no updated series.
        viewModel.series.observe(viewLifecycleOwner) { items ->
            binding.emptyText.isVisible = items.isEmpty()
        }
        // Each emission replaces the adapter's list, including an empty one, which the observer
        // above pairs with the empty text.
        viewModel.series.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }
}
