package com.lantania.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Every getter returns a shared kotlinx dispatcher; download is Dispatchers.IO, so downloads share
 * one thread pool with other io work.
 */
object TapasDispatcher {
    /**
     *Dispatcher for blocking io work
     */
    val io: CoroutineDispatcher
        get() = Dispatchers.IO

    /**
     *Dispatcher that confines execution to the main thread
     */
    val ui: CoroutineDispatcher
        get() = Dispatchers.Main

    /**
     *Dispatcher for cpu-bound work
     */
    val computation: CoroutineDispatcher
        get() = Dispatchers.Default


    /**
     *Dispatcher for downloads; shares the io dispatcher
     */
    val download: CoroutineDispatcher
        get() = Dispatchers.IO
}
