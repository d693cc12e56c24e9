/*
 * Base of the recommendations screen binding. It holds the status layout, list and toolbar in
 * final fields, and the view model in a public field that is read on each rebind. inflate lets the
 * data binding mapper build the concrete class for fragment_recommendations.
 */
package app.browse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingBase;
import androidx.recyclerview.widget.RecyclerView;

import com.lantania.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.StatusLayout;

import app.recommendation.FavoriteRecommendationsViewModel;

/**
 * Base binding for the list screen with a status layout.
 */
public abstract class StatusListBinding extends DataBindingBase {

    public FavoriteRecommendationsViewModel viewModel;

    public final StatusLayout statusLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public StatusListBinding(final DataBindingComponent dataBindingComponent,
                             final View root,
                             final StatusLayout statusLayout,
                             final RecyclerView recyclerView,
                             final MaterialToolbar toolbar) {
        // One observable slot: the content state LiveData that the implementation registers at
        // slot 0.
        super(dataBindingComponent, root, 1);
        this.statusLayout = statusLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /** Inflates fragment_recommendations through the data binding mapper. */
    public static StatusListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The implicit cast to the inferred return type throws ClassCastException if the mapper
        // yields another binding class for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recommendations, parent, attachToParent);
    }
}
