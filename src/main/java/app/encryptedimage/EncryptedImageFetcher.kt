/*
 * Glide data fetcher that turns an EncryptedImage model into a decrypted InputStream. loadData
 * decrypts the file at the model's fileUrl through EncryptionUtils and hands the stream to Glide,
 * and cleanup later closes that same stream through the shared field.
 */
package app.encryptedimage

import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.lantania.model.EncryptedImage
import com.lantania.util.EncryptionUtils
import java.io.File
import java.io.IOException
import java.io.InputStream
import com.bumptech.glide.load.DataSource as a_2

class EncryptedImageFetcher(private val model: EncryptedImage) : DataFetcher<InputStream> {

    private var stream: InputStream? = null

    override fun getDataClass(): Class<InputStream> = InputStream::class.java

    /**
     * LOCAL tells Glide the bytes come from a file on the device rather than a remote source.
     */
    override fun getDataSource(): a_2 = a_2.LOCAL

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        val encryptedImage = File(model.fileUrl)
        // The stream is kept in a field so that cleanup, which Glide calls after reading, can
        // close it.
        stream = EncryptionUtils.decryptFile(encryptedImage)
        callback.onDataReady(stream)
    }

    override fun cleanup() {
        try {
            // Close errors are swallowed, and a null stream is skipped.
            stream?.close()
        } catch (ignored: IOException) {
        }
    }

    override fun cancel() {}
}
