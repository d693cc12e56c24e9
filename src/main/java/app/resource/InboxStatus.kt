package app.resource

/**
 * Status of the inbox activity list when it has no items.
 */
object InboxStatus {
    val EMPTY = InboxEmptyStates.activityEmpty
}
