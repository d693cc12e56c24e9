/*
 * Passes an Event's content to the callback only on first delivery, and skips events that were
 * already handled.
 */
package com.lantania.util

import androidx.lifecycle.Observer

class EventObserver<T : Any>(private val onEventUnhandledContent: (T) -> Unit) :
    Observer<Event<out T>> {
    override fun onChanged(event: Event<out T>) {
        event.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
