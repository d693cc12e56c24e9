/*
 * Holds optional image and color assets decoded from API JSON and resolves background URLs through
 * fallbacks ending at the book cover or thumbnail.
 */
package com.lantania.data.api.model.property

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so the JSON may omit any key.
 */
@Serializable
data class AssetPropertyApiData(
    val thumbnailImage: ImageData? = null,
    val backgroundColor: CodeData? = null,
    val bookCoverImage: ImageData? = null,
    val backgroundImage: ImageData? = null,
    val characterImage: ImageData? = null,
    val backgroundCharacterImage: ImageData? = null,
    val subtabBackgroundImage: ImageData? = null,
    val subtabTextImage: ImageData? = null,
    val zaltaNixTopImage: ImageData? = null,
    val promotionBannerLeftIcon: ImageData? = null,
    val lineBannerRightSideImage: ImageData? = null,
    val centerAlignedTitleImage: ImageData? = null,
    val leftAlignedTitleImage: ImageData? = null,
) {
    /**
     * An empty or null path counts as missing, so the book cover fallback applies.
     */
    val backgroundCharacterImageUrl: String?
        get() =
            if (!backgroundCharacterImage?.path.isNullOrEmpty()) backgroundCharacterImage?.path
            else bookCoverBackgroundImageUrl

    /**
     * The final thumbnail fallback skips the empty check, so the result may be empty or null.
     */
    val backgroundImageUrl: String?
        get() = if (!backgroundImage?.path.isNullOrEmpty()) backgroundImage?.path
            else bookCoverBackgroundImageUrl

    /** Fetch book cover background image url from 'bookCoverImage' or 'thumbnailImage' field */
    val bookCoverBackgroundImageUrl: String?
        get() = if (!bookCoverImage?.path.isNullOrEmpty()) bookCoverImage?.path else thumbnailImage?.path
}
