/*
 * Keeps a Map and a selector. invoke() hands the map to h_2.b when the selector is 0, and to the
 * Firebase messaging companion call for every other value, returning that result.
 */
package app.braze.events;

import com.braze.push.BrazeFirebaseMessagingService;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class MapArgSupplier implements Function0 {
    public final Map map;
    // Chooses which call invoke() makes.
    public final int selector;

    public MapArgSupplier(Map map, int selector) {
        this.selector = selector;
        this.map = map;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.triggers.managers.h_2.b(this.map);
            // Any selector other than 0 takes this branch.
            default:
                return BrazeFirebaseMessagingService.Companion.i(this.map);
        }
    }
}
