/*
 * Supplies a RecyclerView with big-banner rows by repeating the banner list a thousand times, so
 * scrolling wraps around it. Each position maps back to a list entry by remainder, and recycled
 * holders are told to recycle.
 */
package app.resources6

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.lantania.model.layout.CommonContent
import java.lang.ref.WeakReference

class BannerAdapter(
    val lifecycleRef: WeakReference<LifecycleOwner>,
    val items: List<CommonContent.BigBanner?>?,
    val callback: CommonContentListener
) : RecyclerView.Adapter<BigBannerViewHolder>() {

    // The banner list is repeated so the positions wrap around it.
    override fun getItemCount() = (items?.size ?: 0) * 1000

    override fun onBindViewHolder(holder: BigBannerViewHolder, position: Int) {
        val vh = holder
        items?.let {
            // With 3 banners, position 7 binds entry 7 % 3 = 1; a null or empty list gives zero
            // items, so this never divides by zero.
            it[position % it.size]?.let {
                vh.bindBanner(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BigBannerViewHolder =
        BigBannerViewHolder(parent, lifecycleRef, callback)

    override fun onViewRecycled(holder: BigBannerViewHolder) {
        val vh = holder
        super.onViewRecycled(holder)
        vh.recycle()
    }
}
