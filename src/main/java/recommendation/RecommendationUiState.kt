package recommendation

/**
 * The series recommendation screen: loading until the collection has come, the blurb of the card
 * on top, how many series are pinned, and whether a pin is being sent.
 */
data class RecommendationUiState(
    val isLoading: Boolean = true,
    val blurb: String = "",
    val pinCount: Int = 0,
    val isPinning: Boolean = false,
) {
    companion object {
        /** The most series a user can pin. */
        const val MAX_PINNED = 5
    }
}
