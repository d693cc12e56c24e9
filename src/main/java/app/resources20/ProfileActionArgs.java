/*
 * Navigation directions to the profile screen for one user: the constructor fixes the action id,
 * and the user id travels in the argument bundle.
 */
package app.resources20;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import app.navigation3.ViewIds;

public final class ProfileActionArgs implements NavDirections {
    public final long userId;
    public final int actionId;

    public ProfileActionArgs(long userId) {
        this.userId = userId;
        this.actionId = ViewIds.action_to_profile;
    }

    @Override
    public final Bundle getArguments() {
        // Builds a new Bundle on each call, holding only the long under the key userId.
        Bundle result = new Bundle();
        result.putLong("userId",this.userId);
        return result;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProfileActionArgs)) {
            return false;
        } else {
            ProfileActionArgs args = (ProfileActionArgs) other;
            // Only userId is compared, because actionId always comes from the same constant and so
            // cannot make two instances differ.
            if (userId != args.userId) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes userId alone, which keeps the hash consistent with equals.
        return Long.hashCode(this.userId);
    }
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActionToProfile(userId=");
        builder.append(this.userId);
        builder.append(')');
        return builder.toString();
    }
}
