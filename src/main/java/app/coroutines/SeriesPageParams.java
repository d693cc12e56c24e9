/*
 * Immutable key for one page of a series; equality needs both seriesId and page to match.
 */
package app.coroutines;

public final class SeriesPageParams {
    public final long seriesId;
    public final int page;

    public SeriesPageParams(long seriesId, int page) {
        this.seriesId = seriesId;
        this.page = page;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesPageParams)) {
            return false;
        }
        SeriesPageParams that = (SeriesPageParams) other;
        if (this.seriesId != that.seriesId) {
            return false;
        }
        return this.page == that.page;
    }

    public int hashCode() {
        // For example, seriesId 5 and page 2 give 5*31 + 2 = 157. For ids above 32 bits,
        // Long.hashCode first XORs the upper and lower halves.
        return (Long.hashCode(this.seriesId) * 31) + Integer.hashCode(this.page);
    }

    public String toString() {
        return "Params(seriesId=" + this.seriesId + ", page=" + this.page + ")";
    }
}
