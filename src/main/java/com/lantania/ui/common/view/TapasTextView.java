/*
 * Reads two optional size limits from the CompoundDrawableSize attributes while the view is
 * constructed and, if either is positive, shrinks the bounds of the compound drawables present at
 * that moment so they fit, keeping each drawable's aspect ratio. The resize happens only from the
 * constructors through setupView, so drawables assigned later are not adjusted by this class.
 * Width is limited first and height second, so a drawable can end up narrower than the width limit
 * when the height limit is the tighter one.
 */
package com.lantania.ui.common.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lantania.R;

/**
 * Text view that limits the size of its compound drawables.
 * Drawables larger than the values given in .xml are shrunk to fit them.
 */

public class TapasTextView extends TextView {
    /**
     * Maximum drawable width and height in pixels; -1 when the attribute is absent, and any value
     * of zero or less disables that limit.
     */
    private int drawableWidth;
    private int drawableHeight;

    public TapasTextView(Context context) {
        this(context, null);
    }

    public TapasTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TapasTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TapasTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Sets compound drawable sizes to no more than the values given in .xml
     */

    private void initCompoundDrawableSize() {
        Drawable[] drawables = this.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                Rect bounds = drawable.getBounds();
                // Height-to-width ratio of the drawable's current bounds, used to derive the free
                // side. For example, 100x50 with a width limit of 40 becomes 40x20; a height limit
                // of 15 then makes it 15 high and 30 wide.
                float rate = (float) bounds.height() / (float) bounds.width();
                float width = bounds.width();
                float height = bounds.height();

                // a non-positive limit is ignored; the other side keeps the aspect ratio
                if (drawableWidth > 0 && width > drawableWidth) {
                    width = drawableWidth;
                    height = drawableWidth * rate;
                }

                if (drawableHeight > 0 && height > drawableHeight) {
                    height = drawableHeight;
                    width = drawableHeight / rate;
                }

                // Left and top stay fixed and only right and bottom move, with the float sizes
                // rounded to whole pixels.
                bounds.right = bounds.left + Math.round(width);
                bounds.bottom = bounds.top + Math.round(height);

                drawable.setBounds(bounds);
            }
        }
        // getCompoundDrawables returns four slots in left, top, right, bottom order; setting them
        // again makes the view use the changed bounds.
        this.setCompoundDrawables(drawables[0], drawables[1], drawables[2],
                drawables[3]);
    }

    private void setupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CompoundDrawableSize);
        try {
            // Indices 0 and 1 follow the attribute order inside the CompoundDrawableSize
            // styleable; getDimensionPixelOffset truncates the dimension to an integer pixel
            // count.
            drawableWidth = array.getDimensionPixelOffset(0, -1);
            drawableHeight = array.getDimensionPixelOffset(1, -1);

        } finally {
            // Recycled in finally so the TypedArray is returned even if reading a value throws.
            array.recycle();
        }

        // Skipped when neither limit was set, leaving the drawables at their own bounds.
        if (drawableWidth > 0 || drawableHeight > 0) {
            initCompoundDrawableSize();
        }
    }
}
