package app.cache

import java.io.File
import java.io.OutputStream

/**
 * Key-value store of files for cached view data. get gives null for a key never written.
 */
interface LocalCache {
    fun get(key: String): Entry?

    /**
     * The writer receives a stream to the key's file; what it writes replaces the old content.
     */
    fun put(key: String, writer: (OutputStream) -> Unit)

    class Entry(val file: File)
}
