/*
 * Navigation request to the profile destination that carries one user id, handed on as a long
 * under the key "userId"; equality and hash depend only on that id.
 */
package app.resources10;

import android.os.Bundle;

import app.navigation3.ViewIds;

public final class ActionToProfile implements androidx.navigation.NavDirections {
    public final long userId;
    public final int actionId = ViewIds.action_to_profile;

    public ActionToProfile(long userId) {
        this.userId = userId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("userId", this.userId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionToProfile) && this.userId == ((ActionToProfile) obj).userId;
    }

    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so userId 1 hashes to 1 and userId -1
        // hashes to 0.
        return Long.hashCode(this.userId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionToProfile(userId=");
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithLong(sb, this.userId, ')');
    }
}
