/*
 * Abstract binding for a refreshable list with a status overlay, driven by the PagedListViewModel
 * from app.ui2; it holds the four views and the model, and the subclass supplies setViewModel()
 * and all the flag handling.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantania.ui.widget.StatusLayout;

import app.ui2.PagedListViewModel;

public abstract class StatusRecyclerDetailBinding extends DataBindingBase {
    public static final int ZERO;
    /**
     * Written by setViewModel() in the subclass, which also marks the binding dirty;
     * getViewModel() returns it as stored, which is null until a model is set.
     */
    public PagedListViewModel mViewModel;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final StatusLayout statusLayout;
    public final SwipeRefreshLayout swipeRefresh;

    static {
        ZERO = 0;
    }

    public StatusRecyclerDetailBinding(DataBindingComponent bindingComponent, View root, FrameLayout container, RecyclerView recyclerView, StatusLayout statusLayout, SwipeRefreshLayout swipeRefresh) {
        // The 2 matches the two observed slots, itemsState and refreshing, that the Impl handles
        // in onFieldChange().
        super(bindingComponent, root, 2);
        this.container = container;
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
        this.swipeRefresh = swipeRefresh;
    }

    public PagedListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PagedListViewModel viewModel);
}
