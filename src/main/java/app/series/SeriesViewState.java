/*
 * Immutable view state with four values: loading, descriptionCollapsed, pagerPosition and
 * showToolTip. copy$default builds a changed copy, and equals, hashCode and toString cover all
 * four values.
 */
package app.series;

import app.lantania.coroutine.BindingStrings;
import hashing.HashCombiner;

public final class SeriesViewState {
    public final boolean loading;
    public final boolean descriptionCollapsed;
    public final int pagerPosition;
    public final boolean showToolTip;

    public SeriesViewState() {
        // Defaults are pagerPosition 0, loading false, descriptionCollapsed true and showToolTip
        // false; the full constructor takes pagerPosition first.
        this(0, false, true, false);
    }

    public static SeriesViewState copy$default (
            SeriesViewState state,
            boolean loading,
            int pagerPosition,
            boolean showToolTip,
            int mask) {
        // A set bit keeps the old value instead of the argument: 1 for loading, 4 for
        // pagerPosition, 8 for showToolTip. Bit 2 is never read, so descriptionCollapsed is always
        // copied. Example: copy$default(s, true, 0, false, 12) gives loading true with s's
        // pagerPosition and showToolTip.
        if ((mask & 1) != 0) {
            loading = state.loading;
        }

        boolean descriptionCollapsed = state.descriptionCollapsed;
        if ((mask & 4) != 0) {
            pagerPosition = state.pagerPosition;
        }

        if ((mask & 8) != 0) {
            showToolTip = state.showToolTip;
        }

        return new SeriesViewState(pagerPosition, loading, descriptionCollapsed, showToolTip);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SeriesViewState) {
                SeriesViewState state = (SeriesViewState) other;
                if (this.loading == state.loading
                        && this.descriptionCollapsed == state.descriptionCollapsed
                        && this.pagerPosition == state.pagerPosition
                        && this.showToolTip == state.showToolTip) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = HashCombiner.combine(Boolean.hashCode(this.loading) * 31, 31, this.descriptionCollapsed);
        int combined = BindingStrings.combineInt(this.pagerPosition, result, 31);
        // showToolTip is added last, unmultiplied, as 1231 for true or 1237 for false.
        return Boolean.hashCode(this.showToolTip) + combined;
    }

    @Override
    public String toString() {
        return "SeriesViewState(loading=" + this.loading + ", descriptionCollapsed=" + this.descriptionCollapsed + ", pagerPosition=" + this.pagerPosition + ", showToolTip=" + this.showToolTip + ')';
    }

    public SeriesViewState(int pagerPosition, boolean loading, boolean descriptionCollapsed, boolean showToolTip) {
        this.loading = loading;
        this.descriptionCollapsed = descriptionCollapsed;
        this.pagerPosition = pagerPosition;
        this.showToolTip = showToolTip;
    }
}
