package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lantania.R;
import com.lantania.ui.widget.MainNavigationLayout;

/**
 * View binding of fragment_home (com.lantania.ui.home.HomeFragment): the toolbar, the menu tabs,
 * the pager of menu pages, the loading view and the error panel.
 */
public final class FragmentHomeBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final TabLayout menuLayout;
    public final MainNavigationLayout homePager;
    public final View loadingView;
    public final LayoutErrorBinding errorView;

    public FragmentHomeBinding(ConstraintLayout root, MaterialToolbar toolbar, TabLayout menuLayout,
            MainNavigationLayout homePager, View loadingView, LayoutErrorBinding errorView) {
        this.root = root;
        this.toolbar = toolbar;
        this.menuLayout = menuLayout;
        this.homePager = homePager;
        this.loadingView = loadingView;
        this.errorView = errorView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new FragmentHomeBinding((ConstraintLayout) view, view.findViewById(R.id.toolbar), view.findViewById(R.id.tabs),
                view.findViewById(R.id.pager), view.findViewById(R.id.loadingView),
                LayoutErrorBinding.bind(view.findViewById(R.id.errorLayout)));
    }
}
