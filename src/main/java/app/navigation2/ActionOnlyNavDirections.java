/*
 * Navigation directions that carry only an action id and an empty argument Bundle. The Bundle is
 * built once, in the constructor. The class implements both the app's and AndroidX's NavDirections
 * interfaces, so it can be handed to either kind of caller. Equality and hashing use only the
 * action id.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import java.util.Arrays;

public final class ActionOnlyNavDirections implements NavDirections, androidx.navigation.NavDirections {
    public final int actionId;
    public final Bundle arguments;

    public ActionOnlyNavDirections(
        int actionId) {
        this.actionId = actionId;
        Pair[] pairs = new Pair[0];
        // bundleOf with a zero-length pair array gives an empty Bundle, and getArguments returns
        // this same instance on every call.
        arguments = BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
    }

    @Override
    public Bundle getArguments() {
        return arguments;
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
        // An exact class check rather than instanceof, so only another ActionOnlyNavDirections can
        // be equal.
        if (object == null || !ActionOnlyNavDirections.class.equals(object.getClass())) {
            return false;
        }
        ActionOnlyNavDirections that = (ActionOnlyNavDirections) object;
        if (actionId != that.actionId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + actionId;
        return result;
    }

    @Override
    public String toString() {
        return "ActionOnlyNavDirections(" + "actionId=" + actionId
            + ")";
    }
}
