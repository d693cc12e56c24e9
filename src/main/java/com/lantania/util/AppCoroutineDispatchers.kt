/*
 * Bundles the io, computation and main coroutine dispatchers into one value.
 */
package com.lantania.util

import kotlinx.coroutines.CoroutineDispatcher

data class AppCoroutineDispatchers(
    val io: CoroutineDispatcher,
    val computation: CoroutineDispatcher,
    val main: CoroutineDispatcher,
)
