/*
 * UI event that carries one loading flag. Two events are equal when their flags match, and
 * toString prints the flag.
 */
package app.entry;

public final class UpdateLoadingLayout implements LoadingLayoutAction {
    public final boolean loading;

    public UpdateLoadingLayout(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateLoadingLayout)) return false;
        UpdateLoadingLayout that = (UpdateLoadingLayout) other;
        if (loading != that.loading) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the hash of the flag alone, which matches equals, since the flag is the only
        // field compared there.
        return Boolean.hashCode(loading);
    }

    @Override
    public final String toString() {
        // Builds "UpdateLoadingLayout(loading=" followed by the flag and a closing parenthesis.
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithBoolean(new StringBuilder("UpdateLoadingLayout(loading="),
                loading, ')');
    }
}
