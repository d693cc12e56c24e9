/*
 * Seven fixed constants; reordering them changes each constant's ordinal.
 */
package com.lantania.model.ads

enum class GotInkType {
    PURCHASE,
    CAMPAIGN,
    INVITE,
    REWARDED_VIDEO,
    OFFER_WALL,
    UNCLAIMED,
    READING_CAMPAIGN
}
