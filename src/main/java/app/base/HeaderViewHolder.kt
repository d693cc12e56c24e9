/*
 * Holds the binding for the first row when that item is not a check-in offer.
 */
package app.base

import app.store.databinding.ItemInkPackHeaderBinding

class HeaderViewHolder(val binding: ItemInkPackHeaderBinding) : BaseViewHolder(binding.root)
