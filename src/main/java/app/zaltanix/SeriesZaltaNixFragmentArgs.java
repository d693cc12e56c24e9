/*
 * Typed navigation argument that holds one required zaltaNixId read from a Bundle. Two instances
 * are equal exactly when their ids match, and the hash follows the same id.
 */
package app.zaltanix;

import android.os.Bundle;

import app.auth.AppUtils;
import androidx.navigation.NavArgs;

public final class SeriesZaltaNixFragmentArgs implements NavArgs {
    public final long zaltaNixId;

    public SeriesZaltaNixFragmentArgs(long zaltaNixId) {
        this.zaltaNixId = zaltaNixId;
    }

    /**
     * Unlike the activity args, zaltaNixId is required here. An absent key throws
     * IllegalArgumentException rather than defaulting to 0.
     */
    public static final SeriesZaltaNixFragmentArgs fromBundle(Bundle bundle) {
        if (!AppUtils.bundleContainsKey(bundle, "bundle", SeriesZaltaNixFragmentArgs.class, "zaltaNixId")) {
            throw new IllegalArgumentException("Required argument \"zaltaNixId\" is missing and does not have an android:defaultValue");
        }
        // getLong runs only after the key check, so a stored 0 is read as a real 0 and not treated
        // as a missing key.
        long zaltaNixId = bundle.getLong("zaltaNixId");
        return new SeriesZaltaNixFragmentArgs(zaltaNixId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesZaltaNixFragmentArgs)) {
            return false;
        }
        SeriesZaltaNixFragmentArgs that = (SeriesZaltaNixFragmentArgs) other;
        // Equality and the hash compare only zaltaNixId.
        return zaltaNixId == that.zaltaNixId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so 1 and 1L << 32 both hash to 1; that is
        // allowed because equal ids still give equal hashes.
        return Long.hashCode(zaltaNixId);
    }

    @Override
    public final String toString() {
        // Gives a string such as SeriesZaltaNixFragmentArgs(zaltaNixId=42).
        return "SeriesZaltaNixFragmentArgs(zaltaNixId=" + zaltaNixId + ")";
    }
}
