package com.e.a.b.c;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Universal Image Loader's BitmapDisplayer under its minified name: a(bitmap, view) shows a loaded image. */
public interface a_2 {
    void a(Bitmap bitmap, ImageView imageView);
}
