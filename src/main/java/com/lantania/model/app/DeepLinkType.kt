/*
 * Lists the kinds of target a deep link can open.
 */
package com.lantania.model.app

enum class DeepLinkType {
    SERIES, EPISODE, USER, COLLECTION, LIBRARY_DOWNLOAD, INK_SHOP, WEBVIEW_EVENT
}
