/*
 * Static helper that sets an Outline's shape to a Path through Outline.setPath.
 */
package ui.outline;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineHelper {
    public static void setPath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
