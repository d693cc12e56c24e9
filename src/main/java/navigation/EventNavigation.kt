package navigation

/**
 * A "menu" link for the community tab (MainActivity: lantania://menu/4/...): the menu and the
 * episode to open there, handed on through NavigationViewModel.secondaryEvents.
 */
data class EventNavigation(val contentId: Long, val episodeId: Long)
