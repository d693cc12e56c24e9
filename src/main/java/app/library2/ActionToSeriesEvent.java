/*
 * Navigation direction that carries a series id and an array of EventPair values, with an action
 * id that is always ViewIds.action_to_series. getArguments builds a new Bundle on each call
 * holding the id, the pairs and a fixed xref string. Equality, hashing and toString all work from
 * the id and the array contents.
 */
package app.library2;

import android.os.Bundle;

import app.navigation3.ViewIds;

import com.lantania.model.EventPair;

import java.util.Arrays;

import androidx.navigation.NavDirections;

public final class ActionToSeriesEvent implements NavDirections {
    public final int actionId;
    public final EventPair[] eventPairs;
    public final long id;

    public ActionToSeriesEvent(long id, EventPair[] eventPairs) {
        this.eventPairs = eventPairs;
        this.id = id;
        this.actionId = ViewIds.action_to_series;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("id", this.id);
        result.putString("xref", "BM_NE");
        result.putParcelableArray("eventPairs", this.eventPairs);
        return result;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionToSeriesEvent) {
                ActionToSeriesEvent actionToSeriesEvent = (ActionToSeriesEvent) other;
                // Arrays.equals compares element by element, so instances built from distinct
                // arrays with equal contents are equal, and two null arrays also match.
                if (Arrays.equals(this.eventPairs, actionToSeriesEvent.eventPairs) && this.id == actionToSeriesEvent.id) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The sum and the product are int arithmetic and wrap on overflow. Both parts follow the
        // fields that equals compares, so equal objects hash alike.
        return Long.hashCode(this.id) + ((1963542325 + Arrays.hashCode(this.eventPairs)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionToSeries(xref=BM_NE, eventPairs=");
        sb.append(Arrays.toString(this.eventPairs));
        sb.append(", id=");
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithLong(sb, this.id, ')');
    }
}
