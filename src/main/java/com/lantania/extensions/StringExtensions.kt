package com.lantania.extensions

/**
 * Image and content URLs are loaded over https: a plain "http://" scheme is replaced, any other
 * string is returned unchanged.
 */
fun String.changeHttps(): String =
    if (startsWith("http://", ignoreCase = true)) "https://" + substring("http://".length) else this
