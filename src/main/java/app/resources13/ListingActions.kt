package app.resources13

/**
 * The one-off events of ListingViewModel's passes, which SectionFragment handles: ClearHomeEvent
 * empties the shown list before a load from scratch; the others ask nothing of the screen.
 */
object ListingActions {
    object ClearHomeEvent : BaseStateEvent()
    object SyncCoookie : BaseStateEvent()
    object UpdateCategoryDataUi : BaseStateEvent()
    object ShowContentError : BaseStateEvent()
}

/** Emitted before a load from scratch of a home sub-tab's sections. */
object CommonEventActions {
    object StartObserveCommonChannelEvent : BaseStateEvent()
}
