/*
 * Immutable key of a subtab id and a tablet flag, compared and hashed by both values.
 */
package tab.params;

public final class SubtabTabletParams {
    public final long subtabId;
    public final boolean isTablet;

    public SubtabTabletParams(long subtabId, boolean isTablet) {
        this.subtabId = subtabId;
        this.isTablet = isTablet;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // A SubtabTabletFlagParams with the same values is not equal, since only this class passes
        // the check.
        if (!(o instanceof SubtabTabletParams)) return false;
        SubtabTabletParams params = (SubtabTabletParams) o;

        if (subtabId != params.subtabId) return false;
        return isTablet == params.isTablet;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(subtabId);
        result = 31 * result + Boolean.hashCode(isTablet);
        return result;
    }

    @Override
    public final String toString() {
        // The text starts with "Params(", as in the other key classes, so it does not show which
        // class produced it.
        return "Params(subtabId=" + subtabId +
                ", isTablet=" + isTablet +
                ')';
    }
}
