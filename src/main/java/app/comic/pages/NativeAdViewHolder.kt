/*
 * Holds the banner ad row that ContentAdapter inflates and clears.
 */
package app.comic.pages

import app.databinding.BannerAdBinding

class NativeAdViewHolder(val binding: BannerAdBinding) : BaseViewHolder(binding.root)
