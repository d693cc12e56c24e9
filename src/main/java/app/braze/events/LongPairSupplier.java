/*
 * Keeps two longs and a selector. invoke() passes both longs, in stored order, to the call the
 * selector picks: selector 0 goes to c_2.a, and every other value goes to Braze.U.
 */
package app.braze.events;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class LongPairSupplier implements Function0 {
    public final long first;
    public final long second;
    // Chooses which call invoke() makes.
    public final int selector;

    public LongPairSupplier(long first, long second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.triggers.managers.c_2.a(this.first, this.second);
            default:
                return Braze.U(this.first, this.second);
        }
    }
}
