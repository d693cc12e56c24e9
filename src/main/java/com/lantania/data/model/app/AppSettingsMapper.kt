/*
 * Converts a deserialized AppSettingsEntity into the AppSettings model. Most fields are copied
 * unchanged. The nested play store version is rebuilt as a Version. Each browse filter is handed
 * to the injected BrowseFilterMapper.
 */
package com.lantania.data.model.app

import com.lantania.data.mapper.Mapper
import com.lantania.model.app.AppSettings
import com.lantania.model.app.BrowseFilter
import com.lantania.model.app.Version

class AppSettingsMapper(
    private val browseFilterMapper: BrowseFilterMapper
) : Mapper<AppSettingsEntity, AppSettings> {
    override fun mapToModel(data: AppSettingsEntity): AppSettings {
        // The entity's friendCode values fill the inviteCode properties. Version is built from the
        // entity's version and mandatory values. browseFilters is mapped one element at a time, so
        // an empty list stays empty.
        return AppSettings(
            inviteCodeOn = data.friendCodeOn,
            inviteCodeReward = data.friendCodeReward,
            playStoreVersion = Version(data.playStoreVersion.version, data.playStoreVersion.mandatory),
            amazonMerchLink = data.amazonMerchLink,
            welcomeCoinAmount = data.welcomeCoinAmount,
            watchToEarnCapPerHour = data.watchToEarnCapPerHour,
            sundayComicsOn = data.sundayComicsOn,
            tapjoyOn = data.tapjoyOn,
            mondayInkOn = data.mondayInkOn,
            mondayInkMaximum = data.mondayInkMaximum,
            commonMinimumReward = data.commonMinimumReward,
            browseFilters = data.browseFilters.map(browseFilterMapper::mapToModel),
            wufRentalMinute = data.wufRentalMinute,
            newUserCollectionId = data.newUserCollectionId,
            countryCode = data.countryCode
        )
    }
}
