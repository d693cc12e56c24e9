package genrebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.R;
import com.lantania.ui.widget.ScreenStatus;

import seriesbygenre.SeriesByGenreViewModel;

/**
 * Binding of fragment_series_by_genre: the toolbar (the genre's name), the list and its progress
 * bar, and the dim over the list while the sort sheet is open. Once it has both its lifecycle owner
 * and view model, the title and the progress bar follow the view model.
 */
public final class SeriesByGenreFragmentBinding implements ViewBinding {

    public final View root;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public final ProgressBar progress;
    public final View sortButton;

    private LifecycleOwner lifecycleOwner;
    private SeriesByGenreViewModel viewModel;

    public SeriesByGenreFragmentBinding(View root, MaterialToolbar toolbar, RecyclerView recyclerView, ProgressBar progress,
            View sortButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.progress = progress;
        this.sortButton = sortButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        observe();
    }

    public SeriesByGenreViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(SeriesByGenreViewModel viewModel) {
        this.viewModel = viewModel;
        observe();
    }

    private void observe() {
        if (lifecycleOwner == null || viewModel == null) return;
        viewModel.getStatus().observe(lifecycleOwner, status ->
                progress.setVisibility(status == ScreenStatus.Loading ? View.VISIBLE : View.GONE));
        viewModel.getGenre().observe(lifecycleOwner, genre -> toolbar.setTitle(genre.getName()));
    }

    public static SeriesByGenreFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_series_by_genre, parent, false);
        if (attachToParent) parent.addView(root);
        return new SeriesByGenreFragmentBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.progress), root.findViewById(R.id.btn_sort));
    }
}
