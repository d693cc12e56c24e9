package androidx.compose.runtime

/**
 * Pairs a [GenreUiState] with an integer slot; two instances are equal when both parts match.
 */
class KeyedPair : GenreUiState {
    val key: GenreUiState

    val slot: Int

    /**
     * Equal only to another KeyedPair whose key is equal by its own equals and whose slot is
     * identical.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is KeyedPair) return false
        return other.key == key && other.slot == slot
    }

    override fun hashCode(): Int {
        // Consistent with equals. For example, slot 2 and a key hash of 5 give 2 × 31 + 5 = 67.
        return slot * 31 + key.hashCode()
    }

    constructor(key: GenreUiState, slot: Int) : super() {
        this.key = key
        this.slot = slot
    }
}
