package app.notification.params

/**
 * The graph's name (app/di ViewModelSwitchingProvider) and the search view models' name for the search use
 * case: SearchQueryLoader(repository, mode).
 */
typealias SearchAction = SearchQueryLoader
