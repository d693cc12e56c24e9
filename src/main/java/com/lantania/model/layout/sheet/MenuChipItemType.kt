/*
 * Categories of chip. The genre-based constructors of both chip classes set GENRE.
 */
package com.lantania.model.layout.sheet

enum class MenuChipItemType {
    HOME_MENU,
    GENRE,
    FILTER_BY,
    SORT_BY
}
