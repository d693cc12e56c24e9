/*
 * Immutable key made of a series id and two display flags; two instances are equal only if all
 * three values match.
 */
package app.coroutines;

import hashing.HashCombiner;

public final class SeriesDisplayParams {
    public final long seriesId;
    public final boolean onSeeAll;
    public final boolean onSeries;

    /**
     * The parameter order is seriesId, onSeries, onSeeAll, which differs from the field
     * declaration order, so callers must pass onSeries second.
     */
    public SeriesDisplayParams(long seriesId, boolean onSeries, boolean onSeeAll) {
        this.seriesId = seriesId;
        this.onSeries = onSeries;
        this.onSeeAll = onSeeAll;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SeriesDisplayParams) && this.seriesId == ((SeriesDisplayParams) other).seriesId && this.onSeries == ((SeriesDisplayParams) other).onSeries && this.onSeeAll == ((SeriesDisplayParams) other).onSeeAll;
        }
        return true;
    }

    public int hashCode() {
        // seriesId's hash times 31 is combined with onSeries through HashCombiner.combine, and
        // then onSeeAll's Boolean hash, 1231 or 1237, is added.
        return HashCombiner.combine(Long.hashCode(this.seriesId) * 31, 31, this.onSeries) + Boolean.hashCode(this.onSeeAll);
    }

    public String toString() {
        return "Params(seriesId=" + this.seriesId + ", onSeries=" + this.onSeries + ", onSeeAll=" + this.onSeeAll + ")";
    }
}
