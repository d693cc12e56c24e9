/*
 * Calls a plain, non-suspending action from inside a suspend function.
 */
package com.braze

class RunBlockCoroutine(private val action: () -> Unit) {
    suspend fun run() {
        action()
    }
}
