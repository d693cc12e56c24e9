/*
 * Turns app link schemes and enum-keyed pairs into plain strings for analytics custom properties.
 * customPropsOf passes its pairs through toCustomProps, which lowercases key names and drops blank
 * values.
 */
package com.lantania.extensions

import android.net.Uri
import com.lantania.analytics.tiara.CustomPropsKey

fun customPropsOf(vararg data: Pair<CustomPropsKey, String>): Map<String, String> =
    mapOf<CustomPropsKey, String>(*data).toCustomProps()

fun String.parseSchemeToId(): String? {
    val parsed = Uri.parse(this.replace("outlink:", "").replace("screen:", "lantania://"))
    return if (parsed.scheme?.startsWith("http") == true) parsed.toString()
    else parsed.pathSegments.getOrNull(0)
}

/**
 * Only outlink is matched as a prefix, and the other types are matched anywhere in the string.
 */
fun String.parseSchemeToType(): String? {
    return when {
        startsWith("outlink:") -> "url"
        contains("screen:content") or contains("screen:series") -> "series_id"
        contains("screen:episode") or contains("screen:viewer") -> "episode_id"
        contains("screen:event/") -> "webview_event_id"
        else -> null
    }
}

fun Map<CustomPropsKey, String>.toCustomProps(): Map<String, String> =
    mutableMapOf<String, String>()
        .apply {
            // convert enum as simple string
            this@toCustomProps.forEach {
                set(it.key.name.lowercase(), it.value)
            }
        }
        // drop blank values
        .filter { it.value.isNotBlank() }
