/*
 * A sealed marker implemented by MenuChipItem and SwitchChipItem, so that when-expressions over
 * sheet entries can be exhaustive.
 */
package com.lantania.model.layout.sheet

sealed interface FilterSheetMenuItem
