package com.e.a.b;

import android.graphics.drawable.Drawable;

import com.e.a.b.a.e;
import com.e.a.b.c.BitmapDisplayer;

/**
 * Universal Image Loader's DisplayImageOptions.Builder under its minified package:
 * showImageOnLoading/showImageForEmptyUri/showImageOnFail(image) the images while loading, for an
 * empty URI and on failure; imageScaleType; cacheInMemory and cacheOnDisk; displayer; build().
 */
public final class DisplayImageOptionsBuilder {
    int loadingRes;
    int emptyRes;
    int failRes;
    Drawable loadingDrawable;
    Drawable emptyDrawable;
    Drawable failDrawable;
    e scaleType = e.IN_SAMPLE_POWER_OF_2;
    boolean cacheInMemory;
    boolean cacheOnDisk;
    BitmapDisplayer displayer;

    public DisplayImageOptionsBuilder showImageOnLoading(int imageRes) {
        loadingRes = imageRes;
        return this;
    }

    public DisplayImageOptionsBuilder showImageForEmptyUri(int imageRes) {
        emptyRes = imageRes;
        return this;
    }

    public DisplayImageOptionsBuilder showImageOnFail(int imageRes) {
        failRes = imageRes;
        return this;
    }

    public DisplayImageOptionsBuilder showImageOnLoading(Drawable drawable) {
        loadingDrawable = drawable;
        return this;
    }

    public DisplayImageOptionsBuilder showImageForEmptyUri(Drawable drawable) {
        emptyDrawable = drawable;
        return this;
    }

    public DisplayImageOptionsBuilder showImageOnFail(Drawable drawable) {
        failDrawable = drawable;
        return this;
    }

    public DisplayImageOptionsBuilder imageScaleType(e scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public DisplayImageOptionsBuilder cacheInMemory(boolean cacheInMemory) {
        this.cacheInMemory = cacheInMemory;
        return this;
    }

    public DisplayImageOptionsBuilder cacheOnDisk(boolean cacheOnDisk) {
        this.cacheOnDisk = cacheOnDisk;
        return this;
    }

    public DisplayImageOptionsBuilder displayer(BitmapDisplayer displayer) {
        this.displayer = displayer;
        return this;
    }

    public DisplayImageOptions build() {
        return new DisplayImageOptions(this);
    }
}
