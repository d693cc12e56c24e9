/*
 * Keeps a trigger action, a long and a selector. invoke() passes both to f_2.a for selector 0 and
 * to h_2.a for any other value, in the order action then long.
 */
package app.braze.events;

import kotlin.jvm.functions.Function0;

public final class TriggerActionLongSupplier implements Function0 {
    public final com.braze.triggers.actions.a_2 action;
    public final long time;
    // Chooses which call invoke() makes.
    public final int selector;

    public TriggerActionLongSupplier(com.braze.triggers.actions.a_2 action, long time, int selector) {
        this.selector = selector;
        this.action = action;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.triggers.managers.f_2.a(this.action, this.time);
            // Every selector other than 0 reaches this call.
            default:
                return com.braze.triggers.managers.h_2.a(this.action, this.time);
        }
    }
}
