/*
 * Navigation action for open_fortune_cookie_dialog. Each read of arguments builds a new Bundle
 * with the cookie's status, cookie id, screen name, the mondayInk flag and optional promotion
 * details.
 */
package app.resource

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.marketing.WelnoVelStatus
import java.io.Serializable

/**
 * Without explicit promotion values, the dialog receives promotionId 0 and a null promotionName.
 */
data class OpenWelnoVelDialog(
    val status: WelnoVelStatus,
    val screenName: String,
    val cookieId: Long,
    val mondayInk: Boolean,
    val promotionId: Long = 0L,
    val promotionName: String? = null
) : NavDirections {
    override val actionId: Int = ViewIds.open_fortune_cookie_dialog

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                when {
                    // Reading arguments throws if WelnoVelStatus is neither Parcelable nor
                    // Serializable. The remaining keys are always written.
                    Parcelable::class.java.isAssignableFrom(WelnoVelStatus::class.java) -> putParcelable("status", status as Parcelable)
                    // Parcelable wins when WelnoVelStatus implements both interfaces.
                    Serializable::class.java.isAssignableFrom(WelnoVelStatus::class.java) -> putSerializable("status", status as Serializable)
                    else -> throw UnsupportedOperationException(WelnoVelStatus::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                putLong("cookieId", cookieId)
                putBoolean("mondayInk", mondayInk)
                putString("screenName", screenName)
                putLong("promotionId", promotionId)
                // putString accepts the null default, so the key is present with a null value.
                putString("promotionName", promotionName)
            }
        }
}
