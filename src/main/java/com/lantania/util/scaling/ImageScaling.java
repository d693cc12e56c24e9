package com.lantania.util.scaling;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.g_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.e;
import com.bumptech.glide.request.b.g;
import com.lantania.R;

public class ImageScaling {
    /**
     * All three overloads wrap src in CompressedImage and use the same color and drawable
     * resources.
     */
    public static void load(Context context, String src, ImageView dest) {
        g_2.b(context)
         .a(new CompressedImage(src))
         .j()
         .a(R.color.tapas_fog)
         .b(R.drawable.default_thumbnail)
         .a(dest);
    }

    public static void load(Context context, String src, int width, int height, ImageView dest) {
        g_2.b(context)
         .a(new CompressedImage(src))
         .j()
         .a(R.color.tapas_fog)
         .b(R.drawable.default_thumbnail)
         .a(new g<Bitmap>(width, height) {
             @Override
             public void onResourceReady(Bitmap resource, c_2<? super Bitmap> glideAnimation) {
                 dest.setImageBitmap(resource);
             }
         });
    }

    public static void load(Context context, String src, e<Bitmap> transitionListener) {
        g_2.b(context)
         .a(new CompressedImage(src))
         .j()
         .a(R.color.tapas_fog)
         .b(R.drawable.default_thumbnail)
         .a(transitionListener);
    }

    /**
     * Inserts "_z" before a trailing .png or .jpg: "cover.jpg" becomes "cover_z.jpg". Matching is
     * case-sensitive and anchored at the end, so "x.JPG" or a URL with a query string is returned
     * as is.
     */
    public static String getCompressedImageUrl(String src) {
        return src.replaceAll("(\\.png|\\.jpg)$", "_z$1");
    }
}
