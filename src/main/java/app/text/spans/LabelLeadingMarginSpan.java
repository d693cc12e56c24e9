/*
 * Draws a text label, such as a list number, right-aligned in a paragraph's leading margin on the
 * span's first line. A label wider than the theme's blockMargin is remembered in textWidth.
 * getLeadingMargin then reports that wider margin, so the widening shows only in the next layout
 * pass after a draw. The paint is the shared SpanObjects instance and is reset from p on each
 * draw.
 */
package app.text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import theme.SpanTheme;

public final class LabelLeadingMarginSpan implements LeadingMarginSpan {
    public int textWidth;
    public final Paint paint = SpanObjects.PAINT;
    public final SpanTheme settings;
    public final String text;

    public LabelLeadingMarginSpan(SpanTheme settings, String text) {
        this.settings = settings;
        this.text = text;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // The label is drawn only on the first line where the span starts, so wrapped lines stay
        // blank.
        if (!first || !(text instanceof Spanned) || ((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        Paint paint = this.paint;
        paint.set(p);
        SpanTheme settings = this.settings;
        paint.setColor(paint.getColor());
        int strokeWidth = settings.listItemStrokeWidth;
        if (strokeWidth != 0) {
            paint.setStrokeWidth(strokeWidth);
        }
        String str = this.text;
        // The width is rounded to the nearest pixel. A zero result leaves textWidth at 0 and the
        // margin at blockMargin.
        int measured = (int) (paint.measureText(str) + 0.5f);
        int margin = settings.blockMargin;
        // A label wider than the margin widens the margin to fit.
        if (measured > margin) {
            this.textWidth = measured;
            margin = measured;
        } else {
            this.textWidth = 0;
        }
        // Left to right, the label ends at the margin's edge: with margin 40, width 12 and x 0 it
        // starts at 28. Right to left (dir -1), the expression reduces to x - measured.
        canvas.drawText(str, dir > 0 ? margin * dir + x - measured : margin - measured + (dir * margin + x), baseline, paint);
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return Math.max(this.textWidth, this.settings.blockMargin);
    }
}
