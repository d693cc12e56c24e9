/*
 * Exposes the shared kotlinx dispatchers as static JVM fields on a base class for
 * DispatcherProvider implementations.
 */
package app.scope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

abstract class CoroutineConfig : DispatcherProvider {
    companion object {
        @JvmField
        val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        @JvmField
        val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
        @JvmField
        val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
        /**
         * Runs work at once without redispatch when already on the main thread, and otherwise
         * dispatches like mainDispatcher.
         */
        @JvmField
        val mainImmediateDispatcher: MainCoroutineDispatcher = mainDispatcher.immediate
        // IO dispatcher capped at 32 parallel tasks
        @JvmField
        val limitedIoDispatcher: CoroutineDispatcher = ioDispatcher.limitedParallelism(32)
    }
}
