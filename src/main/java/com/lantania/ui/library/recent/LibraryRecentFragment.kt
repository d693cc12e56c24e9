/*
 * Lists recently read series and lets the user remove them one at a time by swiping or all at once
 * from a bottom sheet. The list comes from the fragment-scoped LibraryRecentViewModel through its
 * recentSeries LiveData. The toolbar's more action opens a sheet with edit and clear entries. Edit
 * and done each flip the visibility of every toolbar item and set refreshState to true or false.
 * The viewModel override hands the same view model instance to the base class.
 */
package com.lantania.ui.library.recent

import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.parcel.MenuBottomSheet
import app.parcel.MenuItemSelectListener
import com.lantania.analytics.Screen
import com.lantania.extensions.init
import com.lantania.model.app.MenuItem as AppMenuItem
import dagger.hilt.android.AndroidEntryPoint
import app.series.databinding.ListLayoutBinding
import app.resources2.BaseLibraryFragment
import com.lantania.R
import app.action.LibraryRecentViewModel
import app.navigation.NavigationViewModel
import app.library.downloaded.MixedItemAdapter

@AndroidEntryPoint
class LibraryRecentFragment : BaseLibraryFragment() {
    private lateinit var adapter: MixedItemAdapter
    override fun getScreen(): Screen = Screen.LIBRARY_RECENT
    override val titleResId: Int = R.string.recent_read_series
    override val menuResId: Int = R.menu.library_recent
    override val topBarEnabled: Boolean = true
    override val optionsMenuEnabled: Boolean = true
    /**
     * Activity-scoped, so navigateToHome reaches the activity's navigation rather than a copy
     * owned by this screen.
     */
    val activityViewModel: NavigationViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the list survives configuration changes but not leaving the
     * screen.
     */
    private val libraryViewModel: LibraryRecentViewModel by viewModels()

    override fun initView(binding: ListLayoutBinding, savedInstanceState: Bundle?) {
        super.initView(binding, savedInstanceState)
        val viewModel = libraryViewModel
        adapter = MixedItemAdapter(viewLifecycleOwner, viewModel)
        binding.run {
            statusLayout.setButtonClickListener { activityViewModel.navigateToHome() }
            recyclerView.init(adapter)
        }
        viewModel.recentSeries.observe(viewLifecycleOwner) {
            // MixedItemAdapter takes a list of Any, so the series list is passed as that type.
            adapter.submitList(it as List<Any>?)
        }
    }

    override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder) {
        val position = viewHolder.bindingAdapterPosition
        // The item id, not the position, identifies the series to clear.
        val id = adapter.getItemId(position)
        val viewModel = libraryViewModel
        // The position is read again inside the callback because the holder may have moved by
        // then. notifyItemChanged rebinds the row, which returns a swiped-away view to its place.
        viewModel.onRecentSeriesClear(id) {
            adapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
        }
    }

    override fun onMenuItemClick(menuItem: MenuItem) {
        val toolbar = requireBinding.toolbar
        when (menuItem.itemId) {
            R.id.action_more -> {
                val toolbarMenu = toolbar.menu
                // Entries are told apart by iconRes, not by the ids 0L and 1L given in menuSet.
                val menuListener: (AppMenuItem) -> Unit = { item ->
                    when (item.iconRes) {
                        R.drawable.ico_edit -> {
                            // This is the same toggle as action_done below, so entering and
                            // leaving edit mode swap which toolbar items are visible.
                            for (index in 0 until toolbarMenu.size()) {
                                val toolbarItem = toolbarMenu.getItem(index)
                                toolbarItem.isVisible = !toolbarItem.isVisible
                            }
                            // viewModel here is the override further down, which is
                            // libraryViewModel.
                            viewModel.refreshState.value = true
                        }
                        R.drawable.ico_trash -> viewModel.onRecentlyReadClear()
                        else -> Unit
                    }
                }
                val menuSet = arrayListOf(
                    AppMenuItem(0L, R.drawable.ico_edit, R.string.edit),
                    AppMenuItem(1L, R.drawable.ico_trash, R.string.clear_recently_read)
                )
                val menuSheet = MenuBottomSheet()
                menuSheet.menuListener = MenuItemSelectListener(menuListener)
                // The sheet reads its entries and theme from these arguments, and night mode is
                // always off for this screen.
                menuSheet.arguments = bundleOf(
                    "KEY:NIGHT-MODE" to false,
                    "KEY:MENU-SET" to menuSet
                )
                // The sheet is shown through childFragmentManager, so it is bound to this
                // fragment's lifecycle.
                menuSheet.show(childFragmentManager, MenuBottomSheet::class.java.simpleName)
            }
            R.id.action_done -> {
                val toolbarMenu = toolbar.menu
                for (index in 0 until toolbarMenu.size()) {
                    val item = toolbarMenu.getItem(index)
                    item.isVisible = !item.isVisible
                }
                // Resets the refreshState that the edit entry set to true.
                viewModel.refreshState.value = false
            }
        }
    }

    /**
     * The base class reads this property, and the getter returns the fragment-scoped instance that
     * initView also uses.
     */
    override val viewModel: LibraryRecentViewModel get() = libraryViewModel

    override val screenName: String = "library_recent_screen"

    override val pageName: String = "library_recent"

    override val sectionName: String = "library"
}
