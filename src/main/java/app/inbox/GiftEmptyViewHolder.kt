/*
 * Holds the gift list's empty-state row together with its binding.
 */
package app.inbox

import app.binding4.GiftInboxItemBinding

class GiftEmptyViewHolder(val binding: GiftInboxItemBinding) : InboxGiftViewHolder(binding.root)
