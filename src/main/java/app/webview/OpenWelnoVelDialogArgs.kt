/*
 * Navigation directions for the open_fortune_cookie_dialog action, carrying a WelnoVelStatus
 * together with screen, cookie and promotion details. Each read of arguments packs all six values
 * into a new Bundle under keys named after the properties. Equality, hashing and the string form
 * compare or print every field, so two instances with equal values are interchangeable.
 */
package app.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantania.model.marketing.WelnoVelStatus
import java.io.Serializable

public class OpenWelnoVelDialogArgs(
    public val status: WelnoVelStatus,
    public val screenName: String?,
    public val cookieId: Long,
    public val mondayInk: Boolean,
    public val promotionId: Long,
    public val promotionName: String?
) : NavDirections {
    /**
     * Navigation fires this action id when these directions are navigated to.
     */
    public override val actionId: Int = R.id.open_fortune_cookie_dialog

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class of WelnoVelStatus, not on the runtime value.
            // The status is stored as Parcelable if possible, otherwise as Serializable, and if it
            // is neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(WelnoVelStatus::class.java)) {
                result.putParcelable("status", this.status as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WelnoVelStatus::class.java)) {
                result.putSerializable("status", this.status as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${WelnoVelStatus::class.java.name} must implement Parcelable or Serializable or must" +
                        " be an Enum."
                )
            }

            // The nullable strings are put as they are, so a null screenName or promotionName is
            // stored as a null entry and the key is still present.
            result.putString("screenName", this.screenName)
            result.putLong("cookieId", this.cookieId)
            result.putBoolean("mondayInk", this.mondayInk)
            result.putLong("promotionId", this.promotionId)
            result.putString("promotionName", this.promotionName)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenWelnoVelDialogArgs) return false

        if (status != other.status) return false
        if (screenName != other.screenName) return false
        if (cookieId != other.cookieId) return false
        if (mondayInk != other.mondayInk) return false
        if (promotionId != other.promotionId) return false
        if (promotionName != other.promotionName) return false

        return true
    }

    public override fun hashCode(): Int {
        // Combines the fields in declaration order with a multiplier of 31, and a null string adds
        // 0.
        var result = status.hashCode()
        result = 31 * result + (screenName?.hashCode() ?: 0)
        result = 31 * result + cookieId.hashCode()
        result = 31 * result + mondayInk.hashCode()
        result = 31 * result + promotionId.hashCode()
        result = 31 * result + (promotionName?.hashCode() ?: 0)
        return result
    }

    /**
     * The text starts with "OpenWelnoVelDialog(" rather than the class name.
     */
    public override fun toString(): String = buildString {
        append("OpenWelnoVelDialog(")
        append("status=")
        append(status)
        append(", ")
        append("screenName=")
        append(screenName)
        append(", ")
        append("cookieId=")
        append(cookieId)
        append(", ")
        append("mondayInk=")
        append(mondayInk)
        append(", ")
        append("promotionId=")
        append(promotionId)
        append(", ")
        append("promotionName=")
        append(promotionName)
        append(")")
    }

}
