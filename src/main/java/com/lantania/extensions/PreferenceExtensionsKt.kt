/*
 * Stores typed values in PreferenceReader as kotlinx JSON strings under fixed keys. This covers
 * the home genre for each screen and content type, the app settings object and the browse filters.
 * updateAppSettings writes the whole settings object and also copies individual fields to their
 * own keys, so readers of those scalar keys and of appSettings see the same values after one call.
 * clearUserData resets per-user keys and then calls clearGenreFilterCache, whose four genre keys
 * must stay the same as the ones readHomeGenre and writeHomeGenre build.
 */
package com.lantania.extensions

import com.lantania.analytics.Screen
import com.lantania.model.app.AppSettings
import com.lantania.model.app.BrowseFilter
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.genre.Genre

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

import app.preferences.PreferenceReader
import serialization.JsonSerializer

/**
 * The default is computed only when the key is absent. A stored string that does not decode as T
 * throws instead of falling back to the default.
 */
inline fun <reified T : Any> PreferenceReader.readType(key: String, defaultValue: () -> T?): T? {
    val readString = getString(key, null)
    return if (readString == null) {
        defaultValue.invoke()
    } else {
        JsonSerializer.autoJson.decodeFromString<T>(readString)
    }
}

inline fun <reified T : Any> PreferenceReader.writeType(key: String, model: T?) {
    val writeString = JsonSerializer.autoJson.encodeToString(model)
    putString(key, writeString)
}

fun PreferenceReader.readHomeGenre(entryPath: Screen, type: SeriesContentType): Genre {
    // The key depends on both content type and screen: NOVELS from any screen other than
    // HOME_TAPAS reads "genreCommunityNovels".
    val key = when (type) {
        SeriesContentType.COMICS -> {
            if (entryPath == Screen.HOME_TAPAS) "genreHomeComics"
            else "genreCommunityComics"
        }

        SeriesContentType.NOVELS -> {
            if (entryPath == Screen.HOME_TAPAS) "genreHomeNovels"
            else "genreCommunityNovels"
        }

        // ALL has no stored genre, so reading it always returns Genre.ALL.
        SeriesContentType.ALL -> null
    }
    // An absent key also falls back to Genre.ALL.
    val genre = key?.let { getString(it, null) }?.let { JsonSerializer.autoJson.decodeFromString<Genre>(it) }
        ?: Genre.ALL

    return genre
}

fun PreferenceReader.writeHomeGenre(
    entryPath: Screen,
    type: SeriesContentType,
    genre: Genre
) {
    val key = when (type) {
        SeriesContentType.COMICS -> {
            if (entryPath == Screen.HOME_TAPAS) "genreHomeComics"
            else "genreCommunityComics"
        }

        SeriesContentType.NOVELS -> {
            if (entryPath == Screen.HOME_TAPAS) "genreHomeNovels"
            else "genreCommunityNovels"
        }

        // Writing with ALL stores nothing.
        SeriesContentType.ALL -> null
    }

    key?.let { putString(it, JsonSerializer.autoJson.encodeToString(genre)) }
}

/**
 * The getter returns null when nothing is stored under "appSettings".
 */
var PreferenceReader.appSettings: AppSettings?
    get() = getString("appSettings", null)?.let { JsonSerializer.autoJson.decodeFromString<AppSettings?>(it) }
    set(appSettings) {
        putString("appSettings", JsonSerializer.autoJson.encodeToString(appSettings))
    }

/**
 * A missing key or a stored JSON null both read back as an empty list.
 */
var PreferenceReader.browseFilters: List<BrowseFilter>
    get() = getString("browseFilterList", null)?.let {
        JsonSerializer.autoJson.decodeFromString<List<BrowseFilter>?>(it)
    } ?: emptyList()
    set(list) {
        putString("browseFilterList", JsonSerializer.autoJson.encodeToString(list))
    }

/**
 * Sets per-user keys back to their defaults. hasUserGenres is set to true, not false.
 */
fun PreferenceReader.clearUserData() {
    putString("NEW_UPDATE_SERIES", null)
    putString("discoverGiftBox", null)
    putString("seriesSubscribeTooltip", null)
    putInt("seriesSubscriptionCnt", 0)
    putLong("libUpdateTimestamp", 0L)
    putLong("libRecentlyClearDate", 0L)
    putLong("lastCheckedAdTimeStamp", 0L)
    putBoolean("hasUserGenres", true)
    putString("newLibraryMenuState", null)
    putInt("tooltipSeriesShownCnt", 0)
    putBoolean("globalDescOrder", false)
    putBoolean("infinityReadingOption", false)
    putString("country_code", null)
    putBoolean("false", false)
    putLong("1000", 1000L)
    clearGenreFilterCache()
}

fun PreferenceReader.clearGenreFilterCache() {
    putString("genreHomeComics", null)
    putString("genreHomeNovels", null)
    putString("genreCommunityComics", null)
    putString("genreCommunityNovels", null)
}

/**
 * Filters are stored twice: inside the appSettings JSON and under "browseFilterList" through
 * browseFilters.
 */
fun PreferenceReader.updateAppSettings(settings: AppSettings) {
    this.appSettings = settings
    putInt("rewardedVideoHourlyCap", settings.watchToEarnCapPerHour)
    putInt("commonMinReward", settings.commonMinimumReward)
    putBoolean("tapjoyState", settings.tapjoyOn)
    putBoolean("friendCodeState", settings.inviteCodeOn)
    putInt("friendCodeReward", settings.inviteCodeReward)
    putInt("welcomeCoinAmount", settings.welcomeCoinAmount)
    putString("amazonMerchLink", settings.amazonMerchLink)
    this.browseFilters = settings.browseFilters
    putBoolean("mondayInkOn", settings.mondayInkOn)
    putInt("mondayInkMax", settings.mondayInkMaximum)
    putInt("wufRentalMinute", settings.wufRentalMinute)
    // A null collection id is stored as 0.
    putLong("newUserCollectionId", settings.newUserCollectionId ?: 0L)
    putString("country_code", settings.countryCode)
    // Reminders stay enabled unless the server lists this app version as disabled
    putBoolean("wufReminderFromServer", settings.localPushDisabledAppVersions?.contains(
        "7.13.1") != true)
}
