/*
 * Immutable key that pairs a series id with a descending-order flag. Both fields take part in
 * equality and hashing, so the same series with opposite flags gives two distinct keys.
 */
package app.coroutines;

public final class SeriesDescOrderParams {
    public final long seriesId;
    public final boolean currentDescOrder;

    public SeriesDescOrderParams(long seriesId, boolean currentDescOrder) {
        this.seriesId = seriesId;
        this.currentDescOrder = currentDescOrder;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesDescOrderParams)) {
            return false;
        }
        SeriesDescOrderParams that = (SeriesDescOrderParams) other;
        if (this.seriesId != that.seriesId) {
            return false;
        }
        return this.currentDescOrder == that.currentDescOrder;
    }

    public int hashCode() {
        // For example, seriesId 5 with true gives 5*31 + 1231 = 1386, and with false gives 5*31 +
        // 1237 = 1392.
        return (Long.hashCode(this.seriesId) * 31) + Boolean.hashCode(this.currentDescOrder);
    }

    public String toString() {
        return "Params(seriesId=" + this.seriesId + ", currentDescOrder=" + this.currentDescOrder + ")";
    }
}
