package app.settings2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.RepositoryUseCase
import app.coroutines.SeriesToggleUseCase
import app.resources17.GeneralEventType
import app.ui.base2.TrackingViewModel
import com.lantania.data.repository.user.UserInfoRepository
import com.lantania.model.user.UserNotificationSettings
import com.lantania.util.Event
import kotlinx.coroutines.launch

/**
 * Settings screen over the notification helper and the user's settings: [notificationUseCase]
 * wraps the notification helper, [userSettingsUseCase] the user info repository, and
 * [toggleUseCase] turns a setting on or off.
 */
class StorageSettingsViewModel(
    val notificationUseCase: RepositoryUseCase,
    val userSettingsUseCase: RepositoryUseCase,
    val toggleUseCase: SeriesToggleUseCase,
) : TrackingViewModel(0) {

    /** The signed-in user's notification settings, as the server holds them. */
    val notificationSettings = MutableLiveData<UserNotificationSettings>()
    val saveNotificationSettingsEvent = MutableLiveData<Event<GeneralEventType>>()
    val closeEvent = MutableLiveData<Event<Unit>>()

    init {
        viewModelScope.launch {
            (userSettingsUseCase.repository as UserInfoRepository).getUserNotificationSettings()
                .onSuccess { notificationSettings.value = it as UserNotificationSettings }
                .onFailure { handleError(it) }
        }
    }

    /** The toolbar's back. */
    fun close() {
        closeEvent.value = Event(Unit)
    }

    /**
     * A switch of the screen: the setting of [key] goes to the server (userSettingsUseCase, the
     * key to on/off); once it is kept, the settings show it and the save event fires.
     */
    fun onToggle(key: GeneralEventType, on: Boolean) {
        val settings = notificationSettings.value ?: return
        viewModelScope.launch {
            userSettingsUseCase(settingsKey(key) to on)
                .onSuccess {
                    val settings = notificationSettings.value ?: settings
                    notificationSettings.value = when (key) {
                        GeneralEventType.NOTI_NEW_EPISODE -> settings.copy(readingListUpdates = on)
                        GeneralEventType.NOTI_FREE_REMINDER -> settings.copy(timerKeyReminder = on)
                        GeneralEventType.NOTI_PERSONALIZE -> settings.copy(discoverNotification = on)
                        GeneralEventType.NOTI_GIFTS -> settings.copy(freeGifts = on)
                        GeneralEventType.NOTI_MESSAGES -> settings.copy(inboxMessages = on)
                        else -> settings.copy(activities = on)
                    }
                    saveNotificationSettingsEvent.value = Event(key)
                }
                .onFailure { handleError(it) }
        }
    }

    companion object {
        /** The server's name of the setting of a notification row (the names of its settings answer). */
        fun settingsKey(key: GeneralEventType): String = when (key) {
            GeneralEventType.NOTI_NEW_EPISODE -> "reading_list_updates"
            GeneralEventType.NOTI_FREE_REMINDER -> "timer_key_reminder"
            GeneralEventType.NOTI_PERSONALIZE -> "discover_notification"
            GeneralEventType.NOTI_GIFTS -> "free_gifts"
            GeneralEventType.NOTI_MESSAGES -> "inbox_messages"
            GeneralEventType.NOTI_ACTIVITY -> "activities"
            else -> throw IllegalArgumentException("Unknown notification setting : $key")
        }

        /** Whether [settings] has the notification of [key] on. */
        fun isOn(settings: UserNotificationSettings, key: GeneralEventType): Boolean = when (key) {
            GeneralEventType.NOTI_NEW_EPISODE -> settings.readingListUpdates
            GeneralEventType.NOTI_FREE_REMINDER -> settings.timerKeyReminder
            GeneralEventType.NOTI_PERSONALIZE -> settings.discoverNotification
            GeneralEventType.NOTI_GIFTS -> settings.freeGifts
            GeneralEventType.NOTI_MESSAGES -> settings.inboxMessages
            else -> settings.activities
        }
    }
}
