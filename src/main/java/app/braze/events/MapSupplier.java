/*
 * Defers a call on a LinkedHashMap. invoke() switches on the selector and passes the stored map to
 * one of seven static calls: five explicit cases plus storage calls under the default. It returns
 * the result without caching, so each invoke() repeats the call.
 */
package app.braze.events;

import com.braze.storage.PushDeliveryDataStoreProvider$Companion;
import com.braze.storage.PushMaxDataStoreProvider$Companion;
import com.braze.storage.SessionStorageDataStoreProvider$Companion;
import com.braze.storage.m1_2;
import com.braze.storage.p2_2;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class MapSupplier implements Function0 {
    /**
     * The field is typed LinkedHashMap, so callers must pass that class or a subclass. Every
     * branch receives this same map reference.
     */
    public final LinkedHashMap map;
    // Chooses which call invoke() makes.
    public final int selector;

    public MapSupplier(LinkedHashMap map, int selector) {
        this.selector = selector;
        this.map = map;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.triggers.managers.f_2.a(this.map);
            case 1:
                return com.braze.triggers.managers.h_2.a(this.map);
            case 2:
                return PushDeliveryDataStoreProvider$Companion.d(this.map);
            case 3:
                return PushMaxDataStoreProvider$Companion.c(this.map);
            case 4:
                return SessionStorageDataStoreProvider$Companion.c(this.map);
            case 5:
                return m1_2.a(this.map);
            // Selectors 6 and above, and negatives, go to p2_2.a.
            default:
                return p2_2.a(this.map);
        }
    }
}
