/*
 * Navigation action to a profile screen, identified only by userId. Equality, the hash, toString
 * and the Bundle argument all come from that one long.
 */
package app.series;

import android.os.Bundle;

import app.navigation2.NavDirections;
import app.navigation3.ViewIds;

public final class ActionToProfile implements NavDirections {
    public final long userId;
    public final int actionId;

    public ActionToProfile(long userId) {
        this.userId = userId;
        // The same for every instance, so equals and hashCode ignore it.
        this.actionId = ViewIds.action_to_profile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToProfile)) {
            return false;
        }
        ActionToProfile that = (ActionToProfile) obj;
        return userId == that.userId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(userId);
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithLong(new StringBuilder("ActionToProfile(userId="), userId, ')');
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Stored under the key userId; reading any other key with Bundle.getLong returns 0 rather
        // than raising an error.
        result.putLong("userId", userId);
        return result;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }
}
