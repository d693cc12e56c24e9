package earning

import com.lantania.model.EventParams

/**
 * An event that EarningViewModel handles: an offer-wall visit or a watched ad. Only a watched ad
 * carries an id and event parameters.
 */
interface EarningEvent {
    val uuid: String? get() = null
    val eventParams: EventParams? get() = null
}
