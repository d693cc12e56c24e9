/*
 * Navigation directions for the series action, carrying a series id and an array of EventPair.
 * getArguments also adds a constant xref of "BM_FE". equals and hashCode compare the array by
 * content and leave out the fixed action id and xref.
 */
package library;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.ToStringHelper;
import com.lantania.model.EventPair;

import app.navigation2.NavDirections;

import java.util.Arrays;

import navgraph.R;

public final class ActionToSeriesDirections implements NavDirections {
    public final int actionId = R.id.action_to_series;
    public final EventPair[] eventPairs;
    public final long id;

    public ActionToSeriesDirections(long id, EventPair[] eventPairs) {
        this.eventPairs = eventPairs;
        this.id = id;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("id", this.id);
        bundle.putString("xref", "BM_FE");
        // Arrays.equals and Arrays.hashCode accept a null eventPairs, so equality and hashing
        // still work when the array is null.
        bundle.putParcelableArray("eventPairs", this.eventPairs);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionToSeriesDirections) {
                ActionToSeriesDirections actionToSeriesDirections = (ActionToSeriesDirections) obj;
                if (Arrays.equals(this.eventPairs, actionToSeriesDirections.eventPairs) && this.id == actionToSeriesDirections.id) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the array hash and the id hash with the usual multiply-by-31 pattern. Two
        // directions that are equal by equals get the same value, because both parts are based on
        // content.
        return Long.hashCode(this.id) + ((1963534637 + Arrays.hashCode(this.eventPairs)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ActionToSeries(xref=BM_FE, eventPairs=");
        stringBuilder.append(Arrays.toString(this.eventPairs));
        stringBuilder.append(", id=");
        return ToStringHelper.finishWithLong(stringBuilder, this.id, ')');
    }
}
