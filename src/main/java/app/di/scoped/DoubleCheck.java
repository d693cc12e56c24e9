/*
 * Wraps a Provider so the first object its factory produces is stored and returned by every later
 * get. of returns an existing DoubleCheck as is rather than wrapping it again. get reads the
 * volatile value without a lock and only locks, rechecks and calls the factory while value is
 * still the UNINITIALIZED sentinel.
 */
package app.di.scoped;

import javax.inject.Provider;

public final class DoubleCheck implements ScopedProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider factory;
    public volatile Object value;

    public static ScopedProvider of(Provider provider) {
        if ((Object) provider instanceof DoubleCheck) {
            return (ScopedProvider) provider;
        } else {
            DoubleCheck checked = new DoubleCheck();
            // A sentinel instead of null lets a null result from the factory be stored as well.
            checked.value = UNINITIALIZED;
            checked.factory = provider;
            return checked;
        }
    }

    // Creates the value once, using double-checked locking.
    @Override
    public final Object get() {
        Object result = value;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            Object current;
            synchronized (this) {
                current = value;
                if (current == uninitialized) {
                    current = factory.get();
                    Object previous = value;
                    // A factory that re-enters get on the same thread may store a value first; the
                    // same object is accepted, a different one is treated as a cycle.
                    if (previous != uninitialized && previous != current) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + previous + " & " + current + ". This is likely due to a circular dependency.");
                    }
                    value = current;
                    factory = null;
                }
            }
            return current;
        }
        return result;
    }
}
