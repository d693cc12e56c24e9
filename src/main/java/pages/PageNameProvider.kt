package pages

/** A pager's page that names itself for tracking. */
interface PageNameProvider {
    fun getCurrentPageName(): String
}
