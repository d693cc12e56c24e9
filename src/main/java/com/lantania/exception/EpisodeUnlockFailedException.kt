/*
 * Exception that carries the KeyTier involved and has no message of its own.
 */
package com.lantania.exception

import com.lantania.model.purchase.KeyTier

class EpisodeUnlockFailedException(val keyTier: KeyTier) : Exception()
