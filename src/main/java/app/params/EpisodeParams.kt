/*
 * Carries a series id, episode id and type, printed under the label Params.
 */
package app.params

data class EpisodeParams(
    val seriesId: Long,
    val episodeId: Long,
    val type: String
) {
    override fun toString(): String = "Params(seriesId=$seriesId, episodeId=$episodeId, type=$type)"
}
