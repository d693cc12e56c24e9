package androidx.recyclerview.widget

import android.view.ViewGroup
import android.widget.ImageView
import com.lantania.R
import com.lantania.model.Image
import image.loadCoil

/**
 * The collection screen's cover header (CollectionFragment.headerAdapter, first in its
 * ConcatAdapter): one full-width row showing [image] while one is set, none before. The
 * constructor's int is not used.
 */
class CollectionHeaderAdapter(@Suppress("UNUSED_PARAMETER") unused: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var image: Image? = null

    override fun getItemCount(): Int = if (image != null) 1 else 0

    /** 10: the type CollectionSpanSizeLookup gives the whole row. */
    override fun getItemViewType(position: Int): Int = 10

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        loadCoil(image?.fileUrl, holder.itemView as ImageView, placeholder = R.drawable.image_loading_empty)
    }
}
