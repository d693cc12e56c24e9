/*
 * Tracks one cache key: two clean file paths and two .tmp paths under the cache directory, flags
 * for readable and zombie state, the current editor and a count of open handles. snapshot hands
 * out a DiskLruEditor only when every clean file still exists, raising lockCount, and closing that
 * handle lowers the count again.
 */
package app.cache.disk;

import androidx.compose.foundation.lazy.layout.g1_2;

import filesystem.CommentBindingBase;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskLruEntry {

    public final CollectionViewModelContract cache;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;

    public boolean readable;

    public g1_2 currentEditor;

    public int lockCount;
    public boolean zombie;

    public DiskLruEntry(CollectionViewModelContract cache, String key) {
        this.cache = cache;
        this.key = key;
        lengths = new long[2];
        cleanFiles = new ArrayList(2);
        dirtyFiles = new ArrayList(2);
        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        // For key "abc" the loop yields abc.0, abc.0.tmp, abc.1 and abc.1.tmp; setLength rewinds
        // the builder to "abc." before each index.
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < 2; i++) {
            fileBuilder.append(i);
            cleanFiles.add(cache.directory.resolve(fileBuilder.toString()));
            fileBuilder.append(".tmp");
            dirtyFiles.add(cache.directory.resolve(fileBuilder.toString()));
            fileBuilder.setLength(truncateTo);
        }
    }

    public final DiskLruEditor snapshot() {
        // No handle is given while the entry was never made readable, is being edited, or is a
        // zombie.
        if (!readable || currentEditor != null || zombie) {
            return null;
        }
        ArrayList files = cleanFiles;
        CollectionViewModelContract cacheFor = cache;
        int i2 = 0;
        int size = files.size();
        while (true) {
            if (i2 >= size) {
                lockCount++;
                return new DiskLruEditor(cacheFor, this);
            }
            CommentBindingBase file = (CommentBindingBase) files.get(i2);
            // A missing clean file means the entry can't be served, so it is dropped from the
            // cache and null is returned without touching lockCount.
            if (!cacheFor.fileSystem.exists(file)) {
                try {
                    // removeEntry declares no IOException; this keeps the catch below legal
                    if (false) {
                        throw (IOException) null;
                    }
                    cacheFor.removeEntry(this);
                } catch (IOException unused) {
                }
                return null;
            }
            i2++;
        }
    }
}
