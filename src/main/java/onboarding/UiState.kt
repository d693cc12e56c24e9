package onboarding

import com.lantania.model.marketing.MissionStatus

/** The new user home's state: the last mission status (null until one arrives) and the section's visible flag. */
data class UiState(
    val missionStatus: MissionStatus? = null,
    val visible: Boolean = false,
)
