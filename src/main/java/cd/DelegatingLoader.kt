package cd

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import java.io.InputStream

/**
 * A Glide model loader (minified name) that hands its model, as a [GlideUrl], to the registry's
 * url loader it wraps. [kind] is the number its factory passes in.
 */
class DelegatingLoader(private val urlLoader: ModelLoader<GlideUrl, InputStream>, val kind: Int) :
    ModelLoader<Any, InputStream> {

    override fun buildLoadData(model: Any, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? =
        urlLoader.buildLoadData(model as? GlideUrl ?: GlideUrl(model.toString()), width, height, options)

    override fun handles(model: Any): Boolean = model.toString().isNotBlank()
}
