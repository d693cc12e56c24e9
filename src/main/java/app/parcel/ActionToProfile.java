/*
 * Navigation direction that carries one user id. getActionId returns the action id fixed at
 * construction, and getArguments puts the id under the "userId" key in a new Bundle on every call.
 * Equality and hash use userId alone, so two instances for the same user compare equal.
 */
package app.parcel;

import android.os.Bundle;

import app.navigation3.ViewIds;

public final class ActionToProfile implements androidx.navigation.NavDirections {
    public final long userId;
    public final int actionType;

    public ActionToProfile(long userId) {
        this.userId = userId;
        // The action id is the same for every instance; only userId varies.
        this.actionType = ViewIds.action_to_profile;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("userId", this.userId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToProfile)) {
            return false;
        }
        return this.userId == ((ActionToProfile) obj).userId;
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
