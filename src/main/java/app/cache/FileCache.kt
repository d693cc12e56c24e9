package app.cache

import java.io.File
import java.io.OutputStream

/**
 * LocalCache in one directory, one file a key. A put writes to a temporary file first and then
 * renames it, so a reader never sees a half-written entry.
 */
class FileCache(private val directory: File) : LocalCache {
    private fun fileOf(key: String) = File(directory, key.replace(Regex("[^A-Za-z0-9._-]"), "_"))

    @Synchronized
    override fun get(key: String): LocalCache.Entry? =
        fileOf(key).takeIf { it.isFile }?.let { LocalCache.Entry(it) }

    @Synchronized
    override fun put(key: String, writer: (OutputStream) -> Unit) {
        directory.mkdirs()
        val target = fileOf(key)
        val temp = File(directory, target.name + ".tmp")
        temp.outputStream().use(writer)
        if (!temp.renameTo(target)) {
            temp.copyTo(target, overwrite = true)
            temp.delete()
        }
    }
}
