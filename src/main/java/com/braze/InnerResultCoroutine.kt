/*
 * Runs a suspending action with the caller-supplied CoroutineScope as its receiver and returns the
 * action's result unchanged.
 */
package com.braze

import kotlinx.coroutines.CoroutineScope

class InnerResultCoroutine(private val action: suspend CoroutineScope.() -> Any?) {
    suspend fun run(receiver: CoroutineScope): Any? {
        return action(receiver)
    }
}
