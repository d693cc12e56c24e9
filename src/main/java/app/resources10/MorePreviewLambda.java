/*
 * Wraps the captured modifier and content in one of three containers chosen by mode: 0 selects
 * SideMenuComponents.SideMenuColumn, 1 selects SettingsScreenKt.SettingsColumn and any other value
 * selects ThemedContainerKt.ThemedContainer. Each branch passes the composer and flags from
 * k_2.I(49), then returns c0_2.a.
 */
package app.resources10;

import androidx.compose.runtime.Composer;

import app.layout.ThemedContainerKt;
import app.resources17.SettingsScreenKt;

import app.serialization.marker.c0_2;

public final class MorePreviewLambda implements sy.e_2 {
    public final int mode;
    public final w1.q_2 modifier;
    public final p1.d_2 content;

    /**
     * Mode is the last constructor argument but the first field assigned; callers pass modifier,
     * content, a flag word, then mode.
     */
    public MorePreviewLambda(w1.q_2 modifier, p1.d_2 content, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.content = content;
    }

    @Override // sy.e_2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = androidx.compose.runtime.k_2.I(49);
                SideMenuComponents.SideMenuColumn(this.modifier, this.content, composer, changed);
                return c0_2.a;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = androidx.compose.runtime.k_2.I(49);
                SettingsScreenKt.SettingsColumn(this.modifier, this.content, composer, changed);
                return c0_2.a;
            }
            // Any mode other than 0 and 1, negative values included, lands in this branch.
            default: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = androidx.compose.runtime.k_2.I(49);
                ThemedContainerKt.ThemedContainer(this.modifier, this.content, composer, changed);
                return c0_2.a;
            }
        }
    }
}
