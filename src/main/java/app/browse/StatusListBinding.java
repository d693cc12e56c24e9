package app.browse;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.StatusLayout;

import app.recommendation.FavoriteRecommendationsViewModel;

/**
 * Base binding for the list screen with a status layout.
 */
public abstract class StatusListBinding extends ViewDataBinding {

    /**
     * May be null. The implementation then passes a null status to the status layout.
     */
    public FavoriteRecommendationsViewModel viewModel;

    public final StatusLayout statusLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public StatusListBinding(final DataBindingComponent dataBindingComponent,
                             final View root,
                             final StatusLayout statusLayout,
                             final RecyclerView recyclerView,
                             final MaterialToolbar toolbar) {
        // One observed local field: slot 0 is the view model's content state, the id
        // StatusListBindingImpl.x handles.
        super(dataBindingComponent, root, 1);
        this.statusLayout = statusLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
