package modelloader

import android.content.Context
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.lantania.model.GlideModelImage
import java.io.InputStream

/**
 * The app module's loader factory for [GlideModelImage] models (episode page images): each image
 * is fetched from its fileUrl by the registry's URL loader, with the auth token header when the
 * image carries one. [kind] is the number the module passes in.
 */
class ContextLoaderFactory(private val context: Context, val kind: Int) :
    ModelLoaderFactory<GlideModelImage, InputStream> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideModelImage, InputStream> {
        val urlLoader = multiFactory.build(GlideUrl::class.java, InputStream::class.java)
        return object : ModelLoader<GlideModelImage, InputStream> {
            override fun buildLoadData(
                model: GlideModelImage, width: Int, height: Int, options: Options
            ): ModelLoader.LoadData<InputStream>? {
                val headers = LazyHeaders.Builder()
                if (model.authToken.isNotEmpty()) headers.addHeader("X-Auth-Token", model.authToken)
                return urlLoader.buildLoadData(GlideUrl(model.fileUrl, headers.build()), width, height, options)
            }

            override fun handles(model: GlideModelImage) = model.fileUrl.isNotEmpty()
        }
    }

    override fun teardown() {}
}
