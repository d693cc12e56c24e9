/*
 * Display variants for a chip. MenuChipItem and SwitchChipItem both default to NORMAL.
 */
package com.lantania.model.layout.sheet

enum class ChipType {
    NORMAL, ALWAYS_ON, GREYSCALE
}
