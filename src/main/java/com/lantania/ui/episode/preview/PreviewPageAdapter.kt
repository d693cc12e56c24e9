package com.lantania.ui.episode.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.comic.pages.ComicContentViewHolder
import app.databinding.ComicContentBinding
import item.ItemModel

/** The preview's pages, each in the comic reader's page view. */
class PreviewPageAdapter : ListAdapter<ItemModel, ComicContentViewHolder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ComicContentViewHolder(ComicContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ComicContentViewHolder, position: Int) {
        holder.binding.image = getItem(position)
        holder.binding.executePendingBindings()
    }

    private object Diff : DiffUtil.ItemCallback<ItemModel>() {
        override fun areItemsTheSame(oldItem: ItemModel, newItem: ItemModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ItemModel, newItem: ItemModel) = oldItem == newItem
    }
}
