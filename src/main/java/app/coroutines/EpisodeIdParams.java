/*
 * Immutable key holding one episode id; equality and hashCode depend only on episodeId, so two
 * instances with the same id match as map keys.
 */
package app.coroutines;

public final class EpisodeIdParams {
    public final long episodeId;

    public EpisodeIdParams(long episodeId) {
        this.episodeId = episodeId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof EpisodeIdParams) && this.episodeId == ((EpisodeIdParams) other).episodeId;
    }

    public int hashCode() {
        return Long.hashCode(this.episodeId);
    }

    public String toString() {
        return "Params(episodeId=" + this.episodeId + ")";
    }
}
