/*
 * Checked-change listener whose kind picks the target. With 0 it refreshes a KeyTierItemView's
 * badges and prices and syncs its selection; with any other kind it forwards the change through
 * the Chip.
 */
package com.lantania.ui.widget

import android.view.View
import android.widget.CompoundButton
import chips.ChipGroupHolder
import com.google.android.material.chip.Chip

class CheckedChangeHandler(
    private val kind: Int,
    private val view: View
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val tierItemView = view as KeyTierItemView
                val dataBinding = tierItemView.binding
                // Badges and prices are rebound only when a tierItem is set, but syncSelectedItems
                // always runs.
                tierItemView.tierItem?.let { item ->
                    tierItemView.bindBadges(dataBinding, item)
                    tierItemView.bindPrices(dataBinding, item)
                }
                tierItemView.syncSelectedItems()
            }

            else -> {
                val chip = view as Chip
                (chip.j)?.let {
                    val holder = it as ChipGroupHolder
                    val parent = holder.group as com.google.android.material.internal.a_2
                    // Calls a when checked, or e with b when unchecked, and calls d only if that
                    // returns true.
                    if (if (isChecked) parent.a(chip) else parent.e(chip, parent.b))
                        parent.d()
                }

                chip.i?.onCheckedChanged(button, isChecked)
            }
        }
    }

}
