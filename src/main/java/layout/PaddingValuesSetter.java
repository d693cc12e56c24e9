/*
 * Records four padding sides for inspection. Invoking it names the info "padding" and adds one Dp
 * property per side.
 */
package layout;

import kotlin.jvm.functions.Function1;
import inspector.InspectorInfo;
import app.serialization.marker.Unit;
import app.sequence.WrappedIterable;
import units.Dp;

public final class PaddingValuesSetter implements Function1 {

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public PaddingValuesSetter(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object obj) {
        final InspectorInfo info = (InspectorInfo) obj;
        info.name = "padding";
        // Properties are added in start, top, end, bottom order. The stored left and right fields
        // are reported under the labels start and end, so the labels do not change with layout
        // direction.
        final WrappedIterable wrappedIterable = info.properties;
        wrappedIterable.addPair(new Dp(left), "start");
        wrappedIterable.addPair(new Dp(top), "top");
        wrappedIterable.addPair(new Dp(this.right), "end");
        wrappedIterable.addPair(new Dp(bottom), "bottom");
        return Unit.INSTANCE;
    }
}
