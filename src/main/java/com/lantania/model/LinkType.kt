/*
 * Lists the kinds of link target. hasUrl is true only for URL and both ink-shop kinds.
 */
package com.lantania.model

enum class LinkType {
    INK_SHOP, FREE_INK_SHOP, URL, SERIES, EPISODE, COLLECTION,
    GENRE, LIBRARY_DOWNLOAD, USER, CREATOR, WEBVIEW_EVENT, NONE;

    val hasUrl
        get() = this == URL
            || this == INK_SHOP
            || this == FREE_INK_SHOP


    companion object {
        /**
         * valueOf matches names exactly, so "url" or an unknown name yields NONE.
         */
        fun parse(type: String): LinkType = try {
            LinkType.valueOf(type)
        } catch (e: Exception) {
            LinkType.NONE
        }
    }
}
