/*
 * Builds the navigation action to the genre screen, packing a category, the list of categories, a
 * landing type and an optional genre value into a Bundle. bmType and sortOption have no
 * constructor properties and are always sent as null. hashCode and toString are written by hand to
 * include those two fixed null fields.
 */
package app.series

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.layout.CategoryType
import com.lantania.model.layout.LandingType
import java.io.Serializable

data class ActionToGenreZaltaNix(
    val categoryType: CategoryType,
    val categoryTypeList: Array<CategoryType>,
    val landingType: LandingType,
    val genreTypeValue: String?
) : NavDirections {
    override val actionId: Int = ViewIds.action_to_genre_zaltaNix

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Unlike the category below, there is no fallback branch here: if LandingType is
            // neither Parcelable nor Serializable the "landingType" key is silently left out
            // instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(LandingType::class.java)) {
                result.putParcelable("landingType", landingType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(LandingType::class.java)) {
                result.putSerializable("landingType", landingType as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(CategoryType::class.java)) {
                result.putParcelable("categoryType", categoryType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CategoryType::class.java)) {
                result.putSerializable("categoryType", categoryType as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    CategoryType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The array cast compiles only because CategoryType is Parcelable, so the single
            // categoryType above always takes the Parcelable branch.
            result.putParcelableArray(
                "categoryTypeList", categoryTypeList as Array<Parcelable>?
            )
            result.putString("genreTypeValue", genreTypeValue)
            // Both keys are written with null values, so a reader finds them present and gets null
            // from getString.
            result.putString("bmType", null)
            result.putString("sortOption", null)
            return result
        }

    // bmType and sortOption are always null and hash as 0
    override fun hashCode(): Int {
        var result = categoryType.hashCode()
        result = 31 * result + categoryTypeList.contentHashCode()
        result = 31 * result + landingType.hashCode()
        result = 31 * result + (genreTypeValue?.hashCode() ?: 0)
        // Each of the two always-null fields adds 0, leaving only the multiply; for example, if
        // result is 5 after genreTypeValue, it becomes 155 here and 4805 after the next line.
        result = 31 * result
        result = 31 * result
        return result
    }

    override fun toString(): String =
        "ActionToGenreZaltaNix(categoryType=" + categoryType +
                ", categoryTypeList=" + categoryTypeList.contentToString() +
                ", landingType=" + landingType + ", genreTypeValue=" + genreTypeValue +
                ", bmType=null, sortOption=null)"
}
