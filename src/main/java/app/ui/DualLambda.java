/*
 * Replays one of two rank-item composables with a stored state, modifier and size. $r8$classId
 * picks the target: 0 calls StatsWidgetsKt.RankItemSmall, and any other value calls RankItemLarge.
 * Both calls receive $$changed with its low bit set.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.serialization.marker.Unit;

import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

public final class DualLambda implements Function2 {
    public final int $r8$classId;
    public final int $$changed;
    public final Modifier2 $modifier;
    public final IconSize $size;
    public final RankingItem $state;

    /**
     * The fifth argument is the selector and the fourth is $$changed; swapping them at a call site
     * would pick the wrong variant.
     */
    public DualLambda(RankingItem rankingItem, Modifier2 modifier2, IconSize iconSize, int i, int i3) {
        this.$r8$classId = i3;
        this.$state = rankingItem;
        this.$modifier = modifier2;
        this.$size = iconSize;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Worked value: a $$changed of 0 becomes 1 before k_2.I. The Integer passed to
                // invoke plays no part in this.
                int updatedFlags = k_2.I(this.$$changed | 1);
                StatsWidgetsKt.RankItemSmall(this.$state, this.$modifier, this.$size, composer, updatedFlags);
                break;
            default:
                int updatedFlags2 = k_2.I(this.$$changed | 1);
                StatsWidgetsKt.RankItemLarge(this.$state, this.$modifier, this.$size, composer, updatedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
