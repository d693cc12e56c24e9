/*
 * Holds the check-in header binding; the adapter uses this holder for every check-in offer row,
 * the first one or not.
 */
package app.base

import app.store.databinding.ItemInkPackCheckInHeaderBinding

class CheckInHeaderViewHolder(val binding: ItemInkPackCheckInHeaderBinding) : BaseViewHolder(binding.root)
