/*
 * Loads the available languages and the selected language once at creation, clearing loading only
 * after both calls return.
 */
package com.lantania.ui.settings.language

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cm.LanguageRepository
import cm.UserRepository
import hn.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingsLanguageViewModel @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val userRepository: UserRepository,
) : BaseViewModel() {

    val loading = MutableLiveData(true)
    val languageOptions = MutableLiveData<List<String>>()
    val selectedLanguage = MutableLiveData<String>()

    init {
        viewModelScope.launch {
            languageOptions.value = languageRepository.getLanguages()
            // Runs after the options are set, so observers see the list before the selection; if
            // either call throws, loading stays true.
            selectedLanguage.value = languageRepository.getSelectedLanguage()
            loading.value = false
        }
    }
}
