/*
 * Carries a KeyTier and passes its message to Exception, overriding message with the same value.
 */
package com.lantania.exception

import com.lantania.model.purchase.KeyTier

class NotEnoughInkException(val keyTier: KeyTier, override val message: String?) : Exception(message)
