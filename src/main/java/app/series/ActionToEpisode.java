/*
 * Navigation action to the episode screen that carries the series and episode ids, an EventPair
 * array and a fromSeries flag. getArguments packs these into a Bundle under fixed keys, and
 * getActionId returns the action_to_episode id. equals and hashCode compare the array by its
 * contents.
 */
package app.series;

import android.os.Bundle;
import android.os.Parcelable;

import app.navigation2.NavDirections;
import app.navigation3.ViewIds;
import hashing.HashCombiner;

import com.lantania.model.EventPair;

import java.util.Arrays;

public final class ActionToEpisode implements NavDirections {
    public final long seriesId;
    public final long episodeId;
    public final EventPair[] eventPairs;
    public final boolean fromSeries;
    /**
     * The same for every instance, so it takes no part in equality.
     */
    public final int actionId;

    public ActionToEpisode(long seriesId, long episodeId, EventPair[] eventPairs, boolean fromSeries) {
        this.seriesId = seriesId;
        this.episodeId = episodeId;
        this.eventPairs = eventPairs;
        this.fromSeries = fromSeries;
        this.actionId = ViewIds.action_to_episode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToEpisode)) {
            return false;
        }
        ActionToEpisode that = (ActionToEpisode) obj;
        // With Arrays.equals, two actions whose arrays hold equal elements are equal, and two null
        // arrays also count as equal.
        return seriesId == that.seriesId && episodeId == that.episodeId && Arrays.equals(eventPairs, that.eventPairs) && fromSeries == that.fromSeries;
    }

    @Override
    public final int hashCode() {
        // Starts from seriesId's hash times 31, lets HashCombiner.combine mix in episodeId, adds
        // the array hash, multiplies by 31 and then adds the fromSeries hash. Arrays.hashCode of a
        // null array is 0.
        int result = (HashCombiner.combine(Long.hashCode(seriesId) * 31, 31, episodeId) + Arrays.hashCode(eventPairs)) * 31;
        return Boolean.hashCode(fromSeries) + result;
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithBoolean(new StringBuilder("ActionToEpisode(seriesId=")
                .append(seriesId).append(", episodeId=").append(episodeId).append(", eventPairs=").append(Arrays.toString(eventPairs))
                .append(", fromSeries="), fromSeries, ')');
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("seriesId", seriesId);
        result.putLong("episodeId", episodeId);
        result.putBoolean("fromSeries", fromSeries);
        result.putParcelableArray("eventPairs", (Parcelable[]) eventPairs);
        return result;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }
}
