/*
 * An UnlockState holding a single loading flag, with value semantics: equals, hashCode and
 * toString depend only on isLoading.
 */
package app.res;

public final class UnlockLoadingState extends UnlockState {
    public final boolean isLoading;

    public UnlockLoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true. Otherwise the other object must be an
        // UnlockLoadingState with the same flag, so null gives false.
        if (this != obj) {
            return (obj instanceof UnlockLoadingState) && this.isLoading == ((UnlockLoadingState) obj).isLoading;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithBoolean(new StringBuilder("UnlockLoading(isLoading="), this.isLoading, ')');
    }
}
