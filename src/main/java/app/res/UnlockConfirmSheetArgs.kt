package app.res

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lantania.model.series.Episode
import com.lantania.model.series.Series

/**
 * Navigation arguments of the unlock confirmation sheet, as OpenUnlockConfirm packs them:
 * tutorialKey, series and episode are required; fromSeries and isRentalTicket default to false.
 */
data class UnlockConfirmSheetArgs(
    val tutorialKey: String,
    val series: Series,
    val episode: Episode,
    val fromSeries: Boolean = false,
    val isRentalTicket: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnlockConfirmSheetArgs {
            bundle.setClassLoader(UnlockConfirmSheetArgs::class.java.classLoader)
            val tutorialKey = bundle.getString("tutorialKey")
                ?: throw IllegalArgumentException("Required argument \"tutorialKey\" is missing or null")
            @Suppress("DEPRECATION")
            val series = bundle.get("series") as? Series
                ?: throw IllegalArgumentException("Required argument \"series\" is missing or null")
            @Suppress("DEPRECATION")
            val episode = bundle.get("episode") as? Episode
                ?: throw IllegalArgumentException("Required argument \"episode\" is missing or null")
            return UnlockConfirmSheetArgs(
                tutorialKey,
                series,
                episode,
                bundle.getBoolean("fromSeries", false),
                bundle.getBoolean("isRentalTicket", false)
            )
        }
    }
}
