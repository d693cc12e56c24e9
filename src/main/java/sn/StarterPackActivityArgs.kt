package sn

import android.os.Bundle
import androidx.navigation.NavArgs

/** The starter pack's navigation argument: where the user came from (null when not given). */
data class StarterPackActivityArgs(val entryPath: String? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("entryPath", entryPath) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StarterPackActivityArgs = StarterPackActivityArgs(bundle.getString("entryPath"))
    }
}
