/*
 * Replays SideMenuComponents.MenuItemRow for one row from the captured modifier, enabled flag,
 * click action, title and optional icon, using the composer given to invoke.
 */
package app.resources10;

import androidx.compose.runtime.Composer;

import app.serialization.marker.c0_2;

public final class MoreTitleLambda implements sy.e_2 {
    public final w1.q_2 modifier;
    public final boolean enabled;
    public final sy.a_2 onClick;
    public final String title;
    /**
     * May be null; it is forwarded to MenuItemRow without a check.
     */
    public final Integer icon;
    public final int defaults;

    public MoreTitleLambda(w1.q_2 modifier, boolean enabled, sy.a_2 onClick, String title, Integer icon, int changed, int defaults) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.title = title;
        this.icon = icon;
        this.defaults = defaults;
    }

    @Override // sy.e_2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        int changed = androidx.compose.runtime.k_2.I(1);
        // Flags come from k_2.I(1), while defaults is passed exactly as it was stored at
        // construction.
        SideMenuComponents.MenuItemRow(this.modifier, this.enabled, this.onClick, this.title, this.icon, composer, changed, this.defaults);
        return c0_2.a;
    }
}
