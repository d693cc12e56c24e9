/*
 * Computes a value on first request and caches it. getValue runs initializer once and publishes
 * the result with an atomic compare-and-set on b. The ChromeEventListener instance in b means not
 * yet set. When serialized, the object is replaced by an IdResources snapshot of the value, and
 * direct deserialization is refused.
 */
package app.serialization.marker;

import kotlin.jvm.functions.Function0;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SendUtil implements LazyHolder, Serializable {

    public static final AtomicReferenceFieldUpdater VALUE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(SendUtil.class, Object.class, "b");

    public volatile Function0 initializer;

    // Looked up by name through VALUE_UPDATER.
    public volatile Object b = ChromeEventListener.INSTANCE;

    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    @Override
    public final Object getValue() {
        ChromeEventListener uninitialized = ChromeEventListener.INSTANCE;
        Object current = b;
        if (current != uninitialized) {
            return current;
        } else {
            // Racing threads may each run the initializer, but only the first compare-and-set
            // wins; the others leave the loop and return the winner's value from b. If initializer
            // was already cleared, b is returned directly.
            Function0 init = initializer;
            if (init != null) {
                current = init.invoke();
                AtomicReferenceFieldUpdater updater = VALUE_UPDATER;

                do {
                    if (updater.compareAndSet(this, uninitialized, current)) {
                        initializer = null;
                        return current;
                    }
                } while (updater.get(this) == uninitialized);
            }

            return b;
        }
    }

    @Override
    public final String toString() {
    	// toString never triggers initialization; it only formats a value that has already been
    	// computed.
    	if(b != ChromeEventListener.INSTANCE) {
    		return String.valueOf(getValue());
    	}
    	return "Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        return new IdResources(getValue());
    }
}
