/*
 * Handle returned by DiskLruEntry.snapshot: close marks it closed, then, holding the cache's lock,
 * lowers the entry's lockCount and removes the entry from the cache once the count reaches zero
 * while the entry is a zombie.
 */
package app.cache.disk;

import java.io.Closeable;

public final class DiskLruEditor implements Closeable {
    public final CollectionViewModelContract cache;
    public final DiskLruEntry entry;
    public boolean closed;

    public DiskLruEditor(CollectionViewModelContract cache, DiskLruEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    public final void close() {
        // The closed flag turns repeat calls into no-ops, so each handle lowers lockCount at most
        // once.
        if (closed) {
            return;
        }
        closed = true;
        CollectionViewModelContract cacheFor = cache;
        synchronized (cacheFor) {
            DiskLruEntry entryFor = entry;
            int i = entryFor.lockCount - 1;
            entryFor.lockCount = i;
            if (i == 0 && entryFor.zombie) {
                cacheFor.removeEntry(entryFor);
            }
        }
    }
}
