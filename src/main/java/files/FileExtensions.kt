package files

import java.io.File
import java.io.IOException

/**
 * Deletes this file; throws IOException when it is there and can't be deleted.
 */
@Throws(IOException::class)
fun File.deleteFile() {
    if (exists() && !delete()) throw IOException("Can't delete $path")
}
