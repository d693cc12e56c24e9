/*
 * Runs the action inside runBlocking through InnerResultCoroutine. The calling thread is blocked
 * until the action's result is returned.
 */
package com.braze

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

class ResultCoroutine(private val action: suspend CoroutineScope.() -> Any?) {
    suspend fun run(): Any? {
        return runBlocking {
            InnerResultCoroutine(action).run(this)
        }
    }
}
