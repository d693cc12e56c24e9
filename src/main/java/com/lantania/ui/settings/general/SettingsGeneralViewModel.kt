/*
 * Holds the labels of the general settings screen: the result of getSettings is written to
 * refreshTrigger, and every label LiveData is derived from it, so all of them recompute each time
 * that trigger is set. Menu selections send the update result to refreshEvents instead, which
 * leaves the labels untouched.
 */
package com.lantania.ui.settings.general

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import cm.NotificationSettingsRepository
import cm.UserRepository
import com.lantania.ui.settings.R
import hn.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nq.SettingsActions
import nq.SettingsMenu

class SettingsGeneralViewModel @Inject constructor(
    private val generalSettings: NotificationSettingsRepository,
    private val userRepository: UserRepository
) : BaseViewModel(), SettingsActions {
    private val refreshTrigger = MutableLiveData<Any>()

    /**
     * The trigger's value is ignored here and in the next four labels; only a new value matters,
     * since it makes each string be read again from stringProvider.
     */
    val accountLabel: LiveData<String> = refreshTrigger.map {
        stringProvider.getString(R.string.settings_account)
    }
    val emailLabel: LiveData<String> = refreshTrigger.map {
        stringProvider.getString(R.string.settings_email_notification)
    }
    val pushLabel: LiveData<String> = refreshTrigger.map {
        stringProvider.getString(R.string.settings_notifications)
    }
    val marketingLabel: LiveData<String> = refreshTrigger.map {
        stringProvider.getString(R.string.settings_marketing)
    }
    val privacyLabel: LiveData<String> = refreshTrigger.map {
        stringProvider.getString(R.string.settings_privacy)
    }
    /**
     * Unlike the others, this label shows the getSettings result itself as text via toString.
     */
    val versionLabel: LiveData<String> = refreshTrigger.map { it.toString() }

    val refreshEvents = MutableLiveData<Any>()

    init {
        viewModelScope.launch {
            refreshTrigger.value = generalSettings.getSettings()
        }
    }

    override fun onMenuSelected(menu: SettingsMenu) {
        viewModelScope.launch {
            refreshEvents.value = generalSettings.updateSettings(menu)
        }
    }
}
