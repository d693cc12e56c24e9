/*
 * Hands out the shared PurchaseResponseSerializer instance as a kotlinx KSerializer.
 */
package app.billing;

import kotlinx.serialization.KSerializer;

public final class EventSerializer {

    public final KSerializer serializer() {
        return PurchaseResponseSerializer.INSTANCE;
    }
}
