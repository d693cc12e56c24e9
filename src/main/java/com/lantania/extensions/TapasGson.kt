/*
 * Each call builds a fresh Gson, and both variants parse and write dates with one pattern. Only
 * the API variant renames fields to lower-case underscore keys.
 */
package com.lantania.extensions

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object TapasGson {

    @JvmStatic
    fun forApi(): Gson {
        return GsonBuilder()
            .setDateFormat("EEE, dd MMM yyyy HH:mm:ss Z")
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }

    @JvmStatic
    fun forApp(): Gson {
        return GsonBuilder()
            .setDateFormat("EEE, dd MMM yyyy HH:mm:ss Z")
            .create()
    }
}
