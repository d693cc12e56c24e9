/*
 * Rebuilds the parent landing fragment's navigation arguments from a Bundle. fromBundle requires
 * landingType, categoryType and categoryTypeList and throws IllegalArgumentException when any of
 * them is absent or null. Each of the six string arguments becomes null when its key is missing.
 * The required values are read in a fixed order, so the first missing one is the one named in the
 * error.
 */
package app.zaltanix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantania.model.layout.CategoryType
import com.lantania.model.layout.LandingType
import java.io.Serializable

/**
 * Args Class
 */
data class ZaltaNixParentFragmentArgs(
    val landingType: LandingType,
    val categoryType: CategoryType,
    val categoryTypeList: Array<CategoryType>,
    val genreType: String?,
    val genreTypeValue: String?,
    val bmType: String?,
    val sortOption: String?,
    val rankingType: String?,
    val dailyType: String?
): NavArgs {

    companion object {

        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): ZaltaNixParentFragmentArgs {
            // The class loader is set before any read so that Parcelable values in the Bundle are
            // unmarshalled with this app's classes.
            bundle.classLoader = ZaltaNixParentFragmentArgs::class.java.classLoader
            val __landingType : LandingType
            if (!bundle.containsKey("landingType")) {
                throw IllegalArgumentException("Required argument \"landingType\" is missing and does not have an android:defaultValue")
            } else {
                // Stops with UnsupportedOperationException before the cast if LandingType can be
                // neither parceled nor serialized.
                if (!Parcelable::class.java.isAssignableFrom(LandingType::class.java)
                        && !Serializable::class.java.isAssignableFrom(LandingType::class.java)) {
                    throw UnsupportedOperationException(LandingType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The untyped get returns whatever was stored. A present key holding null throws
                // the non-null error, and a value of another type fails the cast with
                // ClassCastException.
                __landingType = bundle.get("landingType") as LandingType?
                        ?: throw IllegalArgumentException("Argument \"landingType\" is marked as non-null but was passed a null value.")
            }
            val __categoryType : CategoryType
            if (!bundle.containsKey("categoryType")) {
                throw IllegalArgumentException("Required argument \"categoryType\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(CategoryType::class.java)
                        && !Serializable::class.java.isAssignableFrom(CategoryType::class.java)) {
                    throw UnsupportedOperationException(CategoryType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same handling as landingType: the key must be present, the type must be
                // storable, and the value must be non-null.
                __categoryType = bundle.get("categoryType") as CategoryType?
                        ?: throw IllegalArgumentException("Argument \"categoryType\" is marked as non-null but was passed a null value.")
            }
            val __categoryTypeList : Array<CategoryType>
            if (!bundle.containsKey("categoryTypeList")) {
                throw IllegalArgumentException("Required argument \"categoryTypeList\" is missing and does not have an android:defaultValue")
            } else {
                // The value is read as a Parcelable array and cast element by element, so an
                // element that is not a CategoryType throws ClassCastException. A null array
                // counts as a passed null, while an empty array gives an empty result.
                __categoryTypeList = bundle.getParcelableArray("categoryTypeList")?.map { it as CategoryType }?.toTypedArray()
                        ?: throw IllegalArgumentException("Argument \"categoryTypeList\" is marked as non-null but was passed a null value.")
            }
            val __genreType : String?
            if (!bundle.containsKey("genreType")) {
                // An absent key and a key stored with null both end as null, and getString also
                // returns null for a non-String value. The other optional strings below follow the
                // same rule.
                __genreType = null
            } else {
                __genreType = bundle.getString("genreType")
            }
            val __genreTypeValue : String?
            if (!bundle.containsKey("genreTypeValue")) {
                __genreTypeValue = null
            } else {
                __genreTypeValue = bundle.getString("genreTypeValue")
            }
            val __bmType : String?
            if (!bundle.containsKey("bmType")) {
                __bmType = null
            } else {
                __bmType = bundle.getString("bmType")
            }
            val __sortOption : String?
            if (!bundle.containsKey("sortOption")) {
                __sortOption = null
            } else {
                __sortOption = bundle.getString("sortOption")
            }
            val __rankingType : String?
            if (!bundle.containsKey("rankingType")) {
                __rankingType = null
            } else {
                __rankingType = bundle.getString("rankingType")
            }
            val __dailyType : String?
            if (!bundle.containsKey("dailyType")) {
                __dailyType = null
            } else {
                __dailyType = bundle.getString("dailyType")
            }
            // Each call builds a new categoryTypeList array. The data class's generated equals and
            // hashCode compare that array by reference, so two results from equal Bundles are not
            // equal.
            return ZaltaNixParentFragmentArgs(
                    landingType = __landingType, 
                    categoryType = __categoryType, 
                    categoryTypeList = __categoryTypeList, 
                    genreType = __genreType, 
                    genreTypeValue = __genreTypeValue, 
                    bmType = __bmType, 
                    sortOption = __sortOption, 
                    rankingType = __rankingType, 
                    dailyType = __dailyType
            )
        }
    }
}
