/*
 * Abstract Source subtype that only passes its File to the super constructor.
 */
package app.io;

import java.io.File;

public abstract class FileSource extends Source {

    public FileSource(File file) {
        super(file);
    }
}
