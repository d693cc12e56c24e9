/*
 * Keeps an earning-item binding so its row views can be filled after the holder is created.
 */
package ads

import app.store.databinding.InkEarningItemBinding

public class BannerViewHolder(binding: InkEarningItemBinding) : BaseAdViewHolder(binding.root) {
    public final val binding: InkEarningItemBinding

    init {
        this.binding = binding
    }
}
