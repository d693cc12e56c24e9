/*
 * Navigation action to the supporter list that carries a creator id and a supporter count.
 * getArguments writes both values under the keys creatorId and supporterNum, and two instances are
 * equal exactly when both values match.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import app.navigation3.ViewIds;

public final class ActionToSupporterList implements NavDirections {
    public final long creatorId;
    public final int actionId;
    public final int supporterNum;

    public ActionToSupporterList(long creatorId, int supporterNum) {
        this.creatorId = creatorId;
        this.supporterNum = supporterNum;
        this.actionId = ViewIds.action_to_supporter_list;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("creatorId", this.creatorId);
        result.putInt("supporterNum", this.supporterNum);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToSupporterList)) {
            return false;
        }
        ActionToSupporterList actionToSupporterList = (ActionToSupporterList) other;
        // actionId is not compared because the constructor always sets it to the same value.
        if (this.creatorId != actionToSupporterList.creatorId) {
            return false;
        }
        return this.supporterNum == actionToSupporterList.supporterNum;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. For creatorId 2 and supporterNum 5,
        // Long.hashCode(2) is 2, so the hash is 2*31+5 = 67.
        return (Long.hashCode(this.creatorId) * 31) + Integer.hashCode(this.supporterNum);
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithInt(new StringBuilder("ActionToSupporterList(creatorId=")
                .append(this.creatorId).append(", supporterNum="), this.supporterNum, ')');
    }
}
