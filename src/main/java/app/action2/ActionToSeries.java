/*
 * Navigation directions to the series screen that carry a series id and an array of event pairs.
 * The action id is always R.id.action_to_series. getArguments packs the id, the event pairs and a
 * fixed xref string into a new Bundle on each call. Equality and hashing look at the id and the
 * contents of the array, not at the array's identity.
 */
package app.action2;

import android.os.Bundle;

import app.navigation2.NavDirections;

import com.lantania.model.EventPair;

import java.util.Arrays;

public final class ActionToSeries implements NavDirections {
    public final int actionId;

    public final long id;
    public final EventPair[] eventPairs;

    public ActionToSeries(
        long id,
        EventPair[] eventPairs) {
        this.eventPairs = eventPairs;
        this.id = id;
        actionId = R.id.action_to_series;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("id", id);
        // The xref is a constant rather than a field, so every instance sends the same value and
        // equals never needs to compare it.
        result.putString("xref", "BM_WF");
        result.putParcelableArray("eventPairs", eventPairs);
        return result;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToSeries that = (ActionToSeries) object;
        // Arrays.equals compares element by element, so two directions built from separate but
        // equal arrays are equal.
        if (!Arrays.equals(eventPairs, that.eventPairs)) {
            return false;
        }
        if (id != that.id) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31 * "BM_WF".hashCode(), the hash of the fixed xref
        int result = 1963551005 + Arrays.hashCode(eventPairs);
        // Folds the 64-bit id into an int by XOR of its high and low halves; for example, id 1
        // contributes 1.
        result = 31 * result + (int) (id ^ (id >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ActionToSeries(" + "xref=BM_WF"
                + ", eventPairs=" + Arrays.toString(eventPairs)
                + ", id=" + id + ")";
    }
}
