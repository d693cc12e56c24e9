/*
 * Exception carrying an optional confirmation message and a flag saying whether confirmation is
 * needed.
 */
package com.lantania.exception

class UnlockConfirmNeededException(val confirmMessage: String?, val confirmNeeded: Boolean) : Exception()
