/*
 * Closed set of landing kinds, including a NONE member.
 */
package com.lantania.model.layout

enum class LandingType {
    DAILY,
    ENTIRE_GENRE,
    SUBTAB_RANKING,
    NEW_RELEASE,
    ORIGINAL,
    FREE_TO_READ,
    RANKING,
    COMPLETED,
    NONE
}
