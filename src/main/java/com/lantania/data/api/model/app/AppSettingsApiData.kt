/*
 * Holds app-wide settings decoded from JSON with kotlinx.serialization, nesting version, browse
 * filter and local push types.
 */
package com.lantania.data.api.model.app

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Each JsonNames lets the snake_case key stand in for the property name when decoding. The last
 * three fields default to null, so their keys may be left out, while any other missing key makes
 * decoding fail.
 */
@Serializable
data class AppSettingsApiData(
    @JsonNames("friend_code_on") val friendCodeOn: Boolean,
    @JsonNames("friend_code_reward") val friendCodeReward: Int,
    @JsonNames("play_store_version") val playStoreVersion: VersionApiData,
    @JsonNames("amazon_merch_link") val amazonMerchLink: String,
    @JsonNames("welcome_coin_amount") val welcomeCoinAmount: Int,
    @JsonNames("watch_to_earn_cap_per_hour") val watchToEarnCapPerHour: Int,
    @JsonNames("sunday_comics_on") val sundayComicsOn: Boolean,
    @JsonNames("tapjoy_on") val tapjoyOn: Boolean,
    @JsonNames("monday_ink_on") val mondayInkOn: Boolean,
    @JsonNames("monday_ink_maximum") val mondayInkMaximum: Int,
    @JsonNames("common_minimum_reward") val commonMinimumReward: Int,
    @JsonNames("browse_filters") val browseFilters: List<BrowseFilterApiData>,
    @JsonNames("wuf_rental_minute") val wufRentalMinute: Int,
    @JsonNames("new_user_collection_id") val newUserCollectionId: Long? = null,
    @JsonNames("country_code") val countryCode: String? = null,
    @JsonNames("local_push_disabled_app_versions") val localPushDisabledAppVersions: LocalPushDisabledAppVersions? = null
)
