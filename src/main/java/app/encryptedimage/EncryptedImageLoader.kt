/*
 * Glide model loader that chooses its fetcher by the constructor's type value. buildLoadData casts
 * the model to the matching class and wraps it in LoadData. That LoadData is keyed by an ObjectKey
 * of the model itself, so cache hits follow the model's equals and hashCode.
 */
package app.encryptedimage

import app.imagedata.EncryptedThumbnail
import app.encryptedthumbnail.EncryptedThumbnailFetcher
import com.bumptech.glide.load.model.ModelLoader as u_2
import com.bumptech.glide.load.model.ModelLoader.LoadData as t_2
import com.lantania.model.EncryptedImage
import java.io.InputStream
import com.bumptech.glide.load.Options as j_2
import com.bumptech.glide.signature.ObjectKey as b_2

// type 0 serves EncryptedImage models, any other value serves EncryptedThumbnail models
class EncryptedImageLoader(private val type: Int) : u_2<Any, InputStream> {

    override fun buildLoadData(model: Any, width: Int, height: Int, options: j_2): t_2<InputStream> {
        return when (type) {
            0 -> {
                // A model of any other class throws ClassCastException here.
                val image = model as EncryptedImage
                t_2(b_2(image), EncryptedImageFetcher(image))
            }
            else -> {
                val thumbnail = model as EncryptedThumbnail
                t_2(b_2(thumbnail), EncryptedThumbnailFetcher(thumbnail))
            }
        }
    }

    override fun handles(model: Any): Boolean {
        return when (type) {
            0 -> {
                // For type 0 the cast is the whole check, so a model of another class throws
                // rather than returning false.
                model as EncryptedImage
                true
            }
            else -> (model as EncryptedThumbnail).url.isNotBlank()
        }
    }
}
