/*
 * Base read-only contract for content cards: badge lists, background colour as Int and String,
 * title and image URLs.
 */
package com.lantania.model

import com.lantania.model.badge.Badge

interface CommonContentViewHolderData {
    val topBadgeList: List<Badge>?
    val bottomBadgeList: List<Badge>?
    val bgColor: Int
    val bgColorString: String?
    val title: String?
    val bgImageUrl: String?
    val titleImageUrl: String?
}
