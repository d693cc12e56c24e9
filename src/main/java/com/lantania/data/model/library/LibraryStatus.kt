/*
 * Three integer counters grouped together, each required, with no defaults or validation.
 */
package com.lantania.data.model.library

data class LibraryStatus(
    val wopCnt: Int,
    val newCnt: Int,
    val newReplyCnt: Int
)
