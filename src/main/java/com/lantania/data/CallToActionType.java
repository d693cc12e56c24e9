/*
 * Lists the string codes that name call-to-action targets. Note that FREE_COIN's value is
 * "FREE_COIN_SHOP", not its own name.
 */
package com.lantania.data;

public interface CallToActionType {
    String COLLECTION = "COLLECTION";
    String SERIES = "SERIES";
    String EPISODE = "EPISODE";
    String COIN_SHOP = "COIN_SHOP";
    String FREE_COIN = "FREE_COIN_SHOP";
    String LINK = "LINK";
    String LOGIN_POPUP = "LOGIN_POPUP";
}
