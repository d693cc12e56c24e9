/*
 * Fixed set of twelve layout view kinds, each identified by its constant name.
 */
package com.lantania.model.layout

enum class VueType {
    SQUARE_BANNER,
    TOP_SERIES,
    SMALL_ROW,
    BIG_ROW,
    BANNER,
    PAIR_SMALL,
    PAIR_COMPLEX,
    SMALL_TILE,
    SCROLLABLE_FLEX_GRID,
    LB_STARTER,
    LB_FAV_GENRE,
    LB_PERSONALIZED_COLLECTION;
}
