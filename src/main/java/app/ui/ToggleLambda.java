/*
 * Stores an icon, a modifier, a boolean and two flag ints and, when invoked, calls
 * StatsWidgetsKt.BadgeList with them. $r8$classId picks a switch branch. $$changed is passed with
 * its low bit set, and $$default comes after it unchanged.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.serialization.marker.Unit;

import kotlin.jvm.functions.Function2;

import icons.Icon;

import modifier.Modifier2;

public final class ToggleLambda implements Function2 {
    public final int $r8$classId;
    public final Icon $content;
    public final Modifier2 $this_run;
    public final boolean $type;
    public final int $$changed;
    public final int $$default;

    /**
     * The arguments are, in order: icon, modifier, boolean, $$changed, $$default, and finally the
     * selector.
     */
    public ToggleLambda(Icon icon, Modifier2 modifier, boolean z, int i, int i3, int i4) {
        this.$r8$classId = i4;
        this.$content = icon;
        this.$this_run = modifier;
        this.$type = z;
        this.$$changed = i;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both variants render the same badge list.
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Worked value: a $$changed of 2 becomes 3, and 3 stays 3, before k_2.I.
                int updatedFlags = k_2.I(this.$$changed | 1);
                StatsWidgetsKt.BadgeList(this.$content, this.$this_run, this.$type, composer, updatedFlags, this.$$default);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = k_2.I(this.$$changed | 1);
                StatsWidgetsKt.BadgeList(this.$content, this.$this_run, this.$type, composer, updatedFlags, this.$$default);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
