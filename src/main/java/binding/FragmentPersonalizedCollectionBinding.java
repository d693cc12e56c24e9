package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.R;
import com.lantania.ui.personalize.PersonalizedCollectionViewModel;
import com.lantania.ui.widget.ListState;

/**
 * Binding of fragment_personalized_collection: the toolbar, the list and its progress bar. Once it
 * has both its lifecycle owner and view model, the progress bar shows while the list state is
 * LOADING.
 */
public final class FragmentPersonalizedCollectionBinding implements ViewBinding {

    public final View root;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public final ProgressBar progress;

    private LifecycleOwner lifecycleOwner;
    private PersonalizedCollectionViewModel viewModel;

    public FragmentPersonalizedCollectionBinding(View root, MaterialToolbar toolbar, RecyclerView recyclerView, ProgressBar progress) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.progress = progress;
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

    public PersonalizedCollectionViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(PersonalizedCollectionViewModel viewModel) {
        this.viewModel = viewModel;
        observe();
    }

    private void observe() {
        if (lifecycleOwner == null || viewModel == null) return;
        viewModel.getStateLiveData().observe(lifecycleOwner, state ->
                progress.setVisibility(state == ListState.LOADING ? View.VISIBLE : View.GONE));
    }

    public static FragmentPersonalizedCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_personalized_collection, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentPersonalizedCollectionBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.progress));
    }
}
