// Stand-in for the exception class of an outside library that no registry serves: a plain
// checked exception with an optional message and cause, as the project's callers use it.
package com.kakaoent.exception

open class KException @JvmOverloads constructor(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
