package com.lantania.extensions

import android.net.Uri
import java.net.URLDecoder
import app.di.EnvironmentConfigs

/**
 * Formats [pair] as a `first=second` query parameter.
 */
private fun formatQueryParam(pair: Pair<String, Any?>): CharSequence = "${pair.first}=${pair.second}"

/**
 * Decode an encoded scheme and convert it to a url
 *
 * @param url encoded scheme
 * @return converted url, or an empty string when [url] is null
 */
fun convertSchemeToUrl(url: String?): String =
    url?.let { URLDecoder.decode(it, "UTF-8") }?.replace("outlink:", "")
        ?.replace("screen:", "lantania://")?.replace("cash-purchase", "ink-shop")
        ?.replace("cash-free", "free-ink")
        ?: ""

fun Uri.getDeepLinkLastPath(): String = getDeepLinkPath().split("/").last()

fun Uri.getDeepLinkPath(): String =
    when (scheme) {
        // For the app scheme the host is the first path part, so it is put back in front. Other
        // schemes only drop the leading slash. Both throw when that part is null.
        APP_SCHEME ->
            host?.plus(path) ?: throw IllegalArgumentException("Required value was null.")
        else -> path?.substring(1) ?: throw IllegalArgumentException("Required value was null.")
    }

fun Uri?.isTapasAppLink(): Boolean =
    if (this != null) {
        // The web host may appear anywhere in the URL string.
        scheme == APP_SCHEME || toString().contains(EnvironmentConfigs.getEnvironmentConfig().baseUrl())
    } else {
        false
    }

fun Uri.putQueryParams(vararg queries: Pair<String, Any?>): Uri {
    if (queries.isEmpty()) return this
    // Values are inserted by string templating without encoding, so a null value becomes "null".
    val queryString = queries.joinToString(separator = "&", transform = ::formatQueryParam)
    // Uses "&" when a query already exists, so existing parameters are kept.
    val queryHeader = if (query.isNullOrEmpty()) "?" else "&"
    return Uri.parse("$this$queryHeader$queryString")
}

private const val APP_SCHEME = "lantania"
