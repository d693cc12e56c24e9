package app.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image2.DiskCacheStrategy
import app.image2.ImageLoader
import app.image2.ScaleMode
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * Loads this model (a URL, file or image model) for [imageView] at its original size, with the
 * given cache and downsampling. [placeholder] shows while loading; on failure the view shows
 * [error] and [onError] runs; a loaded drawable goes to [onLoaded], which sets it.
 */
fun Any.load(
    imageView: ImageView,
    diskCacheStrategy: DiskCacheStrategy,
    scaleMode: ScaleMode,
    placeholder: Drawable?,
    error: Drawable?,
    onError: () -> Unit,
    onLoaded: (Drawable) -> Unit
) {
    val options = ImageLoader.applySizeOptions(
        ImageLoader.applyDiskCacheStrategy(RequestOptions(), diskCacheStrategy),
        scaleMode, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL
    ).placeholder(placeholder).error(error)
    Glide.with(imageView.context)
        .load(this)
        .apply(options)
        .into(object : CustomViewTarget<ImageView, Drawable>(imageView) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                onLoaded(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                view.setImageDrawable(errorDrawable)
                onError()
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                view.setImageDrawable(placeholder)
            }

            override fun onResourceLoading(placeholder: Drawable?) {
                view.setImageDrawable(placeholder)
            }
        })
}
