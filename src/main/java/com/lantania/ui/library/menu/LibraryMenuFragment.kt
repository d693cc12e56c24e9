/*
 * Shows the library's menu rows in a list the user can reorder by dragging. The rows come from the
 * parent fragment's view model: its menus LiveData is observed and each new list goes to the
 * adapter through submitList. initView creates the adapter first, because the drag callback needs
 * it. It then builds the ItemTouchHelper and sets it on the adapter. Finally it attaches the
 * helper to the recycler view that was initialized with that adapter.
 */
package com.lantania.ui.library.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.lantania.extensions.init
import databinding.FragmentLibraryMenuBinding
import app.resources2.LibraryUpdatedViewModel
import library2.BaseLibraryMenuFragment
import library2.LibraryMenuAdapter
import library2.MenuDragCallback

class LibraryMenuFragment : BaseLibraryMenuFragment<FragmentLibraryMenuBinding>() {
    private lateinit var adapter: LibraryMenuAdapter
    private lateinit var touchHelper: ItemTouchHelper
    // The library home's view model (its parent, LibraryFragment), which fills and orders the menus.
    private val viewModel: LibraryUpdatedViewModel by viewModels({ requireParentFragment() })

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentLibraryMenuBinding =
        FragmentLibraryMenuBinding.inflate(inflater, container, false)

    override fun initView(binding: FragmentLibraryMenuBinding, savedInstanceState: Bundle?) {
        adapter = LibraryMenuAdapter(viewLifecycleOwner, viewModel)
        // Both the view model and the adapter are notified when a menu row is dragged
        touchHelper = ItemTouchHelper(MenuDragCallback(viewModel, adapter))
        // The adapter gets this helper before the observer below can submit the first list.
        adapter.differ = touchHelper
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            recyclerView.init(adapter)
        }
        // Without this attachment, MenuDragCallback never receives touch events and rows cannot be
        // dragged.
        touchHelper.attachToRecyclerView(binding.recyclerView)
        viewModel.menus.observe(viewLifecycleOwner) {
            // Each emission replaces the whole list, so the order after a drag is the order the
            // view model emits next.
            adapter.submitList(it)
        }
    }
}
