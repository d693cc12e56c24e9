package app.zaltanix;

import android.os.Bundle;

import app.auth.AppUtils;
import androidx.navigation.NavArgs;

public final class SeriesZaltaNixActivityArgs implements NavArgs {
    public final long zaltaNixId;

    public SeriesZaltaNixActivityArgs(long zaltaNixId) {
        this.zaltaNixId = zaltaNixId;
    }

    /**
     * When the key is absent, zaltaNixId defaults to 0 instead of failing. A stored 0 and a
     * missing key therefore give equal args.
     */
    public static final SeriesZaltaNixActivityArgs fromBundle(Bundle bundle) {
        long zaltaNixId;
        if (AppUtils.bundleContainsKey(bundle, "bundle", SeriesZaltaNixActivityArgs.class, "zaltaNixId")) {
            zaltaNixId = bundle.getLong("zaltaNixId");
        } else {
            zaltaNixId = 0;
        }
        return new SeriesZaltaNixActivityArgs(zaltaNixId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesZaltaNixActivityArgs)) {
            return false;
        }
        SeriesZaltaNixActivityArgs that = (SeriesZaltaNixActivityArgs) other;
        return zaltaNixId == that.zaltaNixId;
    }

    @Override
    public final int hashCode() {
        // Equality and the hash both depend only on zaltaNixId.
        return Long.hashCode(zaltaNixId);
    }

    @Override
    public final String toString() {
        return "SeriesZaltaNixActivityArgs(zaltaNixId=" + zaltaNixId + ")";
    }
}
