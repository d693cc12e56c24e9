/*
 * Holds a single boolean recording whether clearing data was confirmed, with value-based equality
 * and hashing and a Params(...) text form.
 */
package auth;

public final class ClearDataParams {
    public final boolean isClearDataConfirmed;

    public ClearDataParams(boolean isClearDataConfirmed) {
        this.isClearDataConfirmed = isClearDataConfirmed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ClearDataParams) {
            ClearDataParams other = (ClearDataParams) obj;
            // Only the flag is compared, so any two instances both holding true are equal.
            if (this.isClearDataConfirmed == other.isClearDataConfirmed) return true;
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal instances share a
        // hash.
        return Boolean.hashCode(this.isClearDataConfirmed);
    }

    @Override
    public String toString() {
        // Passes the prefix, the flag and a closing parenthesis to a helper that builds the text.
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithBoolean(new StringBuilder("Params(isClearDataConfirmed="), this.isClearDataConfirmed, ')');
    }
}
