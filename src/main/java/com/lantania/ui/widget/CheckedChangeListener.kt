/*
 * Checked-change listener whose kind decides how binding and target are cast: 0 for an option
 * switch, anything else for a library menu adapter.
 */
package com.lantania.ui.widget

import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import app.databinding.OptionSwitchBinding
import app.series.databinding.LibraryMenuBinding
import library2.LibraryMenuAdapter

class CheckedChangeListener(
    private val binding: ViewDataBinding,
    private val target: Any,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val optionSwitch = binding as OptionSwitchBinding
                val novelSettingsSwitch = target as NovelSettingsSwitch
                optionSwitch.apply {
                    // Keeps the two icons opposite (unchecked activates the left, checked the
                    // right) before the switch's observer receives the new value.
                    leftIcon.isActivated = !isChecked
                    rightIcon.isActivated = isChecked

                    novelSettingsSwitch.changeObservable?.onChanged(isChecked)
                }
            }

            else -> {
                val libraryMenuBinding = binding as LibraryMenuBinding
                val adapter = target as LibraryMenuAdapter
                libraryMenuBinding.apply {
                    menu?.also {
                        // Finds the view model's entry with the same menuId and sets its activated
                        // flag. If there is no menu or no match, nothing changes.
                        adapter.viewModel.menuList.find { item ->
                            item.menuId == it.menuId
                        }?.activated = isChecked
                    }
                }
            }
        }

    }
}
