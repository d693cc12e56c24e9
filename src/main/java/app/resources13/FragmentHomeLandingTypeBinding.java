package app.resources13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.widget.CustomSwipeRefreshLayout;

import app.ui.binding.ErrorTextBinding;

import com.google.android.material.tabs.TabLayout;
import com.lantania.R;
import com.lantania.ui.widget.DrawableCenterButton;

/**
 * View binding of fragment_home_landing_type (SubTabLandingFragment): the category tabs, the two
 * filter buttons, the pull-to-refresh section list, its error text and the loading view.
 */
public final class FragmentHomeLandingTypeBinding implements ViewBinding {

    public final LinearLayout root;
    public final TabLayout tabs;
    public final DrawableCenterButton subTabLeftButton;
    public final DrawableCenterButton subTabRightButton;
    public final CustomSwipeRefreshLayout ptrLayout;
    public final RecyclerView homeContentRecyclerView;
    public final ErrorTextBinding errorLayout;
    public final View loadingView;

    public FragmentHomeLandingTypeBinding(LinearLayout root, TabLayout tabs, DrawableCenterButton subTabLeftButton,
            DrawableCenterButton subTabRightButton, CustomSwipeRefreshLayout ptrLayout, RecyclerView homeContentRecyclerView,
            ErrorTextBinding errorLayout, View loadingView) {
        this.root = root;
        this.tabs = tabs;
        this.subTabLeftButton = subTabLeftButton;
        this.subTabRightButton = subTabRightButton;
        this.ptrLayout = ptrLayout;
        this.homeContentRecyclerView = homeContentRecyclerView;
        this.errorLayout = errorLayout;
        this.loadingView = loadingView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentHomeLandingTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_home_landing_type, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new FragmentHomeLandingTypeBinding((LinearLayout) view, view.findViewById(R.id.tabs),
                view.findViewById(R.id.subTabLeftButton), view.findViewById(R.id.subTabRightButton),
                view.findViewById(R.id.ptrLayout), view.findViewById(R.id.homeContentRecyclerView),
                ErrorTextBinding.bind(view.findViewById(R.id.errorLayout)), view.findViewById(R.id.loadingView));
    }
}
