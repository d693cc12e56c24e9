package app.state2

import androidx.datastore.core.ReadScope
import androidx.datastore.core.Serializer
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [ReadScope] Supports reading data from a file.
 *
 * @param file The file
 * @param serializer The [Serializer] used to deserialize.
 */
open class FileDataStore<T>(
    val file: File, val serializer: Serializer<T>
) : ReadScope<T> {

    private val closed = AtomicBoolean(false)

    override suspend fun readData(): T {
        check(!closed.get()) {
            "This scope has already been closed."
        }
        return try {
            FileInputStream(file).use { inputStream ->
                serializer.readFrom(inputStream)
            }
        } catch (ex: FileNotFoundException) {
            // The file could not be read; read it again if it exists,
            // otherwise return the default value.
            if (file.exists()) {
                file.inputStream().use { inputStream ->
                    serializer.readFrom(inputStream)
                }
            } else {
                serializer.defaultValue
            }
        }
    }

    override fun close() {
        closed.set(true)
    }
}
