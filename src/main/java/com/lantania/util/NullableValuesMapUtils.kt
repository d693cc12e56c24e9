/*
 * Replaces hashMapOf and mapOf with versions that drop null-valued pairs first, so hashMapOf("a"
 * to 1, "b" to null) gives {a=1}.
 */
package com.lantania.util

fun <K, V> hashMapOf(vararg pairs: Pair<K, V?>): HashMap<K, V> =
    kotlin.collections.hashMapOf(*filterNotNullValues(*pairs))

fun <K, V> mapOf(vararg pairs: Pair<K, V?>): Map<K, V> =
    kotlin.collections.mapOf(*filterNotNullValues(*pairs))

private fun <K, V> filterNotNullValues(vararg pairs: Pair<K, V?>): Array<Pair<K, V>> = pairs.filter {
    it.second != null
}.map {
    // The !! cannot throw, because the filter above keeps only non-null values.
    it.first to it.second!!
}.toTypedArray()
