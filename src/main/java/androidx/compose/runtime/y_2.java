/*
 * Abstract base whose operations are mostly abstract and left to subclasses. The five concrete
 * ones are defaults: four do nothing, and j() returns the shared default locals map held in z_2.a.
 * Subclasses override only the hooks they need.
 */
package androidx.compose.runtime;

import java.util.Set;

import changes.ChangeBatch;
import collections.ScopeSet;
import contexts.ExecutionContext;
import functions.TwoArgFunction;
import ui.StateReference;

public abstract class y_2 {
    public void d() {
    }

    /**
     * Any subclass that does not override this gets the single LocalsMap.DEFAULT instance held by
     * z_2.
     */
    public q1 j() {
        return z_2.a;
    }

    public void s(u_2 observer) {
    }

    public void w() {
    }

    public void x(p_2 scope) {
    }

    public abstract void a(b0_2 owner, TwoArgFunction content);

    public abstract ScopeSet b(b0_2 owner, ChangeBatch changes, TwoArgFunction content);

    public abstract void c(d1_2 reference);

    public abstract boolean e();

    public abstract boolean f();

    public abstract boolean g();

    public abstract long h();

    public abstract x_2 i();

    public abstract ExecutionContext k();

    public abstract boolean l();

    public abstract void m(d1_2 reference);

    public abstract void n(b0_2 owner);

    public abstract void o(d1_2 reference, c1_2 state, c_2 data);

    public abstract c1_2 p(d1_2 reference);

    public abstract ScopeSet q(b0_2 owner, ChangeBatch changes, ScopeSet scopes);

    public abstract void r(Set set);

    public abstract void t(v1_2 value);

    public abstract void u(b0_2 owner);

    public abstract i_2 v(StateReference reference);

    public abstract void y(b0_2 owner);
}
