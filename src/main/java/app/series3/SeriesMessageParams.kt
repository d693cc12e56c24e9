/*
 * Pairs a message id with a series snippet; toString labels them "Params".
 */
package app.series3

import com.lantania.model.series.SeriesSnippet

data class SeriesMessageParams(val messageId: Long, val series: SeriesSnippet) {
    override fun toString(): String = "Params(messageId=$messageId, series=$series)"
}
