/*
 * Final subclass of h0_2 that only forwards its Paint and PaintConfig to the parent constructor,
 * adding no state or behavior.
 */
package ui.text;

import android.graphics.Paint;

import androidx.appcompat.app.h0_2;

import ui.paint.PaintConfig;

public final class TextPaintHelper extends h0_2 {
    public TextPaintHelper(Paint paint, PaintConfig paintConfig) {
        super(paint, paintConfig);
    }
}
