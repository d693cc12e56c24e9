/*
 * Supplies a single header row inflated as a text view. Nothing is bound to it, so everything it
 * shows comes from the layout.
 */
package app.recommendation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class FavoriteGenreHeaderAdapter: RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Exactly one item, so the header appears once whatever the data.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.item_favo_genre_header,
                parent,
                false
            ) as AppCompatTextView
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {}
}
