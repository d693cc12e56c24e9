/*
 * Bundles an asset's optional image and color references as plain strings, encoded and decoded
 * with kotlinx.serialization.
 */
package com.lantania.model.property

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so decoding succeeds when any key is missing from the input.
 */
@Serializable
data class AssetProperty(
    val thumbnail: String? = null,
    val backgroundColor: String? = null,
    val backgroundImage: String? = null,
    val characterImage: String? = null,
    val backgroundCharacterImage: String? = null,
    val centerAlignedTitleImage: String? = null,
    val leftAlignedTitleImage: String? = null,
    val subtabBackgroundImage: String? = null,
    val subtabTextImage: String? = null,
    val zaltaNixTopImage: String? = null,
    val promotionBannerLeftIcon: String? = null,
    val lineBannerRightSideImage: String? = null,
)
