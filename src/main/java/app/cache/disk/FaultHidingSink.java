package app.cache.disk;

import filesystem.BgmMode;
import filesystem.IdResources;
import filesystem.SeriesCoverDialogComponent;

import com.lantania.ui.widget.IoErrorHandler;

import java.io.IOException;

/**
 * Reports IO errors to onError instead of throwing them. After the first error, all later writes
 * are discarded.
 */
public final class FaultHidingSink extends BgmMode {
    public final IoErrorHandler onError;
    public boolean hasErrors;

    public FaultHidingSink(SeriesCoverDialogComponent sink, IoErrorHandler onError) {
        super(sink);
        this.onError = onError;
    }

    @Override
    public final void close() {
        try {
            // the call declares no IOException; this keeps the catch below legal
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            // Set before the callback, so later writes are skipped even if onError throws.
            hasErrors = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            // the call declares no IOException; this keeps the catch below legal
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            hasErrors = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void write(IdResources source, long byteCount) {
        if (hasErrors) {
            // Still consumes byteCount from source, so the caller's buffer moves on as if the
            // bytes were written.
            source.skip(byteCount);
            return;
        }
        try {
            // the call declares no IOException; this keeps the catch below legal
            if (false) {
                throw (IOException) null;
            }
            super.write(source, byteCount);
        } catch (IOException e) {
            hasErrors = true;
            onError.invoke(e);
        }
    }
}
