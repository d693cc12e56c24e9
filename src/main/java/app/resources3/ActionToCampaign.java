/*
 * Describes one navigation step in the NavDirections form that the Navigation library expects: an
 * action id fixed at construction plus a campaign id. getArguments packs the id into a new Bundle
 * on each call, and equals and hashCode compare only that id.
 */
package app.resources3;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import app.navigation3.ViewIds;

public final class ActionToCampaign implements NavDirections {
    public final long campaignId;
    public final int actionId;

    public ActionToCampaign(long campaignId) {
        this.campaignId = campaignId;
        // Every instance gets this same action id, which is why equals and hashCode can leave this
        // field out.
        this.actionId = ViewIds.action_to_campaign;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination has to read this argument as a long under exactly the key "campaignId".
        bundle.putLong("campaignId", this.campaignId);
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
        if (!(obj instanceof ActionToCampaign)) {
            return false;
        }
        return this.campaignId == ((ActionToCampaign) obj).campaignId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.campaignId);
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithLong(new StringBuilder("ActionToCampaign(campaignId="), this.campaignId, ')');
    }
}
