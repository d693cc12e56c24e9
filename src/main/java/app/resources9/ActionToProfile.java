package app.resources9;

import android.os.Bundle;

import app.navigation2.y_2;
import app.navigation3.ViewIds;

/**
 * Fixes a destination id at construction and carries one user id as its only argument.
 */
public final class ActionToProfile implements y_2 {
    public final int actionId;

    public final long userId;

    public ActionToProfile(long userId) {
        this.userId = userId;
        actionId = ViewIds.action_to_profile;
    }

    @Override
    public Bundle b() {
        Bundle result = new Bundle();
        result.putLong("userId", this.userId);
        return result;
    }

    @Override
    public int c() {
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

        return userId == that.userId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(userId);
    }

    @Override
    public String toString() {
        return "ActionToProfile(userId="+userId+")";
    }
}
