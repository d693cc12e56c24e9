package app.recommendation;

/**
 * Immutable view state; a change is made by building a new instance.
 */
public final class FavoriteGenreViewState {

    public final boolean loading;
    public final boolean selected;

    public FavoriteGenreViewState(final boolean loading, final boolean selected) {
        this.loading = loading;
        this.selected = selected;
    }

    /**
     * Each set bit in the mask keeps that field from state and ignores the argument. Bit 1 is
     * loading and bit 2 is selected. For example, mask 1 with selected=true gives (state.loading,
     * true).
     */
    public static FavoriteGenreViewState copy$default(
            FavoriteGenreViewState state,
            boolean loading, boolean selected, int mask) {
        if ((mask & 1) != 0) {
            loading = state.loading;
        }

        if ((mask & 2) != 0) {
            selected = state.selected;
        }

        return new FavoriteGenreViewState(loading, selected);
    }

    /**
     * Equal only when both flags match, which keeps it consistent with hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FavoriteGenreViewState)) {
            return false;
        } else {
            FavoriteGenreViewState state = (FavoriteGenreViewState) other;
            if (this.loading != state.loading) {
                return false;
            } else {
                return this.selected == state.selected;
            }
        }
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So loading=true with
        // selected=false hashes to 1231*31+1237 = 39398.
        int result = Boolean.hashCode(this.loading);
        result = result * 31 + Boolean.hashCode(this.selected);
        return result;
    }

    public String toString() {
        return com.google.android.gms.internal.measurement.a_2.o(new StringBuilder("FavoriteGenreViewState(loading=")
                .append(this.loading).append(", selected="), this.selected, ')');
    }
}
