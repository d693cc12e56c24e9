package creatorhome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lantania.model.layout.Banner
import com.lantania.model.layout.BannerGroup
import com.lantania.model.user.Creator
import creatorbinding.ItemCreatorCardBinding
import creatorbinding.ItemCreatorHomeSectionBinding
import creatorui.CreatorHomeSection
import creatorui.CreatorHomeViewModel
import helper.RecyclerViewHelper

/**
 * The rows of the creators' home: the banners, then a titled row a creator section; each row is a
 * horizontal list of cards (a banner's image; a creator's picture and name) in the shared pool of
 * the RecyclerViewHelper.
 */
class CreatorHomeAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val recyclerViewHelper: RecyclerViewHelper,
    private val viewModel: CreatorHomeViewModel
) : ListAdapter<Any, CreatorHomeAdapter.RowHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(ItemCreatorHomeSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) = holder.bind(getItem(position))

    inner class RowHolder(private val binding: ItemCreatorHomeSectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Any) {
            when (item) {
                is BannerGroup -> {
                    binding.title.text = ""
                    recyclerViewHelper.initNestedList(binding.list, CardAdapter(item.banners))
                }
                is CreatorHomeSection -> {
                    binding.title.setText(item.title)
                    recyclerViewHelper.initNestedList(binding.list, CardAdapter(item.creators))
                }
            }
        }
    }

    private inner class CardAdapter(private val cards: List<Any>) : RecyclerView.Adapter<CardHolder>() {
        override fun getItemCount() = cards.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CardHolder(ItemCreatorCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        override fun onBindViewHolder(holder: CardHolder, position: Int) = holder.bind(cards[position])
    }

    private inner class CardHolder(private val binding: ItemCreatorCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(card: Any) {
            when (card) {
                is Banner -> {
                    binding.name.text = ""
                    Glide.with(binding.image).load(card.imageUrl).into(binding.image)
                    binding.root.setOnClickListener { viewModel.onBannerClick(card) }
                }
                is Creator -> {
                    binding.name.text = card.displayName
                    Glide.with(binding.image).load(card.profilePicUrl).into(binding.image)
                    binding.root.setOnClickListener { viewModel.onCreatorClick(card) }
                }
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) =
                oldItem::class == newItem::class &&
                    (oldItem !is CreatorHomeSection || oldItem.title == (newItem as CreatorHomeSection).title)

            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
