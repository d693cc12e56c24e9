/*
 * Holds a SeriesTransactionBinding so that the adapter can bind series rows.
 */
package app.hilt

import app.ui.binding4.SeriesTransactionBinding
import ui.viewholder.BaseViewHolder

class SeriesTransactionViewHolder(val binding: SeriesTransactionBinding) :
    BaseViewHolder(binding.root)
