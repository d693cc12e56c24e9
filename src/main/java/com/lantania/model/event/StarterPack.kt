/*
 * Holds a starter pack: a required explore collection plus premium collections, which are empty
 * when not given.
 */
package com.lantania.model.event

import com.lantania.model.collection.Collection

data class StarterPack(
    val premiumPacks: List<Collection> = emptyList(),
    val explorePack: Collection
)
