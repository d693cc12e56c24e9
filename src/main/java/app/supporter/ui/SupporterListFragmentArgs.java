/*
 * Navigation arguments for the supporter list: a creator id kept in argument and an int
 * supporterNum. fromBundle rebuilds them from a Bundle, and equals, hashCode and toString use both
 * fields.
 */
package app.supporter.ui;

import android.os.Bundle;

import library.ArgumentBundles;
import androidx.navigation.NavArgs;
import com.google.android.gms.internal.measurement.ToStringHelper;

public final class SupporterListFragmentArgs implements NavArgs {

    /**
     * Holds the value read from the bundle key creatorId.
     */
    public final long argument;
    public final int supporterNum;

    public SupporterListFragmentArgs(long argument, int supporterNum) {
        this.argument = argument;
        this.supporterNum = supporterNum;
    }

    public static final SupporterListFragmentArgs fromBundle(Bundle bundle) {
        // Both keys are required and neither has a fallback. A missing creatorId is reported
        // first, then a missing supporterNum, each as an IllegalArgumentException.
        if (!ArgumentBundles.containsArgument(bundle, "bundle", SupporterListFragmentArgs.class, "creatorId")) {
            throw new IllegalArgumentException("Required argument \"creatorId\" is missing and does not have an android:defaultValue");
        } else if (bundle.containsKey("supporterNum")) {
            return new SupporterListFragmentArgs(bundle.getLong("creatorId"), bundle.getInt("supporterNum"));
        } else {
            throw new IllegalArgumentException("Required argument \"supporterNum\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupporterListFragmentArgs)) {
            return false;
        }
        SupporterListFragmentArgs supporterListFragmentArgs = (SupporterListFragmentArgs) obj;
        if (this.argument != supporterListFragmentArgs.argument) {
            return false;
        }
        if (this.supporterNum != supporterListFragmentArgs.supporterNum) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: argument 2 with supporterNum 5 gives 2 * 31 +
        // 5 = 67.
        return (Long.hashCode(this.argument) * 31) + Integer.hashCode(this.supporterNum);
    }

    @Override
    public final String toString() {
        // argument is printed under the label creatorId, matching its bundle key.
        return ToStringHelper.finishWithInt(new StringBuilder("SupporterListFragmentArgs(creatorId=")
                .append(this.argument).append(", supporterNum="), this.supporterNum, ')');
    }
}
