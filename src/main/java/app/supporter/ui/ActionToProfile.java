/*
 * Navigation direction to a profile screen that carries a single user id. The action id is always
 * ViewIds.action_to_profile, and the id reaches the destination in a Bundle under the key userId.
 */
package app.supporter.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import app.navigation3.ViewIds;
import com.google.android.gms.internal.measurement.ToStringHelper;

public final class ActionToProfile implements NavDirections {

    public final long userId;
    public final int actionId;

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
        ActionToProfile actionToProfile = (ActionToProfile) obj;
        // Only userId is compared, which is enough because the constructor gives every instance
        // the same actionId.
        if (this.userId != actionToProfile.userId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high half into the low half, so userId 4294967297 hashes to 0.
        return Long.hashCode(this.userId);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finishWithLong(new StringBuilder("ActionToProfile(userId="), this.userId, ')');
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
