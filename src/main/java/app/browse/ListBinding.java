/*
 * Base of the favorite genre list binding. It keeps the reload button, action button, loading
 * layout, list and toolbar in final fields, and holds the view model in a public field that the
 * implementation reads on each rebind. Callers get an instance from inflate, which lets the data
 * binding mapper build the concrete class for fragment_favorite_genre.
 */
package app.browse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantania.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.button.ReloadFloatingButton;

import app.recommendation.FavoriteGenreViewModel;

/**
 * Base binding for the genre list screen.
 */
public abstract class ListBinding extends ViewDataBinding {

    public FavoriteGenreViewModel viewModel;

    public final ReloadFloatingButton reloadButton;
    public final MaterialButton actionButton;
    public final LoadingLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ListBinding(final DataBindingComponent dataBindingComponent,
                       final View root,
                       final ReloadFloatingButton reloadButton,
                       final MaterialButton actionButton,
                       final LoadingLayout loadingLayout,
                       final RecyclerView recyclerView,
                       final MaterialToolbar toolbar) {
        // Two observable slots, matching the two LiveData registrations the implementation makes
        // in slots 0 (state) and 1 (status).
        super(dataBindingComponent, root, 2);
        this.reloadButton = reloadButton;
        this.actionButton = actionButton;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /** Inflates fragment_favorite_genre through the data binding mapper. */
    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The return type is inferred, so if the mapper yields another binding class for this
        // layout, the implicit cast throws ClassCastException here. With attachToParent true, the
        // root is also added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_genre, parent, attachToParent);
    }
}
