/*
 * Immutable preference snapshot; every flag has a default except appUiMode, which each caller must
 * supply.
 */
package com.lantania.model.app

import app.di.ThemeMode

data class GeneralSettings(
    val saveSortingOption: Boolean = true,
    val isWufConfirmEnabled: Boolean = true,
    val isFreePassConfirmEnabled: Boolean = true,
    val nsfwFilter: Boolean = true,
    val infinityReading: Boolean = false,
    val appUiMode: ThemeMode
)
