/*
 * Loads the native hello library on first use and exposes its load function.
 */
package com.lantania.security

object Decryptor {

    init {
        System.loadLibrary("hello")
    }

    @JvmStatic
    external fun load(context: String, pref: String): String
}
