package compat

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * The parcelable stored under [key] when it is of [clazz], else null. Uses the typed lookup from
 * Android 13 on.
 */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key)?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }
    }

@JvmName("getParcelableCompatFrom")
fun <T : Parcelable> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
    bundle.getParcelableCompat(key, clazz)

/**
 * The serializable stored under [key] when it is of [clazz], else null. Uses the typed lookup from
 * Android 13 on.
 */
fun <T : java.io.Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key)?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }
    }
