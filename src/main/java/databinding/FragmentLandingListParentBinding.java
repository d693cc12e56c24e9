package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lantania.R;

/**
 * View binding of fragment_landing_list_parent (com.lantania.ui.zaltanix.ZaltaNixParentFragment):
 * the toolbar, the filter tabs and the pager of landing lists.
 */
public final class FragmentLandingListParentBinding implements ViewBinding {

    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final TabLayout tabs;
    public final ViewPager2 viewPager;

    public FragmentLandingListParentBinding(LinearLayout root, MaterialToolbar toolbar, TabLayout tabs, ViewPager2 viewPager) {
        this.root = root;
        this.toolbar = toolbar;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentLandingListParentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_landing_list_parent, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new FragmentLandingListParentBinding((LinearLayout) view, view.findViewById(R.id.toolbar),
                view.findViewById(R.id.tabs), view.findViewById(R.id.viewPager));
    }
}
