package promotionbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.R;
import com.lantania.ui.promotion.PromotionViewModel;
import com.lantania.ui.widget.LoadingState;

/**
 * Binding of fragment_promotion: the toolbar, the list and its progress bar. Once it has both its
 * lifecycle owner and view model, the progress bar follows the view model's state (shown while
 * Loading).
 */
public final class FragmentPromotionBinding implements ViewBinding {

    public final View root;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public final ProgressBar progress;

    private LifecycleOwner lifecycleOwner;
    private PromotionViewModel viewModel;

    public FragmentPromotionBinding(View root, MaterialToolbar toolbar, RecyclerView recyclerView, ProgressBar progress) {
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

    public PromotionViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(PromotionViewModel viewModel) {
        this.viewModel = viewModel;
        observe();
    }

    private void observe() {
        if (lifecycleOwner == null || viewModel == null) return;
        viewModel.getState().observe(lifecycleOwner, state ->
                progress.setVisibility(state == LoadingState.Loading.INSTANCE ? View.VISIBLE : View.GONE));
    }

    public static FragmentPromotionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentPromotionBinding bind(View view) {
        return new FragmentPromotionBinding(view, view.findViewById(R.id.toolbar), view.findViewById(R.id.recyclerView),
                view.findViewById(R.id.progress));
    }
}
