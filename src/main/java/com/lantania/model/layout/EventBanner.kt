/*
 * Banner record whose link target is a LinkPath, and in which only xref may be null.
 */
package com.lantania.model.layout

import com.lantania.model.app.LinkPath

data class EventBanner(
    val hexCode: String,
    val imgUrl: String,
    val linkPath: LinkPath,
    val description: String,
    val xref: String?
)
