/*
 * Turns API items and URL strings into ContentLink values. Null or unusable input yields
 * EmptyLink. A URL starting with the series scheme and followed by a numeric id becomes
 * SeriesLink, and any other URL becomes SchemeLink. Banner items go through the String overload
 * via their scheme.
 */
@file:JvmName("LinkConverterKt")

package com.lantania.data.api.model.layout

import com.lantania.data.api.model.event.EventApiData
import com.lantania.model.layout.ContentLink
import timber.log.Timber

fun convertToLink(item: BannerApiData?): ContentLink {
    // A null banner or a banner without a scheme gives EmptyLink.
    return item?.scheme?.let { convertToLink(it) } ?: ContentLink.EmptyLink
}

fun convertToSeriesLink(item: SeriesItemApiData?): ContentLink {
    // Any non-null item gives SeriesLink; its seriesId is not checked.
    return item?.let { ContentLink.SeriesLink(it.seriesId) } ?: ContentLink.EmptyLink
}

fun convertToEventLink(item: EventApiData?): ContentLink {
    val url = item?.schemeUrl
    // Both a null item and a null or empty schemeUrl give EmptyLink, so an EventLink always
    // carries a non-empty URL.
    if (item == null || url.isNullOrEmpty()) return ContentLink.EmptyLink

    return ContentLink.EventLink(
        eventId = item.id,
        hashCode = item.hashCode,
        eventUrl = url
    )
}

fun convertToLink(url: String?): ContentLink {
    // Any exception is logged and becomes EmptyLink.
    return try {
        if (url == null) ContentLink.EmptyLink
        else if (url.startsWith(SERIES_SCHEME)) {
            // Only the leading digits are kept: "screen:series/42" gives 42; no digits or a value past Long
            // range falls back to SchemeLink.
            url.removePrefix(SERIES_SCHEME)
                .takeWhile { it.isDigit() }.toLongOrNull()?.let {
                    ContentLink.SeriesLink(it)
                } ?: ContentLink.SchemeLink(url)

        } else ContentLink.SchemeLink(url)
    } catch (e: Exception) {
        Timber.e(e)
        ContentLink.EmptyLink
    }
}

/**
 * The prefix is matched case-sensitively and only at the very start of the URL.
 */
private const val SERIES_SCHEME = "screen:series/"
