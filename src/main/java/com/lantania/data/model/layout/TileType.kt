/*
 * Closed set of exactly two tile sizes; exhaustive when expressions must handle both.
 */
package com.lantania.data.model.layout

enum class TileType { SMALL, BIG }
