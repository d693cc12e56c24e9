/*
 * Carries the series, episode and auto-unlock flag of one watch-to-earn event, with its event
 * parameters.
 */
package earning

import com.lantania.model.EventParams
import com.lantania.model.series.Episode
import com.lantania.model.series.Series

data class WatchToEarn(
    override val uuid: String,
    val series: Series,
    val episode: Episode,
    val autoUnlock: Boolean,
    override val eventParams: EventParams
) : EarningEvent
