package com.e.a.b;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Universal Image Loader's ImageLoader under its minified name: a() the loader, a(uri, view) and
 * a(uri, view, options) load an image into a view (through Glide), with the options' placeholder,
 * empty and failure images, caching and displayer.
 */
public final class g_2 {
    private static final g_2 INSTANCE = new g_2();
    private static final DisplayImageOptions DEFAULT_OPTIONS = new DisplayImageOptionsBuilder().build();

    private g_2() {
    }

    public static g_2 a() {
        return INSTANCE;
    }

    public void a(String uri, ImageView imageView) {
        a(uri, imageView, DEFAULT_OPTIONS);
    }

    public void a(String uri, final ImageView imageView, final DisplayImageOptions options) {
        if (uri == null || uri.isEmpty()) {
            Glide.with(imageView.getContext()).clear(imageView);
            Drawable empty = options.emptyDrawable;
            if (empty != null) {
                imageView.setImageDrawable(empty);
            } else if (options.emptyRes != 0) {
                imageView.setImageResource(options.emptyRes);
            } else {
                imageView.setImageDrawable(null);
            }
            return;
        }
        RequestBuilder<Bitmap> request = Glide.with(imageView.getContext()).asBitmap().load(uri)
                .skipMemoryCache(!options.cacheInMemory)
                .diskCacheStrategy(options.cacheOnDisk ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
        if (options.loadingDrawable != null) {
            request = request.placeholder(options.loadingDrawable);
        } else if (options.loadingRes != 0) {
            request = request.placeholder(options.loadingRes);
        }
        if (options.failDrawable != null) {
            request = request.error(options.failDrawable);
        } else if (options.failRes != 0) {
            request = request.error(options.failRes);
        }
        request.into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            protected void onResourceCleared(Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }

            @Override
            protected void onResourceLoading(Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                imageView.setImageDrawable(errorDrawable);
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (options.displayer != null) {
                    options.displayer.display(resource, imageView);
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }
}
