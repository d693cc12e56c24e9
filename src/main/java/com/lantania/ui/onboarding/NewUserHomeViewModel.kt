/*
 * Holds the new-user home screen state and handles its mission section. A collector started in
 * init turns each mission status into a UiState. onDismiss marks the section dismissed so that
 * later statuses keep it collapsed. refreshMissionStatus triggers a reload, and onMissionClick
 * posts a link event.
 */
package com.lantania.ui.onboarding

import androidx.lifecycle.viewModelScope
import com.lantania.model.marketing.Mission
import com.lantania.ui.base.BaseViewModel
import com.lantania.ui.widget.OnMissionClickListener
import com.lantania.util.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.DismissMissionUseCase
import domain.EventTracker
import domain.MissionStatusUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import onboarding.NewUserHomeEventActions
import onboarding.UiState

@HiltViewModel
class NewUserHomeViewModel @Inject constructor(
    private val dismissMissionUseCase: DismissMissionUseCase,
    private val eventTracker: EventTracker,
    private val missionStatusUseCase: MissionStatusUseCase
) : BaseViewModel(), NewUserHomeEventActions, OnMissionClickListener {
    /**
     * update applies each copy atomically, so the init collector and onDismiss do not overwrite
     * each other's change.
     */
    val state = MutableStateFlow(UiState())

    init {
        viewModelScope.launch {
            // Every status update stores the status and sets visible to the opposite of its
            // isVisible (true once the section is dismissed).
            missionStatusUseCase.status
                .collect { missionStatus ->
                    state.update { it.copy(missionStatus = missionStatus, visible = isDismissed || !missionStatus.isVisible) }
                }
        }
    }

    /**
     * Never reset once true, so every later status keeps visible true.
     */
    var isDismissed = false

    override fun onMissionClick(mission: Mission) {
        // Only an incomplete mission with a link posts an event; a completed mission or a null
        // link does nothing.
        mission.link
            ?.takeIf { !mission.completed }
            ?.let { eventLiveData.value = Event<String>(it) }
    }

    override fun onDismiss() {
        // Dismissing collapses the section: the fragment expands it only while visible is false.
        isDismissed = true
        state.update { prev -> prev.copy(visible = true) }
    }

    fun refreshMissionStatus() {
        viewModelScope.launch {
            // The refresh runs in viewModelScope, so it is cancelled when the view model is
            // cleared.
            missionStatusUseCase.refresh()
        }
    }
}
