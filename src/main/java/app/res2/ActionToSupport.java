/*
 * Describes a navigation step under ViewIds.action_to_support that carries one creator id, passed
 * on as the long Bundle argument "creatorId"; equality, hashing and the text form depend on that
 * id alone.
 */
package app.res2;

import android.os.Bundle;

import app.navigation3.ViewIds;
import androidx.navigation.NavDirections;

public final class ActionToSupport implements NavDirections {
    public final int actionId = ViewIds.action_to_support;
    public final long creatorId;

    public ActionToSupport(long creatorId) {
        this.creatorId = creatorId;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("creatorId", this.creatorId);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToSupport)) {
            return false;
        } else {
            ActionToSupport that = (ActionToSupport) other;
            return this.creatorId == that.creatorId;
        }
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so distinct ids can collide: 4294967297
        // (2^32 + 1) and 0 both hash to 0.
        return Long.hashCode(this.creatorId);
    }

    @Override
    public String toString() {
        return "ActionToSupport(creatorId=" + this.creatorId + ')';
    }
}
