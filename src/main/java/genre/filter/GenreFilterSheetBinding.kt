/*
 * Data binding for the genre filter sheet that pushes the view model's status LiveData into the
 * status layout and the selected genre's name into the toolbar title. Change callbacks and
 * invalidateAll() set bits in mDirtyFlags under the binding's lock. executeBindings() then takes
 * and clears those bits in one locked step and reads only the LiveData whose mask is hit. Each
 * read also re-registers that LiveData in its slot, which is how later changes come back through
 * onFieldChange().
 */
package genre.filter

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.res4.GenreBrowseViewModel
import app.res4.StringIds
import app.res4.ViewIds
import com.google.android.material.appbar.MaterialToolbar
import com.lantania.model.genre.Genre
import com.lantania.ui.widget.LayoutStatus
import com.lantania.ui.widget.StatusInfo
import com.lantania.ui.widget.StatusLayout

class GenreFilterSheetBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    
    bottomFilterSheet: FragmentContainerView,
    recyclerView: RecyclerView,
    sheetBackground: View,
    statusLayout: StatusLayout,
    toolbar: MaterialToolbar
) : ScreenBinding(bindingComponent, root, bottomFilterSheet, recyclerView, sheetBackground, statusLayout, toolbar) {
    /**
     * Bit 1 marks a status change and bit 2 a genre change. Bit 8 is set by invalidateAll(). Bit 4 falls in
     * both masks used by executeBindings().
     */
    @JvmField
    var mDirtyFlags: Long = 0L

    /**
     * Any set bit counts as pending, including bit 8 from invalidateAll().
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing; bit 8 is in both 0xd and 0xe, so the next executeBindings() refreshes
            // status and title.
            mDirtyFlags = 8
        }
        // Schedules executeBindings() instead of running the bindings here.
        requestRebind()
    }

    /**
     * localFieldId matches the registration slot used in executeBindings(): 0 is status, 1 is genre. Returns
     * true only for fieldId 0.
     */
    public override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        // Any other slot reports no change.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelStatus(fieldId)
            }
            1 -> {
                return onChangeViewModelGenre(fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelStatus(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }
    /**
     * Follows the status handler's pattern but sets bit 2, which only the 0xe mask reads.
     */
    private fun onChangeViewModelGenre(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var localeDirtyFlags: Long
        synchronized(this) {
            // Taking and clearing the flags in one step means a change that arrives during this
            // pass sets a fresh bit and leads to another pass instead of being lost.
            localeDirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val y: GenreBrowseViewModel? = viewModel

        var statusToolbarAttrNull: StatusInfo? = null
        var genreToolbarAttrNull: Genre? = null

        // 0xf covers all four bits, so this outer test passes whenever either inner mask could.
        if ((localeDirtyFlags and 0xfL) != 0L) {
            // Example: flags of 2 (a genre change) fail this test because 2 & 0xd is 0, so status
            // is neither re-read nor re-registered. Flags of 1 fail 0xe the same way and leave the
            // toolbar title untouched.
            if ((localeDirtyFlags and 0xdL) != 0L) {
                // read viewModel.status
                val statusToolbarAttr = y?.status
                // Registers slot 0 so later status changes call back into onFieldChange() with localFieldId 0.
                updateLiveDataRegistration(0, statusToolbarAttr)
                // A null view model or LiveData value maps to StatusInfo.NONE, as does any status
                // other than the three listed.
                statusToolbarAttrNull = when (statusToolbarAttr?.value) {
                    LayoutStatus.LOADING -> StatusInfo.LOADING
                    LayoutStatus.EMPTY -> StatusInfo.EMPTY
                    LayoutStatus.BLANK -> StatusInfo.BLANK
                    else -> StatusInfo.NONE
                }
            }
            if ((localeDirtyFlags and 0xeL) != 0L) {
                // read viewModel.genre
                val genreToolbarAttr = y?.genre
                updateLiveDataRegistration(1, genreToolbarAttr)
                genreToolbarAttrNull = genreToolbarAttr?.value
            }
        }
        // Uses the same mask as the read above, so the value set here is always the freshly
        // computed one and never the null default.
        if ((localeDirtyFlags and 0xdL) != 0L) {
            statusLayout.status = statusToolbarAttrNull
        }
        // With no view model, the genre stays null and the title also falls back to the all-genres
        // string.
        if ((localeDirtyFlags and 0xeL) != 0L) {
            // falls back to "all genres" when no genre is selected
            val toolbarAndroidStringAllGenres = genreToolbarAttrNull?.name
                ?: toolbar.resources.getString(StringIds.all_genres)

            toolbar.setTitle(toolbarAndroidStringAllGenres)
        }
    }
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()
        init {
            // Keys are layout view ids and values are the indexes 3 to 6 stored for them.
            sViewsWithIds.put(ViewIds.layout_toolbar, 3)
            sViewsWithIds.put(ViewIds.recycler_view, 4)
            sViewsWithIds.put(ViewIds.sheet_background, 5)
            sViewsWithIds.put(ViewIds.bottom_filter_sheet, 6)
        }
    }
}
