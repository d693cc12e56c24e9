package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.R;
import com.lantania.ui.topseries.TopSeriesViewModel;

/**
 * Binding of fragment_top_series: the toolbar, the list, the dim over the list while the filter
 * sheet is open and the sheet's container. Once it has both its lifecycle owner and view model, the
 * toolbar shows the view model's screen title when it has one.
 */
public final class FragmentTopSeriesBinding implements ViewBinding {

    public final View root;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public final View bottomSheetDim;
    public final View filterSheet;

    private LifecycleOwner lifecycleOwner;
    private TopSeriesViewModel viewModel;

    public FragmentTopSeriesBinding(View root, MaterialToolbar toolbar, RecyclerView recyclerView, View bottomSheetDim, View filterSheet) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.bottomSheetDim = bottomSheetDim;
        this.filterSheet = filterSheet;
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

    public TopSeriesViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(TopSeriesViewModel viewModel) {
        this.viewModel = viewModel;
        observe();
    }

    private void observe() {
        if (lifecycleOwner == null || viewModel == null) return;
        viewModel.getScreenTitle().observe(lifecycleOwner, toolbar::setTitle);
    }

    public static FragmentTopSeriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_top_series, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentTopSeriesBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.filter_overlay_layout), root.findViewById(R.id.bottom_filter_sheet));
    }
}
