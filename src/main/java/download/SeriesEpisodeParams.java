/*
 * Value pair of a series id and an episode id, equal only when both ids match, with a hash code
 * and text form built from both.
 */
package download;

public final class SeriesEpisodeParams {
    public final long seriesId;
    public final long episodeId;

    public SeriesEpisodeParams(long seriesId, long episodeId) {
        this.seriesId = seriesId;
        this.episodeId = episodeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesEpisodeParams)) {
            return false;
        }
        SeriesEpisodeParams other = (SeriesEpisodeParams) obj;
        return this.seriesId == other.seriesId && this.episodeId == other.episodeId;
    }

    @Override
    public final int hashCode() {
        // The hash is 31*hash(seriesId) + hash(episodeId). For example, ids 1 and 2 give 31*1 + 2
        // = 33, because Long.hashCode of a small non-negative long is the value itself.
        return Long.hashCode(this.episodeId) + (Long.hashCode(this.seriesId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(seriesId=").append(this.seriesId).append(", episodeId=");
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithLong(builder, this.episodeId, ')');
    }
}
