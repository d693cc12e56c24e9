/*
 * Immutable key of a subtab id and a tablet flag, equal and hashed by both values.
 */
package tab.params;

public final class SubtabTabletFlagParams {
    public final long subtabId;
    public final boolean isTablet;

    public SubtabTabletFlagParams(long subtabId, boolean isTablet) {
        this.subtabId = subtabId;
        this.isTablet = isTablet;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only this class matches, so a SubtabTabletParams with the same values is not equal to
        // this one.
        if (!(o instanceof SubtabTabletFlagParams)) return false;
        SubtabTabletFlagParams params = (SubtabTabletFlagParams) o;

        if (subtabId != params.subtabId) return false;
        return isTablet == params.isTablet;
    }

    @Override
    public final int hashCode() {
        // For example, (7, true) gives 31 * 7 + 1231 = 1448.
        int result = Long.hashCode(subtabId);
        result = 31 * result + Boolean.hashCode(isTablet);
        return result;
    }

    @Override
    public final String toString() {
        return "Params(subtabId=" + subtabId +
                ", isTablet=" + isTablet +
                ')';
    }
}
