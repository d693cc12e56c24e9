/*
 * Base for list screens whose layout is ListLayoutBinding: subclasses supply the view model,
 * toolbar resources, flags and analytics names, and initView wires them into the binding once the
 * view exists. Toolbar menu clicks pass through a debounced listener to onMenuItemClick.
 * Navigation requests from the view model's dialogEvent go to the nav controller. When isEmpty
 * returns true, a LibrarySwipeCallback sends left swipes back to onItemSwiped.
 */
package app.resources2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.series.databinding.ListLayoutBinding
import com.lantania.extensions.setOnDebounceMenuItemClickListener
import com.lantania.util.EventObserver
import app.ui2.HiltFragment

abstract class BaseLibraryFragment : HiltFragment<ListLayoutBinding>(), ListStatus {

    abstract val viewModel: ListViewModel
    abstract val titleResId: Int
    abstract val menuResId: Int
    abstract val optionsMenuEnabled: Boolean
    // The pull-to-refresh at the top of the list.
    abstract val topBarEnabled: Boolean
    abstract val screenName: String
    abstract val pageName: String
    abstract val sectionName: String

    override fun getSection(): String = sectionName
    override fun getPage(): String = pageName
    override fun getTag2(): String = screenName

    /**
     * Count and position are read from the view model on each call, so they reflect the latest
     * loaded page.
     */
    override fun getCount(): Int = viewModel.items.size
    override fun getPosition(): Int = viewModel.pagination.page
    // True keeps swipe-to-delete on; lists that can't delete return false.
    override fun isEmpty(): Boolean = true
    override fun isLoading(): Boolean = viewModel.loadingState.value == true

    /**
     * Does nothing unless overridden; LibrarySwipeCallback calls it on its SWIPE_TO_DELETE path.
     */
    open fun onItemSwiped(viewHolder: RecyclerView.ViewHolder) {}

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ListLayoutBinding {
        return ListLayoutBinding.inflate(inflater, container, false)
    }

    override fun initView(binding: ListLayoutBinding, savedInstanceState: Bundle?) {
        binding.apply {
            viewModel = this@BaseLibraryFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            toolbar.apply {
                 // A zero id means no title is set, and the toolbar keeps its existing title.
                 titleResId.takeIf { it != 0 }?.let {titleId ->
                    title = getString(titleId)
                }
                 // A menu is inflated only when the id is nonzero and optionsMenuEnabled is true.
                 menuResId.takeIf { it != 0 && optionsMenuEnabled }?.let { menuId ->
                    inflateMenu(menuId)
                }
                setNavigationOnClickListener { activity?.onBackPressed() }
                // Every click is reported as handled, even when onMenuItemClick is not overridden.
                setOnDebounceMenuItemClickListener { onMenuItemClick(it); true }
            }
            refreshLayout.isEnabled = topBarEnabled
            this@BaseLibraryFragment.viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {})
            // Each dialogEvent payload is cast to NavDirections, so posting any other type throws
            // ClassCastException.
            this@BaseLibraryFragment.viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver<Any> { findNavController().navigate(it as NavDirections) })
            if (isEmpty()) {
                ItemTouchHelper(LibrarySwipeCallback(this@BaseLibraryFragment, requireContext())).attachToRecyclerView(recyclerView)
            }
        }
    }

    open fun onMenuItemClick(menuItem: MenuItem) {}

}
