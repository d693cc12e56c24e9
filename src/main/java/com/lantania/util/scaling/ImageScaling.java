/*
 * Loads images with Glide as bitmaps, asking first for the compressed URL, then falling back to
 * the original URL and after that to a default thumbnail. The three load overloads differ only in
 * where the bitmap ends up.
 */
package com.lantania.util.scaling;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.lantania.R;

public class ImageScaling {
    public static void load(Context context, String src, ImageView dest) {
        request(context, src)
         .into(dest);
    }

    public static void load(Context context, String src, int width, int height, ImageView dest) {
        request(context, src)
         .into(new CustomTarget<Bitmap>(width, height) {
             @Override
             public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                 dest.setImageBitmap(resource);
             }

             @Override
             public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {}
         });
    }

    public static void load(Context context, String src, Target<Bitmap> target) {
        request(context, src)
         .into(target);
    }

    /** The compressed image first and, when it fails, the original (as ImageScalingLoader fetched them). */
    private static RequestBuilder<Bitmap> request(Context context, String src) {
        return Glide.with(context)
         .asBitmap()
         .load(new CompressedImage(src).getCompressedImageUrl())
         .placeholder(R.color.tapas_fog)
         .error(Glide.with(context).asBitmap().load(src).error(R.drawable.default_thumbnail));
    }

    public static String getCompressedImageUrl(String src) {
        // Inserts _z before a trailing .png or .jpg, so photo.jpg becomes photo_z.jpg. photo.JPG
        // and photo.jpg?x=1 come back unchanged, because the match is case-sensitive and anchored
        // to the end.
        return src.replaceAll("(\\.png|\\.jpg)$", "_z$1");
    }
}
