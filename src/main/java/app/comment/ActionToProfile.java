/*
 * Navigation action to a profile screen that carries one user id. The action id is fixed when the
 * object is built, and getArguments packs the id into a new Bundle under the key "userId".
 * Equality and hashCode use only userId, because actionId is the same constant for every instance.
 */
package app.comment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.navigation3.ViewIds;

public final class ActionToProfile implements NavDirections {
    public final int actionId;
    public final long userId;

    public ActionToProfile(long userId) {
        this.userId = userId;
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

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("userId", this.userId);
        return bundle;
    }
}
