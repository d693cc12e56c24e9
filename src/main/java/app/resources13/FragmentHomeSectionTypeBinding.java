package app.resources13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.widget.CustomSwipeRefreshLayout;

import com.lantania.R;

/**
 * View binding of fragment_home_section_type (SectionFragment): the pull-to-refresh layout around
 * the section list, and the loading view over it.
 */
public final class FragmentHomeSectionTypeBinding implements ViewBinding {

    public final FrameLayout root;
    public final CustomSwipeRefreshLayout ptrLayout;
    public final RecyclerView homeContentRecyclerView;
    public final View loadingView;

    public FragmentHomeSectionTypeBinding(FrameLayout root, CustomSwipeRefreshLayout ptrLayout,
            RecyclerView homeContentRecyclerView, View loadingView) {
        this.root = root;
        this.ptrLayout = ptrLayout;
        this.homeContentRecyclerView = homeContentRecyclerView;
        this.loadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentHomeSectionTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_home_section_type, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new FragmentHomeSectionTypeBinding((FrameLayout) view, view.findViewById(R.id.ptrLayout),
                view.findViewById(R.id.homeContentRecyclerView), view.findViewById(R.id.loadingView));
    }
}
