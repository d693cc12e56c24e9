/*
 * Describes one navigation step that carries an array of event pairs. getArguments packs the array
 * under "eventPairs" next to a fixed navCode of 20, and getActionId returns the id set at
 * construction. equals, hashCode and toString all treat the array by content.
 */
package app.resources13;

import android.os.Bundle;

import app.navigation3.ViewIds;

import com.lantania.model.EventPair;

import java.util.Arrays;

import androidx.navigation.NavDirections;

public final class ActionToInkShop implements NavDirections {
  public final EventPair[] events;

  public final int actionId;

  public ActionToInkShop(EventPair[] events) {
    this.events = events;
    // The action id comes from the shared id table and never from the caller, and equals does not
    // compare it.
    actionId = ViewIds.action_to_ink_shop;
  }

  @Override
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    __outArguments.putInt("navCode", 20);
    __outArguments.putParcelableArray("eventPairs", this.events);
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
    ActionToInkShop that = (ActionToInkShop) object;
    // The array is compared by content, not by reference.
    if (!Arrays.equals(events, that.events)) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = Arrays.hashCode(events);
    // With a null array, Arrays.hashCode gives 0, so the result is 31 * 0 + 20 = 20.
    result = 31 * result + Integer.hashCode(20);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder tmpStr = new StringBuilder("ActionToInkShop(");
    tmpStr.append("eventPairs=")
        .append(Arrays.toString(events))
        .append(", ")
        .append("navCode=")
        .append(20)
        .append(")");
    return tmpStr.toString();
  }
}
