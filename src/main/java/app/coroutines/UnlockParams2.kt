/*
 * Carries the inputs for one episode unlock: the series, an optional episode, where it started,
 * event parameters and three flags, with a text form that labels itself Params.
 */
package app.coroutines

import com.lantania.model.EventParams
import com.lantania.model.series.Episode
import com.lantania.model.series.Series

data class UnlockParams2(
    val series: Series,
    val episode: Episode?,
    val fromSeries: Boolean,
    val eventParams: EventParams,
    val disableConfirm: Boolean,
    val forceInkUnlock: Boolean,
    val rentalPurchase: Boolean,
) {
    override fun toString(): String =
        "Params(series=$series, episode=$episode, fromSeries=$fromSeries, eventParams=$eventParams, " +
            "disableConfirm=$disableConfirm, forceInkUnlock=$forceInkUnlock, rentalPurchase=$rentalPurchase)"
}
