package com.e.a.b;

import android.graphics.drawable.Drawable;

import com.e.a.b.a.e;
import com.e.a.b.c.BitmapDisplayer;

/**
 * Universal Image Loader's DisplayImageOptions.Builder under its minified name: a/b/c(image) the
 * images while loading, for an empty URI and on failure; a(scaleType); a(memory) and b(disk)
 * caching; a(displayer); a() builds.
 */
public final class f_2 {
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

    public f_2 a(int imageRes) {
        loadingRes = imageRes;
        return this;
    }

    public f_2 b(int imageRes) {
        emptyRes = imageRes;
        return this;
    }

    public f_2 c(int imageRes) {
        failRes = imageRes;
        return this;
    }

    public f_2 a(Drawable drawable) {
        loadingDrawable = drawable;
        return this;
    }

    public f_2 b(Drawable drawable) {
        emptyDrawable = drawable;
        return this;
    }

    public f_2 c(Drawable drawable) {
        failDrawable = drawable;
        return this;
    }

    public f_2 a(e scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public f_2 a(boolean cacheInMemory) {
        this.cacheInMemory = cacheInMemory;
        return this;
    }

    public f_2 b(boolean cacheOnDisk) {
        this.cacheOnDisk = cacheOnDisk;
        return this;
    }

    public f_2 a(BitmapDisplayer displayer) {
        this.displayer = displayer;
        return this;
    }

    public DisplayImageOptions a() {
        return new DisplayImageOptions(this);
    }
}
