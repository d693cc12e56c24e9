@file:JvmName("JsonExtensionsKt")

package com.lantania.extensions

import bu.b_2
import bu.g_2
import bu.z_2
import com.bumptech.glide.h_2

/**
 * A new parser is built on every call, including each encode and decode below.
 */
fun jsonParser(
    builderAction: g_2.() -> Unit = {
        c = true
    },
): b_2 =
    h_2.h(builderAction)

inline fun <reified T> encodeToJsonObject(model: T): z_2 =
    jsonParser().b.c<T>(model)

inline fun <reified T> decodeFromJsonObject(data: z_2): T =
    jsonParser().b.d<T>(data)
