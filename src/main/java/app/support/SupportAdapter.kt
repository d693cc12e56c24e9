/*
 * Backs a RecyclerView that shows either a creator's support feed or a list of supporters, chosen
 * once by adapterType. Each row's view type is the layout resource id that row needs, so
 * getItemViewType and createItemViewHolder agree by matching the same R.layout values. Both modes
 * end with a load-more row inflated from the same layout through DataBindingUtil. Message and
 * supporter rows get the shared click listener; activity-log and load-more rows do not.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.holder.TaggedHolder
import app.support.databinding.ItemSupportActivityBinding
import app.support.databinding.ItemSupportMessageBinding
import app.support.databinding.ItemSupporterBinding
import app.supporter.ui.SupporterViewHolder
import app.resources6.LifecycleListAdapter
import app.resources6.MoreLoadViewHolder
import com.lantania.R
import com.lantania.R as ListR
import ui.viewholder.BaseViewHolder
import com.lantania.model.support.SupportItem
import com.lantania.model.support.SupporterItem
import paging.ListItem

class SupportAdapter(
    view: RecyclerView,
    lifecycle: Lifecycle,
    private val clickListener: TaggedHolder,
    // 0 lists support items, any other value lists supporters.
    private val adapterType: Int = 0
) :
    LifecycleListAdapter(view, lifecycle) {

    /**
     * In support mode the item's own id is the row id; the cast fails if a supporter item sits in
     * the list, so the list contents must match adapterType.
     */
    override fun getItemId(position: Int): Long {
        return if (adapterType == 0) {
            (getItem(position) as SupportItem).id
        } else {
            super.getItemId(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each when has no else branch over the item types, so adding a SupportItem or
        // SupporterItem subtype will not compile until it is given a layout here.
        return if (adapterType == 0) when (getItem(position) as SupportItem) {
            is SupportItem.Message -> R.layout.item_support_message
            is SupportItem.ActivityLog -> R.layout.item_support_activity
            is SupportItem.MoreLoad -> R.layout.item_load_more
        } else {
            when (getItem(position) as SupporterItem) {
                is SupporterItem.Supporter -> R.layout.item_supporter
                is SupporterItem.MoreLoad -> R.layout.item_load_more
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (adapterType == 0) {
            when (viewType) {
                // Each branch key must be a value that getItemViewType returns for this mode;
                // item_supporter arriving here in mode 0 falls through to the throwing branch.
                R.layout.item_support_activity -> ActivityLogViewHolder(
                    ItemSupportActivityBinding.inflate(inflater, parent, false)
                )

                R.layout.item_support_message -> SupportMessageViewHolder(
                    ItemSupportMessageBinding.inflate(inflater, parent, false),
                    clickListener
                )

                R.layout.item_load_more -> MoreLoadViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        ListR.layout.item_load_more,
                        parent,
                        false
                    )
                )

                else -> throw IllegalAccessException()
            }
        } else {
            when (viewType) {
                R.layout.item_supporter -> SupporterViewHolder(
                    ItemSupporterBinding.inflate(inflater, parent, false),
                    clickListener
                )

                R.layout.item_load_more -> MoreLoadViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        ListR.layout.item_load_more,
                        parent,
                        false
                    )
                )

                else -> throw IllegalAccessException()
            }
        }
    }
}
