package app.io;

import java.io.File;

/**
 * A file handed to its reader; subclasses choose when getFile gives it out.
 */
public abstract class Source {
    protected final File file;

    public Source(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
