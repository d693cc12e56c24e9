/*
 * Draws a list bullet in a paragraph's leading margin, and only on the line where the span starts.
 * The bullet size comes from the theme's blockMargin and the text height. It is centered in the
 * margin and vertically on the text's middle. Its paint and rects are the shared SpanObjects
 * instances, so each draw first resets the paint from the layout's paint.
 */
package app.text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import theme.SpanTheme;

// Shape 0 draws a filled circle, 1 a hollow circle, anything else a filled square.
public final class BulletLeadingMarginSpan implements LeadingMarginSpan {
    public final Paint fillPaint = SpanObjects.PAINT;
    public final RectF ovalBounds = SpanObjects.RECT_F;
    public final Rect rectBounds = SpanObjects.RECT;
    public final SpanTheme settings;
    public final int shape;

    public BulletLeadingMarginSpan(SpanTheme settings, int shape) {
        this.settings = settings;
        this.shape = shape;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        RectF rectF = this.ovalBounds;
        Rect rect = this.rectBounds;
        // Drawing only on a first line that starts at this span's start gives one bullet per item,
        // even when the paragraph wraps.
        if (!first || !(text instanceof Spanned) || ((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        Paint paint = this.fillPaint;
        paint.set(p);
        SpanTheme settings = this.settings;
        int margin = settings.blockMargin;
        paint.setColor(paint.getColor());
        int strokeWidth = settings.listItemStrokeWidth;
        if (strokeWidth != 0) {
            // A zero theme width keeps the stroke width copied from p. The width matters only for
            // the hollow circle.
            paint.setStrokeWidth(strokeWidth);
        }
        int save = canvas.save();
        try {
            // Example: margin 40, ascent -24, descent 6. min(40, 30) = 30, halved to 15. With dir
            // 1 the bullet then runs from x + 12 to x + 27.
            int size = Math.min(margin, (int) (paint.descent() - paint.ascent() + 0.5f)) / 2;
            // For right-to-left text, x is the margin's right edge, so the margin starts at x -
            // margin.
            int left = (dir <= 0 ? x - margin : x) + ((margin - size) / 2);
            int right = left + size;
            // Adding half of descent + ascent to the baseline gives the text's vertical middle.
            // For example, (6 - 24) / 2 = -9, which puts the center 9 px above the baseline.
            int center = baseline + (int) ((paint.descent() + paint.ascent()) / 2.0f + 0.5f);
            int halfSize = size / 2;
            int bulletTop = center - halfSize;
            // The bottom is top + size, not center + halfSize, so an odd size keeps its full
            // height. For example, size 15 runs from center - 7 to center + 8.
            int bulletBottom = size + bulletTop;
            int shape = this.shape;
            if (shape != 0 && shape != 1) {
                rect.set(left, bulletTop, right, bulletBottom);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(rect, paint);
            } else {
                rectF.set(left, bulletTop, right, bulletBottom);
                paint.setStyle(shape == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
                canvas.drawOval(rectF, paint);
            }
        } finally {
            // Restores the canvas even if a draw call throws.
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // The margin is the same on every line, so wrapped lines stay indented under the bullet.
        return this.settings.blockMargin;
    }
}
