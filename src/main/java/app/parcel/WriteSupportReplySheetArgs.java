/*
 * Navigation arguments that hold one message id, which fromBundle reads back from a Bundle.
 * Equality, hash and the text form all use messageId alone.
 */
package app.parcel;

import android.os.Bundle;

import library.ArgumentBundles;

public final class WriteSupportReplySheetArgs implements androidx.navigation.NavArgs {
    public final long messageId;

    public WriteSupportReplySheetArgs(long messageId) {
        this.messageId = messageId;
    }

    public static final WriteSupportReplySheetArgs fromBundle(Bundle bundle) {
        // When ArgumentBundles.containsArgument rejects the bundle, construction fails with
        // IllegalArgumentException, because there is no default id to fall back on.
        if (ArgumentBundles.containsArgument(bundle, "bundle", WriteSupportReplySheetArgs.class, "messageId")) {
            // Bundle.getLong returns 0 when the stored value is not a long, so a wrongly typed
            // value gives message id 0 without any error.
            return new WriteSupportReplySheetArgs(bundle.getLong("messageId"));
        }
        throw new IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WriteSupportReplySheetArgs)) {
            return false;
        }
        return this.messageId == ((WriteSupportReplySheetArgs) obj).messageId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.messageId);
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithLong(new StringBuilder("WriteSupportReplySheetArgs(messageId="), this.messageId, ')');
    }
}
