package schedule

import android.os.Bundle
import androidx.navigation.NavArgs

/** The weekly calendar's arguments: the page (0 Monday to 6 Sunday) it opens on; Monday when absent. */
data class WeeklyFragmentArgs(val startDay: Int = 0) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putInt("startDay", startDay) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeeklyFragmentArgs =
            WeeklyFragmentArgs(bundle.getInt("startDay", 0))
    }
}
