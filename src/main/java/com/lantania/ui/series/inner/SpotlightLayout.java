/*
 * Draws a dimmed layer over its children with a transparent circle cut out at the key widget's
 * position. The circle's centre comes from the SeriesView context when the view is built. The
 * overlay bitmap is made lazily in dispatchDraw; each layout pass clears it, so the next draw
 * rebuilds it at the current size.
 */
package com.lantania.ui.series.inner;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lantania.R;
import com.lantania.ui.series.SeriesView;

public class SpotlightLayout extends FrameLayout {

    /**
     * Circle centre in pixels, copied from getKeyWidgetPosition and passed unchanged to drawCircle
     * as coordinates inside this view.
     */
    private float circleX;
    private float circleY;

    /**
     * Cached overlay at the view's size; null means it must be rebuilt on the next draw.
     */
    private Bitmap bitmap;

    public SpotlightLayout(Context context) {
        this(context, null);
    }

    public SpotlightLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpotlightLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setupLayout(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SpotlightLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The position is read once, at construction. The context must be a SeriesView, and
        // the array must hold x then y. Later moves of the widget are not reflected.
        int[] locations = ((SeriesView)context).getKeyWidgetPosition();
        circleX = locations[0];
        circleY = locations[1];
    }

    protected void createWindowFrame() {
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas osCanvas = new Canvas(bitmap);

        RectF outerRectangle = new RectF(0, 0, getWidth(), getHeight());

        Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPaint.setColor(Color.BLACK);
        // Alpha 144 of 255 leaves the black layer about 56% opaque, so the children under it stay
        // visible but dimmed.
        outerPaint.setAlpha(144);
        osCanvas.drawRect(outerRectangle, outerPaint);

        // Punch a transparent hole over the key widget
        outerPaint.setColor(Color.TRANSPARENT);
        // SRC_OUT yields source times (1 minus destination alpha); with a fully transparent
        // source, every pixel the circle covers becomes clear, which opens the hole.
        outerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        int radius = getResources().getDimensionPixelSize(R.dimen.radius_coach_unlock_layout);
        osCanvas.drawCircle(circleX, circleY, radius, outerPaint);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Drawn after super.dispatchDraw so the overlay sits on top of the children.
        if (bitmap == null) createWindowFrame();
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        bitmap = null;
    }
}
