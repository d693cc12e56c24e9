package episodeui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The episode tutorial dialogs' view model, shared with the episode screen that hosts them: the
 * tutorials mark themselves shown through [tracker], and the read tutorial may turn on the
 * more-options tooltip in [tooltipState].
 */
class EpisodeTutorialViewModel(val tracker: TutorialTracker) : ViewModel() {

    val tooltipState = MutableLiveData<TooltipState>()

    fun logEvent(key: String) {
        tracker.track(key)
    }
}
