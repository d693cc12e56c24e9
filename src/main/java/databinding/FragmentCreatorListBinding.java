package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.R;
import com.lantania.ui.widget.ScreenStatus;

import creatorlist.CreatorListViewModel;

/**
 * Binding of fragment_creator_list: the app bar, the list, its progress bar, the sheet's container
 * (a CoordinatorLayout holding the sort sheet) and the dim over the list while the sheet is open.
 * Once it has both its lifecycle owner and view model, the progress bar follows the view model's
 * status.
 */
public final class FragmentCreatorListBinding implements ViewBinding {

    public final View root;
    public final MaterialToolbar appbar;
    public final RecyclerView recycler;
    public final ProgressBar progress;
    public final CoordinatorLayout bottomSheetContainer;
    public final View footerLayout;

    private LifecycleOwner lifecycleOwner;
    private CreatorListViewModel vm;

    public FragmentCreatorListBinding(View root, MaterialToolbar appbar, RecyclerView recycler, ProgressBar progress,
            CoordinatorLayout bottomSheetContainer, View footerLayout) {
        this.root = root;
        this.appbar = appbar;
        this.recycler = recycler;
        this.progress = progress;
        this.bottomSheetContainer = bottomSheetContainer;
        this.footerLayout = footerLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        observe();
    }

    public CreatorListViewModel getVm() {
        return vm;
    }

    public void setVm(CreatorListViewModel vm) {
        this.vm = vm;
        observe();
    }

    private void observe() {
        if (lifecycleOwner == null || vm == null) return;
        vm.getStatus().observe(lifecycleOwner, status ->
                progress.setVisibility(status == ScreenStatus.Loading ? View.VISIBLE : View.GONE));
    }

    public static FragmentCreatorListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_creator_list, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentCreatorListBinding(root, root.findViewById(R.id.appbar), root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.progress), root.findViewById(R.id.container), root.findViewById(R.id.footer));
    }
}
