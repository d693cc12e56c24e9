/*
 * Keeps background settings for a weakly referenced view group and switches whether that group
 * draws.
 */
package app.view;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import app.ui.BackgroundConfig;

import java.lang.ref.WeakReference;

public final class ViewBackgroundHolder {
    public BackgroundConfig backgroundConfig;
    public ColorDrawable placeholderDrawable;
    public boolean showBackground;
    public boolean visible;
    public WeakReference viewRef;

    /**
     * Does nothing when the reference is unset or the view has been collected. Drawing is turned
     * off only when show is false and the view has no background, so show true always keeps
     * drawing on.
     */
    public final void updateBackground(BackgroundConfig config, boolean show) {
        WeakReference weakReference = this.viewRef;
        if (weakReference != null) {
            ViewGroup viewGroup = (ViewGroup) weakReference.get();
            if (viewGroup != null) {
                this.backgroundConfig = config;
                this.showBackground = show;
                viewGroup.setWillNotDraw(!show && viewGroup.getBackground() == null);
            }
        }
    }
}
