/*
 * Two-argument function object whose constructor fixes one of four behaviours through $r8$classId,
 * with an index and one stored object in content. Branches 0, 1 and 2 each pass the index, the
 * stored object and the composer to one function. The default branch reads the stored object as a
 * j0.i_2 and, when composer.R returns true, finds the entry holding index and invokes its function
 * with the position inside that entry. Every branch returns c0_2.a.
 */
package app.resources8;

import androidx.compose.foundation.lazy.layout.c1_2;

import app.resources13.UiComponentsKt;

import app.serialization.marker.c0_2;

public final class ComposeContentLambda implements sy.e_2 {
    public final int $r8$classId;
    public final Object content;
    public final int index;

    /**
     * The flags argument is not stored. classId alone picks the branch, and any value other than
     * 0, 1 or 2 reaches the default branch, which expects a j0.i_2 in content.
     */
    public ComposeContentLambda(int index, w1.q_2 modifier, int flags, int classId) {
        this.$r8$classId = classId;
        this.index = index;
        this.content = modifier;
    }

    /**
     * The middle int is ignored, and the last one becomes the index.
     */
    public ComposeContentLambda(w1.q_2 modifier, int i, int i2) {
        this.$r8$classId = 1;
        this.content = modifier;
        this.index = i2;
    }

    public ComposeContentLambda(j0.i_2 itemScope, int i) {
        this.$r8$classId = 3;
        this.content = itemScope;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($r8$classId) {
            // In branches 0 to 2 the Integer argument is only null-checked. k_2.I(1) supplies an
            // int, and control leaves through the shared return after the switch.
            case 0: {
                w1.q_2 modifier = (w1.q_2) this.content;
                androidx.compose.runtime.p_2 composer = (androidx.compose.runtime.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.k_2.I(1);
                RedeemScreenKt.RedeemNotice(this.index, changed, composer, modifier);
                break;
            }
            case 1: {
                w1.q_2 modifier = (w1.q_2) this.content;
                androidx.compose.runtime.p_2 composer = (androidx.compose.runtime.p_2) obj;
                ((Integer) obj2).getClass();
                m0.a_2.b(androidx.compose.runtime.k_2.I(1), this.index, composer, modifier);
                break;
            }
            case 2: {
                w1.q_2 modifier = (w1.q_2) this.content;
                androidx.compose.runtime.p_2 composer = (androidx.compose.runtime.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.k_2.I(1);
                UiComponentsKt.LabelText(this.index, changed, composer, modifier);
                break;
            }
            default: {
                j0.i_2 itemScope = (j0.i_2) this.content;
                androidx.compose.runtime.p_2 composerParam = (androidx.compose.runtime.p_2) obj;
                int intValue = (Integer) obj2;
                // A second argument of 2 (binary 10) makes shouldCompose false, while 0, 1 or 3
                // make it true. Only the lowest bit goes into changedBit.
                boolean shouldCompose = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                androidx.compose.runtime.u_2 composer = (androidx.compose.runtime.u_2) composerParam;
                if (composer.R(changedBit, shouldCompose)) {
                    // Finds the interval holding the item and calls its content with the local index.
                    c1_2 intervals = itemScope.b.b;
                    int itemIndex = this.index;
                    androidx.compose.foundation.lazy.layout.h_2 entry = intervals.b(itemIndex);
                    // For example, index 7 in an entry whose a is 5 gives local index 2.
                    int localIndex = itemIndex - entry.a;
                    ((p1.d_2) entry.c.d).invoke(itemScope.c, Integer.valueOf(localIndex), composer, Integer.valueOf(0));
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
        }
        return c0_2.a;
    }
}
