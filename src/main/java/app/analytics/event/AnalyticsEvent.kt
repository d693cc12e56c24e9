/*
 * Holds one analytics event as a mutable, open bag of properties that callers fill piecemeal.
 * Every field except eventType starts as null, so a consumer must treat each as optional. Nothing
 * here validates or links the fields.
 */
package app.analytics.event

import app.convert.EventPayload
import com.google.firebase.messaging.ThreeViewBinding

open class AnalyticsEvent {
    /**
     * Has no default. Reading it before it is assigned throws
     * UninitializedPropertyAccessException, so it must be set before the event is passed on.
     */
    lateinit var eventType: String

    var userId: String? = null
    var sessionId: String? = null

    var platform: String? = null
    var appVersion: String? = null
    var osVersion: String? = null

    var referrer: String? = null
    var screen: String? = null
    var description: String? = null
    var name: String? = null

    var category: String? = null
    var action: String? = null
    var label: String? = null
    var value: String? = null
    var timestamp: Long? = null
    var duration: Long? = null
    var sequence: Long? = null

    var source: String? = null
    var medium: String? = null
    var campaign: String? = null
    var content: String? = null
    var term: String? = null

    var target: String? = null
    var productId: String? = null
    var title: String? = null
    var url: String? = null

    /**
     * LinkedHashMap keeps insertion order, so iterating these maps returns entries in the order
     * they were put; values may be null.
     */
    var params: LinkedHashMap<String, Any?>? = null
    var attributes: LinkedHashMap<String, Any?>? = null
    var properties: LinkedHashMap<String, Any?>? = null
    var metadata: LinkedHashMap<String, Any?>? = null

    var message: String? = null
    var payload: String? = null

    var currency: String? = null
    var amount: Double? = null
    var price: Double? = null
    var orderId: String? = null
    var couponCode: String? = null
    var rating: Double? = null
    var count: Int? = null
    var total: Double? = null

    var bottomBar: ThreeViewBinding? = null
    var extra: EventPayload? = null
}
