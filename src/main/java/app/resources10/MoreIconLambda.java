/*
 * Renders the captured icon through m0_2.a, tinted with textColorTertiary from the ColorScheme
 * read for ThemeDefaults.lightProvider. Both switch branches run identical steps, so the mode
 * value does not change the output.
 */
package app.resources10;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.theme.ColorScheme;
import app.ui.theme.ThemeDefaults;

import com.google.common.util.concurrent.h0_2;

import d1.m0_2;

import app.serialization.marker.c0_2;

public final class MoreIconLambda implements sy.e_2 {
    public final int mode;
    public final Integer icon;

    public MoreIconLambda(int mode, Integer icon) {
        this.mode = mode;
        this.icon = icon;
    }

    @Override // sy.e_2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Only the two lowest bits of changed matter: for changed 2 the second argument of
                // R is false, and for 0, 1 or 3 it is true.
                int changed = ((Number) changedObject).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Draws the icon unless the composer can skip this group.
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    // The icon field may be null; it is handed to h0_2.O as is, with no check
                    // here.
                    m0_2.a(h0_2.O(this.icon, composerImpl, 0), null, null, ((ColorScheme) composerImpl.j(ThemeDefaults.lightProvider)).textColorTertiary, composerImpl, 56, 4);
                } else {
                    composerImpl.U();
                }
                return c0_2.a;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    m0_2.a(h0_2.O(this.icon, composerImpl, 0), null, null, ((ColorScheme) composerImpl.j(ThemeDefaults.lightProvider)).textColorTertiary, composerImpl, 56, 4);
                } else {
                    composerImpl.U();
                }
                return c0_2.a;
            }
        }
    }
}
