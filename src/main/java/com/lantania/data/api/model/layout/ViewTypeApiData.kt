/*
 * Lists the view kinds a layout can use; values are decoded by constant name, so incoming strings
 * must match these spellings exactly.
 */
package com.lantania.data.api.model.layout

import kotlinx.serialization.Serializable

@Serializable
enum class ViewTypeApiData {
    SERIES_CARD_VIEW,
    SERIES_POSTER_VIEW,
    BANNER_CARD_VIEW,
    BANNER_PROMOTION_VIEW,
    BANNER_LINE_VIEW,
    BANNER_SQUARE_VIEW,
}
