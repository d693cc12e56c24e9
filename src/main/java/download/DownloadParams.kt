/*
 * Identifies a downloaded series or episode; either id may be null.
 */
package download

data class DownloadParams(val seriesId: Long? = null, val episodeId: Long? = null) {

    override fun toString() = "Params(seriesId=$seriesId, episodeId=$episodeId)"
}
