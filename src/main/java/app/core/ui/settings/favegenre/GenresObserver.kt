package app.core.ui.settings.favegenre

import androidx.lifecycle.Observer
import app.core.ui.settings.FaveGenreAdapter
import app.core.ui.settings.databinding.FragmentSettingsFaveGenreBinding
import com.lantania.base.BaseFragmentWithBinding
import com.lantania.model.genre.FavoriteGenre

/** Hands each genres list to the page's list (its adapter, a [FaveGenreAdapter]). */
class GenresObserver(
    private val fragment: BaseFragmentWithBinding<FragmentSettingsFaveGenreBinding>,
) : Observer<List<FavoriteGenre>> {
    override fun onChanged(value: List<FavoriteGenre>) {
        (fragment.binding?.recyclerView?.adapter as? FaveGenreAdapter)?.submitList(value)
    }
}
