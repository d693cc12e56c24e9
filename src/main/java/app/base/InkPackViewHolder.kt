/*
 * Holds the binding for a plain, non-offer ink pack row below the first row.
 */
package app.base

import app.store.databinding.ItemInkPackBinding

class InkPackViewHolder(val binding: ItemInkPackBinding) : BaseViewHolder(binding.root)
