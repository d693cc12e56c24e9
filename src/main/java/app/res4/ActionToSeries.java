/*
 * Navigation directions to the series destination that carry an id and an EventPair array.
 * getArguments packs both into a Bundle with a fixed xref of BF_GEN, and equals, hashCode and
 * toString are all built from the same two values.
 */
package app.res4;

import android.os.Bundle;
import android.os.Parcelable;

import app.navigation3.ViewIds;

import com.lantania.model.EventPair;

import java.util.Arrays;

import androidx.navigation.NavDirections;

public final class ActionToSeries implements NavDirections {
    /**
     * Kept as passed in; equals and hashCode read its elements, so changing an element after the
     * object is used as a map key changes its hash.
     */
    public final EventPair[] eventPairs;

    public final long id;

    public final int type;

    public ActionToSeries(long id, EventPair[] eventPairs) {
        this.eventPairs = eventPairs;
        this.id = id;
        // Always ViewIds.action_to_series, so every instance reports the same action id and equals
        // has no need to compare it.
        type = ViewIds.action_to_series;
    }

    // Arguments for the destination.
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("id", id);
        // The xref is a constant, not a field, so it is written to every Bundle but plays no part
        // in equality.
        result.putString("xref", "BF_GEN");
        result.putParcelableArray("eventPairs", (Parcelable[]) eventPairs);
        return result;
    }

    // Navigation action id.
    @Override
    public int getActionId() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionToSeries)) {
            return false;
        }
        ActionToSeries that = (ActionToSeries) o;
        // Arrays.equals compares element by element, so two actions built from different arrays
        // with equal contents are equal.
        if (!Arrays.equals(this.eventPairs, that.eventPairs)) {
            return false;
        }
        if (this.id != that.id) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hash of the fixed xref "BF_GEN", times 31
        int result = 539659755;
        // Arrays.hashCode gives 0 for a null array, so a null eventPairs still hashes without
        // throwing.
        result = result + Arrays.hashCode(eventPairs);
        result = 31 * result + Long.hashCode(id);
        return result;
    }

    @Override
    public String toString() {
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithLong(new StringBuilder("ActionToSeries(xref=BF_GEN, eventPairs=")
                .append(Arrays.toString(eventPairs)).append(", id="), id, ')');
    }
}
