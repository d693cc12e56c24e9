package app.util

import com.lantania.extensions.changeHttps

/** Cover image URLs of the novel cards (ui.viewholder.BookCoverViewHolder). */
object CoverBinder {
    /** The URL in its https form; null or blank gives null, so the cards show no image. */
    fun formatImageUrl(url: String?): String? = if (url.isNullOrBlank()) null else url.changeHttps()
}
