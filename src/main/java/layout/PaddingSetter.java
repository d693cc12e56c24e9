/*
 * Records a uniform padding for inspection: invoking it sets the info's name to "padding" and its
 * value to the single amount as Dp.
 */
package layout;

import kotlin.jvm.functions.Function1;
import inspector.InspectorInfo;
import app.serialization.marker.Unit;
import units.Dp;

public final class PaddingSetter implements Function1 {

    public final float padding;

    public PaddingSetter(float padding) {
        this.padding = padding;
    }

    /**
     * The argument must be an InspectorInfo, or the cast throws.
     */
    @Override
    public final Object invoke(Object obj) {
        final InspectorInfo info = (InspectorInfo) obj;
        info.name = "padding";
        info.value = new Dp(padding);
        return Unit.INSTANCE;
    }
}
