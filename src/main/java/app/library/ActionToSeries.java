/*
 * Navigation directions that carry a series id and an array of event pairs to the series
 * destination. getArguments packs both fields, plus a constant xref string, into a Bundle for the
 * navigation framework. Equality and hashing use the array contents and the id only, so two
 * directions built from equal inputs compare equal.
 */
package app.library;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.ToStringHelper;
import com.lantania.model.EventPair;

import java.util.Arrays;

import app.navigation3.ViewIds;

import androidx.navigation.NavDirections;

public final class ActionToSeries implements NavDirections {
    public final int actionType;
    public final EventPair[] eventPairs;
    public final long seriesId;

    /**
     * The action id is set here, not taken from the caller, so every instance navigates the same
     * action.
     */
    public ActionToSeries(long id, EventPair[] eventPairs) {
        this.eventPairs = eventPairs;
        this.seriesId = id;
        this.actionType = ViewIds.action_to_series;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("id", this.seriesId);
        bundle.putString("xref", "BM_BM");
        bundle.putParcelableArray("eventPairs", this.eventPairs);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionToSeries) {
                ActionToSeries action = (ActionToSeries) other;
                // Arrays.equals compares element by element, and actionType is left out because it
                // is the same for all instances.
                if (Arrays.equals(this.eventPairs, action.eventPairs) && this.seriesId == action.seriesId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(this.eventPairs);
        return Long.hashCode(this.seriesId) + (1963531041 + result) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionToSeries(xref=BM_BM, eventPairs=");
        sb.append(Arrays.toString(this.eventPairs));
        sb.append(", id=");
        return ToStringHelper.finishWithLong(sb, this.seriesId, ')');
    }
}
