/*
 * Navigation directions that carry one user id to the profile action: getActionId supplies the
 * action id and getArguments packs the id into a Bundle. Equality and hashing depend only on
 * userId.
 */
package app.resources9;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import app.navigation3.ViewIds;

public final class ActionToProfile implements NavDirections {
    public final int actionId;

    public final long userId;

    public ActionToProfile(long userId) {
        this.userId = userId;
        // Read once at construction, so each instance keeps the value ViewIds.action_to_profile
        // had when it was built.
        actionId = ViewIds.action_to_profile;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle on each call, so changes a caller makes to one result never show up in the
        // next.
        Bundle result = new Bundle();
        result.putLong("userId", this.userId);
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

        ActionToProfile that = (ActionToProfile) object;

        // actionId is not compared, which keeps equals consistent with hashCode, since that
        // ignores it too.
        return userId == that.userId;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so a userId of 5 hashes to 5.
        return Long.hashCode(userId);
    }

    @Override
    public String toString() {
        return "ActionToProfile(userId="+userId+")";
    }
}
