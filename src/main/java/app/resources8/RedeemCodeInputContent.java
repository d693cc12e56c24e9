/*
 * Function object over one code string, with three display behaviours chosen by the int given to
 * the constructor. Each branch first reads change bits from its Integer argument, and only when
 * composer.R returns true does it pass text to y2.b. Otherwise it calls composer.U. Branch 0 shows
 * a guide string resource while code is empty, branch 1 shows the code with a remembered helper
 * object, and the default branch shows the code with a fixed color.
 */
package app.resources8;

import d1.y2;

import app.resources13.TextUnits;
import app.ui.theme.AppColors;

import app.serialization.marker.c0_2;

import layout.d0_2;
import layout.o1_2;

import h3.p0_2;

public final class RedeemCodeInputContent implements sy.e_2 {
    public final int $r8$classId;
    public final String code;

    public RedeemCodeInputContent(String str, int i) {
        this.$r8$classId = i;
        this.code = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            // This branch calls length on code with no null check, so it needs a non-null code.
            // Branch 1 draws null as an empty string instead.
            case 0: {
                androidx.compose.runtime.p_2 composerParam = (androidx.compose.runtime.p_2) obj;
                int intValue = (Integer) obj2;
                // An argument of 2 gives shouldCompose false, so composer.U runs and nothing is
                // drawn. Arguments of 0, 1 or 3 go on to the checks below.
                boolean shouldCompose = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                androidx.compose.runtime.u_2 composer = (androidx.compose.runtime.u_2) composerParam;
                if (composer.R(changedBit, shouldCompose)) {
                    // The input guide is shown only while no code has been typed.
                    if (this.code.length() == 0) {
                        composer.a0(1317735128);
                        // The style argument is derived from the y2.a value read through
                        // composer.j, with TextUnits.sp(14) and TextUnits.sp(18) in two of its
                        // slots.
                        y2.b(fa.e_2.Z(StringResources.redeem_input_guide, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0,
                                p0_2.a((p0_2) composer.j(y2.a), 0L, TextUnits.sp(14), null, null, 0L, TextUnits.sp(18), null,
                                        null, 16646141),
                                composer, 0, 0, 131070);
                        composer.q(false);
                    } else {
                        // This empty arm still makes the a0 and q(false) pair with its own
                        // constant, so both arms make matching calls.
                        composer.a0(1317991715);
                        composer.q(false);
                    }
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
            case 1: {
                androidx.compose.runtime.p_2 composerParam = (androidx.compose.runtime.p_2) obj;
                int intValue = (Integer) obj2;
                boolean shouldCompose = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                androidx.compose.runtime.u_2 composer = (androidx.compose.runtime.u_2) composerParam;
                if (composer.R(changedBit, shouldCompose)) {
                    String str = this.code;
                    String str2 = str == null ? "" : str;
                    d0_2 colorScheme = o1_2.a;
                    Object remembered = composer.M();
                    // A new d0.b_2(11) is built only when composer.M returns o_2.a, and is then
                    // handed to composer.l0. On any other result the object M returned is used as
                    // is.
                    if (remembered == androidx.compose.runtime.o_2.a) {
                        remembered = new d0.b_2(11);
                        composer.l0(remembered);
                    }
                    y2.b(str2, u2.z_2.k(colorScheme, (sy.f_2) remembered), 0L, 0L, null, null, 0L, new s3.k_2(5), 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 261116);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
            default: {
                androidx.compose.runtime.p_2 composerParam = (androidx.compose.runtime.p_2) obj;
                int intValue = (Integer) obj2;
                boolean shouldCompose = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                androidx.compose.runtime.u_2 composer = (androidx.compose.runtime.u_2) composerParam;
                if (composer.R(changedBit, shouldCompose)) {
                    // Passes the code unchanged, with AppColors.cardBackground in the color slot.
                    long color = AppColors.cardBackground;
                    y2.b(this.code, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
        }
    }
}
