package announcement

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The tooltip dialog's arguments: its title and the text of its one button (either may be
 * absent).
 */
data class EpisodeEventActions(
    val titleText: String? = null,
    val buttonText: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EpisodeEventActions {
            bundle.classLoader = EpisodeEventActions::class.java.classLoader
            return EpisodeEventActions(bundle.getString("titleText"), bundle.getString("buttonText"))
        }
    }
}
