/*
 * Navigation directions for the ink-shop action. They carry an EventPair array and a navCode of 20
 * that never changes, and the equality, hash and text forms are all built from the array's
 * contents.
 */
package app.entry;

import android.os.Bundle;
import android.os.Parcelable;

import com.lantania.model.EventPair;

import java.util.Arrays;

import androidx.navigation.NavDirections;
import resources.ActionIds;

public final class ActionToInkShop implements NavDirections {
    public final EventPair[] eventPairs;
    public final int actionId;

    public ActionToInkShop(EventPair[] eventPairs) {
        this.eventPairs = eventPairs;
        // Every instance gets the same action id from ActionIds. Only the array differs between
        // instances.
        this.actionId = ActionIds.action_to_ink_shop;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("navCode", 20);
        // navCode is put into the bundle next to the array. The array goes under the "eventPairs"
        // key as a Parcelable array.
        bundle.putParcelableArray("eventPairs", (Parcelable[]) eventPairs);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionToInkShop)) return false;
        ActionToInkShop that = (ActionToInkShop) other;
        // The arrays are compared element by element, not by reference. navCode is the same in
        // every instance, so it is left out of the comparison.
        if (!Arrays.equals(eventPairs, that.eventPairs)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(eventPairs);
        // The constant navCode is mixed into the hash. A null array hashes to 0 under
        // Arrays.hashCode, so the result is 31*0 + 20 = 20.
        result = (31 * result) + Integer.hashCode(20);
        return result;
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithString(new StringBuilder("ActionToInkShop(eventPairs="),
                Arrays.toString(eventPairs), ", navCode=20)");
    }
}
