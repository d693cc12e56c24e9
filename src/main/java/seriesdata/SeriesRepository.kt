package seriesdata

import browse.TopSeriesUiState
import com.lantania.data.repository.browse.BrowseRepository
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.series.Series

/** A page of the top series: its paging state, its tracking reference (none from the browse list) and its series. */
data class TopSeriesPage(val pagination: Pagination, val xref: String?, val data: List<Series>)

/**
 * The top series (BrowseService `v3/browse/list`, ranked): a page under a filter of content type
 * (comics when none), sale type and genre (every genre for none or Genre.ALL). A failed load throws.
 */
class SeriesRepository(private val browseRepository: BrowseRepository) {

    suspend fun getTopSeries(filter: TopSeriesUiState?, pagination: Pagination): TopSeriesPage {
        val state = filter ?: TopSeriesUiState()
        val page = browseRepository.browse(
            state.type ?: SeriesContentType.COMICS, pagination, state.saleType, null, state.genre?.id?.takeIf { it != 0L }
        ).getOrThrow()
        return TopSeriesPage(page.pagination, null, page.data)
    }
}
