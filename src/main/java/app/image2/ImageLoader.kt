/*
 * Builds Glide requests for images. URLs without a known image suffix get the format's extension
 * appended. App cache and scale settings are mapped onto Glide RequestOptions. The request then
 * goes either into a view through DrawableTarget or into a bitmap callback. Both loadBitmap and
 * load2 compose applyDiskCacheStrategy first and applySizeOptions on its result, while load only
 * renames load2's parameters. The testMode flag is shared state, read each time a size is
 * computed, and clear drops the Glide requests attached to views.
 */
package app.image2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.image.BlurParams
import app.image.BlurTransformation
import com.lantania.R
import app.util.getDrawableCompat
import app.widget.ErrorScalable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.Target
import com.lantania.extensions.changeHttps
import com.lantania.ui.widget.ErrorScaledImageView
import kotlin.math.min
import com.bumptech.glide.load.engine.DiskCacheStrategy as DC

object ImageLoader {
    /**
     * When true, every request is overridden to 1024x1024 and given a 0.5 size multiplier,
     * whatever size the caller asked for.
     */
    var testMode: Boolean = false

    /**
     * Scale mode that loadBitmap passes to applySizeOptions.
     */
    val defaultDownsample = ScaleMode.CENTER_INSIDE
    /**
     * Glide's SIZE_ORIGINAL, the same value applySizeOptions produces for a non-positive size,
     * meaning the original size is kept.
     */
    val unsetWidth = Target.SIZE_ORIGINAL
    val unsetHeight = Target.SIZE_ORIGINAL

    /**
     * Null views are skipped, and for each other view the Glide request attached to it is cleared
     * through the request manager found for that view.
     */
    fun clear(vararg view: View?) {
        for (v in view) {
            if (v == null) continue

            // Unwrap the context until an Activity or the innermost base context is reached
            var ctx: Context? = v.context
            if (ctx != null) {
                while (ctx !is Activity && ctx is ContextWrapper) {
                    ctx = ctx.baseContext
                }
            }
            // Views whose context is missing or belongs to a destroyed Activity are skipped, so no
            // request manager is looked up for them.
            if (ctx == null || ctx is Activity && ctx.isDestroyed) continue

            val glide = Glide.get(ctx)
            glide.requestManagerRetriever.get(v).clear(v)
        }
    }

    fun applyDiskCacheStrategy(
        options: RequestOptions,
        diskCacheStrategy: DiskCacheStrategy
    ): RequestOptions {
        // Any constant not listed here falls through to Glide's ALL.
        val c = when (diskCacheStrategy) {
            DiskCacheStrategy.DATA -> DC.DATA
            DiskCacheStrategy.RESOURCE -> DC.RESOURCE
            DiskCacheStrategy.NONE -> DC.NONE
            else -> DC.ALL
        }
        return options.diskCacheStrategy(c)
    }

    fun applySizeOptions(
        options: RequestOptions,
        scaleType: ScaleMode,
        width: Int,
        height: Int
    ): RequestOptions {
        // CENTER_INSIDE is also the result for any mode other than AT_MOST or AT_LEAST.
        val downsample =
            when (scaleType) {
                ScaleMode.AT_MOST -> DownsampleStrategy.AT_MOST
                ScaleMode.AT_LEAST -> DownsampleStrategy.AT_LEAST
                else -> DownsampleStrategy.CENTER_INSIDE
            }
        // Non-positive sizes become Int.MIN_VALUE, Glide's SIZE_ORIGINAL, and others are capped at
        // 4096. For example, width 5000 gives 4096, 300 stays 300, and 0 keeps the original width.
        // testMode replaces both with 1024.
        val w = if (testMode) 1024 else if (width <= 0) Int.MIN_VALUE else min(width, 4096)
        val h = if (testMode) 1024 else if (height <= 0) Int.MIN_VALUE else min(height, 4096)
        return options.downsample(downsample).override(w, h).sizeMultiplier(if (testMode) 0.5f else 1.0f)
    }

    fun resolveImageUrl(imageUrl: String, imageType: ImageFileFormat): String {
        var url = imageUrl
        // The check ignores case. A URL already ending in .png, .jpg or .gif is kept, and any
        // other gets the format's extension appended. One ending in ~os gets ".a" before that
        // extension, so "img~os" becomes "img~os.a" followed by the extension.
        if (!url.endsWith(".png", true) && !url.endsWith(".jpg", true) && !url.endsWith(".gif", true)) {
            val suffix = imageType.extension
            url = if (url.endsWith("~os", true)) {
                StringBuilder(url).append(".a").append(suffix).toString()
            } else
                StringBuilder(url).append(suffix).toString()
        }
        return url.changeHttps()
    }

    /**
     * Loads [url] as a bitmap of the given size outside any view (the push notifications' images):
     * [onResourceReady] gets the bitmap, [onLoadFailed] runs when it can't be had.
     */
    fun loadBitmap(
        context: Context,
        url: String,
        width: Int,
        height: Int,
        imageType: ImageFileFormat = ImageFileFormat.WEBP,
        diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.DATA,
        onLoadFailed: () -> Unit,
        onResourceReady: (Bitmap) -> Unit,
    ) {
        // The application context ties the request to the app rather than to an Activity, so it
        // can finish without any view.
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(resolveImageUrl(url, imageType))
            .apply(applySizeOptions(applyDiskCacheStrategy(RequestOptions(), diskCacheStrategy), defaultDownsample, width, height))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    onResourceReady(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onLoadFailed()
                }

                // This target keeps no reference to the bitmap, so clearing leaves it nothing to
                // release.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * load2 under the parameter names the list holders use (BookCoverViewHolder): [placeholder] and
     * [error] drawables; [loadFailed] / [resourceReady] get the drawable that DrawableTarget hands back.
     */
    fun load(
        url: Any?,
        target: ImageView?,
        format: ImageFileFormat = ImageFileFormat.WEBP,
        diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.DATA,
        blurParams: BlurParams? = null,
        placeholder: Int = R.drawable.image_loading_default,
        error: Int = R.drawable.image_loading_error,
        loadFailed: ((Drawable?) -> Unit)? = null,
        resourceReady: ((Drawable?) -> Unit)? = null,
    ) = load2(
        url, target, format, diskCacheStrategy, blurParams = blurParams, loadingResId = placeholder, errorResId = error,
        onFailure = loadFailed?.let { callback -> { drawable: Any? -> callback(drawable as? Drawable) } },
        onSuccess = resourceReady?.let { callback -> { drawable: Any? -> callback(drawable as? Drawable) } },
    )

    /**
     * Shows a URL or other Glide model in imageTarget. An errorDrawable wins over errorResId, and
     * a loadingDrawable wins over loadingResId. A resource id of 0 adds no error image or
     * placeholder. The size stays original, so only the downsample mode applies. Blur is added
     * last as a transformation when blurParams is set.
     */
    fun load2(
        it: Any?,
        imageTarget: ImageView?,
        imageType: ImageFileFormat = ImageFileFormat.WEBP,
        diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.DATA,
        downsampleStrategy: ScaleMode = ScaleMode.CENTER_INSIDE,
        blurParams: BlurParams? = null,
        loadingResId: Int = R.drawable.image_loading_default,
        loadingDrawable: Drawable? = null,
        errorResId: Int = R.drawable.image_loading_error,
        errorDrawable: Drawable? = null,
        loopCount: Int = 10,
        showProgress: Boolean = true,
        onFailure: ((Any?) -> Unit)? = null,
        onSuccess: ((Any?) -> Unit)? = null,
    ) {
        // Without a view nothing is loaded and neither callback runs.
        if (imageTarget == null) return

        // A null or empty String model skips Glide entirely: the error resource is shown at once
        // and onFailure gets null.
        if (it == null || (it is String && it.isEmpty())) {
            if (imageTarget is ErrorScalable) {
                imageTarget as ErrorScaledImageView
                imageTarget.stretchDrawable = true
                imageTarget.setImageDrawable(imageTarget.context.getDrawableCompat(errorResId))
            } else {
                imageTarget.setImageResource(errorResId)
            }
            onFailure?.invoke(null)
            return
        }

        // Only String models go through resolveImageUrl, and any other model reaches Glide
        // unchanged.
        val cachedData = if (it !is String) it else
            ImageLoader.resolveImageUrl(it, imageType)

        Glide.with(imageTarget.context)
            .load(cachedData)
            .apply(
                applySizeOptions(
                    applyDiskCacheStrategy(RequestOptions(), diskCacheStrategy),
                    downsampleStrategy, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL
                ).let { imageOptions ->
                    errorDrawable?.let { imageOptions.error(it) }
                        ?: if (errorResId != 0) imageOptions.error(errorResId) else imageOptions
                }.let { imageOptions ->
                    loadingDrawable?.let { imageOptions.placeholder(it) }
                        ?: if (loadingResId != 0) imageOptions.placeholder(loadingResId) else imageOptions
                }.let { imageOptions ->
                    blurParams?.let { imageOptions.transform(BlurTransformation(it.context, blurParams.radius, blurParams.sampling)) } ?: imageOptions
                }
            ).into(
                DrawableTarget(imageTarget, errorResId, onFailure, showProgress, loopCount, onSuccess)
            )
    }
}
