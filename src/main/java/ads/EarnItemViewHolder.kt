package ads

import app.store.databinding.AdCampaignItemBinding2

/**
 * Keeps the typed campaign binding, and its root becomes the item view.
 */
public class EarnItemViewHolder(binding: AdCampaignItemBinding2) : BaseAdViewHolder(binding.root) {
    public final val binding: AdCampaignItemBinding2

    init {
        this.binding = binding
    }
}
