package app.ui.chip

/** Which side of a two-sided switch chip is checked: none, the left, the right, or left as it is (NEUTRAL). */
enum class ChipState {
    NONE, LEFT, RIGHT, NEUTRAL
}
