/*
 * Holds the gift list's pinned section header row and binding.
 */
package app.inbox

import app.binding4.InboxPinnedHeaderBinding

class GiftSectionViewHolder(val binding: InboxPinnedHeaderBinding) : InboxGiftViewHolder(binding.root)
