/*
 * A no-argument callback that calls I() on its c2_2 owner and returns NoValue; kind 0 and every
 * other kind take exactly the same path.
 */
package androidx.compose.runtime;

import basics.NoValue;
import functions.NoArgFunction;

public final class x1_2 implements NoArgFunction {
    public final int a;
    public final c2_2 b;

    public x1_2(c2_2 owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                this.b.I();
                break;
            default:
                this.b.I();
                break;
        }
        return NoValue.INSTANCE;
    }
}
