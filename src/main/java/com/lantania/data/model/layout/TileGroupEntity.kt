/*
 * Serializable wrapper that decodes a group as a plain list of tiles.
 */
package com.lantania.data.model.layout

import kotlinx.serialization.Serializable

@Serializable
data class TileGroupEntity(
    val tiles: List<TileEntity>
)
