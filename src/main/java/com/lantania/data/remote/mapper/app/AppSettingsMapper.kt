/*
 * Converts the app settings payload into AppSettings, mostly copying fields one to one, though a
 * few are renamed, such as friendCodeOn becoming inviteCodeOn and friendCodeReward becoming
 * inviteCodeReward.
 */
package com.lantania.data.remote.mapper.app

import com.lantania.data.api.model.app.AppSettingsApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.app.AppSettings
import com.lantania.model.app.Version

class AppSettingsMapper(
    private val browseFilterMapper: BrowseFilterMapper
) : Mapper<AppSettings, AppSettingsApiData> {
    override fun mapApiDataToModel(data: AppSettingsApiData): AppSettings {
        // Browse filters go through the injected BrowseFilterMapper in their original order. The
        // Play Store version is rebuilt as a Version from its version and mandatory parts. Only
        // the aos entry of the disabled-versions data is kept, and it is null when that data is
        // absent.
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
            browseFilters = data.browseFilters.map { browseFilterMapper.mapApiDataToModel(it) },
            wufRentalMinute = data.wufRentalMinute,
            newUserCollectionId = data.newUserCollectionId,
            countryCode = data.countryCode,
            localPushDisabledAppVersions = data.localPushDisabledAppVersions?.aos,
        )
    }
}
