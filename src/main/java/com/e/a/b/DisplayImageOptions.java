package com.e.a.b;

import android.graphics.drawable.Drawable;

import com.e.a.b.a.e;
import com.e.a.b.c.BitmapDisplayer;

/**
 * Universal Image Loader's DisplayImageOptions under its minified package (built by
 * DisplayImageOptionsBuilder): the images for loading, an empty URI and a failure, the scale type,
 * the caches and the displayer.
 */
public final class DisplayImageOptions {
    final int loadingRes;
    final int emptyRes;
    final int failRes;
    final Drawable loadingDrawable;
    final Drawable emptyDrawable;
    final Drawable failDrawable;
    final e scaleType;
    final boolean cacheInMemory;
    final boolean cacheOnDisk;
    final BitmapDisplayer displayer;

    DisplayImageOptions(DisplayImageOptionsBuilder builder) {
        loadingRes = builder.loadingRes;
        emptyRes = builder.emptyRes;
        failRes = builder.failRes;
        loadingDrawable = builder.loadingDrawable;
        emptyDrawable = builder.emptyDrawable;
        failDrawable = builder.failDrawable;
        scaleType = builder.scaleType;
        cacheInMemory = builder.cacheInMemory;
        cacheOnDisk = builder.cacheOnDisk;
        displayer = builder.displayer;
    }
}
