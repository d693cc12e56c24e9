/*
 * Compose restart lambda. It calls AbstractEncoder.UiModeContent again with the fourteen values
 * captured at construction, plus the composer it receives as p0 and recomputed flags. It always
 * returns c0_2.a.
 */
package settings.ui;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;

import app.resources13.AbstractEncoder;

import app.serialization.marker.c0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import w1.Modifier2;

public final class SettingsContentLambda implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        p_2 composer = (p_2) p0;
        ((Integer) p1).getClass();
        // The captured changedFlags, with the lowest bit set, go through k_2.I, and the result is
        // passed as the last argument. Flags 6 become 7 before that call.
        int lockCanary = k_2.I(this.changedFlags | 1);
        AbstractEncoder.UiModeContent(this.sortLabel, this.modifier,
                this.trailingIcon, this.onSort, this.onWuf,
                this.onFreePass, this.onNsfw, this.onInfinity,
                this.enabled, this.checked, this.visible, this.loading, this.selected,
                this.text, composer,
                lockCanary);
        return c0_2.a;
    }

    public final Function0 sortLabel;
    public final Modifier2 modifier;
    public final Function0 trailingIcon;
    public final Function0 onSort;
    public final Function0 onWuf;
    public final Function0 onFreePass;
    public final Function0 onNsfw;
    public final Function0 onInfinity;
    public final boolean enabled;
    public final boolean checked;
    public final boolean visible;
    public final boolean loading;
    public final boolean selected;
    public final String text;
    /**
     * Bit flags captured at creation. They are read only after the lowest bit is forced on.
     */
    public final int changedFlags;
    /**
     * Stores each argument unchanged in the field of the same name, so every re-invocation passes
     * identical values.
     */
    public SettingsContentLambda(Function0 sortLabel, Modifier2 modifier, Function0 trailingIcon, Function0 onSort, Function0 onWuf, Function0 onFreePass, Function0 onNsfw, Function0 onInfinity, boolean enabled, boolean checked, boolean visible, boolean loading, boolean selected, String text, int changedFlags) {
        this.sortLabel = sortLabel;
        this.modifier = modifier;
        this.trailingIcon = trailingIcon;
        this.onSort = onSort;
        this.onWuf = onWuf;
        this.onFreePass = onFreePass;
        this.onNsfw = onNsfw;
        this.onInfinity = onInfinity;
        this.enabled = enabled;
        this.checked = checked;
        this.visible = visible;
        this.loading = loading;
        this.selected = selected;
        this.text = text;
        this.changedFlags = changedFlags;
    }
}
