package announcement

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lantania.model.ads.GotInkType

/**
 * The got-ink dialog's arguments, under the keys that the OpenGotInk directions put.
 */
data class GotInkDialogArgs(
    val type: GotInkType,
    val amount: Int,
    val isBonus: Boolean = false,
    val text: String? = null,
    val balance: Int = 0,
    val isBalanceVisible: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GotInkDialogArgs {
            bundle.classLoader = GotInkDialogArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val type = bundle.getSerializable("type") as GotInkType?
                ?: throw IllegalArgumentException("Required argument \"type\" is missing or null")
            if (!bundle.containsKey("amount")) {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            return GotInkDialogArgs(
                type,
                bundle.getInt("amount"),
                bundle.getBoolean("bonus"),
                bundle.getString("text"),
                bundle.getInt("balance"),
                bundle.getBoolean("isBalanceVisible")
            )
        }
    }
}
