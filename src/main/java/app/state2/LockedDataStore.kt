/*
 * Serializes suspending actions on one coroutine mutex and keeps an in-memory version counter; the
 * value flow completes without emitting. tryWithLock never waits: it runs the action either way
 * and passes whether the lock was won.
 */
package app.state2

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockedDataStore(
    normalizedPath: String
) : StateSource {

    private val mutex: Mutex = Mutex()

    private val counter = AtomicInteger(0)

    override val value: Flow<Unit> = flow<Unit> {}

    override suspend fun <T> withLock(
        action: suspend () -> T
    ): T {
        return mutex.withLock {
            action()
        }
    }

    override suspend fun incrementVersion(): Int {
        // The counter starts at 0, so the first call returns 1.
        return counter.incrementAndGet()
    }

    override suspend fun version(): Int {
        return counter.get()
    }

    override suspend fun <T> tryWithLock(
        action: suspend (Boolean) -> T
    ): T {
        val hasLock = mutex.tryLock()
        return try {
            action(hasLock)
        } finally {
            // Unlock only when this call took the lock, since Mutex.unlock throws on an unlocked
            // mutex.
            if (hasLock) {
                mutex.unlock()
            }
        }
    }
}
