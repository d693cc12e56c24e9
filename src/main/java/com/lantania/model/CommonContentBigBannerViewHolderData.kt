/*
 * Read-only contract that adds nullable promotion-video, sub-info and character image and movie
 * fields to the shared content holder fields.
 */
package com.lantania.model

interface CommonContentBigBannerViewHolderData : CommonContentViewHolderData {
    val promotionVideoUrl: String?
    val promotionVideoTitle: String?
    val promotionVideoDescription: String?
    val subInfo: String?
    val characterMovieFirstFrame: String?
    val characterMovieLastFrame: String?
    val characterImageUrl: String?
    val characterMovieUrl: String?
}
