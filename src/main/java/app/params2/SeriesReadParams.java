/*
 * Immutable pair of a series id and its last read episode id, with value equality and hashing over
 * both fields.
 */
package app.params2;

public final class SeriesReadParams {
    public final long seriesId;
    public final long lastReadEpisodeId;

    public SeriesReadParams(long seriesId, long lastReadEpisodeId) {
        this.seriesId = seriesId;
        this.lastReadEpisodeId = lastReadEpisodeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeriesReadParams)) return false;
        SeriesReadParams that = (SeriesReadParams) o;
        return seriesId == that.seriesId
                && this.lastReadEpisodeId == that.lastReadEpisodeId;
    }

    @Override
    public int hashCode() {
        // Example: seriesId 1 and lastReadEpisodeId 2 give Long.hashCode(1) = 1, then 31 * 1 + 2 =
        // 33.
        int result = Long.hashCode(this.seriesId);
        result = 31 * result + Long.hashCode(this.lastReadEpisodeId);
        return result;
    }

    @Override
    public String toString() {
        return "Params(" + "seriesId=" + this.seriesId + ", lastReadEpisodeId=" + this.lastReadEpisodeId + ')';
    }
}
