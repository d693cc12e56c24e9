/*
 * Reads typed Parcelable and Serializable extras from Intents and Bundles, using the class-taking
 * getters on API 33 (TIRAMISU) and newer and the deprecated untyped getters below that. The
 * reified type parameter supplies the Class object, so every call needs an explicit or inferable
 * type.
 */
package com.lantania.extensions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * The trailing safe cast turns a stored value of another type into null instead of throwing a
 * ClassCastException.
 */
inline fun <reified T> Intent.parcelable(key: String): T? {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(
            key,
            T::class.java
        )

        else -> @Suppress("DEPRECATION") getParcelableExtra(key)
    } as? T
}

/**
 * Unlike the single-value helpers, no cast follows, so the list is returned exactly as the
 * platform getter gives it.
 */
inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayListExtra(
            key,
            T::class.java
        )

        else -> @Suppress("DEPRECATION") getParcelableArrayListExtra(key)
    }
}

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(
        key,
        T::class.java
    )

    else -> @Suppress("DEPRECATION") getSerializable(key)
} as? T

inline fun <reified T> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key)
} as? T

inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayList(
            key,
            T::class.java
        )

        else -> @Suppress("DEPRECATION") getParcelableArrayList(key)
    }
