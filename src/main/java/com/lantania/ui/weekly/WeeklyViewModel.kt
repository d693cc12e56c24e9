/*
 * Keeps one LiveData of top weekly items per weekday and loads each day from the repository only
 * on request, sending failures to errorEvent. When a listed series is tapped, it logs a click
 * tagged with the currently selected day and then posts a one-shot navigation event. The screen
 * should keep selectedDay in step with the shown day, because the click log reads the day from
 * that field.
 */
package com.lantania.ui.weekly

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import calendar.WeekDay
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.data.onError
import com.lantania.data.onSuccess
import com.lantania.model.browse.TopWeeklyItem
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.ui.base.BaseViewModel
import com.lantania.util.Event
import kotlinx.coroutines.launch
import listener.SeriesItemListener
import navigation.SeriesEvent
import repository.WeeklyRepository
import tracking.ClickLog
import tracking.ItemContext
import tracking.ItemTarget

class WeeklyViewModel(val repository: WeeklyRepository) :
    BaseViewModel(),
    SeriesItemListener {

    /**
     * The init block fills this map with one LiveData per WeekDay. Lookups for any day are
     * therefore non-null, and observers can subscribe before any data arrives. Entries are never
     * replaced; only their values change.
     */
    private val itemsByDay = HashMap<WeekDay, MutableLiveData<TopWeeklyItem>>()

    /** The series to open (a tap on a day's list). */
    val navigateEvent = MutableLiveData<Event<SeriesEvent>>()

    init {
        for (day in WeekDay.values()) {
            itemsByDay[day] = MutableLiveData()
        }
    }

    /**
     * The selected day becomes the log's layer1 code, for example FRIDAY gives "fri". The context
     * index is 1-based, so position 0 is logged as 1.
     */
    override fun onSeriesClicked(series: Series, position: Int) {
        val day = selectedDay
        val dayStr = when (day) {
            WeekDay.MONDAY -> "mon"
            WeekDay.TUESDAY -> "tue"
            WeekDay.WEDNESDAY -> "wed"
            WeekDay.THURSDAY -> "thu"
            WeekDay.FRIDAY -> "fri"
            WeekDay.SATURDAY -> "sat"
            WeekDay.SUNDAY -> "sun"
        }
        val click = ClickLog.Entry(
            page = "daily",
            layer1 = dayStr,
            action = "content_click",
            target = ItemTarget(
                ott_type = "series_id",
                ott_id = series.id.toString(),
                ott_title = series.title,
                index = series.id.toString(),
            ),
            context = ItemContext(
                section = "content_list",
                area = "sub_title",
                index = position + 1,
            ),
            customProps = mapOf(CustomPropsKey.USER_ACTION to "click"),
        )
        // The click is logged before navigation is posted. Assigning value requires the main
        // thread.
        trackEvent(click)
        // The copy clears refId on the series that is opened. "BF_WK" is passed both as the xref
        // pair and as a separate argument.
        navigateEvent.value = Event(
            SeriesEvent(
                eventPairsOf(
                    "entry_path" to Screen.WEEKLY_CALENDAR.screenName,
                    "xref" to "BF_WK"
                ),
                0L,
                series.copy(refId = null),
                "BF_WK",
                null,
                null,
                null,
                null
            )
        )
    }

    /**
     * Only onSeriesClicked reads this, to pick the log's day code. It defaults to MONDAY, so the
     * caller must update it when the day changes.
     */
    var selectedDay: WeekDay = WeekDay.MONDAY

    /**
     * Returns the view model's own map instance, so changes made by callers affect this state.
     */
    fun getItemsByDay(): HashMap<WeekDay, MutableLiveData<TopWeeklyItem>> {
        return itemsByDay
    }

    fun loadSeriesListByDay(day: WeekDay) {
        // Only days without loaded items are requested.
        if (itemsByDay[day]?.value == null) {
            // The coroutine is cancelled when the view model is cleared. On failure the day's
            // value stays null, so a later call for that day retries.
            viewModelScope.launch {
                repository.getTopWeeklyItem(day)
                    .onSuccess {
                        itemsByDay[day]?.value = it
                    }
                    .onError {
                        errorEvent.value = errorOf(it)
                    }
            }
        }
    }

}
