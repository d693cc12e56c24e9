package promotionscreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lantania.model.marketing.Promotion
import promotionbinding.ItemPromotionBinding

/**
 * The promotion list: a row a promotion (image, headline, blurb, call to action); a tap on a row
 * goes to the view model with the row's position.
 */
class PromotionAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val eventActions: PromotionEventActions
) : ListAdapter<Promotion, PromotionAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPromotionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ItemPromotionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Promotion) {
            binding.headline.text = item.headline
            binding.blurb.text = item.blurb
            binding.ctaLabel.text = item.ctaLabel
            Glide.with(binding.image).load(item.assetUrl).into(binding.image)
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) eventActions.onPromotionClick(position, getItem(position))
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Promotion>() {
            override fun areItemsTheSame(oldItem: Promotion, newItem: Promotion) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Promotion, newItem: Promotion) = oldItem == newItem
        }
    }
}
