package app.inbox

/**
 * The gift inbox list's section header over the gifts (free episode tickets); InboxPinnedHeaderBinding shows its title.
 */
object PinnedStateTickets : AbstractInboxGiftItem()
