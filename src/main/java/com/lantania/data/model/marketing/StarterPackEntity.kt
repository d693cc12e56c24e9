/*
 * Serializable starter pack payload: a list of premium collections that defaults to empty, and one
 * required explore collection.
 */
package com.lantania.data.model.marketing

import com.lantania.data.model.collection.CollectionEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StarterPackEntity(
    @SerialName("premium_pack") val premiumPack: List<CollectionEntity> = listOf(),
    @SerialName("explore_pack") val explorePack: CollectionEntity
)
