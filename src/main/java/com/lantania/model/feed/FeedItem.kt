/*
 * Marker interface with no members, implemented by Feed, FeedHeader and FeedQuote.
 */
package com.lantania.model.feed

interface FeedItem
