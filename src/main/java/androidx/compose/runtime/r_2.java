/*
 * Implements f2_2 by passing b() and c() on to the target's z(), while a() does nothing.
 */
package androidx.compose.runtime;

public final class r_2 implements f2_2 {
    public final s_2 a;

    public r_2(s_2 target) {
        this.a = target;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
        this.a.z();
    }

    @Override
    public final void c() {
        this.a.z();
    }
}
