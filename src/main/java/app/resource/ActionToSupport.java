/*
 * Describes one navigation step that carries a single creator id, handing the navigation layer a
 * fixed action id and a Bundle of arguments. Each call to getArguments builds a new Bundle from
 * the stored id, and equality, hashing and text output are all derived from that same id.
 */
package app.resource;

import android.os.Bundle;

import app.navigation2.NavDirections;
import app.navigation3.ViewIds;
import com.google.android.gms.internal.measurement.ToStringHelper;

public final class ActionToSupport implements NavDirections {
    public final long creatorId;
    public final int actionId;

    public ActionToSupport(long creatorId) {
        this.creatorId = creatorId;
        // Every instance gets the same action id, so creatorId alone tells two instances apart.
        this.actionId = ViewIds.action_to_support;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Code that reads this argument must use the same "creatorId" key and read it as a long.
        bundle.putLong("creatorId", this.creatorId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    /**
     * Only creatorId is compared; actionId can be skipped because it is identical for all
     * instances.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToSupport)) {
            return false;
        }
        ActionToSupport actionToSupport = (ActionToSupport) obj;
        return this.creatorId == actionToSupport.creatorId;
    }

    /**
     * Hashes the same field that equals compares, so equal instances always get equal hash codes.
     */
    public final int hashCode() {
        return Long.hashCode(this.creatorId);
    }

    public final String toString() {
        // Builds text that starts with "ActionToSupport(creatorId=", appends the id and closes
        // with ')'.
        return ToStringHelper.finishWithLong(new StringBuilder("ActionToSupport(creatorId="), this.creatorId, ')');
    }
}
