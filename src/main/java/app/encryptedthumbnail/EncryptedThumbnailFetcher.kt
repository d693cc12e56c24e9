package app.encryptedthumbnail

import android.net.Uri
import app.imagedata.EncryptedThumbnail
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.HttpUrlFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.lantania.util.EncryptionUtils
import java.io.InputStream

/**
 * Glide fetcher for an [EncryptedThumbnail]: the file at its url is fetched over http and served
 * decrypted, with the cipher and the name-derived key that EncryptionUtils encrypts files with.
 */
class EncryptedThumbnailFetcher(private val model: EncryptedThumbnail) : DataFetcher<InputStream> {

    private val http = HttpUrlFetcher(GlideUrl(model.url), TIMEOUT_MS)

    override fun getDataClass(): Class<InputStream> = InputStream::class.java

    override fun getDataSource(): DataSource = DataSource.REMOTE

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        http.loadData(priority, object : DataFetcher.DataCallback<InputStream> {
            override fun onDataReady(data: InputStream?) {
                callback.onDataReady(data?.let { EncryptionUtils.decrypt(it, Uri.parse(model.url).lastPathSegment.orEmpty()) })
            }

            override fun onLoadFailed(e: Exception) = callback.onLoadFailed(e)
        })
    }

    override fun cleanup() = http.cleanup()

    override fun cancel() = http.cancel()

    private companion object {
        const val TIMEOUT_MS = 10_000
    }
}
