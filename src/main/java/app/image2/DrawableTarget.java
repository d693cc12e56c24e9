/*
 * Glide target that puts a loaded or failed drawable into an ImageView and then reports it to an
 * optional callback. On failure, views that implement ErrorScalable get the errorResId drawable
 * stretched in, while other views show the failure drawable Glide passes. On success the drawable
 * becomes the target's resource and is then either started, with an optional loop count, when
 * animated is true, or stopped if it is a GIF.
 */
package app.image2;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lantania.ui.widget.ErrorScaledImageView;

import animation.LoopingDrawable;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.widget.ErrorScalable;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import com.bumptech.glide.request.transition.Transition;

import androidx.core.content.ContextCompat;

public final class DrawableTarget extends DrawableImageViewTarget {
    public final ImageView view;
    public final int errorResId;
    public final Function1 errorCallback;
    public final boolean animated;
    public final int loopCount;
    public final Function1 readyCallback;

    public DrawableTarget(ImageView view, int errorResId, Function1 errorCallback, boolean animated, int loopCount, Function1 readyCallback) {
        super(view);
        this.view = view;
        this.errorResId = errorResId;
        this.errorCallback = errorCallback;
        this.animated = animated;
        this.loopCount = loopCount;
        this.readyCallback = readyCallback;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        if (view instanceof ErrorScalable) {
            ErrorScaledImageView errorView = (ErrorScaledImageView) view;
            errorView.setStretchDrawable(true);
            Drawable errorDrawable = ContextCompat.getDrawable(errorView.getContext(), errorResId);
            errorView.setImageDrawable(errorDrawable);
        } else {
            setResource(null);
            super.view.setImageDrawable(drawable);
        }
        // Runs after the view is updated in both failure branches and receives Glide's failure
        // drawable, not the errorResId one.
        if (errorCallback != null) {
            errorCallback.invoke(drawable);
        }
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = resource;
        setResource(drawable);
        // With animated false, only a GifDrawable is stopped; other animatable drawables are left
        // as Glide delivered them.
        if (animated) {
            // A count of 3 is passed straight to setLoopCount or setRepeatCount; zero or below
            // leaves each drawable's own repeat setting untouched.
            if (loopCount > 0) {
                if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).setLoopCount(loopCount);
                }
                // Not an else of the GifDrawable check, so each drawable type is tested on its
                // own.
                if (drawable instanceof AnimatedImageDrawable) {
                    ((AnimatedImageDrawable) drawable).setRepeatCount(loopCount);
                } else if (drawable instanceof LoopingDrawable) {
                    ((LoopingDrawable) drawable).setLoopCount(loopCount);
                }
            }
            // Started whatever loopCount is, so the count only limits repeats and never decides
            // whether playback begins.
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).stop();
        }
        if (readyCallback != null) {
            readyCallback.invoke(drawable);
        }
    }
}
