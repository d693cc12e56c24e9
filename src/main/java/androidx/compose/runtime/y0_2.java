/*
 * Gives a value that the initializer computes once behind a synchronized lazy, and returns it for
 * any q1 argument, which is ignored.
 */
package androidx.compose.runtime;

import basics.LazyValue;
import functions.NoArgFunction;
import lazies.LazyBuilders;

public final class y0_2 implements j3_2 {
    public final LazyValue a;

    public y0_2(NoArgFunction initializer) {
        this.a = LazyBuilders.createSynchronizedLazy(initializer);
    }

    @Override
    public final Object a(q1 locals) {
        return this.a.getValue();
    }
}
