package app.supporter.ui

/** The supporter list's actions that carry nothing. */
sealed interface ScreenUiEvent : SupporterListAction {
    /** The sort menu item was tapped: the screen opens the sort sheet on the current sort. */
    object SortChange : ScreenUiEvent
}
