/*
 * Pairs a series id with its key timer for RepositoryUseCase's type 0 update.
 */
package app.coroutines

import com.lantania.model.series.KeyTimer

data class SeriesKeyParams(val seriesId: Long, val keyTimer: KeyTimer) {
    override fun toString(): String = "Params(seriesId=$seriesId, keyTimer=$keyTimer)"
}
