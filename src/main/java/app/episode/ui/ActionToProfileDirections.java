/*
 * Navigation directions for the profile action. They carry one user id, put it into the argument
 * Bundle under "userId", and compare and hash by that id alone.
 */
package app.episode.ui;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.ToStringHelper;

import app.navigation2.NavDirections;

import com.lantania.R;

public final class ActionToProfileDirections implements NavDirections {
    /**
     * The same for every instance, so equals and hashCode can leave it out; only userId varies.
     */
    public final int actionId = R.id.action_to_profile;
    public final long userId;

    public ActionToProfileDirections(long userId) {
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToProfileDirections)) {
            return false;
        }
        return this.userId == ((ActionToProfileDirections) obj).userId;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which also looks only at userId, so equal directions hash alike.
        return Long.hashCode(this.userId);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finishWithLong(new StringBuilder("ActionToProfile(userId="), this.userId, ')');
    }
}
