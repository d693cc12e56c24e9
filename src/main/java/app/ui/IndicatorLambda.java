/*
 * Replays one of three composables that all take an int, a modifier, a click callback, the
 * composer and flags. $r8$classId 0 calls g0_2.a, 1 calls RedeemScreenKt.ContactSupportLink, and
 * any other value calls SideMenuComponents.SignUpPrompt. Each call receives $$changed with its low
 * bit set.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.resources8.RedeemScreenKt;
import app.serialization.marker.Unit;
import app.resources10.SideMenuComponents;

import com.google.common.util.concurrent.g0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

public final class IndicatorLambda implements Function2 {
    public final int $$changed;
    public final Function0 $onClick;
    public final int $r8$classId;
    public final int $size;
    public final Modifier2 $modifier;

    /**
     * The last argument is the selector and the fourth becomes $$changed; $size is the first
     * argument.
     */
    public IndicatorLambda(int i, Modifier2 modifier2, Function0 function0, int i3, int i4) {
        this.$r8$classId = i4;
        this.$size = i;
        this.$modifier = modifier2;
        this.$onClick = function0;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.$r8$classId) {
            case 0:
                // Case 0 unboxes the Integer with intValue, while the other cases use getClass;
                // either call throws on null, and the value itself is not used.
                changed.intValue();
                g0_2.a(this.$size, this.$modifier, this.$onClick, composer, k_2.I(this.$$changed | 1));
                break;
            case 1:
                changed.getClass();
                RedeemScreenKt.ContactSupportLink(this.$size, this.$modifier, this.$onClick, composer, k_2.I(this.$$changed | 1));
                break;
            default:
                changed.getClass();
                SideMenuComponents.SignUpPrompt(this.$size, this.$modifier, this.$onClick, composer, k_2.I(this.$$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
