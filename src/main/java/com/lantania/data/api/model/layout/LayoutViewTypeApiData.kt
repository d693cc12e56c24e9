/*
 * Serializable enum of layout view kinds; by default, kotlinx.serialization encodes and decodes
 * each constant by its name.
 */
package com.lantania.data.api.model.layout

import kotlinx.serialization.Serializable

@Serializable
enum class LayoutViewTypeApiData {
    BANNER_PROMOTION_VIEW,
    BANNER_SQUARE_VIEW,
    BANNER_CARD_VIEW,
    BANNER_LINE_VIEW,
    SERIES_CARD_VIEW,
    SERIES_POSTER_VIEW,
}
