package app.core.ui.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.settings.favegenre.SettingsFaveGenreViewModel
import app.recommendation.TagDiffCallback
import com.lantania.R
import com.lantania.model.genre.FavoriteGenre

/**
 * The settings favourite-genre list: one checked row a genre (checked when it is one of the user's
 * picks); a tap hands the genre to [viewModel], which saves the change.
 */
@Suppress("UNCHECKED_CAST")
class FaveGenreAdapter(
    @Suppress("UNUSED_PARAMETER") lifecycleOwner: LifecycleOwner, // the page; the rows observe nothing
    private val viewModel: SettingsFaveGenreViewModel,
) : ListAdapter<FavoriteGenre, FaveGenreAdapter.ViewHolder>(TagDiffCallback.GENRE as DiffUtil.ItemCallback<FavoriteGenre>) {

    class ViewHolder(val view: AppCompatCheckedTextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_settings_fave_genre, parent, false) as AppCompatCheckedTextView
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val genre = getItem(position)
        holder.view.text = genre.name
        holder.view.isChecked = genre.selected
        holder.view.setOnClickListener { viewModel.onGenreClick(genre) }
    }
}
