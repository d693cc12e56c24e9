/*
 * The content kinds a layout item declares. They decide how filterEmptyItem checks each item.
 */
package com.lantania.model.layout

enum class ResponseType {
    BANNER,
    TILE,
    MARKETING_PLAN,
    WEEKLY,
    SERIES,
    SPOTLIGHT,
    COLLECTION,
    GENRE,
    USER,
    FEATURED_BANNER,
    NONE
}
