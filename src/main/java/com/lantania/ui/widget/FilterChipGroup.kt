/*
 * Holds a horizontal row of menu chips and turns checking one into a request for its child chips,
 * or into collapsing the filter sheet when none is checked. bindItems builds the chips, and chip
 * check changes arrive through doOnMenuChecked. selectFilter records the id and writes an Event
 * with the child chip list to the sheet fragment's view model. clearSelection unchecks every chip
 * while suppressListener is raised, so selectFilter runs once, with -1, at the end.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import browse.DrawableIds
import app.resources7.IntegerResources
import browse.StringResources
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.genre.Genre
import com.lantania.util.Event
import app.ui.base2.FilterChipListener
import app.ui.base2.FilterChipListener as FilterSheetChipListener
import app.menu.chip.MenuChipData
import app.ui.chip.MenuChip
import app.menu.chip.ChildMenuChipData
import app.menu.chip.MenuChipItemType
import app.resources18.StyleableRes

class FilterChipGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val chipSpacing: Float
    var selectedId = -1
    var onCheckedChangeListener: FilterChipListener? = null
    var suppressListener = false

    init {
        orientation = HORIZONTAL
        context.obtainStyledAttributes(
            attrs, StyleableRes.FilterChipGroup
        ).apply {
            // The horizontal spacing attribute defaults to 0 when absent, and the typed array is
            // recycled right after it is read.
            chipSpacing = getDimension(
                StyleableRes.FilterChipGroup_chipSpacingHorizontal, 0f
            )
            recycle()
        }
        // Calls super directly, since this class's own override throws on every call.
        super.setOnHierarchyChangeListener(HierarchyChangeDispatcher(this, 0))
    }

    // The group installs its own hierarchy listener; replacing it is not supported.
    override fun setOnHierarchyChangeListener(listener: ViewGroup.OnHierarchyChangeListener?) {
        throw UnsupportedOperationException()
    }

    // An id of -1 means that no chip is selected.
    fun selectFilter(id: Int) {
        selectedId = id
        // FilterSheetChipListener is an alias of the same FilterChipListener interface, so the
        // cast inside names the listener's own type to reach the sheet fragment.
        onCheckedChangeListener?.let { listener ->
            val filterChipItemsFragment = (listener as FilterSheetChipListener).fragment
            if (id == -1) {
                filterChipItemsFragment.collapseSheet(false)
            } else {
                val viewModel = filterChipItemsFragment.viewModel
                when (MenuChipItemType.from(id)) {
                    MenuChipItemType.GENRE -> {
                        // This local selectedId shadows the property. It holds the current genre's
                        // id, or 0 when no genre is chosen.
                        val selectedId = viewModel.filterSelection.value?.genre?.id ?: 0L
                        // Comics list genres and novels list sub-genres. Any other content type,
                        // or a missing list, yields only Genre.ALL, which always comes last, so
                        // three comic genres give four chips.
                        viewModel.events.value = Event(
                            when (viewModel.filterSelection.value?.contentType) {
                                SeriesContentType.COMICS -> viewModel.genres.value
                                SeriesContentType.NOVELS -> viewModel.subGenres.value
                                else -> emptyList()
                            }?.map { ChildMenuChipData(it, selectedId) }.orEmpty() +
                                    ChildMenuChipData(Genre.ALL, selectedId)
                        )
                    }

                    MenuChipItemType.HOME_MENU -> {
                        val selectedType = viewModel.filterSelection.value?.contentType
                        // Two fixed chips for comics and novels. With no content type selected,
                        // neither is checked.
                        viewModel.events.value = Event(
                            listOf(
                                ChildMenuChipData(
                                    type = MenuChipItemType.HOME_MENU,
                                    id = IntegerResources.id_filter_item_chip_comics,
                                    titleRes = StringResources.comics,
                                    iconRes = DrawableIds.ico_comic_14,
                                    checked = selectedType == SeriesContentType.COMICS
                                ),
                                ChildMenuChipData(
                                    type = MenuChipItemType.HOME_MENU,
                                    id = IntegerResources.id_filter_item_chip_novels,
                                    titleRes = StringResources.novels,
                                    iconRes = DrawableIds.ico_novel_14,
                                    checked = selectedType == SeriesContentType.NOVELS
                                )
                            )
                        )
                    }

                    MenuChipItemType.FILTER_BY -> {
                        viewModel.events.value = Event(viewModel.getGenres())
                    }

                    MenuChipItemType.SORT_BY -> {
                        viewModel.events.value = Event(viewModel.getCategories())
                    }
                }
            }
        }
    }

    /** One MenuChip per menu item of the filter state, in order (the group is rebuilt each time). */
    fun bindItems(items: List<Any>) {
        removeAllViews()
        // Items that are not MenuChipData are skipped.
        items.filterIsInstance<MenuChipData>().forEach {
            addView(MenuChip(context, it.id, it.chipType, it.titleRes, it.title, it.iconRes))
        }
    }

    /** A menu chip was checked or unchecked: its item chips open, or the sheet collapses. */
    fun doOnMenuChecked(chip: View, isChecked: Boolean) {
        // Check changes are ignored while clearSelection unchecks chips, so unchecking does not
        // trigger one selectFilter call per chip.
        if (suppressListener) return
        selectFilter(if (isChecked) chip.id else -1)
    }

    fun clearSelection() {
        suppressListener = true
        (0 until childCount).forEach { i ->
            (getChildAt(i) as? SettingsMarker)?.apply {
                setChecked(false)
            }
        }
        suppressListener = false
        selectFilter(-1)
    }
}
