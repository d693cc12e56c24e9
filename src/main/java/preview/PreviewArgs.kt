package preview

import android.os.Bundle
import androidx.navigation.NavArgs

/** The preview's arguments: the series whose episodes it pages ([id]) and the episode to start at ([position]). */
data class PreviewArgs(val id: Long = 0L, val position: Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewArgs = PreviewArgs(bundle.getLong("id"), bundle.getInt("position"))
    }
}
