/*
 * Describes a navigation to the support screen for one creator. The action id is always
 * ViewIds.action_to_support, and the creator id travels in the argument bundle under the key
 * "creatorId". Equality and the hash depend only on the creator id.
 */
package app.resources16;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import app.navigation3.ViewIds;

public final class ActionToSupportDirections implements NavDirections {
  public final int actionId;

  public final long creatorId;

  public ActionToSupportDirections(long creatorId) {
    this.creatorId = creatorId;
    // The action id is fixed, so every instance points to the same destination and only the
    // creator id differs between them.
    this.actionId = ViewIds.action_to_support;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The receiving side has to read the same key, "creatorId", with getLong.
    bundle.putLong("creatorId", this.creatorId);
    return bundle;
  }

  @Override
  public final int getActionId() {
    return this.actionId;
  }

  @Override
  public final boolean equals(Object it) {
    if (this == it) return true;
    if (!(it instanceof ActionToSupportDirections)) return false;
    ActionToSupportDirections actionToSupportDirections = (ActionToSupportDirections) it;
    // actionId is left out of the comparison because it holds the same constant in every instance.
    if (this.creatorId != actionToSupportDirections.creatorId) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Hashes only the creator id, which keeps the hash consistent with equals.
    return Long.hashCode(this.creatorId);
  }

  @Override
  public final String toString() {
    return com.google.android.gms.internal.measurement.ToStringHelper.finishWithLong(new StringBuilder("ActionToSupport(creatorId="), this.creatorId,
        ')');
  }
}
