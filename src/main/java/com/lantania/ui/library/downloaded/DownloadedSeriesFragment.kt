/*
 * Lists downloaded series and lets the user switch into an edit mode from the toolbar. The
 * editMode LiveData is shared by the adapter and by bindToolbarMenu, which shows either the done
 * item or the more item. The more item opens a bottom sheet with two entries: edit (id 0), which
 * enters edit mode, and delete all (id 1), which calls deleteAll. The done item leaves edit mode.
 * Swiping a row deletes that series, and the status layout's button navigates up.
 */
package com.lantania.ui.library.downloaded

import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.resources2.BaseLibraryFragment
import app.resources2.DrawableIds
import app.resources2.MenuRes
import app.resources2.StringIds
import app.resources2.ViewIds
import app.navigation.NavigationViewModel
import com.lantania.analytics.Screen
import com.lantania.extensions.init
import app.series.databinding.ListLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import app.library.downloaded.ContentListViewModel
import app.library.downloaded.LibraryItemAdapter as DownloadedSeriesAdapter
import app.parcel.MenuBottomSheet
import app.parcel.MenuItemSelectListener

@AndroidEntryPoint
class DownloadedSeriesFragment : BaseLibraryFragment() {

    /**
     * Scoped to the activity through activityViewModels, so every fragment of the same activity
     * gets the same instance.
     */
    val sharedViewModel: NavigationViewModel by activityViewModels()
    override val viewModel: ContentListViewModel by viewModels()
    override fun getScreen(): Screen = Screen.LIBRARY_DOWNLOAD
    override val titleResId: Int = StringIds.downloaded_series
    override val menuResId: Int = MenuRes.library_download
    override val optionsMenuEnabled: Boolean = true
    override val topBarEnabled: Boolean = false
    private lateinit var adapter: DownloadedSeriesAdapter

    override val screenName: String
        get() = "library_downloaded_screen"
    override val pageName: String
        get() = "library_downloaded"
    override val sectionName: String
        get() = "library"

    override fun initView(binding: ListLayoutBinding, savedInstanceState: Bundle?) {
        super.initView(binding, savedInstanceState)

        // The adapter receives the same editMode LiveData that drives the toolbar through
        // bindToolbarMenu.
        adapter = DownloadedSeriesAdapter(viewLifecycleOwner, viewModel.editMode, viewModel)

        with(binding) {
            statusLayout.setButtonClickListener { findNavController().navigateUp() }
            recyclerView.init(adapter)
        }

        // LiveData gives a newly active observer its latest value, so the toolbar is set to match
        // the current mode when the view is recreated.
        viewModel.editMode.observe(viewLifecycleOwner, ::bindToolbarMenu)
        viewModel.getLifecycleOwner().observe(viewLifecycleOwner) { adapter.submitList(it as List<Any>?) }
    }

    override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder) {
        // bindingAdapterPosition is read here for the id and read again inside the callback, so
        // the callback uses the holder's position at the moment it runs.
        val itemId = adapter.getItemId(viewHolder.bindingAdapterPosition)
        viewModel.deleteSeries(itemId) { adapter.notifyItemChanged(viewHolder.bindingAdapterPosition) }
    }

    override fun onMenuItemClick(menuItem: MenuItem) {
        val toolbar = requireBinding.toolbar
        when (menuItem.itemId) {
            ViewIds.action_more -> {
                val toolbarMenu = toolbar.menu
                // The ids 0L and 1L are what the listener below matches on, so changing an id here
                // requires changing the match as well.
                val editMenu = arrayListOf(
                    com.lantania.model.app.MenuItem(0L, DrawableIds.ico_edit, StringIds.edit),
                    com.lantania.model.app.MenuItem(1L, DrawableIds.ico_trash, StringIds.delete_all_downloads)
                )
                val menuBottomSheet = MenuBottomSheet()
                menuBottomSheet.menuListener = MenuItemSelectListener { selected ->
                    // The edit entry switches the toolbar into selection mode
                    if (selected.id == 0L) {
                        // This flips every toolbar item rather than setting values. With done
                        // hidden and more shown, it becomes done shown and more hidden. Setting
                        // editMode next makes bindToolbarMenu apply the same values explicitly.
                        for (i in 0 until toolbarMenu.size()) {
                            toolbarMenu.getItem(i).let {
                                it.isVisible = !it.isVisible
                            }
                        }
                        // Setting the value notifies the editMode observers, including
                        // bindToolbarMenu and whatever the adapter registered.
                        viewModel.editMode.value = true
                    } else if (selected.id == 1L) {
                        // The delete-all entry deletes every downloaded series
                        viewModel.deleteAll()
                    }
                }
                // The bottom sheet reads its night-mode flag and its entries from these string
                // keys, so the keys have to match what MenuBottomSheet expects.
                menuBottomSheet.arguments = bundleOf(
                    "KEY:NIGHT-MODE" to false,
                    "KEY:MENU-SET" to editMenu
                )
                // Shown on childFragmentManager, so the sheet is tied to this fragment's
                // lifecycle.
                menuBottomSheet.show(childFragmentManager, MenuBottomSheet::class.java.simpleName)
            }
            ViewIds.action_done -> {
                val toolbarMenu = toolbar.menu
                // The same flip as above undoes edit mode: done becomes hidden and more becomes
                // shown again.
                for (i in 0 until toolbarMenu.size()) {
                    toolbarMenu.getItem(i).let {
                        it.isVisible = !it.isVisible
                    }
                }
                viewModel.editMode.value = false
            }
        }
    }

    private fun bindToolbarMenu(editMode: Boolean) {
        val toolbarMenu = requireBinding.toolbar.menu
        // findItem returns null when the menu lacks that id, and ?. then skips the assignment. For
        // example, editMode true shows done and hides more.
        toolbarMenu.findItem(ViewIds.action_done)?.isVisible = editMode
        toolbarMenu.findItem(ViewIds.action_more)?.isVisible = !editMode
    }

}
