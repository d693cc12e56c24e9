package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lantania.R;
import com.lantania.ui.onboarding.NewUserHomeViewModel;

import app.binding.RootBinding;

/**
 * Binding of layout fragment_new_user_home (tag layout/fragment_new_user_home_0): the toolbar, the
 * section tabs, the scroll view, the mission section (sectionWorte) and the containers of the
 * ranking and the series suggestions; its viewModel variable has no expressions.
 */
public final class FragmentNewUserHomeBinding extends RootBinding {
    public final MaterialToolbar toolbar;
    public final TabLayout tabLayout;
    public final NestedScrollView scrollView;
    public final SectionNewUserMissionBinding sectionWorte;
    public final FrameLayout rankingContainer;
    public final FrameLayout suggestionContainer;
    private NewUserHomeViewModel viewModel;

    public FragmentNewUserHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = root.findViewById(R.id.toolbar);
        tabLayout = root.findViewById(R.id.tab_layout);
        scrollView = root.findViewById(R.id.scroll_view);
        sectionWorte = SectionNewUserMissionBinding.bind(root.findViewById(R.id.header));
        rankingContainer = root.findViewById(R.id.ranking);
        suggestionContainer = root.findViewById(R.id.recommendation);
    }

    public static FragmentNewUserHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_new_user_home, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new FragmentNewUserHomeBinding(null, view);
    }

    public NewUserHomeViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(NewUserHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
