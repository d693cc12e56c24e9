/*
 * Two cover layouts, list or grid, as constants with no data.
 */
package com.lantania.model.layout

enum class BookCoverType{
    LIST_VIEW,
    GRID_VIEW
}
