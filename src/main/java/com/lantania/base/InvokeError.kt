/*
 * The error status, holding the Throwable that was raised during invocation.
 */
package com.lantania.base

data class InvokeError(val throwable: Throwable) : InvokeStatus()
