/*
 * Holds named integer error codes as read-only properties of one shared object.
 */
package com.lantania.base

object ErrorCode {
    val notEnoughInk = 402
    val unlockFailed = 403
    val geoRestricted = 405001
    val googlePurchaseCanceled = 501001
    val googlePurchasePending = 501002
    val googlePurchaseConsumingError = 501003
}
