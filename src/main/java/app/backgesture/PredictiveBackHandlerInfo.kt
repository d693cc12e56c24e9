/*
 * Back-handler info keyed by an owner and a composite key, with data-class equality over both.
 */
package app.backgesture

import backhandler.BackHandlerInfo

data class PredictiveBackHandlerInfo(
    val owner: Any,
    val compositeKey: Long
) : BackHandlerInfo()
