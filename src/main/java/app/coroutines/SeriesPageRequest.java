/*
 * Immutable request for one page of a series, with the same fields and hash as SeriesPageParams.
 */
package app.coroutines;

public final class SeriesPageRequest {
    public final long seriesId;
    public final int page;

    public SeriesPageRequest(long seriesId, int page) {
        this.seriesId = seriesId;
        this.page = page;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because of this instanceof test, a SeriesPageRequest never equals a SeriesPageParams,
        // even with equal fields.
        if (!(other instanceof SeriesPageRequest)) {
            return false;
        }
        SeriesPageRequest that = (SeriesPageRequest) other;
        if (this.seriesId != that.seriesId) {
            return false;
        }
        return this.page == that.page;
    }

    public int hashCode() {
        return (Long.hashCode(this.seriesId) * 31) + Integer.hashCode(this.page);
    }

    public String toString() {
        // This prints the same text as a SeriesPageParams with equal fields, so logs cannot tell
        // the two types apart.
        return "Params(seriesId=" + this.seriesId + ", page=" + this.page + ")";
    }
}
