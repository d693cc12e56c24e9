/*
 * Exposes a user's notification toggles: settingsState holds one UserNotificationSettings, and six
 * boolean LiveData each map one field of it, so replacing that object updates every toggle at
 * once. Menu selections are saved through the notification repository and then echoed to
 * updateEvents, while single toggles are applied locally by swapping in a copied settings object.
 */
package com.lantania.ui.settings.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import cm.NotificationSettingsRepository
import cm.UserRepository
import com.lantania.model.user.UserNotificationSettings
import hn.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nq.SettingsActions
import nq.SettingsKey
import nq.SettingsMenu

class SettingsNotificationViewModel @Inject constructor(
    private val notificationSettings: NotificationSettingsRepository,
    private val marketingSettings: NotificationSettingsRepository,
    private val userRepository: UserRepository
) : BaseViewModel(), SettingsActions {
    val refreshEvents = MutableLiveData<Any?>()
    val updateEvents = MutableLiveData<Any>()
    val settingsState = MutableLiveData<UserNotificationSettings>()

    val newEpisodeEnabled: LiveData<Boolean?> = settingsState.map { it.newEpisodeAlertEnabled }
    val freeReminderEnabled: LiveData<Boolean?> = settingsState.map { it.freeEpisodeAlertEnabled }
    val personalizeEnabled: LiveData<Boolean?> = settingsState.map { it.recommendationAlertEnabled }
    val giftsEnabled: LiveData<Boolean?> = settingsState.map { it.giftAlertEnabled }
    val messagesEnabled: LiveData<Boolean?> = settingsState.map { it.inquiryAlertEnabled }
    val activityEnabled: LiveData<Boolean?> = settingsState.map { it.activityAlertEnabled }

    override fun onMenuSelected(menu: SettingsMenu) {
        viewModelScope.launch {
            notificationSettings.updateSettings(menu)
            // Set only after updateSettings returns, so observers hear of the menu once the save
            // call has finished.
            updateEvents.value = menu
        }
    }

    companion object {
        /**
         * Does nothing while settingsState is empty; otherwise it writes a copy with one field
         * changed, e.g. NOTI_GIFTS with false gives a copy whose giftAlertEnabled is false, and
         * all six mapped LiveData re-emit, five of them unchanged. Keys other than the six NOTI_
         * ones throw IllegalArgumentException. Uses setValue, so it must run on the main thread.
         */
        fun applyNotificationToggle(model: SettingsNotificationViewModel, key: SettingsKey, enabled: Boolean) {
            model.settingsState.value?.run {
                model.settingsState.value = when (key) {
                    SettingsKey.NOTI_NEW_EPISODE -> copy(newEpisodeAlertEnabled = enabled)
                    SettingsKey.NOTI_FREE_REMINDER -> copy(freeEpisodeAlertEnabled = enabled)
                    SettingsKey.NOTI_PERSONALIZE -> copy(recommendationAlertEnabled = enabled)
                    SettingsKey.NOTI_GIFTS -> copy(giftAlertEnabled = enabled)
                    SettingsKey.NOTI_MESSAGES -> copy(inquiryAlertEnabled = enabled)
                    SettingsKey.NOTI_ACTIVITY -> copy(activityAlertEnabled = enabled)
                    else -> throw IllegalArgumentException("Unknown SettingsKey : $key")
                }
            }
        }
    }
}
