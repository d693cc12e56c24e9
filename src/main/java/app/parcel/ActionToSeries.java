/*
 * Navigation direction to a series screen that holds a series id and an array of EventPair values.
 * getArguments writes the id under "id", the fixed string "B_COL" under "xref", and the array as a
 * parcelable array under "eventPairs". equals compares the arrays element by element with
 * Arrays.equals rather than by reference. hashCode is built from the same two fields, so equal
 * instances hash alike.
 */
package app.parcel;

import android.os.Bundle;

import app.navigation3.ViewIds;
import com.lantania.model.EventPair;

import java.util.Arrays;

public final class ActionToSeries implements androidx.navigation.NavDirections {
    public final EventPair[] eventPairs;
    public final long seriesId;
    public final int actionType;

    public ActionToSeries(long seriesId, EventPair[] eventPairs) {
        // The array reference is stored as passed, so later writes into it by the caller change
        // the arguments, the equality and the hash.
        this.eventPairs = eventPairs;
        this.seriesId = seriesId;
        this.actionType = ViewIds.action_to_series;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("id", this.seriesId);
        bundle.putString("xref", "B_COL");
        bundle.putParcelableArray("eventPairs", this.eventPairs);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionToSeries) {
            ActionToSeries actionToSeries = (ActionToSeries) obj;
            return Arrays.equals(this.eventPairs, actionToSeries.eventPairs) && this.seriesId == actionToSeries.seriesId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.seriesId) + ((Arrays.hashCode(this.eventPairs) + 1979332733) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionToSeries(xref=B_COL, eventPairs=");
        sb.append(Arrays.toString(this.eventPairs));
        sb.append(", id=");
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithLong(sb, this.seriesId, ')');
    }
}
