/*
 * Describes one navigation step toward a profile keyed by a long user id. That id is the only
 * value put in the argument bundle and the only one compared, hashed and printed.
 */
package app.resources13;

import android.os.Bundle;

import app.navigation3.ViewIds;

import androidx.navigation.NavDirections;

public final class ActionToProfile implements NavDirections {
  public final long userId;

  public final int actionId;

  public ActionToProfile(long userId) {
    this.userId = userId;
    actionId = ViewIds.action_to_profile;
  }

  @Override
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    __outArguments.putLong("userId", this.userId);
    return __outArguments;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionToProfile that = (ActionToProfile) object;
    if (userId != that.userId) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Long.hashCode XORs the upper and lower 32 bits, so the ids 1 and 4294967296 both hash to 1
    // yet stay unequal under equals.
    return Long.hashCode(userId);
  }

  @Override
  public String toString() {
    StringBuilder tmpStr = new StringBuilder("ActionToProfile(");
    tmpStr.append("userId=")
        .append(userId)
        .append(")");
    return tmpStr.toString();
  }
}
