/*
 * Runs the action through RunBlockCoroutine inside runBlocking, blocking the thread until it
 * finishes.
 */
package com.braze

import kotlinx.coroutines.runBlocking

class RunCoroutine(private val action: () -> Unit) {
    suspend fun run() {
        runBlocking {
            RunBlockCoroutine(action).run()
        }
    }
}
