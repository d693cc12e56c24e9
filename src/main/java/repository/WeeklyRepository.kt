package repository

import app.scope.CoroutineConfig
import calendar.WeekDay
import com.lantania.data.Failure
import com.lantania.data.Result
import com.lantania.data.Success
import com.lantania.data.api.service.BrowseService
import com.lantania.data.remote.mapper.series.SeriesMapper
import com.lantania.model.browse.TopWeeklyItem
import kotlinx.coroutines.withContext

/** The series published on a day of the week (BrowseService `v3/browse/weekly?day=`). */
class WeeklyRepository(
    private val service: BrowseService,
    private val seriesMapper: SeriesMapper,
) {

    suspend fun getTopWeeklyItem(day: WeekDay): Result<TopWeeklyItem> = withContext(CoroutineConfig.ioDispatcher) {
        try {
            val item = service.getTopWeeklySeriesByDay(day.dayOfWeek).first { it.day == day.dayOfWeek }
            Success(
                TopWeeklyItem(
                    day = item.day,
                    series = item.series.map(seriesMapper::mapApiDataToModel),
                    moreCnt = item.moreCnt,
                    shortLabel = item.shortLabel,
                    today = item.today,
                )
            )
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
