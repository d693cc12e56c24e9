/*
 * Rebuilds the series menu sheet's navigation arguments from a Bundle. series is required and must
 * be non-null, so a missing or null value throws IllegalArgumentException. Each of the four
 * visibility flags falls back to true when its key is absent, which matches the constructor
 * defaults.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantania.model.series.Series
import java.io.Serializable

data class SeriesMenuSheetArgs(
    val series: Series,
    val showSubscribe: Boolean = true,
    val showPrivateReading: Boolean = true,
    val showNotification: Boolean = true,
    val showNavToSeries: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeriesMenuSheetArgs {
            // Sets the class loader so a parcelled Series can be read back with this app's
            // classes.
            bundle.setClassLoader(SeriesMenuSheetArgs::class.java.classLoader)
            val __series : Series?
            if (bundle.containsKey("series")) {
                // This checks the Series type at runtime, not the stored value. If Series is
                // neither Parcelable nor Serializable, any bundle with a series key throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Series::class.java) || Serializable::class.java.isAssignableFrom(
                                Series::class.java)) {
                    // get returns the raw stored value. A value of another type fails the cast
                    // with ClassCastException.
                    __series = bundle.get("series") as Series?
                } else {
                    throw UnsupportedOperationException(
                            Series::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__series == null) {
                    throw IllegalArgumentException("Argument \"series\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"series\" is missing and does not have an android:defaultValue")
            }
            val __showSubscribe : Boolean
            if (bundle.containsKey("showSubscribe")) {
                // getBoolean returns false for an absent key, so containsKey is checked first to
                // keep the default true. An explicit false is still kept as false.
                __showSubscribe = bundle.getBoolean("showSubscribe")
            } else {
                __showSubscribe = true
            }
            val __showPrivateReading : Boolean
            if (bundle.containsKey("showPrivateReading")) {
                __showPrivateReading = bundle.getBoolean("showPrivateReading")
            } else {
                __showPrivateReading = true
            }
            val __showNotification : Boolean
            if (bundle.containsKey("showNotification")) {
                __showNotification = bundle.getBoolean("showNotification")
            } else {
                __showNotification = true
            }
            val __showNavToSeries : Boolean
            if (bundle.containsKey("showNavToSeries")) {
                __showNavToSeries = bundle.getBoolean("showNavToSeries")
            } else {
                __showNavToSeries = true
            }
            return SeriesMenuSheetArgs(series = __series , showSubscribe =
                    __showSubscribe , showPrivateReading = __showPrivateReading , showNotification =
                    __showNotification , showNavToSeries = __showNavToSeries )
        }
    }
}
