package com.lantania.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Sends [element] on the main thread after [delayMillis] (once the receiving side has started to collect). */
fun <E> SendChannel<E>.sendWithDelay(element: E, delayMillis: Long = 100L) {
    GlobalScope.launch(Dispatchers.Main) {
        delay(delayMillis)
        send(element)
    }
}
