package compat

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * The parcelable list stored under [key] with elements of [clazz], else null. Uses the typed
 * lookup from Android 13 on.
 */
fun <T : Parcelable> Bundle.getParcelableArrayListCompat(key: String, clazz: Class<T>): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList<T>(key)
    }
