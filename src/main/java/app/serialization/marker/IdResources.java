/*
 * Serializable holder of a fixed value that SendUtil writes in its own place; toString prints the
 * value, or "null".
 */
package app.serialization.marker;

import java.io.Serializable;

public final class IdResources implements LazyHolder, Serializable {
    public final Object value;

    public IdResources(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.getValue());
    }
}
