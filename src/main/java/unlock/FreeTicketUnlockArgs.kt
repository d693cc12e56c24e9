package unlock

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the free-ticket unlock sheet: it takes none. */
class FreeTicketUnlockArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FreeTicketUnlockArgs = FreeTicketUnlockArgs()
    }
}
