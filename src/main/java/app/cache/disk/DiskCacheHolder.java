/*
 * Builds a CollectionViewModelContract from a size limit, file system, directory and scope, and
 * keeps both that cache and the file system in public final fields.
 */
package app.cache.disk;

import filesystem.ApplicationComponent;
import filesystem.CommentBindingBase;

import scope.BarState;

public final class DiskCacheHolder {
    public final CollectionViewModelContract cache;
    public final ApplicationComponent fileSystem;

    public DiskCacheHolder(long maxSize, ApplicationComponent fileSystem, CommentBindingBase directory, BarState applicationScope) {
        this.fileSystem = fileSystem;
        this.cache = new CollectionViewModelContract(maxSize, this.fileSystem, directory, applicationScope);
    }
}
