package settings.ui

import androidx.lifecycle.MutableLiveData
import app.coroutines.RepositoryUseCase
import app.coroutines.SeriesToggleUseCase
import app.resources17.GeneralEventType
import app.resources5.AppBadgeManager
import app.ui.base2.TrackingViewModel
import com.lantania.data.TapasKeyChain
import com.lantania.util.Event

/**
 * Settings screen over the user's session state: [sessionUseCase] wraps the user session holder,
 * [toggleUseCase] turns a setting on or off.
 */
class SettingsViewModel(
    val sessionUseCase: RepositoryUseCase,
    val toggleUseCase: SeriesToggleUseCase,
) : TrackingViewModel(0) {

    /** The general settings' failures, as the base's error events. */
    val error: MutableLiveData<Event<*>> get() = errorEvent

    private val preferences get() = (sessionUseCase.repository as AppBadgeManager).preferences

    /** Each switch of the general settings and whether it is on (the stored preference, on by default). */
    val settings = MutableLiveData(GENERAL_ROWS.associateWith { preferences.getBoolean(preferenceKey(it), true) })

    /** A switch of the screen: stores [on] under the preference of [key] and shows it. */
    fun onToggle(key: GeneralEventType, on: Boolean) {
        preferences.putBoolean(preferenceKey(key), on)
        settings.value = settings.value.orEmpty() + (key to on)
    }

    companion object {
        /** The switches of the general settings, in order. */
        val GENERAL_ROWS = listOf(
            GeneralEventType.GENERAL_WUF_CONFIRM,
            GeneralEventType.GENERAL_FREE_PASS_CONFIRM,
            GeneralEventType.GENERAL_NSFW,
            GeneralEventType.GENERAL_INFINITY_READING,
        )

        /** The preference that the episode screens read for a general setting. */
        fun preferenceKey(key: GeneralEventType): String = when (key) {
            GeneralEventType.GENERAL_WUF_CONFIRM -> "episodeWufSheet_v2"
            GeneralEventType.GENERAL_FREE_PASS_CONFIRM -> TapasKeyChain.KEY_EPISODE_FREE_PASS_SHEET
            GeneralEventType.GENERAL_NSFW -> TapasKeyChain.KEY_NSFW_FILTER_OPTION
            GeneralEventType.GENERAL_INFINITY_READING -> TapasKeyChain.KEY_INFINITY_READING
            else -> throw IllegalArgumentException("Unknown general setting : $key")
        }
    }
}
