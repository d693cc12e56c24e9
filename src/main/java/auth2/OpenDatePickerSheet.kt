/*
 * Navigation directions to the date picker sheet. They put the optional birth date into the
 * argument Bundle under "selectedBirthDate", the same key the sheet's args class reads.
 */
package auth2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import java.io.Serializable
import org.threeten.bp.LocalDate

/**
 * Convenience class for routing to the date picker bottom sheet.
 *
 * @property selectedBirthDate The currently selected birth date.
 */
data class OpenDatePickerSheet(
    val selectedBirthDate: LocalDate?
) : NavDirections {

    override val actionId: Int = ViewIds.open_date_picker_sheet

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A type with neither interface is not an error here: the Bundle is returned without
            // the key, and the args class reads that as null.
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("selectedBirthDate", this.selectedBirthDate as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("selectedBirthDate", this.selectedBirthDate as Serializable?)
            }
            return result
        }
}
