/*
 * Holds premium packs, empty by default, and a required explore pack.
 */
package com.lantania.data.model.event

import com.lantania.data.model.collection.CollectionEntity

data class StarterPackEntity(
    val premiumPack: List<CollectionEntity> = emptyList(),
    val explorePack: CollectionEntity
)
