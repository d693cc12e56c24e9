/*
 * Draws a single indicator dot on a canvas using settings read from the PaintConfig in
 * paintHolder. The radius, color and paint depend on whether currentState equals the configured
 * selectedPosition, and on the animation type. The circle is centered at centerX, centerY. Nothing
 * is drawn while activeStyle is null, although only paintHolder is read while drawing.
 */
package app.graphics;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.animation.AnimationType;

import app.indicator.PaintConfig;

import ui.text.BoundsPaintHelper;
import ui.text.CenteredPaintHelper;
import ui.text.TextPaintHelper;

public final class CircleIndicator {
    public BoundsPaintHelper paintHolder;
    public TextPaintHelper activeStyle;
    public TextPaintHelper highlightColor;
    public BoundsPaintHelper effectHolder;
    public TextPaintHelper effectStyle;
    public BoundsPaintHelper altPaintHolder;
    public CenteredPaintHelper animator;
    public TextPaintHelper strokeStyle;
    public TextPaintHelper highlightStyle;
    public TextPaintHelper inactiveStyle;
    public int currentState;
    public int centerX;
    public int centerY;

    /**
     * b flips which scaling animation shrinks the dot: SCALE scales when b is false, and
     * SCALE_DOWN scales when b is true. For example, radius 10 with scaleFactor 0.7, SCALE and b
     * false gives radius 7; with b true it stays 10.
     */
    public final void draw(Canvas canvas, boolean b) {
        if (activeStyle != null) {
            BoundsPaintHelper pct = paintHolder;
            int drawInCache = currentState;
            int widthRatio = centerX;
            int heightRatio = centerY;
            PaintConfig config = (PaintConfig) pct.config;
            float scaleDown = config.radius;
            int strokeWidth = config.strokeWidth;
            float scaleFactor = config.scaleFactor;
            int selectedColor = config.selectedColor;
            int unselectedColor = config.unselectedColor;
            int selectedPosition = config.selectedPosition;
            AnimationType animationType = config.getAnimationType();
            if ((animationType == AnimationType.SCALE && !b) || (animationType == AnimationType.SCALE_DOWN && b)) {
                scaleDown *= scaleFactor;
            }
            int n;
            if (drawInCache == selectedPosition) {
                n = selectedColor;
            } else {
                n = unselectedColor;
            }
            Paint paint;
            // Under FILL, unselected dots are drawn as outlines using the configured stroke width,
            // and the selected dot is filled. setColor and setStrokeWidth change the Paint objects
            // held in paintHolder, so those settings remain until the next draw changes them.
            if (animationType == AnimationType.FILL && drawInCache != selectedPosition) {
                paint = (Paint) pct.strokePaint;
                paint.setStrokeWidth(strokeWidth);
            } else {
                paint = (Paint) pct.paint;
            }
            paint.setColor(n);
            canvas.drawCircle(widthRatio, heightRatio, scaleDown, paint);
        }
    }
}
