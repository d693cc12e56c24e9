/*
 * Describes one navigation to the ink shop destination, carrying an EventPair array and an int
 * navCode. getArguments packs both into a Bundle under fixed keys, and getActionId returns the
 * fixed action id. Equality, hash and toString all read just these two fields, comparing the
 * arrays element by element.
 */
package app.resources10;

import android.os.Bundle;

import app.navigation3.ViewIds;

import com.lantania.model.EventPair;

import java.util.Arrays;

public final class ActionToInkShop implements androidx.navigation.NavDirections {
    public final EventPair[] eventPairs;
    public final int navCode;
    public final int actionId = ViewIds.action_to_ink_shop;

    /**
     * The array reference is stored as given, so later changes to the caller's array also change
     * this object's equality and hash.
     */
    public ActionToInkShop(EventPair[] eventPairs, int navCode) {
        this.eventPairs = eventPairs;
        this.navCode = navCode;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys "navCode" and "eventPairs" must match the names the receiving destination
        // reads.
        bundle.putInt("navCode", this.navCode);
        bundle.putParcelableArray("eventPairs", this.eventPairs);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionToInkShop) {
            ActionToInkShop actionToInkShop = (ActionToInkShop) obj;
            if (Arrays.equals(this.eventPairs, actionToInkShop.eventPairs) && this.navCode == actionToInkShop.navCode) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Arrays.hashCode gives 0 for a null array, so a null eventPairs with navCode 5 hashes to
        // 0 * 31 + 5 = 5.
        return Integer.hashCode(this.navCode) + (Arrays.hashCode(this.eventPairs) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionToInkShop(eventPairs=");
        sb.append(Arrays.toString(this.eventPairs));
        sb.append(", navCode=");
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithInt(sb, this.navCode, ')');
    }
}
