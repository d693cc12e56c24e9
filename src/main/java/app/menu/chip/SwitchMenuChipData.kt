/*
 * Immutable menu item pairing a switch chip type with its ChipState. mustSelect defaults to true
 * and chipType to NORMAL.
 */
package app.menu.chip

import app.ui.chip.ChipState
import com.lantania.model.layout.sheet.ChipType
import com.lantania.model.layout.sheet.SwitchChipType as SwitchMenuChipType
import app.resources.MenuChipItem

data class SwitchMenuChipData constructor(
    val type: SwitchMenuChipType,
    val state: ChipState,
    val mustSelect: Boolean = true,
    val chipType: ChipType = ChipType.NORMAL
) : MenuChipItem
