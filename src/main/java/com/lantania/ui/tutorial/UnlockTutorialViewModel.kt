/*
 * Holds tutorial-unlock UI state: a session flow starting as Unauthorized, a progress value
 * starting at 0, and a one-shot message stream. On creation it launches unlockTutorial in
 * viewModelScope, passing itself, so the work is cancelled when the view model is cleared.
 */
package com.lantania.ui.tutorial

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import an.UiMessage

import com.lantania.auth.SessionState
import com.lantania.util.Event

import em.TutorialRepository

import hn.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class UnlockTutorialViewModel(tutorialRepository: TutorialRepository) : BaseViewModel() {

    val state: MutableStateFlow<SessionState> = MutableStateFlow(SessionState.Unauthorized)
    val progress = MutableLiveData(0)

    val events: MutableLiveData<Event<UiMessage>> = MutableLiveData()

    init {
        viewModelScope.launch {
            tutorialRepository.unlockTutorial(this@UnlockTutorialViewModel)
        }
    }
}
