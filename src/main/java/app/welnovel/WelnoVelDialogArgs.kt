/*
 * Holds the dialog's navigation arguments and rebuilds them from a Bundle. fromBundle requires
 * status and screenName and throws IllegalArgumentException when either is missing or null. The
 * other arguments are optional: cookieId and promotionId default to 0, mondayInk to false and
 * promotionName to null.
 */
package app.welnovel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.auth.AppUtils
import com.lantania.model.marketing.WelnoVelStatus
import java.io.Serializable

data class WelnoVelDialogArgs(
  val status: WelnoVelStatus,
  val screenName: String,
  val cookieId: Long,
  val mondayInk: Boolean,
  val promotionId: Long,
  val promotionName: String?
) : NavArgs {
  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WelnoVelDialogArgs {
      // A false result here is treated as a missing status argument.
      if (!AppUtils.bundleContainsKey(bundle, "bundle",
              WelnoVelDialogArgs::class.java, "status")) {
        throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
      }
      // Guards the raw bundle.get cast below, since only a Parcelable or Serializable status can
      // be stored in and read back from a Bundle.
      if (!Parcelable::class.java.isAssignableFrom(WelnoVelStatus::class.java) && !Serializable::class.java.isAssignableFrom(WelnoVelStatus::class.java)) {
        throw UnsupportedOperationException(WelnoVelStatus::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      val status : WelnoVelStatus?
      status = bundle.get("status") as WelnoVelStatus?
      if (status == null) {
        throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
      }
      val cookieId : Long
      // A missing cookieId gives 0, so callers cannot tell an absent id from an explicit 0;
      // promotionId behaves the same way.
      if (bundle.containsKey("cookieId")) {
        cookieId = bundle.getLong("cookieId")
      } else {
        cookieId = 0
      }
      val mondayInk : Boolean
      if (bundle.containsKey("mondayInk")) {
        mondayInk = bundle.getBoolean("mondayInk")
      } else {
        mondayInk = false
      }
      val screenName : String?
      if (bundle.containsKey("screenName")) {
        screenName = bundle.getString("screenName")
        // A key that is present but holds null is rejected just like a missing screenName.
        if (screenName == null) {
          throw IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"screenName\" is missing and does not have an android:defaultValue")
      }
      val promotionId : Long
      if (bundle.containsKey("promotionId")) {
        promotionId = bundle.getLong("promotionId")
      } else {
        promotionId = 0
      }
      val promotionName : String?
      if (bundle.containsKey("promotionName")) {
        promotionName = bundle.getString("promotionName")
      } else {
        // A missing key gives a null reference.
        promotionName = null
      }
      // The arguments are read in one order but passed in the constructor's order, with screenName
      // second.
      return WelnoVelDialogArgs(status, screenName, cookieId, mondayInk, promotionId,
          promotionName)
    }
  }
}
