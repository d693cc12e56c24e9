/*
 * Describes one episode download to schedule; forceDownload lets it ignore the Wi-Fi-only setting.
 */
package download

import com.lantania.model.Image

data class DownloadRequest(
    val seriesId: Long,
    val title: String,
    val thumb: Image?,
    val scene: Int,
    val forceDownload: Boolean,
    val episodeId: Long,
) {

    override fun toString() =
        "Params(seriesId=$seriesId, episodeId=$episodeId, scene=$scene, title=$title, thumb=$thumb, forceDownload=$forceDownload)"
}
