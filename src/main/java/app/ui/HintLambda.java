/*
 * Stores a label string and a modifier and, when invoked with a Composer, calls
 * EarningStyles.EarningLabel with them. The flags passed are $$changed with its low bit set.
 * $r8$classId is read to choose a switch branch, and both branches make the same call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.serialization.marker.Unit;

import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

public final class HintLambda implements Function2 {
    public final int $r8$classId;
    public final int $$changed;
    public final Modifier2 $modifier;
    public final String $text;

    /**
     * The third argument becomes $$changed and the fourth becomes the selector.
     */
    public HintLambda(String str, Modifier2 modifier2, int i, int i3) {
        this.$r8$classId = i3;
        this.$text = str;
        this.$modifier = modifier2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Worked value: a $$changed of 0 becomes 1, and 6 becomes 7, before k_2.I.
                int updatedFlags = k_2.I(this.$$changed | 1);
                EarningStyles.EarningLabel(this.$text, this.$modifier, composer, updatedFlags);
                break;
            default:
                int updatedFlags2 = k_2.I(this.$$changed | 1);
                EarningStyles.EarningLabel(this.$text, this.$modifier, composer, updatedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
