/*
 * Holds one confirmed flag with value-based equality, hashing and a Params(...) text form.
 */
package auth;

public final class ConfirmParams {
    public final boolean confirmed;

    public ConfirmParams(boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ConfirmParams) {
            ConfirmParams other = (ConfirmParams) obj;
            // Only the flag is compared, so any two instances both holding false are equal.
            if (this.confirmed == other.confirmed) return true;
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Yields 1231 for true and 1237 for false, matching equals.
        return Boolean.hashCode(this.confirmed);
    }

    @Override
    public String toString() {
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithBoolean(new StringBuilder("Params(confirmed="), this.confirmed, ')');
    }
}
