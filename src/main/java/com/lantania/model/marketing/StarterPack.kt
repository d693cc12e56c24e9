/*
 * Pairs an optional list of premium collections, defaulting to empty, with one required explore
 * collection.
 */
package com.lantania.model.marketing

import com.lantania.model.collection.Collection

data class StarterPack(
    val premiumPacks: List<Collection> = emptyList(),
    val explorePack: Collection
)
