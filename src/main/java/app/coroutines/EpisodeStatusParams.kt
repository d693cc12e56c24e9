/*
 * Groups a series, an episode, a like action and event parameters into one value with data-class
 * equality.
 */
package app.coroutines

import com.lantania.model.EventParams
import com.lantania.model.series.Episode
import com.lantania.model.series.Series

data class EpisodeStatusParams(
    val series: Series,
    val episode: Episode,
    val action: LikeAction,
    val eventParams: EventParams,
)
