/*
 * Describes one navigation step to an episode screen. The constructor captures a series ID, an
 * episode ID and an array of EventPair, and getArguments turns them into the Bundle the
 * destination receives, always adding the key "xref" with the fixed value "PNM". The action ID
 * comes from ViewIds.action_to_episode, not from the caller. equals, hashCode and toString treat
 * the object as a value over its three captured fields, with the constant xref folded into the
 * hash and the text.
 */
package app.resources2;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import app.navigation3.ViewIds;

import com.lantania.model.EventPair;

import java.util.Arrays;

public final class ActionToEpisode implements NavDirections {
    public final int actionId;
    public final long episodeId;
    public final EventPair[] eventPairs;
    public final long seriesId;

    public ActionToEpisode(long seriesId, long episodeId, EventPair[] eventPairArr) {
        this.seriesId = seriesId;
        this.episodeId = episodeId;
        this.eventPairs = eventPairArr;
        // Every instance gets the same action ID, so equals and hashCode leave it out.
        this.actionId = ViewIds.action_to_episode;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call, and the fields are only read, so repeated calls
        // give equal contents.
        Bundle bundle = new Bundle();
        bundle.putLong("seriesId", this.seriesId);
        bundle.putLong("episodeId", this.episodeId);
        bundle.putString("xref", "PNM");
        // putParcelableArray takes a Parcelable array, so EventPair has to be a Parcelable type
        // for this line to compile.
        bundle.putParcelableArray("eventPairs", this.eventPairs);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToEpisode)) {
            return false;
        }
        ActionToEpisode actionToEpisode = (ActionToEpisode) obj;
        // Arrays.equals compares the event pairs element by element with equals, and two null
        // arrays count as equal, so distinct arrays with equal contents still match.
        return this.seriesId == actionToEpisode.seriesId && this.episodeId == actionToEpisode.episodeId && Arrays.equals(this.eventPairs, actionToEpisode.eventPairs);
    }

    @Override
    public final int hashCode() {
        // Combines seriesId, episodeId, the xref constant and the array with a multiplier of 31.
        // Example: seriesId 1, episodeId 2 and null eventPairs give result 31, then (2 + 31) * 31
        // + 79375 = 80398, then 80398 * 31 + 0 = 2492338.
        int result = Long.hashCode(this.seriesId) * 31;
        // 79375 is the hash code of the fixed xref "PNM"
        return ((Long.hashCode(this.episodeId) + result) * 31 + 79375) * 31 + Arrays.hashCode(this.eventPairs);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionToEpisode(seriesId=");
        sb.append(this.seriesId);
        sb.append(", episodeId=");
        sb.append(this.episodeId);
        sb.append(", xref=PNM, eventPairs=");
        return sb.append(Arrays.toString(this.eventPairs)).append(')').toString();
    }
}
