package app.library.downloaded

import android.view.View

/**
 * The downloaded episode list's footer row: only its view, as the footer is never rebound.
 */
class DownloadedFooterViewHolder(view: View) : BaseDownloadViewHolder(view)
