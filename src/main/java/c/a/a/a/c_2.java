package c.a.a.a;

import android.os.Bundle;

/**
 * Collects the arguments of a generated fragment class; build() makes the fragment with them.
 */
public abstract class c_2<I extends c_2<I, F>, F> {
    protected final Bundle args = new Bundle();

    public abstract F build();
}
