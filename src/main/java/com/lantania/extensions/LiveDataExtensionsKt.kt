/*
 * Extensions that let LiveData observers receive one-shot event payloads and keep LiveData from
 * posting a value equal to the one it already holds.
 */
package com.lantania.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lantania.util.Event
import com.lantania.util.EventObserver

/**
 * Returns the registered observer so the caller can remove it later.
 */
fun <T : Any> LiveData<Event<T>>.observeEvent(
    owner: LifecycleOwner,
    onChanged: (T) -> Unit
) = EventObserver<T> {
    onChanged(it)
}.let { observer ->
    this.observe(owner, observer)
    observer
}

fun <T> MutableLiveData<T>.postValueIfNew(newValue: T) {
    // Compares with the value already set, so a post that is still pending does not count.
    if (value != newValue) postValue(newValue)
}
