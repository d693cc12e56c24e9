package app.common.ui.feed.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lantania.base.BaseViewModel
import com.lantania.data.cache.OldPreferenceHelper
import com.lantania.model.feed.FeedReminderSettings
import org.threeten.bp.DayOfWeek

/**
 * The feed reminder's settings (on/off, message, time of day, days of the week), shared by the
 * feed settings screens; the schedule screen's choices are saved when it closes.
 */
class FeedSettingsViewModel(private val preference: OldPreferenceHelper) : BaseViewModel() {

    val settings: LiveData<FeedReminderSettings> get() = _settings
    private val _settings = MutableLiveData(
        FeedReminderSettings(preference.feedReminderOn, preference.feedReminderMessage, preference.feedReminderTime)
    )

    val days = MutableLiveData(preference.feedReminderDay)

    fun onScheduleSettingsClosed() {
        _settings.value?.let { preference.feedReminderTime = it.time }
        preference.feedReminderDay = days.value ?: emptyList<DayOfWeek>()
    }
}
