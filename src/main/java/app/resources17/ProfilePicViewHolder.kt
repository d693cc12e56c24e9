/*
 * Wraps a rounded-image binding so the adapter can bind the profile-picture row.
 */
package app.resources17

import app.binding5.AbstractRoundedImageBinding

class ProfilePicViewHolder(
    val binding: AbstractRoundedImageBinding
) : BaseViewHolder(binding.root)
