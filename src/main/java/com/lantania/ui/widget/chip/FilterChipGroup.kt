/*
 * A horizontal row of chips that records which chip is checked and, on each change, tells the
 * owning screen what to show in the chip menu sheet. The constructor reads the horizontal chip
 * spacing and installs a HierarchyChangeListener through super, and the overridden setter keeps
 * any other listener out. onChildChecked stores the new id and, when a listener is set, reaches
 * the screen's actions through it: no id closes the sheet, while a chip id looks up that chip's
 * MenuChipItem and passes vm.events.k a list of MenuChipChildItem built for its type.
 * clearSelection unchecks each CheckableChip child and then reports no selection the same way.
 */
package com.lantania.ui.widget.chip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import browse.CheckInEventActions
import browse.R
import callback.CheckInListener
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.genre.Genre
import com.lantania.model.layout.sheet.MenuChipChildItem
import com.lantania.model.layout.sheet.MenuChipItem
import com.lantania.model.layout.sheet.MenuChipItemType
import com.lantania.ui.widget.MenuChip
import com.lantania.util.Event
import design.SeriesStyleableRes
import selection.CheckableChip
import selection.HierarchyChangeListener

class FilterChipGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    /**
     * Stays View.NO_ID (-1) until onChildChecked stores a chip id.
     */
    var checkedId: Int = View.NO_ID
    var onCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * True only while clearSelection's loop unchecks the children, so anything reading it during
     * those isChecked changes sees a bulk clear in progress.
     */
    var clearing = false

    var chipSpacing = 0f

    init {
        orientation = HORIZONTAL
        val typedArray =
            context.obtainStyledAttributes(attrs, SeriesStyleableRes.FilterChipGroup)
        // Pixel value from the XML dimension, 0 when the attribute is absent.
        chipSpacing =
            typedArray.getDimension(SeriesStyleableRes.FilterChipGroup_chipSpacingHorizontal, 0F)
        typedArray.recycle()

        // Goes through super because this class's own setOnHierarchyChangeListener throws.
        super.setOnHierarchyChangeListener(HierarchyChangeListener(this))
    }

    fun clearSelection() {
        clearing = true
        // Children that are not CheckableChip are skipped by the safe cast.
        for (i in 0 until childCount) {
            (getChildAt(i) as? CheckableChip)?.isChecked = false
        }
        clearing = false
        // -1 equals View.NO_ID, so this takes the close-sheet branch when a listener is set.
        onChildChecked(this, -1)
    }

    companion object {
        /**
         * Without a listener only checkedId changes and no sheet action happens.
         */
        fun onChildChecked(group: FilterChipGroup, newCheckedId: Int) {
            group.checkedId = newCheckedId
            group.onCheckedChangeListener?.let { listener ->
                // The listener holds the screen that opens and closes the chip menu sheet
                val actions = (listener as CheckInListener).target as CheckInEventActions
                // A real id must belong to a MenuChip inside this group, or the lookup or cast
                // fails; a tag that is not a MenuChipItem sends no event.
                when (newCheckedId) {
                    View.NO_ID -> {
                        actions.setSheetVisible(false)
                    }

                    else -> {
                        ((group.findViewById<View>(newCheckedId) as MenuChip).tag as? MenuChipItem)
                            ?.also { menuItem ->
                                val vm = actions.viewModel()

                                when (menuItem.type) {
                                    MenuChipItemType.HOME_MENU -> {
                                        // Read once; the child matching it is marked selected, and
                                        // when it is null neither is.
                                        val contentType = vm.contentType.value
                                        vm.events.k(
                                            Event(
                                                listOf(
                                                    MenuChipChildItem(
                                                        MenuChipItemType.HOME_MENU,
                                                        R.id.id_filter_item_chip_comics,
                                                        R.string.comics,
                                                        R.drawable.ico_comic_14,
                                                        selected = contentType == SeriesContentType.COMICS
                                                    ),
                                                    MenuChipChildItem(
                                                        MenuChipItemType.HOME_MENU,
                                                        R.id.id_filter_item_chip_novels,
                                                        R.string.novels,
                                                        R.drawable.ico_novel_14,
                                                        selected = contentType == SeriesContentType.NOVELS
                                                    )
                                                )
                                            )
                                        )
                                    }

                                    // Sort and filter lists come ready-made from the view model.
                                    MenuChipItemType.SORT_BY -> vm.events.k(
                                        Event(
                                            vm.sortByItems()
                                        )
                                    )

                                    MenuChipItemType.FILTER_BY -> vm.events.k(
                                        Event(
                                            vm.filterByItems()
                                        )
                                    )

                                    MenuChipItemType.GENRE -> {
                                        // May be null; then no genre counts as selected and -1L is
                                        // passed in its place.
                                        val filterState = vm.filterSheetState().value

                                        vm.events.k(
                                            Event(
                                                mutableListOf<MenuChipChildItem>().apply {
                                                    // Genres follow the current content type; any other
                                                    // type, null included, throws
                                                    // IllegalAccessException, and a genre list with no
                                                    // value yet adds nothing.
                                                    addAll(
                                                        when (vm.contentType.value) {
                                                            SeriesContentType.COMICS -> vm.comicGenres
                                                            SeriesContentType.NOVELS -> vm.novelGenres
                                                            else -> throw IllegalAccessException()
                                                        }.value?.map {
                                                            // Each genre is paired with the selected genre id,
                                                            // -1L when no filter or genre is set.
                                                            MenuChipChildItem(
                                                                it,
                                                                filterState?.genre?.id
                                                                    ?: -1L
                                                            )
                                                        } ?: emptyList()
                                                    )
                                                    // The ALL entry goes last, e.g. three comic genres
                                                    // give four items with ALL at the end.
                                                    add(
                                                        MenuChipChildItem(
                                                            Genre.ALL,
                                                            filterState?.genre?.id
                                                                ?: -1L
                                                        )
                                                    )
                                                }
                                            )
                                        )
                                    }
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Rejects every outside listener so the one installed in init stays in place.
     */
    override fun setOnHierarchyChangeListener(listener: ViewGroup.OnHierarchyChangeListener?) =
        throw UnsupportedOperationException()

    /** Interface definition for a callback to be invoked when the checked view changed in a group. */
    interface OnCheckedChangeListener
}
