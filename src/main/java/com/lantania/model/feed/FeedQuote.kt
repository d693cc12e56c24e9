/*
 * Holds a quote's body and author, and can also be used as a feed item.
 */
package com.lantania.model.feed

data class FeedQuote(
    val body: String,
    val author: String
) : FeedItem
