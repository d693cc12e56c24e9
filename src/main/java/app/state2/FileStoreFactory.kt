package app.state2

import java.io.File

/**
 * Creates a [LockedDataStore] for the canonical path of a file.
 */
class FileStoreFactory :
    ((file: File) -> LockedDataStore) {
    override fun invoke(file: File): LockedDataStore {
        val absPath = file.canonicalFile.absolutePath
        return LockedDataStore(normalizedPath = absPath)
    }

    companion object {
        val FACTORY = FileStoreFactory()
    }
}
