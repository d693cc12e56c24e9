package com.lantania.extensions

import android.net.Uri

val Uri.deepLinkPath: String
    get() = if (scheme == "lantania") {
        host?.let { "$it$path" } ?: throw IllegalArgumentException()
    } else {
        path?.substring(1) ?: throw IllegalArgumentException()
    }

val Uri?.isTapasAppLink: Boolean
    get() = this?.let {
        scheme == "lantania" || host?.contains("comics.example") == true
    } ?: false

val Uri.deepLinkLastPath: String get() = deepLinkPath.split("/").last()

/**
 * Values are inserted through toString, so a null value becomes the text null.
 */
fun Uri.putQueryParams(vararg queries: Pair<String, Any?>): Uri = run {
    if (queries.isNotEmpty())
        Uri.parse("$this?${queries.joinToString("&") { "${it.first}=${it.second}"} }")
    else this
}
