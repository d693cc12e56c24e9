/*
 * Signals a failure with no message, cause or fields of its own.
 */
package com.lantania.exception

class EmptyUpdatedEpisodeException: Exception()
