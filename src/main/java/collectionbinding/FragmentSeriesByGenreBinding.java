package collectionbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_series_by_genre: its root only (tag layout/fragment_series_by_genre_0), no expressions. */
public final class FragmentSeriesByGenreBinding extends RootBinding {
    public FragmentSeriesByGenreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
