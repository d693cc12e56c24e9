/*
 * Defers one of eleven calls on a single trigger action. invoke() switches on the selector and
 * hands the stored action to the matching static method in the trigger managers or events
 * packages, returning its result. The action and selector are fixed at construction. Each invoke()
 * makes the call again.
 */
package app.braze.events;

import kotlin.jvm.functions.Function0;

public final class TriggerActionSupplier implements Function0 {
    public final com.braze.triggers.actions.a_2 action;
    // Chooses which call invoke() makes.
    public final int selector;

    public TriggerActionSupplier(com.braze.triggers.actions.a_2 action, int selector) {
        this.selector = selector;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 9 are listed explicitly.
        switch (this.selector) {
            case 0:
                return com.braze.triggers.managers.a_2.a(this.action);
            case 1:
                return com.braze.triggers.managers.b_2.b(this.action);
            case 2:
                return com.braze.triggers.managers.b_2.c(this.action);
            case 3:
                return com.braze.triggers.managers.f_2.f(this.action);
            case 4:
                return com.braze.triggers.managers.f_2.d(this.action);
            case 5:
                return com.braze.triggers.managers.f_2.g(this.action);
            case 6:
                return com.braze.triggers.managers.f_2.c(this.action);
            case 7:
                return com.braze.triggers.managers.h_2.c(this.action);
            case 8:
                return com.braze.triggers.managers.h_2.a(this.action);
            case 9:
                return com.braze.triggers.managers.h_2.b(this.action);
            // Selectors 10 and above, and any negative selector, go to the events call.
            default:
                return com.braze.events.a_2.a(this.action);
        }
    }
}
