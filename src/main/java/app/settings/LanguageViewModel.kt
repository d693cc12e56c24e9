package app.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.SeriesActionUseCase
import app.coroutines.SeriesToggleUseCase
import app.events.LanguageParams
import app.ui.base2.TrackingViewModel
import com.lantania.model.app.Language
import com.lantania.util.Event
import kotlinx.coroutines.launch

/**
 * The language settings list: the supported languages with the current one picked. A pick goes
 * through [toggleUseCase] (the list item binding launches it); [event] then asks the screen to
 * recreate itself in the new language.
 */
class LanguageViewModel(
    val languageUseCase: SeriesActionUseCase,
    val toggleUseCase: SeriesToggleUseCase,
) : TrackingViewModel(0) {

    @JvmField
    val loading = MutableLiveData(true)
    val languages = MutableLiveData<List<Language>>()
    val event = MutableLiveData<Event<Unit>>()

    /** Failures of the list load, as the base's error events. */
    val error: MutableLiveData<Event<*>> get() = errorEvent

    /**
     * Makes [language] the app language (toggleUseCase stores its code); on success the list
     * shows it picked and [event] asks for the recreate, a failure goes to the error events.
     */
    suspend fun pickLanguage(language: Language) {
        toggleUseCase.execute(LanguageParams(language.code))
            .onSuccess {
                languages.value = languages.value.orEmpty().map { it.copy(picked = it.code == language.code) }
                event.value = Event(Unit)
            }
            .onFailure { handleError(it) }
    }

    init {
        viewModelScope.launch {
            languageUseCase.getSupportLanguageList()
                .onSuccess { languages.value = it }
                .onFailure { handleError(it) }
            loading.value = false
        }
    }
}
