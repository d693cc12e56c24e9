/*
 * Holds the navigation arguments for the ZaltaNix activity and rebuilds them from a Bundle.
 * fromBundle reads the keys one after another. landingType, categoryType and categoryTypeList must
 * be present and non-null, or it throws IllegalArgumentException. The six string arguments fall
 * back to null when absent. Because one field is an array, equals and hashCode are written out to
 * compare it by content, whereas the data class defaults compare an array by reference.
 */
package app.zaltanix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantania.model.layout.CategoryType
import com.lantania.model.layout.LandingType
import java.io.Serializable

data class ZaltaNixActivityArgs(
  val landingType: LandingType,
  val categoryType: CategoryType,
  val categoryTypeList: Array<CategoryType>,
  val genreType: String?,
  val genreTypeValue: String?,
  val bmType: String?,
  val sortOption: String?,
  val rankingType: String?,
  val dailyType: String?
) : NavArgs {

  /**
   * Without this, two argument objects read from the same bundle twice would differ, because each
   * holds its own array instance; here the arrays are compared element by element.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ZaltaNixActivityArgs) return false
    if (landingType != other.landingType) return false
    if (categoryType != other.categoryType) return false
    if (!categoryTypeList.contentEquals(other.categoryTypeList)) return false
    if (genreType != other.genreType) return false
    if (genreTypeValue != other.genreTypeValue) return false
    if (bmType != other.bmType) return false
    if (sortOption != other.sortOption) return false
    if (rankingType != other.rankingType) return false
    if (dailyType != other.dailyType) return false
    return true
  }

  /**
   * This must agree with equals: contentHashCode is used for the array and 0 for each null string,
   * folded with the usual multiply-by-31 step, so equal arguments always give equal hashes.
   */
  override fun hashCode(): Int {
    var result = landingType.hashCode()
    result = 31 * result + categoryType.hashCode()
    result = 31 * result + categoryTypeList.contentHashCode()
    result = 31 * result + (genreType?.hashCode() ?: 0)
    result = 31 * result + (genreTypeValue?.hashCode() ?: 0)
    result = 31 * result + (bmType?.hashCode() ?: 0)
    result = 31 * result + (sortOption?.hashCode() ?: 0)
    result = 31 * result + (rankingType?.hashCode() ?: 0)
    result = 31 * result + (dailyType?.hashCode() ?: 0)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    public fun fromBundle(bundle: Bundle): ZaltaNixActivityArgs {
      // The class loader is set before any read so that the bundle can unparcel the app's own
      // Parcelable types when they are first accessed.
      bundle.classLoader = ZaltaNixActivityArgs::class.java.classLoader
      val __landingType : LandingType?
      if (bundle.containsKey("landingType")) {
        // The check looks at the declared class, not the value, so every call passes or throws in
        // the same way; a Kotlin enum would pass because enums are Serializable.
        if (Parcelable::class.java.isAssignableFrom(LandingType::class.java) ||
            Serializable::class.java.isAssignableFrom(LandingType::class.java)) {
          // bundle.get is deprecated and unchecked, which is why Suppress is used; a stored value
          // of another type throws ClassCastException at this cast.
          __landingType = bundle.get("landingType") as LandingType?
        } else {
          throw UnsupportedOperationException(LandingType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (__landingType == null) {
          throw IllegalArgumentException("Argument \"landingType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"landingType\" is missing and does not have an android:defaultValue")
      }
      val __categoryType : CategoryType?
      if (bundle.containsKey("categoryType")) {
        if (Parcelable::class.java.isAssignableFrom(CategoryType::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryType::class.java)) {
          __categoryType = bundle.get("categoryType") as CategoryType?
        } else {
          throw UnsupportedOperationException(CategoryType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__categoryType == null) {
          throw IllegalArgumentException("Argument \"categoryType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryType\" is missing and does not have an android:defaultValue")
      }
      val __categoryTypeList : Array<CategoryType>?
      if (bundle.containsKey("categoryTypeList")) {
        // getParcelableArray returns Parcelable[], so each element is cast to CategoryType and
        // copied into a new typed array; any element of another type throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        __categoryTypeList =
            bundle.getParcelableArray("categoryTypeList")?.map { it as CategoryType }?.toTypedArray()
        if (__categoryTypeList == null) {
          throw IllegalArgumentException("Argument \"categoryTypeList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryTypeList\" is missing and does not have an android:defaultValue")
      }
      // Optional strings: an absent key and a key stored with null both give null here, so callers
      // cannot tell the two cases apart.
      val __genreType : String?
      if (bundle.containsKey("genreType")) {
        __genreType = bundle.getString("genreType")
      } else {
        __genreType = null
      }
      val __genreTypeValue : String?
      if (bundle.containsKey("genreTypeValue")) {
        __genreTypeValue = bundle.getString("genreTypeValue")
      } else {
        __genreTypeValue = null
      }
      val __bmType : String?
      if (bundle.containsKey("bmType")) {
        __bmType = bundle.getString("bmType")
      } else {
        __bmType = null
      }
      val __sortOption : String?
      if (bundle.containsKey("sortOption")) {
        __sortOption = bundle.getString("sortOption")
      } else {
        __sortOption = null
      }
      val __rankingType : String?
      if (bundle.containsKey("rankingType")) {
        __rankingType = bundle.getString("rankingType")
      } else {
        __rankingType = null
      }
      val __dailyType : String?
      if (bundle.containsKey("dailyType")) {
        __dailyType = bundle.getString("dailyType")
      } else {
        __dailyType = null
      }
      // Arguments are positional and must follow the constructor order; swapping two of the String
      // parameters would still compile but would mix the fields.
      return ZaltaNixActivityArgs(__landingType, __categoryType, __categoryTypeList, __genreType,
          __genreTypeValue, __bmType, __sortOption, __rankingType, __dailyType)
    }
  }
}
