/*
 * Loads the download settings item once at creation into options and forwards each selected menu
 * to the download settings store; options is not reloaded after an update.
 */
package com.lantania.ui.settings.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import cm.UserRepository
import hn.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nq.SettingsActions
import nq.SettingsKey
import nq.SettingsMenu
import ol.DownloadRepository
import ol.DownloadSettings

class SettingsDownloadViewModel @Inject constructor(
    private val downloadRepository: DownloadRepository,
    private val userRepository: UserRepository,
    private val downloadSettings: DownloadSettings
) : BaseViewModel(), SettingsActions {

    val options = MutableLiveData<SettingsItem>()

    val textInput = MutableLiveData<String>()

    init {
        viewModelScope.launch {
            options.value = downloadRepository.getSettingsItem()
        }
    }

    override fun onMenuSelected(menu: SettingsMenu) {
        viewModelScope.launch {
            // Runs in viewModelScope, so an update still in progress is cancelled when the
            // ViewModel is cleared.
            downloadSettings.update(menu)
        }
    }

    override fun saveSettingValue(key: SettingsKey, value: CharSequence) {
        // no-op
    }

    /**
     * Mirrors textInput unchanged as a read-only LiveData; like any map result, it only updates
     * while observed.
     */
    val textLabel: LiveData<String> = textInput.map { it }
}
