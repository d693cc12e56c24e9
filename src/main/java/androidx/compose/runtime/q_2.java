/*
 * A Function0 that calls n() on the held u_2 and returns its result; both kind values take the
 * same path.
 */
package androidx.compose.runtime;

public final class q_2 implements kotlin.jvm.functions.Function0 {
    public final u_2 b;
    public final int a;

    public q_2(u_2 target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return this.b.n();
            default:
                return this.b.n();
        }
    }
}
