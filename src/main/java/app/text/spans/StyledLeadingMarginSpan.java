/*
 * One span type for two kinds of margin decoration, picked by kind. Kind 0 fills a vertical quote
 * stripe beside every line of the span and reserves blockMargin. Any other kind draws a horizontal
 * rule centered vertically across the line and reserves no margin. Both kinds reset the shared
 * SpanObjects paint from p and then fill with a color derived from the text color.
 */
package app.text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import theme.SpanTheme;

// Kind 0 draws a block quote stripe, any other kind a horizontal break line.
public final class StyledLeadingMarginSpan implements LeadingMarginSpan {
    public final int kind;
    public final Rect bounds;
    public final Paint paint;
    public final SpanTheme settings;

    public StyledLeadingMarginSpan(SpanTheme settings, int kind) {
        this.kind = kind;
        this.bounds = SpanObjects.RECT;
        this.paint = SpanObjects.PAINT;
        this.settings = settings;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        switch (this.kind) {
            case 0: {
                SpanTheme settings = this.settings;
                int quoteWidth = settings.blockQuoteWidth;
                // A zero blockQuoteWidth falls back to a quarter of blockMargin, rounded. For
                // example, a margin of 40 gives a stripe 10 wide.
                int width = quoteWidth == 0 ? (int) ((settings.blockMargin * 0.25f) + 0.5f) : quoteWidth;
                Paint paint = this.paint;
                paint.set(p);
                int color = com.bumptech.glide.e_2.c(paint.getColor(), 25);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                int offset = dir * width;
                int left = x + offset;
                // The stripe starts one width in from x and ends two widths in. With x 0, width 10
                // and dir 1 it covers 10 to 20. With x 100 and dir -1 it covers 80 to 90, and min
                // and max put the edges in order.
                int right = offset + left;
                int min = Math.min(left, right);
                int max = Math.max(left, right);
                Rect rect = this.bounds;
                rect.set(min, top, max, bottom);
                canvas.drawRect(rect, paint);
                return;
            }
            default: {
                int center = (bottom - top) / 2 + top;
                Paint paint2 = this.paint;
                paint2.set(p);
                SpanTheme settings2 = this.settings;
                paint2.setColor(com.bumptech.glide.e_2.c(paint2.getColor(), 25));
                paint2.setStyle(Paint.Style.FILL);
                int breakHeight = settings2.thematicBreakHeight;
                // A negative thematicBreakHeight keeps the stroke width copied from p.
                if (breakHeight >= 0) {
                    paint2.setStrokeWidth(breakHeight);
                }
                // The stroke is rounded, then halved and rounded up. Stroke 3 gives halfHeight 2,
                // so the rule is 4 px tall around the center.
                int halfHeight = (int) ((int) (paint2.getStrokeWidth() + 0.5f) / 2.0f + 0.5f);
                int right;
                if (dir > 0) {
                    right = canvas.getWidth();
                } else {
                    // Right to left, the rule runs from x minus the canvas width up to x.
                    int left = x - canvas.getWidth();
                    right = x;
                    x = left;
                }
                int lineTop = center - halfHeight;
                int lineBottom = center + halfHeight;
                Rect rect2 = this.bounds;
                rect2.set(x, lineTop, right, lineBottom);
                canvas.drawRect(rect2, paint2);
                return;
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        switch (this.kind) {
            case 0:
                return this.settings.blockMargin;
            default:
                // A break line reserves no margin, so the text keeps its normal indent.
                return 0;
        }
    }
}
