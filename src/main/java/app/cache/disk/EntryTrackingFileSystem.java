/*
 * Wraps a file system so that each call to source first creates the file's parent directories and
 * then delegates to the inherited source; a file with no parent skips the directory step.
 */
package app.cache.disk;

import filesystem.ApplicationComponent;
import filesystem.BaseViewModel;
import filesystem.CommentBindingBase;
import filesystem.SeriesCoverDialogComponent;

public final class EntryTrackingFileSystem extends BaseViewModel {
    @Override
    public SeriesCoverDialogComponent source(CommentBindingBase file) {
        CommentBindingBase parent;
        parent = file.parent();
        if (parent != null) {
            createDirectories(parent);
        }
        return super.source(file);
    }

    public EntryTrackingFileSystem(ApplicationComponent fileSystem) {
        super(fileSystem);
    }
}
