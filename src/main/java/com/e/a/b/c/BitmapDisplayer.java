package com.e.a.b.c;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Universal Image Loader's BitmapDisplayer under its minified package: display(bitmap, view) shows a loaded image. */
public interface BitmapDisplayer {
    void display(Bitmap bitmap, ImageView imageView);
}
