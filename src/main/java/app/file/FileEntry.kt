/*
 * Pairs a File with a string key and gives the pair value equality: two entries match only when
 * both key and file are equal.
 */
package app.file

import java.io.File

class FileEntry(val file: File, val key: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileEntry) return false
        if (key != other.key) return false
        if (file != other.file) return false
        return true
    }

    /**
     * Both fields feed the hash, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = file.hashCode() + key.hashCode() * 31

    override fun toString(): String = "FileEntry(key=$key, file=$file)"
}
