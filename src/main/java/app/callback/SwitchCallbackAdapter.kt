package app.callback

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener as MenuItemClickHandler
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.resources20.BaseEpisodeViewModel
import app.resources20.ViewIds as EpisodeViewIds
import com.lantania.model.library.LibraryMenu
import app.resources2.BaseLibraryFragment
import app.resources2.DrawableIds
import app.resources2.FilterSheetFragment
import app.resources2.LibraryUpdatedViewModel
import app.resources2.StringIds
import app.resources2.ViewIds
import com.lantania.ui.library.LibraryFragment
import com.lantania.ui.widget.EpisodeLayout
import com.lantania.util.Event

// Shared callback implementation; the id selects which target and behaviour each callback uses.
// The merged pieces of outside libraries (ironSource, AppLovin, Facebook, Firebase messaging, Unity, Vungle,
// media seek and Deferred-to-future callbacks) call those libraries' internal classes, which no served
// version has: they are not kept here; nothing in the app builds this class with their ids.
class SwitchCallbackAdapter(@JvmField val target: Any?, @JvmField val id: Int) :
    OnApplyWindowInsetsListener, MenuItemClickHandler {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Id 24: the episode layout keeps the system bar insets.
        val layout = target as EpisodeLayout
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        layout.footerTopMargin = systemInsets.top
        layout.footerBottomMargin = systemInsets.bottom
        // Triggers a new layout pass so the changed insets take effect; the insets are
        // returned unchanged.
        layout.requestLayout()
        return insets
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        item!!
        when (id) {
            // Always reports the click as handled; a null view model just ignores it.
            1 -> {
                val viewModel = target as BaseEpisodeViewModel?
                val itemId = item.itemId
                if (itemId == EpisodeViewIds.novel_settings) {
                    viewModel?.openNovelSettings()
                } else if (itemId == EpisodeViewIds.action_more && viewModel != null) {
                    viewModel.showMoreMenu()
                }
                // Ids 2 and 3 fall through to the shared true return below.
                return true
            }
            2 -> {
                val fragment = target as BaseLibraryFragment
                fragment.onMenuItemClick(item)
            }
            3 -> {
                val fragment = target as FilterSheetFragment<*, *>
                fragment.onMenuItemClick(item)
            }
            else -> {
                val libraryFragment = target as LibraryFragment
                if (item.itemId == ViewIds.action_edit) {
                    val checked = item.isChecked
                    // Inverts the current checked state. Entering edit mode clears the icon and
                    // shows "done"; leaving it restores the edit icon and title.
                    val editing = !checked
                    item.setChecked(editing)
                    item.setIcon(if (!checked) 0 else DrawableIds.ico_edit)
                    item.setTitle(if (!checked) StringIds.done else StringIds.edit)
                    val viewModel: LibraryUpdatedViewModel = libraryFragment.libraryViewModel
                    val menuList = viewModel.menuList
                    viewModel.refreshRequests.value = Event(editing)
                    // Entering edit mode sorts the current list in place and publishes it; leaving
                    // stores the checked menus' order and reloads the menus (saveActivatedMenus).
                    if (!checked) {
                        if (menuList.size > 1) {
                            menuList.sortWith(compareByDescending<LibraryMenu> { it.activated })
                        }
                        viewModel.menus.value = menuList
                    } else {
                        viewModel.saveActivatedMenus()
                    }
                }
                // Items other than action_edit are consumed without action.
                return true
            }
        }
        return true
    }
}
