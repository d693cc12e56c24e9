/*
 * Places one placeable inside a box of given total size. The free width and height are handed with
 * the layout direction to the owner's alignPosition function, and the placeable is put at the
 * offset it returns.
 */
package layout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.serialization.marker.Unit;
import measure.MeasureScope;
import measure.Placeable;
import measure.PlacementScope;
import units.IntOffset;
import units.IntSize;

public final class PlacementLambda implements Function1 {

    public final CipherBuffers owner;

    public final Placeable placeable;

    /**
     * Width of the box the placeable is aligned in. The free space is this minus the placeable's
     * width, and it may be negative.
     */
    public final int totalWidth;

    public final int totalHeight;

    public final MeasureScope scope;

    public PlacementLambda(CipherBuffers cipherBuffers, int totalWidth, Placeable placeable, int totalHeight, MeasureScope scope) {
        this.owner = cipherBuffers;
        this.totalWidth = totalWidth;
        this.placeable = placeable;
        this.totalHeight = totalHeight;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        final PlacementScope placementScope = (PlacementScope) obj;
        final Function2 function2 = this.owner.alignPosition;
        final Placeable placeable = this.placeable;
        int width = placeable.width;
        int freeWidth = this.totalWidth - width;
        int height = placeable.height;
        // width in the high 32 bits, height in the low 32 bits
        long packedSize = (long) freeWidth << 32 | this.totalHeight - height & 0xffffffffL;
        final IntSize size = new IntSize(packedSize);
        // The owner's function must return an IntOffset for this size and direction, or the cast
        // throws.
        final IntOffset offset = (IntOffset) function2.invoke(size, this.scope.getLayoutDirection());
        PlacementScope.placeAt(placementScope, placeable, offset.packedValue);
        return Unit.INSTANCE;
    }
}
