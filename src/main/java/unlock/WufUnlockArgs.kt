package unlock

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the wait-until-free unlock sheet: whether the series' wait-until-free is
 * active, its period in seconds and the time left in minutes.
 */
data class WufUnlockArgs(
    val isWufActive: Boolean,
    val seconds: Int,
    val minutes: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WufUnlockArgs {
            bundle.setClassLoader(WufUnlockArgs::class.java.classLoader)
            for (key in listOf("isWufActive", "seconds", "minutes")) {
                require(bundle.containsKey(key)) { "Required argument \"$key\" is missing and does not have an android:defaultValue" }
            }
            return WufUnlockArgs(bundle.getBoolean("isWufActive"), bundle.getInt("seconds"), bundle.getInt("minutes"))
        }
    }
}
