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
 * Universal Image Loader's ImageLoader under its minified package: getInstance() the loader,
 * displayImage(uri, view) and displayImage(uri, view, options) load an image into a view (through
 * Glide), with the options' placeholder, empty and failure images, caching and displayer.
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    private static final DisplayImageOptions DEFAULT_OPTIONS = new DisplayImageOptionsBuilder().build();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(String uri, ImageView imageView) {
        displayImage(uri, imageView, DEFAULT_OPTIONS);
    }

    public void displayImage(String uri, final ImageView imageView, final DisplayImageOptions options) {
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
