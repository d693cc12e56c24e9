/*
 * Listens for children being added to or removed from a container. For kind 0 it treats the target
 * as a FilterChipGroup: each added child gets an id if it has none, every child except the first
 * gets a start margin equal to the chip spacing, and MenuChip children get a check listener that
 * reports to the group. Removing a MenuChip clears that listener.
 */
package com.lantania.ui.widget

import android.view.View
import android.view.ViewGroup
import app.ui.chip.MenuChip
import androidx.core.view.updateLayoutParams

class HierarchyChangeDispatcher(
    private val target: ViewGroup,
    private val kind: Int,
) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(view: View?, child: View?) {
        when (kind) {
            0 -> {
                val group = target as FilterChipGroup
                if (child != null && child.id == View.NO_ID) {
                    child.id = View.generateViewId()
                }
                // The parent's child count already includes the new child, so a count of 1 marks
                // the first chip, which gets no margin. The spacing is truncated to whole pixels.
                if ((view as? ViewGroup)?.childCount != 1 && child != null) {
                    child.updateLayoutParams {
                        (this as ViewGroup.MarginLayoutParams).marginStart = group.chipSpacing.toInt()
                    }
                }
                if (child is MenuChip) {
                    child.setOnCheckedChangeListener { _, isChecked ->
                        group.doOnMenuChecked(
                            child, isChecked
                        )
                    }
                }
            }
            // The other kind forwarded to a CoordinatorLayout's own listener through the library's
            // private field; only kind 0 is built (FilterChipGroup), so it is not kept.
            else -> {}
        }
    }

    override fun onChildViewRemoved(view: View?, child: View?) {
        when (kind) {
            0 -> {
                if (child is MenuChip) {
                    // The listener is cleared so that a chip removed from the group no longer
                    // calls back into the group.
                    child.setOnCheckedChangeListener(null)
                }
            }
            else -> {}
        }
    }
}
