/*
 * Hands out the shared CreditResponseSerializer instance as a kotlinx KSerializer.
 */
package app.billing;

import kotlinx.serialization.KSerializer;

public final class StateSerializer {

    public final KSerializer serializer() {
        return CreditResponseSerializer.INSTANCE;
    }
}
