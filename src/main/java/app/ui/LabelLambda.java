/*
 * Stores a long, three strings and two icons and, when invoked, forwards them in that order to one
 * of three six-argument composables chosen by $r8$classId. The choices are 0 for
 * EarningStyles.EarningCard, 1 for r0_2.b and any other value for d_2.a. Every call receives the
 * flags k_2.I(7), which are the same on each invocation.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.room.r0_2;

import app.serialization.marker.Unit;

import kotlin.jvm.functions.Function2;

import icons.Icon;

public final class LabelLambda implements Function2 {
    public final int $r8$classId;
    public final Icon $leadingIcon;
    public final String $modifier;
    public final String $onClick;
    public final Icon $shape;
    public final String $size;
    public final long $state;

    /**
     * The long goes to $state, the three strings to $onClick, $size and $modifier, the two icons
     * to $shape and $leadingIcon, and the last int to $r8$classId.
     */
    public LabelLambda(long j, String str, String str2, String str3, Icon icon, Icon icon2, int i, int i3) {
        this.$r8$classId = i3;
        this.$state = j;
        this.$onClick = str;
        this.$size = str2;
        this.$modifier = str3;
        this.$shape = icon;
        this.$leadingIcon = icon2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Every branch gets the same six values and the same fixed flags; only the target
                // differs.
                EarningStyles.EarningCard(this.$state, this.$onClick, this.$size, this.$modifier, this.$shape, this.$leadingIcon, composer, k_2.I(7));
                break;
            case 1:
                r0_2.b(this.$state, this.$onClick, this.$size, this.$modifier, this.$shape, this.$leadingIcon, composer, k_2.I(7));
                break;
            default:
                com.bumptech.glide.d_2.a(this.$state, this.$onClick, this.$size, this.$modifier, this.$shape, this.$leadingIcon, composer, k_2.I(7));
                break;
        }
        return Unit.INSTANCE;
    }
}
