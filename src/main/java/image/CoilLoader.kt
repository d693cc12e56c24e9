package image

import android.widget.ImageView
import app.image2.ImageFileFormat
import app.image2.ImageLoader
import coil.load

/**
 * Loads [url] into [view] with Coil (the big banners' images): the URL gets the [format]'s
 * extension as the Glide loader gives it, [placeholder] shows while loading and [error] on
 * failure (0 = none). [onSuccess] / [onError] run when the request ends; a null or empty URL
 * shows the error drawable and reports an error.
 */
fun loadCoil(
    url: String?,
    view: ImageView,
    format: ImageFileFormat = ImageFileFormat.WEBP,
    placeholder: Int = 0,
    error: Int = 0,
    onSuccess: ((Any?) -> Unit)? = null,
    onError: ((Any?) -> Unit)? = null,
) {
    if (url.isNullOrEmpty()) {
        if (error != 0) view.setImageResource(error)
        onError?.invoke(null)
        return
    }
    view.load(ImageLoader.resolveImageUrl(url, format)) {
        if (placeholder != 0) placeholder(placeholder)
        if (error != 0) error(error)
        listener(
            onSuccess = { _, result -> onSuccess?.invoke(result.drawable) },
            onError = { _, result -> onError?.invoke(result.throwable) },
        )
    }
}
