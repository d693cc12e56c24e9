/*
 * Immutable key of a subtab id with force-load and tablet flags. Two instances are equal only when
 * all three values match, and hashCode uses the same fields.
 */
package tab.params;

public final class SubtabParams {
    public final long subtabId;
    public final boolean forceLoad;
    public final boolean isTablet;

    public SubtabParams(long subtabId, boolean forceLoad, boolean isTablet) {
        this.subtabId = subtabId;
        this.forceLoad = forceLoad;
        this.isTablet = isTablet;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubtabParams)) return false;
        SubtabParams params = (SubtabParams) o;

        if (subtabId != params.subtabId) return false;
        if (forceLoad != params.forceLoad) return false;
        return isTablet == params.isTablet;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones. For example, (7, false, true)
        // gives 7, then 31 * 7 + 1237 = 1454, then 31 * 1454 + 1231 = 46305.
        int result = Long.hashCode(subtabId);
        result = 31 * result + Boolean.hashCode(forceLoad);
        result = 31 * result + Boolean.hashCode(isTablet);
        return result;
    }

    @Override
    public final String toString() {
        return "Params(subtabId=" + subtabId +
                ", forceLoad=" + forceLoad +
                ", isTablet=" + isTablet +
                ')';
    }
}
