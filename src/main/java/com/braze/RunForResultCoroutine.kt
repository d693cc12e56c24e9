/*
 * Starts ResultCoroutine with async in BrazeCoroutineScope and awaits it. The action's result, or
 * its exception, is returned to the suspending caller.
 */
package com.braze

import bo.app.BrazeCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class RunForResultCoroutine(private val action: suspend CoroutineScope.() -> Any?) {
    suspend fun run(): Any? =
        BrazeCoroutineScope.async {
            ResultCoroutine(action).run()
        }.await()
}
