/*
 * Holds the feed header's data: an optional user name and a tag list that defaults to null.
 */
package com.lantania.model.feed

import com.lantania.model.browse.TagItem

data class FeedHeader(
    val userName: String?,
    val tags: List<TagItem>? = null
) : FeedItem
