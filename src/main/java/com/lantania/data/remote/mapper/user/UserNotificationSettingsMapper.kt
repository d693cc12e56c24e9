/*
 * Copies the user's notification preferences from the API into UserNotificationSettings field by
 * field, with no renaming or defaults, so each toggle in the model matches the response.
 */
package com.lantania.data.remote.mapper.user

import com.lantania.data.api.model.user.UserNotificationSettingsApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.user.UserNotificationSettings

class UserNotificationSettingsMapper : Mapper<UserNotificationSettings, UserNotificationSettingsApiData> {
    override fun mapApiDataToModel(data: UserNotificationSettingsApiData): UserNotificationSettings {
        // A new preference has to be added to both the API class and this constructor call.
        return UserNotificationSettings(
            userId = data.userId,
            readingListUpdates = data.readingListUpdates,
            freeKeysEarned = data.freeKeysEarned,
            timerKeyReminder = data.timerKeyReminder,
            discoverNotification = data.discoverNotification,
            freeGifts = data.freeGifts,
            inboxMessages = data.inboxMessages,
            activities = data.activities
        )
    }
}
