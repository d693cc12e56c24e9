/*
 * Navigation action that carries one user id to the profile destination. The constructor fixes the
 * action id, getArguments packs userId into a new Bundle, and equality, hash and toString depend
 * only on userId.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import app.navigation3.ViewIds;

public final class ActionToProfile implements NavDirections {
    public final int actionId;
    public final long userId;

    public ActionToProfile(long userId) {
        this.userId = userId;
        // Every instance gets this same action id, which is why equals can compare userId alone.
        this.actionId = ViewIds.action_to_profile;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that changes it does not affect this
        // action.
        Bundle result = new Bundle();
        result.putLong("userId", this.userId);
        return result;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToProfile)) {
            return false;
        }
        ActionToProfile actionToProfile = (ActionToProfile) other;
        return this.userId == actionToProfile.userId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.userId);
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithLong(new StringBuilder("ActionToProfile(userId="), this.userId, ')');
    }
}
