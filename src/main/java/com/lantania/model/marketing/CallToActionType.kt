/*
 * Enumerates the kinds of target that a call-to-action can point to.
 */
package com.lantania.model.marketing

enum class CallToActionType {
    SERIES,
    EPISODE,
    COLLECTION,
    LINK,
    COIN_SHOP,
    FREE_COIN_SHOP,
    WEBVIEW_EVENT
}
