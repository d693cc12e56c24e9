/*
 * Serializable quote with a body text and its author, both non-null.
 */
package com.lantania.data.model.feed

import kotlinx.serialization.Serializable
@Serializable
data class FeedQuoteEntity(
    val body: String,
    val author: String
)
