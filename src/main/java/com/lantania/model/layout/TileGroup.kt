/*
 * LayoutContent made of a list of Tile entries, kept in order.
 */
package com.lantania.model.layout

data class TileGroup(
    val tiles: List<Tile>
) : LayoutContent
