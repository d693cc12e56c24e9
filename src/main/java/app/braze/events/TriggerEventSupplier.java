/*
 * Keeps one trigger event and a selector. invoke() passes the event to one of five static calls,
 * three in the managers package and two in the actions package, and returns that result.
 */
package app.braze.events;

import kotlin.jvm.functions.Function0;

public final class TriggerEventSupplier implements Function0 {
    public final com.braze.triggers.events.b_2 event;
    // Chooses which call invoke() makes.
    public final int selector;

    public TriggerEventSupplier(com.braze.triggers.events.b_2 event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.triggers.managers.f_2.b(this.event);
            case 1:
                return com.braze.triggers.managers.f_2.c(this.event);
            case 2:
                return com.braze.triggers.managers.f_2.e(this.event);
            case 3:
                return com.braze.triggers.actions.c_2.c(this.event);
            // Selectors 4 and above, and negatives, reach c_2.d.
            default:
                return com.braze.triggers.actions.c_2.d(this.event);
        }
    }
}
