/*
 * Extends h0_2 with a bounds field: the two-argument constructor fills it with a new empty RectF,
 * while the three-argument one ignores its int and leaves bounds null.
 */
package ui.text;

import android.graphics.Paint;
import android.graphics.RectF;

import androidx.appcompat.app.h0_2;

import ui.paint.PaintConfig;

public class BoundsPaintHelper extends h0_2 {
    public Object bounds;

    public BoundsPaintHelper(Paint paint, PaintConfig paintConfig) {
        super(paint, paintConfig);
        bounds = new RectF();
    }

    public BoundsPaintHelper(Paint paint, PaintConfig paintConfig, int variant) {
        super(paint, paintConfig);
    }
}
