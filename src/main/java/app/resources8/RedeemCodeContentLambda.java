/*
 * Function object tied to one RedeemCodeActivity and its extras Bundle, with two behaviours picked
 * at construction. Branch 0 checks the change bits from the Integer argument and either calls
 * RedeemCodeScreen with the bundle or calls composer.U. Branch 1 only null-checks that Integer and
 * calls the activity's Content with the bundle. Both return the same c0_2.a value.
 */
package app.resources8;

import android.os.Bundle;

import com.lantania.ui.redeemcode.RedeemCodeActivity;

import app.serialization.marker.c0_2;

public final class RedeemCodeContentLambda implements sy.e_2 {
    public final int $r8$classId;
    public final RedeemCodeActivity activity;
    public final Bundle extras;

    public RedeemCodeContentLambda(RedeemCodeActivity redeemCodeActivity, Bundle bundle) {
        $r8$classId = 0;
        this.activity = redeemCodeActivity;
        this.extras = bundle;
    }

    /**
     * The variant argument is ignored, and this constructor always selects branch 1.
     */
    public RedeemCodeContentLambda(RedeemCodeActivity redeemCodeActivity, Bundle bundle, int variant) {
        $r8$classId = 1;
        this.activity = redeemCodeActivity;
        this.extras = bundle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = $r8$classId;
        c0_2 unit = c0_2.a;
        Bundle bundle = this.extras;
        RedeemCodeActivity redeemCodeActivity = this.activity;
        androidx.compose.runtime.p_2 composerParam = (androidx.compose.runtime.p_2) obj;
        Integer num = (Integer) obj2;
        switch (classId) {
            case 0: {
                int intValue = num;
                int stable = RedeemCodeActivity.$stable;
                // An argument of 2 makes shouldCompose false, so composer.R gets false and the
                // changed bit 0. An argument of 3 gives true and 1.
                boolean shouldCompose = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                androidx.compose.runtime.u_2 composer = (androidx.compose.runtime.u_2) composerParam;
                if (composer.R(changedBit, shouldCompose)) {
                    // Passes the bundle, a null second argument and the fixed value 512.
                    redeemCodeActivity.RedeemCodeScreen(bundle, null, composer, 512);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                // Restarts the activity's content with updated change flags.
                num.getClass();
                int stable = RedeemCodeActivity.$stable;
                // The Integer passed in is not forwarded, and k_2.I(1) supplies the int instead.
                redeemCodeActivity.Content(bundle, composerParam, androidx.compose.runtime.k_2.I(1));
                return unit;
            }
        }
    }
}
