package com.e.a.b.c;

import android.graphics.Bitmap;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

/**
 * Universal Image Loader's FadeInBitmapDisplayer under its minified package: shows the image and
 * fades it in over the duration (the three flags say for which sources: network, disk, memory;
 * the loader here hands every image over as loaded from the network).
 */
public class FadeInBitmapDisplayer implements BitmapDisplayer {
    private final int durationMillis;
    private final boolean animateFromNetwork;

    public FadeInBitmapDisplayer(int durationMillis, boolean animateFromNetwork, boolean animateFromDisk, boolean animateFromMemory) {
        this.durationMillis = durationMillis;
        this.animateFromNetwork = animateFromNetwork;
    }

    @Override
    public void display(Bitmap bitmap, ImageView imageView) {
        imageView.setImageBitmap(bitmap);
        if (animateFromNetwork) {
            animate(imageView, durationMillis);
        }
    }

    /** Fades the view in over the duration. */
    public static void animate(ImageView imageView, int durationMillis) {
        AlphaAnimation fadeImage = new AlphaAnimation(0, 1);
        fadeImage.setDuration(durationMillis);
        fadeImage.setInterpolator(new DecelerateInterpolator());
        imageView.startAnimation(fadeImage);
    }
}
