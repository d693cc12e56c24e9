/*
 * Keeps the custom ad binding so its views can be bound.
 */
package app.comic.pages

import app.databinding.CustomAdBinding

class CustomAdViewHolder(val binding: CustomAdBinding) : BaseViewHolder(binding.root)
