package app.encryptedimage

import app.encryptedthumbnail.EncryptedThumbnail
import app.encryptedthumbnail.EncryptedThumbnailFetcher
import cd.t_2
import cd.u_2
import com.lantania.model.EncryptedImage
import java.io.InputStream
import rd.b_2
import wc.j_2

// type 0 serves EncryptedImage models, any other value serves EncryptedThumbnail models
class EncryptedImageLoader(private val type: Int) : u_2<Any, InputStream> {

    /**
     * The cast matches the type given at construction. An object of the other model class throws
     * ClassCastException.
     */
    override fun a(obj: Any, width: Int, height: Int, options: j_2): t_2<InputStream> {
        return when (type) {
            0 -> {
                val image = obj as EncryptedImage
                t_2(b_2(image), EncryptedImageFetcher(image))
            }
            else -> {
                val thumbnail = obj as EncryptedThumbnail
                t_2(b_2(thumbnail), EncryptedThumbnailFetcher(thumbnail))
            }
        }
    }

    /**
     * For type 0, any EncryptedImage is accepted and other classes throw. A thumbnail is accepted
     * only if its url is not blank.
     */
    override fun b(obj: Any): Boolean {
        return when (type) {
            0 -> {
                obj as EncryptedImage
                true
            }
            else -> (obj as EncryptedThumbnail).url.isNotBlank()
        }
    }
}
