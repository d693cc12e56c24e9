/*
 * Sealed status root, so a when over its subtypes is exhaustive.
 */
package com.lantania.base

sealed class InvokeStatus
