/*
 * Sealed outcome, either Success with data or Failure with a throwable, read through nullable or
 * throwing accessors.
 */
package com.lantania.data

sealed class Result<out T> {

    var useCache: Boolean = false

    val dataOrNull: T?
        get() = (this as? Success)?.data

    val dataOrThrow: T
        get() = when (this) {
            is Success -> data
            is Failure -> throw throwable
        }
}
