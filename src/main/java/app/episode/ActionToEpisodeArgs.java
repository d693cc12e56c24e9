/*
 * Carries the arguments for the episode navigation action. getArguments packs the series id, the
 * episode id, a fixed xref and the event pairs into a Bundle under fixed keys, and getActionId
 * returns the action resolved at construction. equals and hashCode cover both ids and the array
 * contents, so two instances with equal elements compare equal.
 */
package app.episode;

import android.os.Bundle;

import com.lantania.model.EventPair;

import java.util.Arrays;

import app.navigation3.ViewIds;
import app.navigation2.NavDirections;

/**
 * Navigation action to an episode, sent with the fixed xref "BM_L".
 */
public final class ActionToEpisodeArgs implements NavDirections {
    public final long seriesId;
    public final long episodeId;
    public final EventPair[] eventPairs;
    public final int actionId;

    /**
     * @param seriesId The id of the series.
     * @param episodeId The id of the episode.
     * @param eventPairs The event pairs passed along.
     */
    public ActionToEpisodeArgs(final long seriesId,
                               final long episodeId,
                               final EventPair[] eventPairs) {
        this.seriesId = seriesId;
        this.episodeId = episodeId;
        this.eventPairs = eventPairs;
        this.actionId = ViewIds.action_to_episode;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle result = new Bundle();
        result.putLong("seriesId", this.seriesId);
        result.putLong("episodeId", this.episodeId);
        result.putString("xref", "BM_L");
        result.putParcelableArray("eventPairs", eventPairs);
        return result;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        // xref and actionId are not compared, because every instance carries the same ones.
        if (object == null || !(object instanceof ActionToEpisodeArgs)) {
            return false;
        }
        final ActionToEpisodeArgs other = (ActionToEpisodeArgs) object;
        // Arrays.equals matches element by element using equals, and treats two null arrays as
        // equal.
        return this.seriesId == other.seriesId &&
                this.episodeId == other.episodeId &&
                Arrays.equals(this.eventPairs, other.eventPairs);
    }

    @Override
    public final int hashCode() {
        // Example: seriesId 1, episodeId 2 and null eventPairs give 1, 31, 33, 1023, 2044247 and
        // 63371657; adding Arrays.hashCode(null), which is 0, leaves 63371657. int overflow wraps
        // silently for larger ids.
        int result = Long.hashCode(this.seriesId);
        result *= 31;
        result += Long.hashCode(this.episodeId);
        result *= 31;
        // hash code of the fixed xref "BM_L"
        result += 2043224;
        result *= 31;
        result += Arrays.hashCode(this.eventPairs);
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionToEpisode(seriesId=").append(this.seriesId)
                .append(", episodeId=").append(this.episodeId)
                .append(", xref=BM_L, eventPairs=").append(Arrays.toString(this.eventPairs)).append(')').toString();
    }
}
