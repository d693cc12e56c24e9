/*
 * Describes how a series list item is drawn: which cover image to use, which detail fields to show
 * and in what order, an optional engagement statistic, and a size and theme. getCoverUrl turns the
 * cover choice into a URL for a given series. The companion holds preset combinations; every
 * preset keeps the NORMAL size and DAY_NIGHT theme defaults.
 */
package app.series

import com.lantania.model.series.Series
import com.lantania.ui.widget.EngagementType

data class SeriesItemType(
    val cover: BannerType,
    val details: List<SeriesSortField>,
    val statType: EngagementType? = null,
    val size: ThumbnailSize = ThumbnailSize.NORMAL,
    val theme: ThemeMode = ThemeMode.DAY_NIGHT
) {
    /**
     * Returns null when series is null. For example, a series with no book cover URL but a
     * thumbnail returns the thumbnail under BOOK_COVER, but null under RECT_BANNER when
     * rectBannerUrl is null.
     */
    fun getCoverUrl(series: Series?): String? {
        return when (cover) {
            BannerType.SQUARE -> series?.thumb?.fileUrl
            // BOOK_COVER is the only case with a fallback: the square thumbnail is used when the
            // book cover URL is null.
            BannerType.BOOK_COVER -> series?.bookCoverUrl ?: series?.thumb?.fileUrl
            BannerType.RECT_BANNER -> series?.rectBannerUrl
        }
    }

    /**
     * Presets are compared by value as data classes, so presets with identical fields are equal.
     */
    companion object {
        /** The same item style with another cover, for example a book cover in a square list. */
        fun withCover(type: SeriesItemType, cover: BannerType): SeriesItemType = type.copy(cover = cover)

        val squareGenreTitle = SeriesItemType(
            BannerType.SQUARE,
            listOf(SeriesSortField.GENRE, SeriesSortField.TITLE)
        )
        val bookCoverGenre = SeriesItemType(
            BannerType.BOOK_COVER,
            listOf(SeriesSortField.GENRE)
        )
        val comicLike = SeriesItemType(
            BannerType.SQUARE,
            listOf(SeriesSortField.GENRE, SeriesSortField.TITLE),
            EngagementType.LIKE
        )
        /**
         * An empty details list means no detail fields are shown; only the cover and the like
         * statistic remain.
         */
        val squareAll = SeriesItemType(
            BannerType.SQUARE, emptyList(),
            EngagementType.LIKE
        )
        val bookCoverAll = SeriesItemType(
            BannerType.BOOK_COVER,
            emptyList(),
            EngagementType.LIKE
        )
        val engagement = SeriesItemType(
            BannerType.BOOK_COVER,
            listOf(SeriesSortField.GENRE),
            EngagementType.LIKE
        )
        /**
         * Passing null explicitly matches the default, so this preset equals bookCoverGenre.
         */
        val bookCoverRank = SeriesItemType(
            BannerType.BOOK_COVER,
            listOf(SeriesSortField.GENRE),
            null
        )
        /**
         * Despite its name, size keeps the NORMAL default.
         */
        val thumbMedium = SeriesItemType(
            BannerType.SQUARE,
            listOf(SeriesSortField.GENRE),
            EngagementType.LIKE
        )
        val premiumTab = SeriesItemType(
            BannerType.BOOK_COVER,
            listOf(SeriesSortField.GENRE, SeriesSortField.PREMIUM),
            EngagementType.LIKE
        )
        val newTab = SeriesItemType(
            BannerType.SQUARE,
            listOf(SeriesSortField.GENRE, SeriesSortField.TITLE, SeriesSortField.RANK),
            EngagementType.LIKE
        )
        val creator = SeriesItemType(
            BannerType.BOOK_COVER,
            listOf(
                SeriesSortField.GENRE,
                SeriesSortField.TITLE,
                SeriesSortField.CREATOR_NAME
            ),
            EngagementType.LIKE
        )
    }
}
