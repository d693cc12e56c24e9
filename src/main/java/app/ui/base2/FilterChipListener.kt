/*
 * Turns a check change in either chip group into one view-model call: it reads the checked chip's
 * [type id, item id] tag set by bindChildItems and routes the item id by MenuChipItemType.
 */
package app.ui.base2

import android.view.View
import com.google.android.material.chip.ChipGroup
import com.lantania.ui.widget.Marker
import app.menu.chip.MenuChipItemType
import app.ui.chip.StyledChip

class FilterChipListener(val fragment: BaseFilterSheetFragment<*>) :
    Marker,
    ChipGroup.OnCheckedStateChangeListener {
    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        // Reads group.checkedChipId rather than checkedIds, so only one checked chip is handled.
        val checkedId = group.checkedChipId
        if(checkedId == View.NO_ID) {
            // Nothing may stay unchecked: restore the last selected chip.
            group.check(fragment.selectedChipId)
            return
        }
        fragment.selectedChipId = checkedId
        // selectedChipId is already updated when a non-StyledChip or untagged chip makes this
        // return.
        val data = (group.findViewById<View>(checkedId) as? StyledChip)?.tag ?: return
        if(data is IntArray && data.size == 2) {
            val (chipType, id) = data
            val viewModel = fragment.viewModel
            // Example: tag [GENRE id, 12] calls onGenreIdSelected(12).
            when(MenuChipItemType.from(chipType)) {
                MenuChipItemType.HOME_MENU ->  {
                    viewModel.onHomeMenuIdSelected(id)
                }
                MenuChipItemType.GENRE -> {
                    viewModel.onGenreIdSelected(id)
                }
                MenuChipItemType.FILTER_BY -> {
                    viewModel.onFilterByIdSelected(id)
                }
                MenuChipItemType.SORT_BY -> {
                    viewModel.onSortByIdSelected(id)
                }
            }
        }
    }
}
