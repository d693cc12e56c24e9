package app.inbox

/**
 * The gift inbox list's section header over the pinned gifts; InboxPinnedHeaderBinding shows its title.
 */
object PinnedStatePinned : AbstractInboxGiftItem()
