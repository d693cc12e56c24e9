/*
 * Carries one library status count that defaults to zero when omitted.
 */
package com.lantania.model.library

data class LibraryStatus(
    val wufNewCount: Int = 0,
)
