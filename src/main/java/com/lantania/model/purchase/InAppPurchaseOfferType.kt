/*
 * Kinds of offer a purchase item carries: none, time-limited or one-time.
 */
package com.lantania.model.purchase

enum class InAppPurchaseOfferType {
    NONE,
    TIME_LIMIT,
    ONETIME,
}
