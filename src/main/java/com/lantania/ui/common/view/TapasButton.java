/*
 * A Button that shrinks its compound drawables to an optional maximum width and height, read from
 * CompoundDrawableSize attributes, while keeping each drawable's aspect ratio. The sizing happens
 * once, at construction; drawables set later are not resized.
 */
package com.lantania.ui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.Button;

import com.lantania.R;

public class TapasButton extends Button {
    /**
     * Maximum drawable size in pixels; a value of 0 or less, including the -1 default, means that
     * side has no limit.
     */
    private int drawableWidth;
    private int drawableHeight;

    public TapasButton(Context context) {
        this(context, null);
    }

    public TapasButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TapasButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(21)
    public TapasButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void setupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CompoundDrawableSize);
        try {
            // attribute indices within R.styleable.CompoundDrawableSize: width at 1, height at 0
            drawableWidth = a.getDimensionPixelOffset(1, -1);
            drawableHeight = a.getDimensionPixelOffset(0, -1);
        } finally {
            a.recycle();
        }
        // Resizing runs only when at least one side has a limit.
        if (drawableWidth > 0 || drawableHeight > 0) {
            initCompoundDrawableSize();
        }
    }

    private void initCompoundDrawableSize() {
        Drawable[] drawables = getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                Rect bounds = drawable.getBounds();
                // The width cap is applied first and the height cap second, to the result, and
                // each only shrinks. A 40x20 drawable with a width cap of 30 becomes 30x15, and a
                // height cap of 10 then makes it 20x10.
                float ratio = (float) bounds.height() / (float) bounds.width();
                float w = (float) bounds.width();
                float h = (float) bounds.height();
                if (drawableWidth > 0 && w > (float) drawableWidth) {
                    w = (float) drawableWidth;
                    h = (float) drawableWidth * ratio;
                }
                if (drawableHeight > 0 && h > (float) drawableHeight) {
                    h = (float) drawableHeight;
                    w = (float) drawableHeight / ratio;
                }
                // Left and top stay where they are; right and bottom move to fit the rounded new
                // size.
                bounds.right = bounds.left + Math.round(w);
                bounds.bottom = bounds.top + Math.round(h);
                drawable.setBounds(bounds);
            }
        }
        // Setting the drawables again makes the button use their new bounds.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
