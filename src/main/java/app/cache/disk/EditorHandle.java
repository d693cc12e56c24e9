/*
 * Wraps a DiskLruEditor so that closing the wrapper closes that editor.
 */
package app.cache.disk;

import java.io.Closeable;

public final class EditorHandle implements Closeable {
    public final DiskLruEditor editor;

    public EditorHandle(DiskLruEditor editor) {
        this.editor = editor;
    }

    public final void close() {
        editor.close();
    }
}
