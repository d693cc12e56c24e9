/*
 * Draws a seek bar with a horizontal track line and optional dot bitmaps at chosen progress steps,
 * all beneath the standard thumb. Dot positions and the dot image come from styled attributes at
 * construction, or later from setDots and setDotsDrawable, each of which triggers a redraw. onDraw
 * reads both on every pass and skips the dots while either one is missing or the positions are
 * empty.
 */
package com.lantania.ui.episode.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

import com.lantania.R;

public class EpisodeOptionSeekBar extends AppCompatSeekBar {
    private Paint linePaint;
    private int[] mDotsPositions = null;
    private Bitmap mDotBitmap = null;

    public EpisodeOptionSeekBar(Context context) {
        this(context, null);
    }

    public EpisodeOptionSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EpisodeOptionSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs, defStyleAttr);
    }

    /**
     * Resource id 0 means the attribute was absent, so the matching field stays null. The dot
     * image id is read before the TypedArray is recycled but decoded after.
     */
    private void setupView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.EpisodeOptionSeekBar, 0, 0);

        // index 1: dot positions array
        int dotsPosId = a.getResourceId(1, 0);
        if (dotsPosId != 0) {
            mDotsPositions = getResources().getIntArray(dotsPosId);
        }

        // index 0: dot drawable
        int dotImageId = a.getResourceId(0, 0);
        a.recycle();
        if (dotImageId != 0) {
            mDotBitmap = BitmapFactory.decodeResource(getResources(), dotImageId);
        }

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(4);
        linePaint.setColor(ContextCompat.getColor(context, R.color.tapas_fog));
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setDots(int[] dots) {
        this.mDotsPositions = dots;
        invalidate();
    }

    public void setDotsDrawable(int resId) {
        mDotBitmap = BitmapFactory.decodeResource(getResources(), resId);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Each progress step gets an equal integer share of the padded width, and getMax() must be
        // nonzero. Example: a 600 px inner width and max 6 give segment 100, so a dot at position
        // 2 is centred at paddingLeft + 200.
        int availableWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int maxProgress = getMax();
        int segment = availableWidth / maxProgress;

        canvas.drawLine(getPaddingLeft(), getMeasuredHeight() / 2,
                getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() / 2, linePaint);

        if (mDotsPositions != null && mDotsPositions.length != 0 && mDotBitmap != null) {
            for (int position : mDotsPositions) {
                canvas.drawBitmap(mDotBitmap,
                        (position * segment) - mDotBitmap.getWidth() / 2 + getPaddingLeft(),
                        getMeasuredHeight() / 2 - mDotBitmap.getHeight() / 2, null);
            }
        }

        // The line and dots are drawn before the superclass, so the bar's own track and thumb
        // paint on top of them.
        super.onDraw(canvas);
    }
}
