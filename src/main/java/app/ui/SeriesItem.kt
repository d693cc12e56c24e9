package app.ui

/**
 * The common type of the badge styles that the content cards draw (app.badge createBadgeUiModels
 * builds them from the layout's badges; StatsWidgets' BadgeList draws each kind).
 */
abstract class SeriesItem
