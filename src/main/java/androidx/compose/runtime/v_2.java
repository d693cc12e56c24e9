/*
 * An observer that asks the composition first when it is a w1_2. If the answer is missing or
 * IGNORED, it appends the scope and value as a pair to the owner's list f and reports SCHEDULED.
 * Any other answer is passed through; c and a do nothing.
 */
package androidx.compose.runtime;

import java.util.Collection;

public final class v_2 implements w1_2 {
    public final b0_2 a;
    public final d1_2 b;

    public v_2(b0_2 composition, d1_2 owner) {
        this.a = composition;
        this.b = owner;
    }

    @Override
    public final t0_2 b(v1_2 scope, Object obj) {
        b0_2 composition = this.a;
        w1_2 observer = composition instanceof w1_2 ? (w1_2) composition : null;
        t0_2 result = observer != null ? observer.b(scope, obj) : null;
        if (result == null) {
            result = t0_2.IGNORED;
        }
        if (result == t0_2.IGNORED) {
            d1_2 owner = this.b;
            // A new list is built and assigned each time, so repeated calls add one pair per call,
            // duplicates included.
            owner.f = fy.n_2.D0((Collection) owner.f, new ey.l(scope, obj));
            return t0_2.SCHEDULED;
        }
        return result;
    }

    @Override
    public final void c(Object obj) {
    }

    @Override
    public final void a() {
    }
}
