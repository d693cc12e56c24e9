/*
 * A SeekBar that paints a horizontal guide line through its vertical center and a bitmap dot at
 * each listed progress position, then lets the stock SeekBar draw on top. Positions and dot image
 * come from XML attributes in setupView, or later from setDots and setDotsDrawable, which trigger
 * a redraw. Dots appear only when both are set.
 */
package com.lantania.ui.reader.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.lantania.R;

/**
 * SeekBar that draws a guide line and dot markers at given positions.
 */

public class ReaderOptionSeekBar extends SeekBar {

    /**
     * Dot positions in progress units; null means no dots.
     */
    private int[] mDotsPositions = null;
    private Bitmap mDotBitmap = null;
    private Paint linePaint;

    public ReaderOptionSeekBar(Context context) {
        this(context, null);
    }

    public ReaderOptionSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaderOptionSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs, defStyleAttr);
    }

    private void setupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        // Styleable index 0 is an int-array resource of dot positions and index 1 a drawable for
        // the dot; a resource id of 0 means the attribute was not set and leaves the field null.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ReaderOptionSeekBar, 0, 0);
        int dotsArrayResId = array.getResourceId(0, 0);
        if (dotsArrayResId != 0) {
            mDotsPositions = getResources().getIntArray(dotsArrayResId);
        }

        int dotDrawableResId = array.getResourceId(1, 0);
        array.recycle();

        if (dotDrawableResId != 0) {
            mDotBitmap = BitmapFactory.decodeResource(getResources(), dotDrawableResId);
        }

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(4);
        linePaint.setColor(ContextCompat.getColor(context, R.color.tapas_fog));
        linePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected synchronized void onDraw(@NonNull Canvas canvas) {

        // Pixels per progress step, using integer division. A 960 px wide view with 20 px padding
        // on each side and max 6 gives 920 / 6 = 153, so position 2 is centered at 2 * 153 + 20 =
        // 326 px. getMax() is the divisor, so it must be above zero.
        int cellWidth = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / getMax();

        canvas.drawLine(getPaddingLeft(), getMeasuredHeight() / 2,
                getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() / 2, linePaint);

        if (mDotsPositions != null && mDotsPositions.length != 0 && mDotBitmap != null) {
            for (int dotPos : mDotsPositions) {
                canvas.drawBitmap(mDotBitmap,
                        dotPos * cellWidth - mDotBitmap.getWidth() / 2 + getPaddingLeft(),
                        getMeasuredHeight() / 2 - mDotBitmap.getHeight() / 2, null);
            }
        }
        // Drawn last so the thumb covers the line and dots.
        super.onDraw(canvas);
    }

    public void setDots(int[] dotsPositions) {
        this.mDotsPositions = dotsPositions;
        invalidate();
    }

    public void setDotsDrawable(int resId) {
        this.mDotBitmap = BitmapFactory.decodeResource(getResources(), resId);
        invalidate();
    }
}
