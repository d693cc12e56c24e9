package home

/**
 * The one action of the home screen's MainViewModel (app.resources13): load the menus of its menu
 * group. HomeFragment sends it when it finds the empty state and on retry.
 */
object MainTabRoute
