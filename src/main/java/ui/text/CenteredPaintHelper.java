/*
 * Subclass of BoundsPaintHelper that adds nothing; its constructor takes the path that gives
 * bounds a new empty RectF.
 */
package ui.text;

import android.graphics.Paint;

import ui.paint.PaintConfig;

public final class CenteredPaintHelper extends BoundsPaintHelper {
    public CenteredPaintHelper(Paint paint, PaintConfig paintConfig) {
        super(paint, paintConfig);
    }
}
