/*
 * Holds one Compose state made from a boolean. f returns this instance, so the layout code can
 * find it as child parent data.
 */
package animation2;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.k_2;

import u2.b1_2;

public final class BooleanState implements b1_2 {
    @Override
    public final Object f() {
        return this;
    }
    public final e1_2 state;


    public BooleanState(boolean initial) {
        this.state = k_2.z(initial);
    }
}
