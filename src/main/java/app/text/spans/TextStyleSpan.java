/*
 * Fakes a text style in the paint: kind 0 slants the text by -0.25 and every other kind turns on
 * fake bold. The same change is made for both drawing and measuring, so layout widths match what
 * is drawn.
 */
package app.text.spans;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Kind 0 slants the text, any other kind makes it bold.
public final class TextStyleSpan extends MetricAffectingSpan {
    public final int kind;

    public TextStyleSpan(int kind) {
        this.kind = kind;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (this.kind) {
            case 0:
                ds.setTextSkewX(-0.25f);
                return;
            default:
                ds.setFakeBoldText(true);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        switch (this.kind) {
            case 0:
                tp.setTextSkewX(-0.25f);
                return;
            default:
                tp.setFakeBoldText(true);
                return;
        }
    }
}
