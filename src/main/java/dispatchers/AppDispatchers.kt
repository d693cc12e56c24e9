package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The app's coroutine dispatchers in one place: io (and its older name ioDispatcher) for disk and
 * network, default and background for CPU work, main for the UI thread.
 */
object AppDispatchers {
    @JvmStatic
    val io: CoroutineDispatcher get() = Dispatchers.IO

    @JvmStatic
    val ioDispatcher: CoroutineDispatcher get() = Dispatchers.IO

    @JvmStatic
    val default: CoroutineDispatcher get() = Dispatchers.Default

    @JvmStatic
    val background: CoroutineDispatcher get() = Dispatchers.Default

    @JvmStatic
    val main: CoroutineDispatcher get() = Dispatchers.Main
}
