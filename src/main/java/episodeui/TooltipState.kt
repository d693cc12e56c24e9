package episodeui

/**
 * Which of the episode screen's tooltips are showing; the read tutorial turns on the more-options
 * one when it closes.
 */
data class TooltipState(
    val isMoreOptionsTooltipVisible: Boolean = false
)
