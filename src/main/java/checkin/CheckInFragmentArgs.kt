package checkin

import android.os.Bundle
import androidx.navigation.NavArgs

/** The check-in screen's argument: the entry path it was opened from. */
data class CheckInFragmentArgs(val entry: String? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("entry", entry) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckInFragmentArgs =
            CheckInFragmentArgs(if (bundle.containsKey("entry")) bundle.getString("entry") else null)
    }
}
