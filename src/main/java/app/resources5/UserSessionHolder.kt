package app.resources5

/**
 * The app-badge state holder as the graph hands it out (AppBadgeManager); users cast it to
 * AppBadgeManager.
 */
interface UserSessionHolder
