/*
 * Describes one episode image and derives its cache file name and cache path from the constructor
 * values. Equality and hash code use seriesId, episodeId, downloadUrl and cacheDir only, so the
 * mutable state, fileName and pending fields never affect matching in collections.
 */
package app.data.parse

import android.net.Uri

/**
 * 에피소드 이미지 한 장의 다운로드 주소와 캐시 파일 정보.
 */
internal class EpisodeImage(
    val seriesId: Long,
    val downloadUrl: String, // original
    val cacheDir: String,// absolute path
    val episodeId: Long,
) {
    val sourceUrl = downloadUrl
    var state = 3
    /**
     * This starts as the URL's last path segment, falling back to the whole URL when there is
     * none.
     */
    var fileName: String = Uri.parse(downloadUrl).lastPathSegment?:downloadUrl
    var pending: ArrayList<String?>? = null

    init {
        fileName = fileName.let {
            // Only the part from the last underscore onward is kept, underscore included; for
            // example "abc_123.jpg" becomes "_123.jpg".
            val pos = it.lastIndexOf('_')
            return@let if (pos == -1) it else it.substring(pos)
        }
        // With seriesId 5 and episodeId 7, "_123.jpg" becomes "episode_image_5E7_123.jpg".
        fileName = "episode_image_${seriesId}E$episodeId$fileName"
    }

    fun describe(): String = "[${seriesId}][${episodeId}]($state)${fileName}"

    val contentUrl: String
        get() {
            var path = ""
            path += cacheDir
            path += "/content/"
            path += seriesId
            path += "/"
            // An episodeId of -1 drops the episode folder, giving cacheDir/content/5/fileName.
            if (episodeId != -1L) {
                path += episodeId
                path += "/"
            }
            return path + fileName
        }

    /**
     * Every image of the same series and episode shares this key, for example "5E7".
     */
    val key: String
        get() = "" + seriesId + "E" + episodeId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EpisodeImage) return false
        if (seriesId != other.seriesId) return false
        if (episodeId != other.episodeId) return false
        if (downloadUrl != other.downloadUrl) return false
        if (cacheDir != other.cacheDir) return false
        return true
    }

    override fun hashCode(): Int {
        var result = seriesId.hashCode()
        result = 31 * result + episodeId.hashCode()
        result = 31 * result + downloadUrl.hashCode()
        result = 31 * result + cacheDir.hashCode()
        return result
    }

    override fun toString(): String {
        return "Viewer(seriesId=$seriesId, episodeId=$episodeId, downloadUrl=$downloadUrl, absoluteCachePath=$cacheDir)"
    }
}
