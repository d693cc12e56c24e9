/*
 * Immutable value holding one flag for whether a redeem error applies. Two instances are equal
 * exactly when their flags match, the hash comes from Boolean.hashCode, and toString prints the
 * flag. The reducer makes a new instance for each action instead of changing one.
 */
package app.resources8;

public final class RedeemCodeErrorState {
    public final boolean isRedeemError;

    public RedeemCodeErrorState(boolean isRedeemError) {
        this.isRedeemError = isRedeemError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RedeemCodeErrorState) || this.isRedeemError != ((RedeemCodeErrorState) obj).isRedeemError) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isRedeemError);
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithBoolean(new StringBuilder("RedeemCodeErrorState(isRedeemError="), this.isRedeemError, ')');
    }
}
