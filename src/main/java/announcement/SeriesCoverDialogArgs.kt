package announcement

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The cover dialog's arguments, under the keys that app.series.ActionToSeriesCover puts.
 */
data class SeriesCoverDialogArgs(
    val coverUrl: String,
    val isBookCover: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeriesCoverDialogArgs {
            bundle.classLoader = SeriesCoverDialogArgs::class.java.classLoader
            val coverUrl = bundle.getString("coverUrl")
                ?: throw IllegalArgumentException("Required argument \"coverUrl\" is missing or null")
            if (!bundle.containsKey("isBookCover")) {
                throw IllegalArgumentException("Required argument \"isBookCover\" is missing and does not have an android:defaultValue")
            }
            return SeriesCoverDialogArgs(coverUrl, bundle.getBoolean("isBookCover"))
        }
    }
}
