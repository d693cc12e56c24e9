package reportui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The report screen's arguments (the starting intent's extras): the episode to report and its series.
 */
data class EpisodeReportArgs(
    val seriesId: Long,
    val episodeId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EpisodeReportArgs {
            bundle.setClassLoader(EpisodeReportArgs::class.java.classLoader)
            if (!bundle.containsKey("seriesId")) {
                throw IllegalArgumentException("Required argument \"seriesId\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("episodeId")) {
                throw IllegalArgumentException("Required argument \"episodeId\" is missing and does not have an android:defaultValue")
            }
            return EpisodeReportArgs(bundle.getLong("seriesId"), bundle.getLong("episodeId"))
        }
    }
}
