/*
 * Holds one gift item row of the inbox list with its binding.
 */
package app.inbox

import app.binding4.AbstractGiftCookieBinding

class GiftViewHolder(val binding: AbstractGiftCookieBinding) : InboxGiftViewHolder(binding.root)
