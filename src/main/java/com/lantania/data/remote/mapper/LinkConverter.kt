/*
 * Turns raw link strings and series, banner and event payloads into ContentLink values, giving
 * EmptyLink for null or unusable input. Banners reuse the string converter, while series items and
 * events build their links straight from their ids.
 */
package com.lantania.data.remote.mapper

import android.util.Log
import com.lantania.data.api.model.event.EventApiData
import com.lantania.data.api.model.layout.BannerApiData
import com.lantania.data.api.model.layout.SeriesItemApiData
import com.lantania.model.layout.ContentLink
import logging.Logger

private const val SERIES_SCHEME = "screen:series/"

/**
 * Null gives EmptyLink, a string with the series prefix tries to become a SeriesLink, and any
 * other string is kept whole as a SchemeLink.
 */
internal fun String?.convertToLink(): ContentLink =
    try {
        when {
            this != null && startsWith(SERIES_SCHEME) -> {
                // Only the leading digits are kept, so "screen:series/12/episodes/3" gives 12; no
                // digits or a number past Long range falls back to a scheme link holding the whole
                // string.
                substringAfter(SERIES_SCHEME)
                    .takeWhile { it.isDigit() }
                    .toLongOrNull()
                    ?.let { ContentLink.SeriesLink(it) }
                    ?: ContentLink.SchemeLink(this)
            }
            else -> {
                this?.let { ContentLink.SchemeLink(it) } ?: ContentLink.EmptyLink
            }
        }
    } catch (e: Exception) {
        // Any exception raised while building the link is logged at error level and turned into
        // EmptyLink.
        Logger.current()
        Logger.log(Log.ERROR, e, null)
        ContentLink.EmptyLink
    }

internal fun SeriesItemApiData?.convertToSeriesLink(): ContentLink {
    // The item's seriesId is used as is, so any non-null item yields a SeriesLink.
    return this?.let { ContentLink.SeriesLink(it.seriesId) } ?: ContentLink.EmptyLink
}

internal fun BannerApiData?.convertToLink(): ContentLink {
    // A null banner or null scheme gives EmptyLink without calling the string converter.
    return this?.scheme?.convertToLink() ?: ContentLink.EmptyLink
}

internal fun EventApiData?.convertToEventLink(): ContentLink {
    // A null or empty scheme URL rules out an EventLink.
    if (this == null || schemeUrl.isNullOrEmpty()) return ContentLink.EmptyLink
    return ContentLink.EventLink(
        eventId = id,
        hashCode = hashCode,
        eventUrl = schemeUrl.orEmpty()
    )
}
