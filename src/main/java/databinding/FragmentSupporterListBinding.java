package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.MySupportBottomBar;
import com.lantania.ui.widget.StatusLayout;

/**
 * View binding of the supporter list (fragment_supporter_list): the toolbar with its sort item,
 * the list, its status layout and the bottom bar with the signed-in user's own support.
 */
public final class FragmentSupporterListBinding implements ViewBinding {

    private final CoordinatorLayout root;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public final StatusLayout statusLayout;
    public final MySupportBottomBar mySupportBottomBar;

    private FragmentSupporterListBinding(CoordinatorLayout root, MaterialToolbar toolbar, RecyclerView recyclerView,
                                         StatusLayout statusLayout, MySupportBottomBar mySupportBottomBar) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
        this.mySupportBottomBar = mySupportBottomBar;
    }

    public static FragmentSupporterListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.lantania.R.layout.fragment_supporter_list, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentSupporterListBinding((CoordinatorLayout) root, root.findViewById(com.lantania.R.id.toolbar),
                root.findViewById(com.lantania.R.id.recycler_view), root.findViewById(com.lantania.R.id.status_layout),
                root.findViewWithTag("my_support_bottom_bar"));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
