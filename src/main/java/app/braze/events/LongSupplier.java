/*
 * Defers one of thirteen calls that each take one long. invoke() switches on the selector fixed at
 * construction, passes the stored long to the chosen method and returns its result. Cases 0 to 11
 * are listed, and the default takes every other selector. Nothing is cached, so each invoke()
 * repeats the call.
 */
package app.braze.events;

import com.braze.managers.c0_2;
import com.braze.managers.g0_2;
import com.braze.managers.k0_2;
import com.braze.managers.r_2;
import com.braze.managers.s_2;
import com.braze.managers.w_2;

import kotlin.jvm.functions.Function0;

public final class LongSupplier implements Function0 {
    public final long time;
    // Chooses which call invoke() makes.
    public final int selector;

    /**
     * The long comes first and the selector second.
     */
    public LongSupplier(long time, int selector) {
        this.selector = selector;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.triggers.managers.d_2.a(this.time);
            case 1:
                return com.braze.triggers.managers.f_2.a(this.time);
            case 2:
                return com.braze.dispatch.f_2.c(this.time);
            case 3:
                return c0_2.a(this.time);
            case 4:
                return g0_2.a(this.time);
            case 5:
                return g0_2.c(this.time);
            case 6:
                return com.braze.managers.j_2.a(this.time);
            case 7:
                return k0_2.a(this.time);
            case 8:
                return com.braze.managers.n_2.a(this.time);
            case 9:
                return r_2.b(this.time);
            case 10:
                return s_2.a(this.time);
            case 11:
                return w_2.a(this.time);
            // Selectors 12 and above, and negative ones, reach this call.
            default:
                return com.braze.models.outgoing.event.a_2.b(this.time);
        }
    }
}
