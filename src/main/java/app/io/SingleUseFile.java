package app.io;

import java.io.File;

public final class SingleUseFile extends Source {
    /**
     * Stays true after the first call; there is no reset.
     */
    public boolean consumed;

    public SingleUseFile(File file) {
        super(file);
    }

    // Hands out the file only on the first call.
    @Override
    public final File getFile() {
        if (consumed) { return null; }
        consumed = true;
        return file;
    }
}
