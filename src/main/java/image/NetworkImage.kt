package image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import app.image2.ImageFileFormat
import app.image2.ImageLoader
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Size

/**
 * An image loaded from [url] with Coil (the content cards' backgrounds, covers and title images):
 * the URL gets the [format]'s extension as the other loaders give it, [size] limits the decoded
 * size. Until the image is there (or when the URL is empty or fails) only the modifier's box is laid out.
 */
@Composable
fun NetworkImage(
    modifier: Modifier,
    url: String?,
    crossfade: Boolean = false,
    format: ImageFileFormat = ImageFileFormat.WEBP,
    size: Size? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    val context = LocalContext.current
    var image by remember(url) { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(url) {
        if (url.isNullOrEmpty()) return@LaunchedEffect
        val request = ImageRequest.Builder(context)
            .data(ImageLoader.resolveImageUrl(url, format))
            .crossfade(crossfade)
            .allowHardware(false)
            .apply { if (size != null) size(size) }
            .build()
        image = context.imageLoader.execute(request).drawable?.toBitmap()?.asImageBitmap()
    }
    val loaded = image
    if (loaded != null) {
        Image(loaded, null, modifier, alignment, contentScale, colorFilter = colorFilter)
    } else {
        Box(modifier)
    }
}
