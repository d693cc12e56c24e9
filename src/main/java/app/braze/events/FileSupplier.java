/*
 * Keeps a File and a selector. Each invoke() passes the file to one of three static calls picked
 * by the selector and returns that result uncached.
 */
package app.braze.events;

import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class FileSupplier implements Function0 {
    public final File file;
    // Chooses which call invoke() makes.
    public final int selector;

    public FileSupplier(File file, int selector) {
        this.selector = selector;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.triggers.managers.a_2.b(this.file);
            case 1:
                return BrazeFileUtils.f(this.file);
            // Every selector other than 0 and 1, negatives included, takes this branch.
            default:
                return BrazeImageUtils.f(this.file);
        }
    }
}
