package previewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.RootBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.R;
import com.lantania.ui.widget.indicator.TapasLinePageIndicator;

import preview.PreviewViewModel;

/**
 * Binding of layout fragment_preview (tag layout/fragment_preview_0): the toolbar, the episodes'
 * pager, its indicator and the area around it (tag binding_1), the hint (binding_2); no expressions.
 */
public final class FragmentPreviewBinding extends RootBinding {
    public final MaterialToolbar toolbar;
    public final ViewPager2 pager;
    public final TapasLinePageIndicator indicator;
    public final View indicatorArea;
    public final TextView hint;
    private PreviewViewModel viewModel;

    public FragmentPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(null, root, 3, null, null));
    }

    /** The indicator area and the hint have no id: they are the layout's views tagged binding_1 and binding_2. */
    private FragmentPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        toolbar = root.findViewById(R.id.toolbar);
        pager = root.findViewById(R.id.pager);
        indicator = root.findViewById(R.id.indicator);
        indicatorArea = (View) bindings[1];
        hint = (TextView) bindings[2];
    }

    public static FragmentPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_preview, root, attachToRoot);
    }

    public PreviewViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(PreviewViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
