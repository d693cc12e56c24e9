/*
 * Holds app configuration decoded from JSON with kotlinx.serialization and gives it one fixed key
 * for keyed data-source storage.
 */
package com.lantania.model.app

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import paging.DataSourceKeyed

/**
 * Fields with defaults may be missing from the JSON, while the others are required; the inviteCode
 * fields also accept the alternate friendCode names.
 */
@Serializable
data class AppSettings(
    @OptIn(ExperimentalSerializationApi::class)
    @JsonNames("friendCodeOn")
    val inviteCodeOn: Boolean,
    @OptIn(ExperimentalSerializationApi::class)
    @JsonNames("friendCodeReward")
    val inviteCodeReward: Int,
    val playStoreVersion: Version,
    val amazonMerchLink: String,
    val welcomeCoinAmount: Int,
    val watchToEarnCapPerHour: Int,
    val sundayComicsOn: Boolean,
    val tapjoyOn: Boolean,
    val mondayInkOn: Boolean,
    val mondayInkMaximum: Int,
    val commonMinimumReward: Int,
    val browseFilters: List<BrowseFilter>,
    val wufRentalMinute: Int = 0,
    val newUserCollectionId: Long? = null,
    val countryCode: String? = null,
    val localPushDisabledAppVersions: List<String>? = null
) : DataSourceKeyed {
    /**
     * Constant, so every AppSettings instance maps to the same key whatever its field values.
     */
    override fun getDataSourceKey(): String = "model:appSettings"
}
