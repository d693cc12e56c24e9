package com.lantania.model.layout.sheet

/**
 * Identifies which of the three switch chips a SwitchChipItem represents.
 */
enum class SwitchChipType {
    SERIES_TYPE,
    SALE_TYPE,
    CREATOR_TYPE
}
