/*
 * Holds the gift list's footer row together with its binding.
 */
package app.inbox

import app.binding4.WelnoVelBinding

class GiftFooterViewHolder(val binding: WelnoVelBinding) : InboxGiftViewHolder(binding.root)
