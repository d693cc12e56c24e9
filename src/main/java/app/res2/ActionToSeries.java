/*
 * Describes one navigation step that carries an id and an EventPair array under the fixed action
 * ViewIds.action_to_series. getArguments packs both into a Bundle along with a constant xref
 * string. equals, hashCode and toString all read the same two values.
 */
package app.res2;

import android.os.Bundle;
import android.os.Parcelable;

import com.lantania.model.EventPair;

import java.util.Arrays;

import app.navigation3.ViewIds;
import androidx.navigation.NavDirections;

public final class ActionToSeries implements NavDirections {
    public final int actionId = ViewIds.action_to_series;
    public final EventPair[] eventPairs;
    public final long id;

    public ActionToSeries(long id, EventPair[] eventPairs) {
        this.id = id;
        this.eventPairs = eventPairs;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that edits one result does not affect
        // the next call.
        Bundle result = new Bundle();
        result.putLong("id", this.id);
        result.putString("xref", "TR_S");
        result.putParcelableArray("eventPairs", (Parcelable[]) this.eventPairs);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToSeries)) {
            return false;
        } else {
            ActionToSeries that = (ActionToSeries) other;
            // the event pairs array is compared by reference
            return Arrays.equals(this.eventPairs, that.eventPairs) && this.id == that.id;
        }
    }

    @Override
    public int hashCode() {
        // Example: a null array hashes to 0 and id 5 gives Long.hashCode 5, so the result is 31 ×
        // 80112494 + 5, which wraps in int arithmetic to -1811479977.
        int result = 80112494 + Arrays.hashCode(this.eventPairs);
        result = 31 * result + Long.hashCode(this.id);
        return result;
    }

    @Override
    public String toString() {
        return "ActionToSeries(xref=TR_S, eventPairs=" + Arrays.toString(this.eventPairs) + ", id=" + this.id + ')';
    }
}
