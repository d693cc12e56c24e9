/*
 * Extracts in-app routes from link URIs and recognizes app links.
 */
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

