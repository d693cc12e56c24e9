package app.coroutines

import com.lantania.model.series.KeyTimer
import com.lantania.model.series.Series

/** What WufReminderScheduler schedules a wait-until-free reminder for: the series and its key timer. */
data class WufReminderParams(val series: Series, val timer: KeyTimer)
