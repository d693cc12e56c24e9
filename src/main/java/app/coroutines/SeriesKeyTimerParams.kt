/*
 * Bundles a series and its key timer into one value, with a short toString.
 */
package app.coroutines

import com.lantania.model.series.KeyTimer
import com.lantania.model.series.Series

data class SeriesKeyTimerParams(
    val series: Series,
    val keyTimer: KeyTimer
) {
    override fun toString(): String = "Params(series=$series, keyTimer=$keyTimer)"
}
