/*
 * Four layout choices: linear in either direction, grid, or staggered grid.
 */
package com.lantania.extensions

enum class RecyclerViewType { LINEAR_HORIZONTAL, LINEAR_VERTICAL, GRID, STAGGERED_GRID }
