/*
 * Draws its image cropped to the view's measured size and masked so that only the top corners are
 * rounded, with the radius taken from a dimen resource. onDraw pulls a Bitmap out of a drawable of
 * type j or a BitmapDrawable; other drawables fall back to plain ImageView drawing. For each draw,
 * cropCenterBitmap fits the bitmap to the view, and getRoundedCornerBitmap paints it through a
 * mask into a new bitmap.
 */
package com.lantania.ui.dialog.inner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.load.resource.bitmap.j;
import com.lantania.R;

/**
 * TODO 필요하다면 Radius 만큼 inner top padding 을 만들어 메인 이미지가 코너에 의해 잘리지 않게끔 한다
 */
public class RoundedTopImageView extends AppCompatImageView {

    /**
     * Read once from resources and already in pixels.
     */
    private int radiusPx;

    public RoundedTopImageView(Context context) {
        this(context, null);
    }

    public RoundedTopImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedTopImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        radiusPx = context.getResources().getDimensionPixelSize(R.dimen.tapas_dialog_radius);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final Drawable drawable = getDrawable();
        // Without a drawable or a laid-out size there is nothing to draw, and createBitmap would
        // reject a zero size.
        if (drawable == null) return;
        final int width = getWidth();
        final int height = getHeight();
        if (width == 0 || height == 0) return;
        final Bitmap bitmapSource;
        if (drawable instanceof j) {
            // Unwrap glide Bitmap
            bitmapSource = ((j) drawable).b();
        } else if (drawable instanceof BitmapDrawable) {
            bitmapSource = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Other drawable types are drawn normally, without rounding.
            super.onDraw(canvas);
            return;
        }
        final int viewWidth = getMeasuredWidth();
        final int viewHeight = getMeasuredHeight();
        final Bitmap bmp;
        // Cropping is skipped when the bitmap already matches the view size.
        if (viewWidth != bitmapSource.getWidth() || viewHeight != bitmapSource.getHeight()) {
            bmp = cropCenterBitmap(bitmapSource, viewWidth, viewHeight);
        } else {
            bmp = bitmapSource;
        }

        // Allocates new bitmaps on every draw.
        canvas.drawBitmap(getRoundedCornerBitmap(getContext(), bmp, radiusPx, viewWidth, viewHeight), 0, 0, null);
    }

    /**
     * Center-crops source to w by h. Example: 400x300 into 200x200 gives offsets 100 and 50 and a
     * 200x200 result; 150x300 into 200x200 gives offsets 0 and 50 and a 150x200 result, smaller
     * than the view. Only when both sides are smaller does extractThumbnail scale it up to w by h.
     */
    private Bitmap cropCenterBitmap(Bitmap source, int w, int h) {
        if(source == null) return null;

        final int width = source.getWidth();
        final int height = source.getHeight();

        // Original image is smaller in both dimensions
        if( width < w && height < h ) {
            return ThumbnailUtils.extractThumbnail(source, w, h);
        }
        return Bitmap.createBitmap(
                source,
                (width > w ? (width - w) / 2 : 0),
                (height > h ? (height - h) / 2 : 0),
                w > width ? width : w,
                h > height ? height : h
        );
    }

    /**
     * The corner radius is pixels times density, halved: 16 px at density 2 gives 16.
     */
    private Bitmap getRoundedCornerBitmap(Context context, Bitmap input, int pixels, int w, int h) {
        final Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);
        final float density = context.getResources().getDisplayMetrics().density;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, w, h);
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Starts from a fully transparent bitmap so the area outside the mask stays clear.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, pixels * density / 2, pixels * density / 2, paint);

        // Square off the bottom corners
        canvas.drawRect(0, h / 2, w / 2, h, paint);
        // Together with the rect above it, this fills the lower half, covering the bottom rounded
        // corners.
        canvas.drawRect(w / 2, h / 2, w, h, paint);
        // SRC_IN keeps the image's pixels only where the mask was painted, so the image takes the
        // mask's shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Drawn unscaled at the origin, so a cropped bitmap smaller than the view leaves the rest
        // transparent.
        canvas.drawBitmap(input, 0, 0, paint);

        return output;
    }

}
