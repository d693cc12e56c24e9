/*
 * Names an episode by series id and an optional episode id; equality and hashing use only these
 * two ids, and the text form always prints scene as null and fetch as false.
 */
package app.coroutines

data class SeriesEpisodeParams(
    val seriesId: Long,
    val episodeId: Long?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeriesEpisodeParams) return false
        return seriesId == other.seriesId && episodeId == other.episodeId
    }

    override fun hashCode(): Int {
        var result = seriesId.hashCode()
        // A null episode id adds 0 here instead of failing.
        result = 31 * result + (episodeId?.hashCode() ?: 0)
        // The null scene adds nothing; the false fetch flag is hashed last.
        result = 31 * 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String =
        "Params(seriesId=$seriesId, episodeId=$episodeId, scene=null, fetch=false)"
}
