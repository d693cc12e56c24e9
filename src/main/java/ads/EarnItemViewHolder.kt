/*
 * Keeps a campaign-item binding, passing its root to the base holder and exposing the binding for
 * filling the row.
 */
package ads

import app.store.databinding.ItemInkEarningCampaignBinding

public class EarnItemViewHolder(binding: ItemInkEarningCampaignBinding) : BaseAdViewHolder(binding.root) {
    public final val binding: ItemInkEarningCampaignBinding

    init {
        this.binding = binding
    }
}
