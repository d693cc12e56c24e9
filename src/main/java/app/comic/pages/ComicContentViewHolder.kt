/*
 * Keeps the comic content binding so its views can be bound.
 */
package app.comic.pages

import app.databinding.ComicContentBinding

class ComicContentViewHolder(val binding: ComicContentBinding) : BaseViewHolder(binding.root)
