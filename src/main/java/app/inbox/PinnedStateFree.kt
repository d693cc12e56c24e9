package app.inbox

/**
 * The gift inbox list's section header over the free items (fortune cookies, Monday ink); InboxPinnedHeaderBinding shows its title.
 */
object PinnedStateFree : AbstractInboxGiftItem()
