/*
 * Gives code blocks a monospace font at 0.87 of the text size, a leading margin of
 * codeBlockMargin, and a filled background on each line. The background color is derived from the
 * text color, and the rectangle covers from the margin edge across to the canvas's far side. No
 * first-line check is made, so every line of the span is painted and the lines join into one
 * block. It draws with the shared SpanObjects paint and rect.
 */
package app.text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

import theme.SpanTheme;

public final class MonospaceMarginSpan extends MetricAffectingSpan implements LeadingMarginSpan {
    public final Rect bounds = SpanObjects.RECT;
    public final Paint fillPaint = SpanObjects.PAINT;
    public final SpanTheme settings;

    public MonospaceMarginSpan(SpanTheme settings) {
        this.settings = settings;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.FILL);
        // Only style and color are set here and the paint is not reset from p, so any other state
        // left on the shared paint carries over.
        paint.setColor(com.bumptech.glide.e_2.c(p.getColor(), 25));
        int right;
        if (dir > 0) {
            right = canvas.getWidth();
        } else {
            // Right to left, the rectangle runs from x minus the canvas width up to x.
            int left = x - canvas.getWidth();
            right = x;
            x = left;
        }
        Rect rect = this.bounds;
        rect.set(x, top, right, bottom);
        canvas.drawRect(rect, paint);
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return this.settings.codeBlockMargin;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        tp.setTypeface(Typeface.MONOSPACE);
        // Applied in both draw and measure, so layout widths match what is drawn. A 16 px size
        // becomes 13.92.
        tp.setTextSize(tp.getTextSize() * 0.87f);
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        tp.setTypeface(Typeface.MONOSPACE);
        tp.setTextSize(tp.getTextSize() * 0.87f);
    }
}
