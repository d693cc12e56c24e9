/*
 * Banner target kinds, parsed from their string names.
 */
package com.lantania.model.layout

enum class FeaturedBannerType {
    SERIES,
    COLLECTION,
    EPISODE,
    URL,
    WEBVIEW_EVENT,
    ;

    companion object {
        fun parse(type: String): FeaturedBannerType {
            // "NONE" maps to URL, and other strings go through valueOf, which throws
            // IllegalArgumentException for unknown names.
            return if (type == "NONE") {
                URL
            } else {
                valueOf(type)
            }
        }
    }
}
