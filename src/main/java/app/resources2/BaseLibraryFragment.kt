package app.resources2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.series.databinding.ListLayoutBinding
import com.lantania.extensions.setOnDebounceMenuItemClickListener
import com.lantania.util.EventObserver
import app.ui.base2.ViewBindingFragment

/**
 * Shared list screen: toolbar, refresh switch, event observers and optional swipe-to-delete.
 */
abstract class BaseLibraryFragment<T> : ViewBindingFragment<ListLayoutBinding>(), ListStatus {

    abstract fun getViewModel(): ListViewModel

    /**
     * Does nothing by default; subclasses override it to handle a swipe-to-delete.
     */
    open fun onItemSwiped(viewHolder: RecyclerView.ViewHolder) {}

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ListLayoutBinding {
        // attachToParent is false because the fragment adds the returned view itself.
        return ListLayoutBinding.inflate(inflater, container, false)
    }

    override fun initView(binding: ListLayoutBinding, savedInstanceState: Bundle?) {
        binding.apply {
            viewModel = this@BaseLibraryFragment.getViewModel()
            lifecycleOwner = viewLifecycleOwner
            toolbar.apply {
                 // An id of 0 means no title; the menu id below follows the same rule.
                 getTitleId().takeIf { it != 0 }?.let {titleId ->
                    title = getString(titleId)
                }
                 getMenuId().takeIf { it != 0 }?.let { menuId ->
                    inflateMenu(menuId)
                }
                setNavigationOnClickListener { activity?.onBackPressed() }
                setOnDebounceMenuItemClickListener(this@BaseLibraryFragment::onMenuItemClick)
            }
            refreshLayout.isEnabled = isRefreshEnabled()
            this@BaseLibraryFragment.getViewModel().errorEvent.observe(viewLifecycleOwner, EventObserver {})
            this@BaseLibraryFragment.getViewModel().dialogEvent.observe(viewLifecycleOwner, EventObserver(findNavController()::navigate))
            // Swiping is attached only when isEmpty() returns true, and it routes to onItemSwiped.
            if (isEmpty()) {
                ItemTouchHelper(LibrarySwipeCallback(this@BaseLibraryFragment, requireContext())).attachToRecyclerView(recyclerView)
            }
        }
    }

    open fun onMenuItemClick(menuItem: MenuItem) {}

}
