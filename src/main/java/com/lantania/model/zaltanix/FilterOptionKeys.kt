package com.lantania.model.zaltanix

/**
 * The key of the option whose shown label is [value]; null when no option has that label.
 */
fun List<FilterOption>.getFilterOptionKeyByValue(value: String?): String? =
    firstOrNull { it.value == value }?.key
