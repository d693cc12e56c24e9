package helpers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lantania.ui.widget.EngagementType;
import com.lantania.ui.widget.SeriesStatView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Helpers of the generated bindings and Hilt fragment bases.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * Binds a stat view: the type first, since only setting the value re-renders the text. A null
     * type (a profile without supporters) keeps the view's type.
     */
    public static void bindStatView(SeriesStatView view, EngagementType type, int count) {
        if (type != null) {
            view.setType(type);
        }
        view.setValue(count);
    }

    /** The Hilt view-model factory of a fragment, over its default factory. */
    public static ViewModelProvider.Factory createViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
