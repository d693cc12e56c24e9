/*
 * Lock interface: take it through lock or tryLock, release it by owner.
 */
package app.coroutine;

public interface Mutex {
    boolean isLocked();

    void unlock(Object owner);

    Object lock(kotlin.coroutines.Continuation continuation);

    boolean tryLock();
}
