package app.library

import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType

/** One page of the liked episodes of a content type (RepositoryUseCase over the liked episode repository). */
data class LikedEpisodeParams(val contentType: SeriesContentType, val pagination: Pagination)
