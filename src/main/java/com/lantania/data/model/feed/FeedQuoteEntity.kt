package com.lantania.data.model.feed

/**
 * Neither body nor author may be null.
 */
data class FeedQuoteEntity(
    val body: String,
    val author: String
)
