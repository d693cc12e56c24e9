package com.lantania.model.zaltanix

/**
 * The label of the option whose key is [key], or [defaultValue] when no option has that key or
 * the option has no label (the filter buttons' and sheets' selected text).
 */
fun List<FilterOption>.getFilterOptionValueByKey(key: String?, defaultValue: String): String =
    firstOrNull { it.key == key }?.value ?: defaultValue

@JvmName("filterOptionValueByKey")
fun getFilterOptionValueByKey(options: List<FilterOption>, selectedKey: String?, defaultValue: String): String =
    options.getFilterOptionValueByKey(selectedKey, defaultValue)
