/*
 * Value that holds two load flags, forceLoad and isMoreLoad. equals needs both to match, and
 * hashCode combines them as 31 times the forceLoad hash plus the isMoreLoad hash.
 */
package loader;

public final class LoadParams {
    public final boolean forceLoad;

    public LoadParams(boolean forceLoad, boolean isMoreLoad) {
        this.forceLoad = forceLoad;
        this.isMoreLoad = isMoreLoad;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoadParams) {
                LoadParams that = (LoadParams) other;
                if (this.forceLoad == that.forceLoad) {
                    if (this.isMoreLoad == that.isMoreLoad)
                        return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with both flags true, Boolean.hashCode gives 1231 for each, so the result is
        // 1231 * 31 + 1231 = 39392.
        int i = Boolean.hashCode(this.forceLoad) * 31;
        return Boolean.hashCode(this.isMoreLoad) + i;
    }

    @Override
    public final String toString() {
        // The text starts with "Params", not with the class name.
        StringBuilder sb = new StringBuilder("Params(forceLoad=");
        sb.append(this.forceLoad);
        sb.append(", isMoreLoad=");
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithBoolean(sb, this.isMoreLoad, ')');
    }

    public final boolean isMoreLoad;
}
