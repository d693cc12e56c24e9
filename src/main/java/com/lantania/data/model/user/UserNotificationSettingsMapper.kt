/*
 * Builds a UserNotificationSettings model from the decoded entity by copying userId and seven of
 * its twelve flags under matching names.
 */
package com.lantania.data.model.user

import com.lantania.data.mapper.Mapper
import com.lantania.model.user.UserNotificationSettings

class UserNotificationSettingsMapper :
    Mapper<UserNotificationSettingsEntity, UserNotificationSettings> {

    override fun mapToModel(data: UserNotificationSettingsEntity): UserNotificationSettings {
        // dailySnack, commentReplies, supportMessage, supportReply and sundayComics are read from
        // nowhere here and do not reach the model.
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
