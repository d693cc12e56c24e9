/*
 * Keeps three longs and a selector. invoke() forwards all three, in stored order, to c_2.a for
 * selector 0 and to s_2.a for any other selector.
 */
package app.braze.events;

import com.braze.managers.s_2;

import kotlin.jvm.functions.Function0;

public final class LongTripleSupplier implements Function0 {
    public final long first;
    public final long second;
    public final long third;
    // Chooses which call invoke() makes.
    public final int selector;

    /**
     * The selector comes first here, then the three longs in the order invoke() later passes them
     * on.
     */
    public LongTripleSupplier(int selector, long first, long second, long third) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.triggers.managers.c_2.a(this.first, this.second, this.third);
            default:
                return s_2.a(this.first, this.second, this.third);
        }
    }
}
