/*
 * Raises or lowers a counter on a target by one: b() adds one and a() subtracts one, with no
 * bounds check.
 */
package androidx.compose.runtime;

public final class t_2 {
    public final int a;
    public final Object b;

    public t_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    public final void a() {
        // Kind 0 changes field A of a u_2, and any other kind changes field k of a u1.t_2, so the
        // target must match the kind or the cast fails.
        switch (this.a) {
            case 0:
                u_2 owner = (u_2) this.b;
                owner.A--;
                return;
            default:
                u1.t_2 counter = (u1.t_2) this.b;
                counter.k--;
                return;
        }
    }

    public final void b() {
        switch (this.a) {
            case 0:
                u_2 owner = (u_2) this.b;
                owner.A++;
                return;
            default:
                u1.t_2 counter = (u1.t_2) this.b;
                counter.k++;
                return;
        }
    }
}
