/*
 * Shows one row per favourite genre, each holding a nested list of keyword chips, through a
 * data-binding layout whose view model is the FavoriteGenreViewModel. A full bind builds a new
 * KeywordAdapter for each row. A payload bind patches a row in place only when the keywords
 * changed and the genre's own selection did not: it resubmits the keywords to the row's existing
 * nested adapter.
 */
package app.recommendation

import com.lantania.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.browse.GenrePickerBinding
import app.util.toDataChange as dataChangeOf
import com.lantania.extensions.init
import com.lantania.model.genre.FavoriteGenre

class FavoriteGenreAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val eventActions: FavoriteGenreViewModel,
) : ListAdapter<FavoriteGenre, GenreViewHolder>(TagDiffCallback.GENRE as DiffUtil.ItemCallback<FavoriteGenre>) {

    override fun onBindViewHolder(holder: GenreViewHolder, position: Int) {
        getItem(position).also { genre ->
            holder.binding.run {
                favoriteGenre = genre
                // setSelectedGenreId is given the number of selected keywords. For example,
                // keywords flagged true, false, true pass 2.
                setSelectedGenreId(genre.keywords.count { it.selected })
                // The stroke uses the selected width when the genre itself is selected and the
                // plain width otherwise.
                applyButton.strokeWidth = applyButton.resources.getDimensionPixelSize(
                    if (genre.selected) R.dimen.width_item_favorite_genre_button_stroke_selected
                    else R.dimen.width_item_favorite_genre_button_stroke,
                )
                // The nested adapter is tied to this genre's id. requestLayout runs once the list
                // is committed, so the nested list is measured again for the new chip count.
                genreList.init(KeywordAdapter(genre.id, eventActions).apply {
                    submitList(genre.keywords) { genreList.requestLayout() }
                })
                // Applies the binding changes at once rather than on the next frame, so the row
                // shows this genre's data before it is drawn.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder {
        return GenreViewHolder(
            DataBindingUtil.inflate<GenrePickerBinding>(
                LayoutInflater.from(parent.context),
                LayoutIds.item_favo_genre,
                parent,
                false,
            ).apply {
                // The layout's LiveData bindings need a lifecycle owner before they update.
                lifecycleOwner = this@FavoriteGenreAdapter.lifecycleOwner
                viewModel = eventActions
            }
        )
    }

    override fun onBindViewHolder(holder: GenreViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            payloads.dataChangeOf<FavoriteGenre>().let { change ->
                when {
                    // Any other change goes to the base method, which falls back to a full bind.
                    // An example is a flip of the genre's selected flag.
                    change.oldData.selected == change.newData.selected &&
                        change.oldData.keywords != change.newData.keywords -> {
                        holder.binding.run {
                            setSelectedGenreId(change.newData.keywords.count { it.selected })
                            (genreList.adapter as? KeywordAdapter)?.submitList(change.newData.keywords)
                            executePendingBindings()
                        }
                    }
                    else -> super.onBindViewHolder(
                        holder,
                        position,
                        payloads
                    )
                }
            }
        } else super.onBindViewHolder(holder, position, payloads)
    }
}
