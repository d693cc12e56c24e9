/*
 * Wraps a badge content binding so the adapter can bind plain menu rows.
 */
package app.resources17

import app.binding5.ContentBadgeBindingImpl

class MenuViewHolder(
    val binding: ContentBadgeBindingImpl,
) : BaseViewHolder(binding.root)
