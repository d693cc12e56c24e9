/*
 * Pairs an object of varying type with a long and a selector. invoke() casts the object to the
 * type the chosen branch needs, then makes that call with the long. The selector and the object's
 * real type must match, or invoke() throws ClassCastException.
 */
package app.braze.events;

import com.braze.Braze;
import com.braze.managers.k0_2;
import com.braze.managers.y0_2;
import com.braze.storage.t2_2;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import timeline.Timeline;
import timeline.TimelineNode;

public final class MixedArgSupplier implements Function0 {
    public final long time;
    /**
     * The object must be a g_2 for 0, a k0_2 for 1, a String for 2, a Timeline for 3, a Map.Entry
     * for 4 and a Braze otherwise.
     */
    public final Object target;
    // Chooses which call invoke() makes.
    public final int selector;

    public MixedArgSupplier(Object target, long time, int selector) {
        this.selector = selector;
        this.target = target;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.triggers.managers.h_2.b((com.braze.triggers.actions.g_2)this.target, this.time);
            case 1:
                return k0_2.a((k0_2)this.target, this.time);
            case 2:
                return y0_2.b((String)this.target, this.time);
            case 3:
                // The object is cast to Timeline and then to TimelineNode, so it must be both, and
                // valueAt gets the stored long.
                Timeline target = (Timeline)this.target;
                long time = this.time;
                return ((TimelineNode) target).valueAt(time);
            case 4:
                return t2_2.a((Map.Entry)this.target, this.time);
            default:
                return Braze.z1((Braze)this.target, this.time);
        }
    }
}
