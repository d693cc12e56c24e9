package creatorlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lantania.model.user.Creator
import creatorbinding.ItemCreatorCardBinding

/** The creator list's rows: a creator's picture and name; a tap goes to [viewModel]. */
class CreatorListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: CreatorListViewModel
) : ListAdapter<Creator, CreatorListAdapter.CreatorHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CreatorHolder(ItemCreatorCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CreatorHolder, position: Int) = holder.bind(getItem(position))

    inner class CreatorHolder(private val binding: ItemCreatorCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(creator: Creator) {
            binding.name.text = creator.displayName
            Glide.with(binding.image).load(creator.profilePicUrl).into(binding.image)
            binding.root.setOnClickListener { viewModel.onCreatorClick(creator) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Creator>() {
            override fun areItemsTheSame(oldItem: Creator, newItem: Creator) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Creator, newItem: Creator) = oldItem == newItem
        }
    }
}
