package databinding;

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

import creatorui.CreatorHomeViewModel;

/**
 * Binding of fragment_creator_home: the app bar (a toolbar), the list and its progress bar. Once it
 * has both its lifecycle owner and view model, the progress bar follows the view model's status.
 */
public final class FragmentCreatorHomeBinding implements ViewBinding {

    public final View root;
    public final MaterialToolbar appbar;
    public final RecyclerView recyclerView;
    public final ProgressBar progress;

    private LifecycleOwner lifecycleOwner;
    private CreatorHomeViewModel vm;

    public FragmentCreatorHomeBinding(View root, MaterialToolbar appbar, RecyclerView recyclerView, ProgressBar progress) {
        this.root = root;
        this.appbar = appbar;
        this.recyclerView = recyclerView;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        observe();
    }

    public CreatorHomeViewModel getVm() {
        return vm;
    }

    public void setVm(CreatorHomeViewModel vm) {
        this.vm = vm;
        observe();
    }

    private void observe() {
        if (lifecycleOwner == null || vm == null) return;
        vm.getStatus().observe(lifecycleOwner, status ->
                progress.setVisibility(status == ScreenStatus.Loading ? View.VISIBLE : View.GONE));
    }

    public static FragmentCreatorHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_creator_home, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentCreatorHomeBinding(root, root.findViewById(R.id.appbar), root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.progress));
    }
}
