package cn

/**
 * How a starter pack's list shows its series: the cover's [shape], the text lines under it
 * ([sectionTypes], in order), an optional [title] above the list, the grid's [spanCount], the
 * [maxLines] of each text line and the [spacingDp] around each cell.
 */
data class PackSectionConfig(
    val shape: PackSectionShape,
    val sectionTypes: List<PackSectionType>,
    val title: String?,
    val spanCount: Int,
    val maxLines: Int,
    val spacingDp: Int
) {
    enum class PackSectionShape { SQUARE, RECTANGLE }

    enum class PackSectionType { GENRE, TITLE }
}
