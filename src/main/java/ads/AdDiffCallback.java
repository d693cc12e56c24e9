/*
 * Decides for a RecyclerView DiffUtil how rows of EarningItem and AdCampaign compare, through one
 * shared instance. Two items count as the same row whenever both are of one of these two types,
 * and their contents then match only when equals says so.
 */
package ads;

import androidx.recyclerview.widget.DiffUtil;

import claim.EarningItem;

import com.lantania.model.ads.AdCampaign;

public final class AdDiffCallback extends DiffUtil.ItemCallback {
    public static final AdDiffCallback INSTANCE;

    static {
        INSTANCE = new AdDiffCallback();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        if ((oldItem instanceof EarningItem) && (newItem instanceof EarningItem)) {
            return oldItem.equals(newItem);
        }
        if ((oldItem instanceof AdCampaign) && (newItem instanceof AdCampaign)) {
            return oldItem.equals(newItem);
        }
        // Pairs of mixed or other types are reported as having unchanged contents.
        return true;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return (oldItem instanceof EarningItem) && (newItem instanceof EarningItem)
                || (oldItem instanceof AdCampaign) && (newItem instanceof AdCampaign);
    }
}
