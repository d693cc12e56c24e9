/*
 * Lazily supplies a fixed log message for an error in a singleton run without a result.
 */
package com.braze

internal object SingletonRunErrorMessage : () -> String {
    override fun invoke(): String {
        return "Got error in singleton run without result"
    }
}
