/*
 * Navigation directions toward a series screen. getActionId returns a fixed action id, and
 * getArguments packs the id, a constant xref tag and the event pairs into a fresh Bundle under the
 * keys the destination reads. Equality and hashing look only at the pairs, compared element by
 * element, and at the id.
 */
package app.action;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.navigation3.ViewIds;

import com.lantania.model.EventPair;

import java.util.Arrays;

public final class ActionToSeries implements NavDirections {

    public final EventPair[] eventPairs;
    public final long id;
    public final int seriesType;

    public ActionToSeries(long id, EventPair[] eventPairs) {
        this.eventPairs = eventPairs;
        this.id = id;
        this.seriesType = ViewIds.action_to_series;
    }

    @Override
    public int getActionId() {
        return seriesType;
    }

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        __outBundle.putLong("id", id);
        String xrefKey = "xref";
        __outBundle.putString(xrefKey, "BM_REC");
        // The cast succeeds at run time only if EventPair implements Parcelable; a null array
        // passes the cast and is stored as null.
        __outBundle.putParcelableArray("eventPairs", (android.os.Parcelable[]) eventPairs);

        return __outBundle;
    }

    @Override
    public boolean equals(Object other) {
        boolean flag;
        if (this == other) {
            flag = true;
        } else if (other instanceof ActionToSeries
                && Arrays.equals(eventPairs, ((ActionToSeries) other).eventPairs)
                && id == ((ActionToSeries) other).id) {
            flag = true;
        } else {
            flag = false;
        }

        return flag;
    }

    @Override
    public int hashCode() {
        // Int arithmetic wraps on overflow: with null pairs and id 1, 31 × 740391172 wraps to
        // 1477289852, and adding 1 gives 1477289853.
        int result = 740391172;
        result = result + Arrays.hashCode(eventPairs);
        result = 31 * result + Long.hashCode(id);

        return result;
    }

    @Override
    public String toString() {
        return "ActionToSeries(xref=BM_REC, eventPairs=" + Arrays.toString(eventPairs) + ", id=" + id + ')';
    }
}
