/*
 * Rebuilds the date picker sheet's arguments from a Bundle by reading the optional LocalDate under
 * "selectedBirthDate"; a missing key gives a null date.
 */
package auth2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.threeten.bp.LocalDate

/**
 * Navigation arguments for the age verification date picker bottom sheet.
 *
 * @property selectedBirthDate The currently selected birth date.
 */
data class AgeVerificationDatePickerBottomSheetArgs(
    val selectedBirthDate: LocalDate?
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AgeVerificationDatePickerBottomSheetArgs {
            // The class loader is set before any read so the Bundle can unparcel the LocalDate
            // class.
            bundle.setClassLoader(AgeVerificationDatePickerBottomSheetArgs::class.java.classLoader)
            var __selectedBirthDate : LocalDate?
            if (bundle.containsKey("selectedBirthDate")) {
                // The check depends only on the LocalDate class, so either every call with the key
                // throws or none does. A key that is present but holds null still gives null.
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    // A value of another type under this key makes the cast throw.
                    __selectedBirthDate = bundle.get("selectedBirthDate") as LocalDate?
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedBirthDate = null
            }
            return AgeVerificationDatePickerBottomSheetArgs(__selectedBirthDate)
        }
    }
}
