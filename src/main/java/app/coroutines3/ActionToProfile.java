/*
 * Navigation directions to the profile screen for one user. getActionId returns the
 * ViewIds.action_to_profile constant set in the constructor, and getArguments builds a new Bundle
 * with the id under "userId" on every call.
 */
package app.coroutines3;

import android.os.Bundle;

import app.navigation2.NavDirections;
import app.navigation3.ViewIds;

public final class ActionToProfile implements NavDirections {
    public final int actionId;
    public final long userId;

    public ActionToProfile(long userId) {
        this.userId = userId;
        this.actionId = ViewIds.action_to_profile;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("userId", this.userId);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ActionToProfile)) {
            return false;
        } else if (this.userId != ((ActionToProfile) o).userId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.userId);
    }

    @Override
    public final String toString() {
        return "ActionToProfile(userId=" + this.userId + ")";
    }
}
