@file:JvmName("SubtabKt")

package com.lantania.model.layout

import java.util.Locale

fun String?.convertToLandingType(): LandingType {
    // Matching ignores case using Locale.ROOT, so the result does not depend on the device locale.
    // Null and unrecognised strings give NONE.
    return when (this?.lowercase()) {
        "daily", "on_going" -> LandingType.DAILY
        "entire_genre", "genre" -> LandingType.ENTIRE_GENRE
        "completed" -> LandingType.COMPLETED
        "free_to_read", "free" -> LandingType.FREE_TO_READ
        "ranking" -> LandingType.RANKING
        "subtab_ranking" -> LandingType.SUBTAB_RANKING
        "new_release", "new" -> LandingType.NEW_RELEASE
        "original" -> LandingType.ORIGINAL
        else -> LandingType.NONE
    }
}

fun LandingType.convertToLandingTypePath(): String {
    return when (this) {
        LandingType.DAILY -> "daily"
        LandingType.ENTIRE_GENRE -> "genre"
        LandingType.COMPLETED -> "completed"
        LandingType.FREE_TO_READ -> "free"
        // Both ranking kinds share one path, so converting "ranking" back gives RANKING, never
        // SUBTAB_RANKING. NONE yields an empty string.
        LandingType.SUBTAB_RANKING, LandingType.RANKING -> "ranking"
        LandingType.NEW_RELEASE -> "new"
        LandingType.ORIGINAL -> "original"
        else -> ""
    }
}

fun String?.convertToSubTabType(): SubTabType {
    // Null or any other value gives NONE.
    return when (this?.lowercase()) {
        "landing" -> SubTabType.LANDING
        "section" -> SubTabType.SECTION
        else -> SubTabType.NONE
    }
}
